/*
 * Declares a single inject method that fills an InboxMessagesActivity's dependencies.
 */
package app.home.inbox.di;

import com.jaldara.cn.home.inbox.InboxMessagesActivity;

public interface InboxMessagesActivityMembers {
  void inject(InboxMessagesActivity activity);
}
