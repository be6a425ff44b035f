package com.brivetor.daoran.event;

/**
 * 暂停音频播放事件
 */
public class ChangePlayStateEvent {

}
