package com.brivetor.daoran.util;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a key-value map into a JSON request body.
 */
public class MapToJsonUtil {

    public static RequestBody MapToJSon(Map<String, Object> map) {
        String json = new Gson().toJson(map);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
