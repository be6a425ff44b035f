package com.dr.iptv.msg.req;

/**
 * 会员登录日志请求，无参数
 */
public class AddUserLoginRequest {
}
