package com.brivetor.daoran.entity;

/**
 * Membership of the signed-in user (app/member/power). data is null when the user has no
 * membership; endTime is "yyyy-MM-dd HH:mm:ss" (epoch millis on the SJTC channel).
 */
public class PowerEntity {

    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String endTime;
        public String userId;

        public String getEndTime() {
            return endTime;
        }

        public String getUserId() {
            return userId;
        }
    }
}
