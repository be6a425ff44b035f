// Stand-in for the watch pay SDK (com.brirevan.payapi), not served by any registry: base of the requests.
package com.brirevan.payapi.contact;

public class BaseRequest {
}
