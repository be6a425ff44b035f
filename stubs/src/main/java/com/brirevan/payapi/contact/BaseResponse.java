// Stand-in for the watch pay SDK (com.brirevan.payapi), not served by any registry: a pay result, "1" = paid.
package com.brirevan.payapi.contact;

public class BaseResponse {

    public String errorCode;
}
