/*
 * Holds the parameters of a paged menu list query in public fields with matching accessors, so a
 * caller can set the letter filter and paging before passing the object on.
 */
package com.dr.iptv.msg.req.search;

import com.brivetor.daoran.manager.ConfigManager;

public class MenuListRequest {

    public String nodeCode;
    public String letter;
    public int type;
    public int px =2;
    public int cur = 1;
    /**
     * Paging starts at page 1 with 30 entries per page unless the caller sets other values.
     */
    public int pageSize = 30;

    /**
     * Copies nodeCode and type from the project settings in ConfigManager when the object is
     * built, so a later change to the configuration does not reach an existing instance; a setter
     * can still replace either value.
     */
    public MenuListRequest() {
        nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
        type = ConfigManager.getInstant().getProjectBean().getSearchResType();
    }

    public int getCur() {
        return cur;
    }

    public String getLetter() {
        return letter;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPx() {
        return px;
    }

    public int getType() {
        return type;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public void setType(int type) {
        this.type = type;
    }
}
