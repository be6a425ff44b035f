/*
 * Holds a playback progress update: user and stream, source and sourceType, two record identifiers
 * playlogId and playhisId, and the time counters playTime, useTime and allTime. Fields are public,
 * with matching getters and setters that store values unchanged.
 */
package com.dr.iptv.msg.req.user.play;

/**
 * 更新播放进度请求对象
 *
 * @className: PlayProcessUpdateRequest
 * @packageName: com.dr.iptv.msg.req.user.play
 */
public class PlayProcessUpdateRequest {
    /**
     * streamNo : 123456789101
     * source : 100
     * sourceType : 100
     * playlogId : LOG123
     * playhisId : his123
     * playTime : 12
     * useTime : 12
     */

    public String userId;
    public String streamNo;
    public String source;

    /**
     * 片源类型 1-头 2-正片 3-尾
     */
    public int sourceType;
    /**
     * Both ids are strings held exactly as set; the sample above shows the form of each.
     */
    public String playlogId;
    public String playhisId;
    /**
     * The three counters are ints with no range check, so negative or zero values, and an allTime
     * smaller than playTime, pass through unchanged.
     */
    public int playTime;
    public int useTime;
    public int allTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getPlaylogId() {
        return playlogId;
    }

    public void setPlaylogId(String playlogId) {
        this.playlogId = playlogId;
    }

    public String getPlayhisId() {
        return playhisId;
    }

    public void setPlayhisId(String playhisId) {
        this.playhisId = playhisId;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }
}
