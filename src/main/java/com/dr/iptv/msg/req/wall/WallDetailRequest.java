/*
 * Mutable request holder for a wall detail query, carrying the page position cur and pageSize plus
 * a stream number and a wall name; its fields are public, so setters and direct assignment are
 * interchangeable.
 */
package com.dr.iptv.msg.req.wall;

public class WallDetailRequest {
    /**
     * cur and pageSize are plain ints with no bounds check, so an unset request carries 0 for
     * both.
     */
    public int cur;
    public int pageSize;
    public String streamNo;
    public String wallName;
    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getWallName() {
        return wallName;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setWallName(String wallName) {
        this.wallName = wallName;
    }

}
