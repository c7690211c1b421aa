package app.account.worker;

import com.jaldara.cn.account.common.service.CardsWorker;

import api.AccountBffApi;
import api.CardsApi;

import q.b_2;

public final class CardsWorkerMembersInjector implements b_2<CardsWorker> {
  /**
   * Writes the given CardsApi into the bffApi field and replaces any earlier value.
   */
  public static void injectScheduler(CardsWorker instance, CardsApi bffApi) {
    instance.bffApi = bffApi;
  }

  /**
   * Writes the given AccountBffApi into unifiedBffApiService and replaces any earlier value.
   */
  public static void injectSession(CardsWorker instance, AccountBffApi unifiedBffApiService) {
    instance.unifiedBffApiService = unifiedBffApiService;
  }
}
