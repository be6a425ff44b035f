/*
 * Holds a single project name, a member id and a user id; there are setters only, so values are
 * read through the public fields.
 */
package com.dr.iptv.msg.req.user.init;

public class YDLoginInitRequest {

    public String project;
    public String memberId;
    public String userId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
