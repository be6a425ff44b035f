package com.brivetor.daoran.entity;

/**
 * 返回顶部
 */
public class BackToTopEvent {
}
