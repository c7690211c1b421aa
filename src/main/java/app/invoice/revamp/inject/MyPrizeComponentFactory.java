/*
 * Dagger factory for MyPrizeApi. get() builds a fresh MyPrizeApiFactory on every call and returns
 * its createMyPrizeApi result, checked as non-null.
 */
package app.invoice.revamp.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPrizeComponentFactory implements Factory<MyPrizeApi> {
  public static MyPrizeApi provideComponent(MyPrizeApiFactory factory) {
    MyPrizeApi api = factory.createMyPrizeApi();
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public MyPrizeApi get() {
    return provideComponent(new MyPrizeApiFactory());
  }
}
