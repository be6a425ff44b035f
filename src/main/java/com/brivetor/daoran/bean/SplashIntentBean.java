/*
 * Splash intent data made of access id, action, type, value and resource type strings, plus a
 * backmain flag. The flag is stored as the string "true" or "false" and read back as a boolean.
 * toString renders all six fields.
 */
package com.brivetor.daoran.bean;

public class SplashIntentBean {

    public String accessId;

    public String action;

    public String type;

    public String value;

    public String resType;

    /**
     * Defaults to "true", so isBackmain returns true until setBackmain(false) is called.
     */
    public String backmain = "true";

    public String getAccessId() {
        return accessId;
    }

    public String getAction() {
        return action;
    }

    public String getResType() {
        return resType;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isBackmain() {
        // Only the exact string "true" counts. Any other value, including null, gives false.
        return "true".equals(backmain);
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBackmain(boolean backmain) {
        // Stores the text form, so setBackmain(x) followed by isBackmain() returns x.
        this.backmain = backmain ? "true" : "false";
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "{" +
                "\"accessId\":'" + accessId + '\'' +
                ", \"action\":'" + action + '\'' +
                ", \"type\":'" + type + '\'' +
                ", \"value\":'" + value + '\'' +
                ", \"resType\":'" + resType + '\'' +
                ", \"backmain\":'" + backmain + '\'' +
                '}';
    }
}
