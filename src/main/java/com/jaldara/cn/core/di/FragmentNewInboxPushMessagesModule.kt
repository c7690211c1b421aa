/*
 * Provides the inbox push messages decorator, wiring it to the fragment, its hosting activity and
 * Picasso.
 */
package com.jaldara.cn.core.di

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.inbox.InboxDecorator
import com.jaldara.cn.ui.inbox.NewInboxActivity
import com.jaldara.cn.ui.inbox.NewInboxPushMessagesFragment

import dagger.Module
import dagger.Provides

@Module
class FragmentNewInboxPushMessagesModule {

  @Provides
  fun provideInboxDecorator(fragment: NewInboxPushMessagesFragment, picasso: Picasso): InboxDecorator {
    // The fragment must be attached to a NewInboxActivity at injection time; a null or different
    // activity makes this cast throw.
    val activity = fragment.activity as NewInboxActivity
    return InboxDecorator(
        mActivity = activity,
        mFragment = fragment,
        mPicasso = picasso
    )
  }
}
