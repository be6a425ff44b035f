/*
 * Response holding a list of PopupVo entries; it has only the default constructor, so the list is
 * null until setPopups is called.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PopupVo;

import java.util.List;

public class PopupListResponse extends Response {

    public List<PopupVo> popups;

    public List<PopupVo> getPopups() {
        return popups;
    }

    public void setPopups(List<PopupVo> popups) {
        this.popups = popups;
    }

}
