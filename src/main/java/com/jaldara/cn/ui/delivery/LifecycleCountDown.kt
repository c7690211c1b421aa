/*
 * Counts down a remaining time and forwards each tick and the final finish to a listener, together
 * with an owner object that is passed back unchanged. The timer also observes a lifecycle and
 * cancels itself when the lifecycle reaches ON_STOP or ON_DESTROY. The companion helpers read a
 * remaining time from an order. If that time is zero or less, they set the final text or
 * visibility at once. Otherwise they build a timer that fires every 1000 ms, register it with an
 * activity or fragment lifecycle, and start it. Two of the pickup helpers keep the running timer
 * in the view's tag and stop the old one before binding a new one.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import android.text.Html
import android.view.View
import android.widget.TextView

import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.mop.PickupOrder

/**
 * Generic over the owner type, so the same timer can drive a TextView or a plain View; the
 * listener receives that owner on every callback instead of capturing it.
 */
class LifecycleCountDown<T>(millisInFuture: Long, countDownInterval: Long, val owner: T, val listener: OnTicListener<T>) : CountDownTimer(millisInFuture, countDownInterval), LifecycleObserver {

    interface OnTicListener<O> {
        fun onTic(observer: O, millisUntilFinished: Long)

        fun onFinish(observer: O)
    }

    override fun onFinish() {
        listener.onFinish(owner)
    }

    /**
     * CountDownTimer calls this at each interval with the milliseconds left; the value is logged,
     * then handed to the listener.
     */
    override fun onTick(millisUntilFinished: Long) {
        LoggingProvider.sd(this, "onTick: unit $millisUntilFinished")
        listener.onTic(owner, millisUntilFinished)
    }

    /**
     * cancel stops any further onTick and onFinish calls, so after a stop the listener's onFinish
     * never runs and the view keeps the last text it was given; nothing in this class restarts the
     * timer on a later ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cancel()
    }

    companion object {

        /**
         * Example: with 5000 ms remaining, ticks arrive at about 5000, 4000, 3000 and so on, each
         * one rewriting the text; onFinish then writes the text without a millisecond argument.
         */
        fun updateRemainingTime(order: DeliveryOrder, view: TextView, activity: AppCompatActivity) {
            val time = order.getRemainingTimeLong()
            if (time <= 0) {
                view.text = order.getRemainingTime(activity)
            } else {
                val lcd = LifecycleCountDown(time, 1000, view, object : LifecycleCountDown.OnTicListener<TextView> {
                    override fun onTic(observer: TextView, millisUntilFinished: Long) {
                        observer.text = order.getRemainingTime(activity, millisUntilFinished)
                    }

                    override fun onFinish(observer: TextView) {
                        observer.text = order.getRemainingTime(activity)
                    }
                })
                // Registration ties the timer's lifetime to the activity, so leaving the screen
                // cancels the ticks that would otherwise keep writing into the view.
                activity.lifecycle.addObserver(lcd)
                lcd.start()
            }
        }

        @Deprecated("Not need anymore")
        fun updateRemainingTime(order: DeliveryOrder, view: TextView, fragment: Fragment, activity: AppCompatActivity) {
            val time = order.getRemainingTimeLong()
            if (time <= 0) {
                view.text = order.getRemainingTime(activity)
            } else {
                val lcd = LifecycleCountDown(time, 1000, view, object : OnTicListener<TextView> {
                    override fun onTic(observer: TextView, millisUntilFinished: Long) {
                        observer.text = order.getRemainingTime(activity, millisUntilFinished)
                    }

                    override fun onFinish(observer: TextView) {
                        observer.text = order.getRemainingTime(activity)
                    }
                })
                // The fragment's lifecycle controls cancellation here, while the activity is still
                // used only to build the text.
                fragment.lifecycle.addObserver(lcd)
                lcd.start()
            }
        }

        /**
         * s is a format string whose single placeholder receives the remaining-time text; the
         * result is parsed as HTML on every tick and again at the finish.
         */
        fun updateRemainingTime(order: DeliveryOrder, view: TextView, activity: AppCompatActivity, s: String) {
            val time = order.getRemainingTimeLong()
            if (time <= 0) {
                view.text = Html.fromHtml(String.format(s, order.getRemainingTime(activity)))
            } else {
                val lcd = LifecycleCountDown(time, 1000, view, object : LifecycleCountDown.OnTicListener<TextView> {
                    override fun onTic(observer: TextView, millisUntilFinished: Long) {
                        observer.text = Html.fromHtml(String.format(s, order.getRemainingTime(activity, millisUntilFinished)))
                    }

                    override fun onFinish(observer: TextView) {
                        observer.text = Html.fromHtml(String.format(s, order.getRemainingTime(activity)))
                    }
                })
                activity.lifecycle.addObserver(lcd)
                lcd.start()
            }
        }

        /**
         * A null payRestTime counts as 0, so the card is hidden and the detail is shown
         * immediately, without starting a timer.
         */
        fun updateRemainingTime(order: PickupOrder, card: View, detail: View, view: TextView, activity: AppCompatActivity) {
            val time = order.payRestTime ?: 0L
            if (time <= 0) {
                card.visibility = View.GONE
                detail.visibility = View.VISIBLE
            } else {
                // Stop the countdown previously bound to this view
                val old = view.tag
                // This cast requires that the view's tag holds either nothing or a
                // LifecycleCountDown; cancelling the old timer keeps two timers from writing into
                // the same view.
                if (old != null) (old as LifecycleCountDown<*>).onStop()

                val lcd = LifecycleCountDown(time, 1000, view, object : OnTicListener<TextView> {
                    override fun onTic(observer: TextView, millisUntilFinished: Long) {
                        observer.text = order.getRemainingTime(activity, millisUntilFinished)
                    }

                    override fun onFinish(observer: TextView) {
                        card.visibility = View.GONE
                        detail.visibility = View.VISIBLE
                        observer.text = order.getRemainingTime(activity, time)
                    }
                })
                activity.lifecycle.addObserver(lcd)
                lcd.start()
                // The tag is stored after start so the next call for this view can find this timer
                // and cancel it.
                view.tag = lcd
            }
        }

        /**
         * Same flow as the variant above, but with no detail view, and the text is formatted
         * through s and rendered as HTML.
         */
        fun updateRemainingTime(order: PickupOrder, card: View, view: TextView, activity: AppCompatActivity, s: String) {
            val time = order.payRestTime ?: 0L
            if (time <= 0) {
                card.visibility = View.GONE
            } else {
                // Stop the countdown previously bound to this view
                val old = view.tag
                if (old != null) (old as LifecycleCountDown<*>).onStop()

                val lcd = LifecycleCountDown(time, 1000, view, object : OnTicListener<TextView> {
                    override fun onTic(observer: TextView, millisUntilFinished: Long) {
                        observer.text = Html.fromHtml(String.format(s, order.getRemainingTime(activity, millisUntilFinished)))
                    }

                    override fun onFinish(observer: TextView) {
                        card.visibility = View.GONE
                        observer.text = Html.fromHtml(String.format(s, order.getRemainingTime(activity, time)))
                    }
                })
                activity.lifecycle.addObserver(lcd)
                lcd.start()
                view.tag = lcd
            }
        }

        /**
         * This variant uses bannerHideRestTime and ignores ticks, so only the finish hides the
         * card; it stores no tag, so each call starts an independent timer.
         */
        fun updateRemainingTime(order: PickupOrder, card: View, activity: AppCompatActivity) {
            val time = order.bannerHideRestTime ?: 0L
            if (time <= 0) {
                card.visibility = View.GONE
            } else {
                val lcd = LifecycleCountDown(time, 1000, card, object : OnTicListener<View> {
                    override fun onTic(observer: View, millisUntilFinished: Long) {

                    }

                    override fun onFinish(observer: View) {
                        card.visibility = View.GONE
                    }
                })
                activity.lifecycle.addObserver(lcd)
                lcd.start()
            }
        }
    }
}
