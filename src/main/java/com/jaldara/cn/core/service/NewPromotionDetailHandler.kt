package com.jaldara.cn.core.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.jaldara.cn.common.entity.MiniPromotionNotificationEntity
import com.jaldara.cn.common.model.MiniPromotionDetailResponseBody
import com.jaldara.cn.ui.minipromotion.MiniPromotionDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Decides what to show for one notification entity once its promotion detail arrives.
 */
class NewPromotionDetailHandler(val service: MiniPromotionNotificationJobIntentService, val entity: MiniPromotionNotificationEntity) : Consumer<MiniPromotionDetailResponseBody> {

    override fun accept(it: MiniPromotionDetailResponseBody) {
      if (it.poster != null) {
        if (service.isNotification) {
          // Only the status "AVAILABLE" opens the poster. Any other status, including null, opens
          // the details page. Both are scheduled on the main thread.
          when (it.status) {
            // Available, go to the poster
            "AVAILABLE" -> AndroidSchedulers.mainThread().scheduleDirect(NewPromotionNotificationRunnable(this))
            // Do not show the notification, simply go to details page
            else -> AndroidSchedulers.mainThread().scheduleDirect(NewPromotionDetailsRunnable(this))
          }
          // Not a notification, check for poster and show if there is any
        } else if (service.app.isSignedIn) {
          // Not from a notification and signed in, the poster opens only if it is still unread.
          // Signed-out users get nothing.
          service.disposables.add(
              service.miniPromotionApiService.getUnreadMiniPromotionsPoster()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                      NewPromotionPosterConsumer(this),
                      NewPromotionErrorConsumer(this)))
        }
      } else {
        // No poster available, fall back to a notification.
        val builder = service.getNotificationBuilder(entity.notificationTitle, entity.alert)
        val i = Intent(service, MiniPromotionDetailActivity::class.java)
        i.putExtra("promotion_id", it.id)
        // The request code follows the notification id, so each notification keeps its own
        // promotion_id extra.
        val resultPendingIntent = PendingIntent.getActivity(service, entity.notificationId, i, PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(resultPendingIntent)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(entity.alert))
        // Reusing entity.notificationId replaces any earlier notification with the same id.
        service.app.notificationManager.notify(entity.notificationId, builder.build())
      }
    }
  }
