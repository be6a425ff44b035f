/*
 * Response holding a list of DayRec entries; its only constructor takes detail, code and message,
 * so there is no no-arg form and each instance must supply all three.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.DayRec;

import java.util.List;

public class GetDayRecResponse extends Response {

    public GetDayRecResponse(String detail, int code, String message) {
        super(detail, code, message);
    }


    public List<DayRec> recs;

    public List<DayRec> getRecs() {
        return recs;
    }

    public void setRecs(List<DayRec> recs) {
        this.recs = recs;
    }

}
