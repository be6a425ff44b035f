/*
 * Holds a previous, current and next ResVo plus a full ResVo list and a mode string. All five
 * fields are independent and are set only through their own setters.
 */
package com.dr.iptv.msg.vo;

import java.util.List;

public class MediaPlayer {

    public ResVo pre;
    public ResVo cur;
    public ResVo next;
    public List<ResVo> resList;
    public String mode;

    public ResVo getCur() {
        return cur;
    }

    public String getMode() {
        return mode;
    }

    public ResVo getNext() {
        return next;
    }

    public ResVo getPre() {
        return pre;
    }

    public List<ResVo> getResList() {
        return resList;
    }

    /**
     * Setting cur leaves pre, next and resList untouched; callers must move those themselves.
     */
    public void setCur(ResVo cur) {
        this.cur = cur;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNext(ResVo next) {
        this.next = next;
    }

    public void setPre(ResVo pre) {
        this.pre = pre;
    }

    public void setResList(List<ResVo> resList) {
        this.resList = resList;
    }
}
