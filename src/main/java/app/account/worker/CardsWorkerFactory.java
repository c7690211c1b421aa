/*
 * Builds a new CardsWorker from the given context and worker parameters on every call, caching
 * nothing.
 */
package app.account.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jaldara.cn.account.common.service.CardsWorker;

public final class CardsWorkerFactory {

    public static CardsWorker create(Context context, WorkerParameters parameters) {
        return new CardsWorker(context, parameters);
    }
}
