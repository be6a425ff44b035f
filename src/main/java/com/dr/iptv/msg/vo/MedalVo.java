/*
 * Holds one medal's name, mark, creation time and image paths, with a Boolean has that picks which
 * image getImg returns. Two fields, inAcImgPath and inactImgPath, can both hold the inactive
 * image, and the getters prefer inactImgPath.
 */
package com.dr.iptv.msg.vo;

import android.text.TextUtils;

public class MedalVo {
    public Boolean has;
    public String name;
    public String mark;
    public String actImgPath;
    public String inAcImgPath;
    public String creatTime;

    public String inactImgPath;

    public String getActImgPath() {
        return actImgPath;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public Boolean getHas() {
        return has;
    }

    public String getImg() {
        // has is unboxed here, so it must be set to a non-null Boolean before getImg is called.
        if (has) {
            // When has is true and actImgPath is null or empty, the result is null; there is no
            // fallback to the inactive images.
            return !TextUtils.isEmpty(actImgPath) ? actImgPath : null;
        } else {
            // For has false, inactImgPath is used if non-empty; otherwise inAcImgPath is used. For
            // example, "" and "b.png" give "b.png".
            return !TextUtils.isEmpty(inactImgPath) ? inactImgPath : inAcImgPath;
        }
    }

    public String getInAcImgPath() {
        // Uses the same rule as the inactive branch of getImg, so this getter can return
        // inactImgPath rather than the field it is named after.
        return !TextUtils.isEmpty(inactImgPath) ? inactImgPath : inAcImgPath;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public void setActImgPath(String actImgPath) {
        this.actImgPath = actImgPath;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setHas(Boolean has) {
        this.has = has;
    }

    public void setInAcImgPath(String inAcImgPath) {
        this.inAcImgPath = inAcImgPath;
    }

    public void setInactImgPath(String inactImgPath) {
        this.inactImgPath = inactImgPath;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }
}
