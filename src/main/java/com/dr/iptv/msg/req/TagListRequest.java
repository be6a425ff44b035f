/*
 * Holds typeId, the only parameter of a tag list request, set by setTypeId.
 */
package com.dr.iptv.msg.req;

public class TagListRequest {
    public String typeId;

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
