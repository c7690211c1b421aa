/*
 * Declares a single inject method that fills an InboxMessagesFragment's dependencies.
 */
package app.home.inbox.di;

import com.jaldara.cn.home.inbox.InboxMessagesFragment;

public interface InboxMessagesFragmentMembers {
  void inject(InboxMessagesFragment fragment);
}
