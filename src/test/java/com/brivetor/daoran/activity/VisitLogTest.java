/*
 * Opens the first course from home, opens its chapter list and taps the second row. It then
 * expects exactly two visit records on the server state, the first for the course and the second
 * for the chapter. assertVisit parses each record's message as JSON and checks the page, code,
 * name and member id fields.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;

import com.dr.iptv.msg.req.UniteLogRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** Course and chapter taps send a visit record to the msg log. */
@RunWith(RobolectricTestRunner.class)
public class VisitLogTest {

    @Test
    public void courseAndChapterTapsAreLogged() {
        AppHost host = ReturningChild.startAtHome();
        try {
            AudioPlayActivity player = ReturningChild.openCourse(host, 0);
            host.click(player.findViewById(R.id.image_view_list));
            host.click(ReturningChild.row(host, 1));

            // The exact count of 2 means no other step in this flow may send a record.
            assertEquals(2, host.server.state.logs.size());
            assertVisit(host.server.state.logs.get(0), "C101", "拼音儿歌");
            assertVisit(host.server.state.logs.get(1), "10102", "声母歌");
        } finally {
            host.stop();
        }
    }

    static void assertVisit(UniteLogRequest log, String code, String codeName) {
        assertEquals("visit", log.logType);
        // the app escapes the quotes of the record it sends
        JsonObject msg = new Gson().fromJson(log.msg.replace("\\\"", "\""), JsonObject.class);
        assertEquals("detail", msg.get("page").getAsString());
        assertEquals(code, msg.get("code").getAsString());
        assertEquals(codeName, msg.get("codeName").getAsString());
        // The member id must be ReturningChild.MEMBER, so every record is tied to the signed-in
        // member.
        assertEquals(ReturningChild.MEMBER, msg.get("memberId").getAsString());
    }
}
