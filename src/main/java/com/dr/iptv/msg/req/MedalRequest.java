package com.dr.iptv.msg.req;

/**
 * Sent as the query parameters userId, page and size; page starts at 1 and size is fixed at 10.
 */
public class MedalRequest {
    public String userId;
    public int page = 1;
    public int size = 10;

    public String getUserId() {
        return userId;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
