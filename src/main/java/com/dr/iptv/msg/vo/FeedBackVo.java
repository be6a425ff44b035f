/*
 * Holds one feedback entry, an int flag plus a problem text and its int id, with plain getters and
 * setters.
 */
package com.dr.iptv.msg.vo;

public class FeedBackVo {
    /**
     * flag and problemId are ints that default to 0 when never set.
     */
    public int flag;

    public String problem;

    public int problemId;

    public int getFlag() {
        return flag;
    }

    public String getProblem() {
        return problem;
    }

    public int getProblemId() {
        return problemId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }

}
