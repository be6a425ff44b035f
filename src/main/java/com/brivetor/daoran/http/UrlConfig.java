/*
 * Holds the API base URL and image host; getImgUrl prefixes a relative image path with IMG_URL.
 */
package com.brivetor.daoran.http;

public class UrlConfig {
    public static String BASE_URL = "https://app.media-host.example/cms/";
    public static String IMG_URL = "https://app.media-host.example/HD/";

    public static String getImgUrl(String imgUrl) {
        return IMG_URL + imgUrl;
    }
}
