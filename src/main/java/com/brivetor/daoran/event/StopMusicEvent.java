package com.brivetor.daoran.event;

/**
 * 停止音频播放事件
 */
public class StopMusicEvent {

}
