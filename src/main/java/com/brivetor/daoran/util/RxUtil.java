package com.brivetor.daoran.util;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxUtil {

    /**
     * Returns a new transformer on each call. It subscribes upstream on Schedulers.io() and delivers
     * results on AndroidSchedulers.mainThread().
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(){
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


}
