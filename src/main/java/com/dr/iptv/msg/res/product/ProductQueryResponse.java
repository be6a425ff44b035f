/*
 * Carries one ProductVo in a public field with plain accessors; both argument constructors pass
 * their arguments unchanged to Response, and product stays null until set.
 */
package com.dr.iptv.msg.res.product;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ProductVo;

public class ProductQueryResponse extends Response {
	public ProductQueryResponse() {
	}



	public ProductVo getProduct() {
		return product;
	}



	public void setProduct(ProductVo product) {
		this.product = product;
	}



	public ProductVo product;

	public ProductQueryResponse(int code, String msg) {
		super(code, msg);
	}

	public ProductQueryResponse(String result, int code, String msg) {
		super(result, code, msg);
	}
}
