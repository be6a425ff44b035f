package com.brivetor.daoran.util;

import android.text.TextUtils;

import com.dr.iptv.msg.vo.ImgJson;
import com.google.gson.Gson;

/**
 * Picks the image path out of an element's imageJson. The path is relative; callers prefix the
 * image host (UrlConfig.getImgUrl or GlideUtils.checkUrl).
 */
public class ImgUtil {

    /**
     * 按 hd、sd、16:9、3:4、1:1 的顺序取第一张非空图片；imageJson 为空或不是 JSON 时返回 null
     */
    public static String getImgUrl(String imageJson) {
        if (TextUtils.isEmpty(imageJson)) {
            return null;
        }
        ImgJson imgJson;
        try {
            imgJson = new Gson().fromJson(imageJson, ImgJson.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (imgJson == null) {
            return null;
        }
        String[] urls = {imgJson.getHd(), imgJson.getSd(), imgJson.getWh169(), imgJson.getWh34(), imgJson.getWh11()};
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return null;
    }
}
