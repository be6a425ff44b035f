/*
 * Plain holder for one vote record: two image strings, a number kept as text, an int point value
 * and an actCode string, each with a getter and setter that store values without checks.
 */
package com.dr.iptv.msg.vo;

public class VoteVo {
    public String  imageVA;
    public String  imageVB;
    /**
     * Held as a String, so the value is kept exactly as given, with no numeric parsing.
     */
    public String  number;
    public int     point;
    public String  actCode;

    public String getActCode() {
        return actCode;
    }

    public String getImageVA() {
        return imageVA;
    }

    public String getImageVB() {
        return imageVB;
    }

    public String getNumber() {
        return number;
    }

    public int getPoint() {
        return point;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setImageVA(String imageVA) {
        this.imageVA = imageVA;
    }

    public void setImageVB(String imageVB) {
        this.imageVB = imageVB;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
