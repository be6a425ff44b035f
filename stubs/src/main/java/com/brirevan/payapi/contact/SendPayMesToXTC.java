// Stand-in for the watch pay SDK (com.brirevan.payapi), not served by any registry: the payment request.
package com.brirevan.payapi.contact;

import android.graphics.Bitmap;

import java.math.BigDecimal;

public class SendPayMesToXTC {

    public static class Request extends BaseRequest {
        public String appId;
        public String orderId;
        public String openId;
        public String checkCode;
        public int payType;
        public BigDecimal totalPrice;
        public String describeTitle;
        public String productInfos;
        private Bitmap thumbImage;

        public void setThumbImage(Bitmap thumbImage) {
            this.thumbImage = thumbImage;
        }
    }
}
