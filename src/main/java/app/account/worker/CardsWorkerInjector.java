package app.account.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import com.jaldara.cn.account.common.service.CardsWorker;

/**
 * Adds no members of its own; it only fixes the WorkerAssistedFactory type argument to CardsWorker.
 */
public interface CardsWorkerInjector extends WorkerAssistedFactory<CardsWorker> {
}
