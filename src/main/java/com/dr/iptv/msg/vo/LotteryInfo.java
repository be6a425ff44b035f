/*
 * Holds a remaining-count int and two prize collections, a List and a Set. The two collections are
 * separate fields and are never synchronised with each other.
 */
package com.dr.iptv.msg.vo;

import java.util.List;
import java.util.Set;

public class LotteryInfo {
    public int leftTimes;
    public List<Integer> prizeList;
    public Set<Integer> prizeSet;

    public int getLeftTimes() {
        return leftTimes;
    }

    public List<Integer> getPrizeList() {
        return prizeList;
    }

    public Set<Integer> getPrizeSet() {
        return prizeSet;
    }

    public void setLeftTimes(int leftTimes) {
        this.leftTimes = leftTimes;
    }

    /**
     * Both collection setters keep the caller's reference, so later changes the caller makes to
     * that collection are seen here.
     */
    public void setPrizeList(List<Integer> prizeList) {
        this.prizeList = prizeList;
    }

    public void setPrizeSet(Set<Integer> prizeSet) {
        this.prizeSet = prizeSet;
    }

}
