/*
 * Lazily builds one shared ThreadPoolExecutor and returns it on later calls: ten core threads, ten
 * queued tasks, then up to twenty threads, after which submissions are rejected.
 */
package com.brivetor.daoran.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PoolUtil {
    public static ThreadPoolExecutor mPoolExecutor;

    public static ThreadPoolExecutor getPool() {
        if (mPoolExecutor == null) {
            ArrayBlockingQueue<Runnable> sPoolWorkQueue = new ArrayBlockingQueue<>(10);
            mPoolExecutor = new ThreadPoolExecutor(10, 20, 300000L, TimeUnit.MILLISECONDS, sPoolWorkQueue);
        }
        return mPoolExecutor;
    }
}
