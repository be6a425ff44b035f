/*
 * Declares integer result codes as interface fields, which Java makes public static final, so
 * classes read them by name or by implementing the interface. Success codes come first, then error
 * codes grouped by leading digit 1, 2 or 3, then a negative errorCode.
 */
package com.brivetor.daoran.constant;

public interface ConstantCode {
    /**
     * 成功返回码
     */
    int code_success = 10000000;

    /**
     * 鉴权成功返回码
     */
    int code_auth_success = 10020001;

    int code_no_product = 10020003;


    /**
     * Error Start
     */
    int code_error_10000001 = 10000001;
    /**
     * Each error constant's value repeats the digits in its name, so code_error_30000005 is
     * 30000005 and a received code maps straight to its constant.
     */
    int code_error_10000002 = 10000002;
    int code_error_10000003 = 10000003;
    int code_error_10000004 = 10000004;
    int code_error_10000005 = 10000005;
    int code_error_10000006 = 10000006;
    int code_error_10000007 = 10000007;
    int code_error_10000008 = 10000008;
    int code_error_10000009 = 10000009;
    int code_error_10000010 = 10000010;

    int code_error_20000000 = 20000000;
    int code_error_20000001 = 20000001;
    int code_error_20000002 = 20000002;
    int code_error_20000003 = 20000003;
    int code_error_20000004 = 20000004;

    int code_error_30000001 = 30000001;
    int code_error_30000002 = 30000002;
    int code_error_30000003 = 30000003;
    int code_error_30000004 = 30000004;
    int code_error_30000005 = 30000005;
    int code_error_30000006 = 30000006;
    int code_error_30000007 = 30000007;
    int code_error_30000008 = 30000008;
    int code_error_30000009 = 30000009;
    int code_error_30000010 = 30000010;
    int code_error_30000011 = 30000011;
    int code_error_30000012 = 30000012;
    int code_error_30000013 = 30000013;
    int code_error_30000014 = 30000014;
    int code_error_30000015 = 30000015;
    int code_error_30000016 = 30000016;
    int code_error_30000017 = 30000017;

    /**
     * 30000099 is separate from the run 30000001 to 30000017, and no constant covers the values in
     * between.
     */
    int code_error_30000099 = 30000099;
    /**
     * Error End
     */

    int errorCode = -100;
}
