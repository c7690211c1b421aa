package com.jaldara.cn.core.base

import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.env.PushEnv
import com.jaldara.cn.core.composite.MsrLifecycleEventHandler
import com.jaldara.cn.core.manager.LifeCycleDialogUtils
import com.jaldara.cn.core.receiver.MsrLifecycleEventRelayReceiver
import com.jaldara.cn.ui.LifeCycleDialogFragment
import app.common.LifecyclePushStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A decorator of a main screen (home, account, gift cards, stores, delivery) that shows the
 * member-lifecycle push as a dialog while the screen is in front: the one stored while no screen
 * listened, and each one relayed while it shows. The template comes from the screen's AMS service.
 * Without an activity of its own it uses the one in front.
 */
abstract class LifeCyclePushDecorator(private val mBaseActivity: BaseActivity? = null) : BaseDecorator(),
    MsrLifecycleEventHandler {

    abstract fun getAmsService(): AmsApiService

    abstract fun getMsrApiService(): MsrApiService

    private val mLifecycleReceiver by lazy { MsrLifecycleEventRelayReceiver(this) }

    private var mListeningActivity: BaseActivity? = null

    private val activity: BaseActivity?
        get() = mBaseActivity ?: app.currentActivity

    override fun onCreate() {
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            it.registerReceiver(mLifecycleReceiver, PushEnv.MSR_LIFE_CYCLE_ACTION_FILTER)
            mListeningActivity = it
        }
        val (templateId, templateVars, timestamp) = LifecyclePushStore.getPushData()
        if (templateId.isNotEmpty() && LifecyclePushStore.shouldShowPush(null, timestamp.toLong())) {
            onMsrLifeCycleEvent(templateId, templateVars, timestamp.toLong())
        }
    }

    override fun onPause() {
        mListeningActivity?.unregisterReceiver(mLifecycleReceiver)
        mListeningActivity = null
        super.onPause()
    }

    override fun onMsrLifeCycleEvent(templateId: String, templateVars: String, timestamp: Long) {
        val screen = activity ?: return
        disposables.add(getAmsService().getNotificationTemplate(templateId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response.body()?.data
                val fm = screen.supportFragmentManager
                if (body != null && !screen.isFinishing && fm.findFragmentByTag(LifeCycleDialogFragment.TAG) == null) {
                    LifeCycleDialogUtils.cleanData()
                    LifeCycleDialogFragment.newInstance(body, templateVars).show(fm, LifeCycleDialogFragment.TAG)
                }
            }, { e(it) }))
    }
}
