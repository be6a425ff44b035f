package com.brivetor.daoran.callback;

/**
 * Single-method interface usable as a lambda; the resolution arrives as a plain int.
 */
public interface IPlayUrlCallback {
    /**
     * 播放回调
     *
     * @param playUrl    播放地址
     * @param resolution 分辨率
     */
    void onPlayUrl(String playUrl, int resolution);
}
