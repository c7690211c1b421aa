package app.account.worker;

import com.jaldara.cn.account.common.service.CardsWorker;

import j.o.a.b_2;

/**
 * Adds no members of its own; it only fixes the b_2 type argument to CardsWorker.
 */
public interface CardsWorkerInjector extends b_2<CardsWorker> {
}
