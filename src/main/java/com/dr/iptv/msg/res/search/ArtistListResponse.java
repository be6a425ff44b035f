/*
 * Artist search reply: a PageBean of ArtistVo results on top of whatever status Response carries.
 */
package com.dr.iptv.msg.res.search;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.util.PageBean;

public class ArtistListResponse extends Response{
    /*搜索艺人返回消息处理*/
    public PageBean<ArtistVo> pb;

    public ArtistListResponse() {
    }

    public PageBean<ArtistVo> getPb() {
        return pb;
    }

    public void setPb(PageBean<ArtistVo> pb) {
        this.pb = pb;
    }

    /**
     * Note the argument order: desc comes first here, while the two-argument constructor below
     * takes code first.
     */
    public ArtistListResponse(String desc, int code, String msgName) {
        super(desc, code, msgName);
    }

    public ArtistListResponse(int code, String desc) {
        super(code, desc);
    }
}
