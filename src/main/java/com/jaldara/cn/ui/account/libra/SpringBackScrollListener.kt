/*
 * When the scroll view reports a scroll up, asks the activity to load more after a 500 ms
 * main-thread delay, and keeps the timer in the activity's disposables.
 */
package com.jaldara.cn.ui.account.libra

import com.jaldara.cn.ui.view.SpringBackNestedScrollView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SpringBackScrollListener(private val activity: ProfileActivity) : SpringBackNestedScrollView.SpringBackListener {

    override fun onScrollUp() {
        activity.disposables.add(Observable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe({
                    activity.startLoadMore()
                }, {}))
    }
}
