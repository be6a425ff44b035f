/*
 * Login response model: a status code and a success flag, plus a data wrapper carrying the token
 * and a nested user-info holder with the member id.
 */
package com.brivetor.daoran.entity;

/**
 * Answer of app/login: the token for later cms calls and the signed-in member.
 */
public class LoginEntity {

    public int code;
    public boolean success;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * HeaderInterceptor reads the token from the MMKV key "token", so it is only sent once it
         * has been saved there.
         */
        public String token;
        public UserInfoBean userInfo;

        public String getToken() {
            return token;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {

            public String memberId;

            public String getMemberId() {
                return memberId;
            }
        }
    }
}
