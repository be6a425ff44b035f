/*
 * Declares no fields or methods, so an instance carries no request data.
 */
package com.brivetor.daoran.bean.xtc;

public class XTCGetAccessTokenRequest {
}
