/*
 * Holds userId, courseId, cur and pageSize of a chapter request, each filled through its own
 * setter; the two ints stay 0 and the strings null until set.
 */
package com.dr.iptv.msg.req;

public class ChapterRequest {
    public String userId;
    public int cur;
    public int pageSize;
    public String courseId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
