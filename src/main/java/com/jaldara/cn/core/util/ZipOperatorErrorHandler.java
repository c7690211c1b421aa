/*
 * Lets Singles that share one handler emit at most one error between them: the first error
 * reaching any transformer sets a shared flag and passes on, and later errors become
 * Single.never(), which never completes.
 */
package com.jaldara.cn.core.util;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

public class ZipOperatorErrorHandler {

    /**
     * Never reset, so one handler instance lets a single error through for its whole life.
     */
    private Boolean triggerError = false;

    private final Object lock = new Object();

    public <T> SingleTransformer<T, T> getSingleTransformer() {
        return new ZipOperatorErrorTransformer<>();
    }

    class ZipOperatorErrorTransformer<T> implements SingleTransformer<T, T>{
        private ZipOperatorErrorTransformer() {}

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.onErrorResumeNext(new Function<Throwable, SingleSource<? extends T>>() {
                @Override
                public SingleSource<? extends T> apply(Throwable throwable) throws Exception {
                    // Checking and setting under one lock keeps two errors on different threads
                    // from both passing through.
                    synchronized (lock){
                        if (triggerError){
                            return Single.never();
                        }
                        triggerError = true;
                        return Single.error(throwable);
                    }
                }
            });
        }

    }


}
