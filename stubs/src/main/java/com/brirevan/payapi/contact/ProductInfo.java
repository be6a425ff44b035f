// Stand-in for the watch pay SDK (com.brirevan.payapi), not served by any registry: one product line of an order.
package com.brirevan.payapi.contact;

import java.math.BigDecimal;

public class ProductInfo {

    private String productId;
    private String productName;
    private BigDecimal price;
    private int number;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
