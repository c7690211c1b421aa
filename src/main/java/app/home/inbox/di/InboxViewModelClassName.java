/*
 * Returns the fully qualified class name of the inbox messages view model.
 */
package app.home.inbox.di;

public final class InboxViewModelClassName {
  public static String getViewModelName() {
    return "com.jaldara.cn.home.inbox.InboxMessagesViewModel";
  }
}
