/*
 * Click record extending PageRecordBean with the clicked position, value, type, two button names
 * and an optional extension holding a recommend string. toString renders every own and inherited
 * field except recordVersionCode, pageUUID and the two fragment fields as a JSON-like string.
 */
package com.brivetor.daoran.bean;

/**
 * 记录onclick信息
 */
public class PageOnclickRecordBean extends PageRecordBean {
    /**
     * Stays -1 until setPosition is called.
     */
    public int position = -1;

    public String value;

    public String type;

    public String buttonByName;

    public String buttonName;

    public ExtendBean extend;

    public String getButtonByName() {
        return buttonByName;
    }

    public String getButtonName() {
        return buttonName;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setButtonByName(String buttonByName) {
        // Stores the name with a "yl" prefix, so "ok" becomes "ylok" and null becomes "ylnull".
        // The getter returns the prefixed form.
        this.buttonByName = "yl" + buttonByName;
    }

    public void setButtonName(String buttonName) {
        // Same "yl" prefixing as setButtonByName.
        this.buttonName = "yl" + buttonName;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Keys are double-quoted, but string values are wrapped in single quotes and numbers are
        // bare. extend prints through ExtendBean's inherited Object.toString, or as null when
        // unset.
        return "{" +
                "\"position\":" + position +
                ", \"value\":'" + value + '\'' +
                ", \"type\":'" + type + '\'' +
                ", \"buttonByName\":'" + buttonByName + '\'' +
                ", \"buttonName\":'" + buttonName + '\'' +
                ", \"extend\":" + extend +
                ", \"uuid\":'" + uuid + '\'' +
                ", \"userId\":'" + userId + '\'' +
                ", \"memberID\":'" + memberID + '\'' +
                ", \"provinceId\":'" + provinceId + '\'' +
                ", \"project\":'" + project + '\'' +
                ", \"nodeCode\":'" + nodeCode + '\'' +
                ", \"appVersionCode\":" + appVersionCode +
                ", \"appVersionName\":'" + appVersionName + '\'' +
                ", \"item\":'" + item + '\'' +
                ", \"channel\":'" + channel + '\'' +
                ", \"page\":'" + page + '\'' +
                ", \"pageName\":'" + pageName + '\'' +
                ", \"time\":" + time +
                ", \"userType\":" + userType +
                '}';
    }

    /**
     * Extra click data holding a single recommend string.
     */
    public static class ExtendBean {
        public String recommend;

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }
    }
}
