/*
 * Plain holder for one prize-win record: record id, user id, win date, prize name and int prize
 * level, with getters and setters that store values unchanged.
 */
package com.dr.iptv.msg.vo;

public class WinInfo {
    public String recId;
    public String userId;
    /**
     * Kept as text, with no date parsing or format check.
     */
    public String winDate;
    public String prizeName;
    public int prizeLevel;

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getRecId() {
        return recId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWinDate() {
        return winDate;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWinDate(String winDate) {
        this.winDate = winDate;
    }
}
