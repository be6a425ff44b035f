package com.brivetor.daoran.http;

public class UrlConfig {
    public static String BASE_URL = "http://app.media-host.example/cms/";

    public static String getImgUrl(String imgUrl) {
        return "http://app.media-host.example/HD/" + imgUrl;
    }
}
