/*
 * Holds project, userId and entryType for an order status request, each set by its own setter;
 * entryType stays 0 until set.
 */
package com.dr.iptv.msg.req;

public class GetAccessOrderStatusRequest {
    public String project;
    public String userId;
    public int entryType;

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }
}
