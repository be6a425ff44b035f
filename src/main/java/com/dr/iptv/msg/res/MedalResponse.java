/*
 * Response for medals, holding a PageBean of MedalVo directly and again inside the nested
 * InfoBean, which adds two counts.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.MedalVo;
import com.dr.iptv.util.PageBean;

/*
 * 勋章
 */
public class MedalResponse extends Response {

    public PageBean<MedalVo> medals;
    public InfoBean info;

    public PageBean<MedalVo> getMedals() {
        return medals;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setMedals(PageBean<MedalVo> medals) {
        this.medals = medals;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }


    /**
     * InfoBean is static, so it can be built without a MedalResponse instance; its pageBean field
     * is separate from the outer medals field, and nothing here keeps the two in step.
     */
    public static class InfoBean {

        /**
         * allCount and count are separate ints with no relation enforced between them.
         */
        public int allCount;
        public int count;
        public PageBean<MedalVo> pageBean;

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPageBean(PageBean<MedalVo> pageBean) {
            this.pageBean = pageBean;
        }

        public int getAllCount() {
            return allCount;
        }

        public int getCount() {
            return count;
        }

        public PageBean<MedalVo> getPageBean() {
            return pageBean;
        }

    }

}
