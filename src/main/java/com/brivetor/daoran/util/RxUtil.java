package com.brivetor.daoran.util;

import c.a.b0;
import c.a.d1.b_2;
import c.a.h0;
import c.a.s0.d.a;

public class RxUtil {

    /**
     * Returns a new transformer on each call. It subscribes upstream on b_2.b() and delivers
     * results on a.a().
     */
    public static <T> h0<T, T> rxSchedulerHelper(){
        return new h0<T, T>() {
            @Override
            public b0<T> apply(b0<T> upstream) {
                return upstream.subscribeOn(b_2.b()).observeOn(a.a());
            }
        };
    }


}
