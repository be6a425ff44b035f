/*
 * Declares no methods, so implementing it adds no obligation.
 */
package com.brivetor.daoran.iview;

public interface IUserLoginView {
}
