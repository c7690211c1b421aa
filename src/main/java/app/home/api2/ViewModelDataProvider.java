package app.home.api2;

import o.x.a.home.revamp.network.InboxMessageApi;
import q.e.b_2;
import q.e.d;

/**
 * Calls createInboxApi on every call, so a null factory throws NullPointerException.
 */
public final class ViewModelDataProvider implements b_2<InboxMessageApi> {
  public static InboxMessageApi getData(ApiFactory factory) {
    return d.e(factory.createInboxApi());
  }
}
