/*
 * Click log message carrying exactly the fields and setters LogMsgBean defines.
 */
package com.brivetor.daoran.bean;

public class LogClickMsgBean extends LogMsgBean {
}
