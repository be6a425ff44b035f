/*
 * Request body that pairs a MAC address with a member id, tagged with channel, project and item.
 * Every field starts null and is filled through setters.
 */
package com.brivetor.daoran.bean.xtc;

public class BindWxAndMacRequest {
    public String mac;
    public String memberId;
    public String channel;
    public String project;
    public String item;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
