/*
 * Payment delegate that uses DefaultPayDelegate's behaviour unchanged, with no members added.
 */
package com.brivetor.daoran.pay;

public class XiaoMiPayDelegate extends DefaultPayDelegate {
}
