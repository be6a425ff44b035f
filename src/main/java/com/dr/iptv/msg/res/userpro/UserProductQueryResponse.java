/*
 * User product query reply: a list of UserProductVo plus an int total, on top of Response's
 * status.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.UserProductVo;

import java.util.List;

public class UserProductQueryResponse extends Response{
    public List<UserProductVo> products;
    /**
     * total is set on its own and nothing ties it to products.size(); a null products list with
     * total 0 is the default state.
     */
    public int total;

    public UserProductQueryResponse() {
    }
    public List<UserProductVo> getProducts() {
        return products;
    }

    public int getTotal() {
        return total;
    }

    public void setProducts(List<UserProductVo> products) {
        this.products = products;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public UserProductQueryResponse(int code, String desc) {
        super(code, desc);
    }
    public UserProductQueryResponse(String desc, int code, String msgName) {
        super(desc, code, msgName);
    }
}
