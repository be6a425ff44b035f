/*
 * Single-method callback that receives an order URL as a string.
 */
package com.brivetor.daoran.pay.iml;

public interface IOrderUrlCallback {
    void onOrderUrl(String url);
}
