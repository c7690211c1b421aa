/*
 * Models one dialog entry and works out three display checks from its raw fields each time they
 * are read. The availability check parses only the first widget's content as JSON with Gson. The
 * expiry check compares the ISO expiredTime with the current UTC time. The daily check matches the
 * local clock against weekday time windows.
 */
package com.jaldara.cn.services.provision.model

import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.services.dialog.DialogWidgetContent
import com.google.gson.Gson
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@NBSInstrumented
data class DialogDataItem(

        val dailyCondition: List<DailyCondition>?,

        val scenariosId: String?,

        val scenariosSubId: String?,

        val scenariosName: String?,


        val expiredTime: String?,

        val updateAt: String?,

        val widgets: List<WidgetConfig>?
) {

    val isTitleAndContentAvailable: Boolean
        get() {
            var isAvailable = false
            val widget: WidgetConfig? = widgets?.firstOrNull()

            if (widget != null) {
                val widgetContent = widget.content?.let {
                    NBSGsonInstrumentation.fromJson(Gson(), it, DialogWidgetContent::class.java)
                }

                // Both title and content must be non-null, so a missing widget list, widget or
                // content string leaves this false.
                if (widgetContent?.title != null && widgetContent?.content != null) {
                    isAvailable = true
                }
            }

            return isAvailable
        }

    val isExpired: Boolean
        get() {
            return this.expiredTime?.let {
                val expiredTime = LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME)
                // A null expiredTime counts as not expired.
                expiredTime.isBefore(LocalDateTime.now(ZoneOffset.UTC))
            } ?: false
        }

    val isMatchDailyCondition: Boolean
        get() {
            // With no condition list the item always matches, but an empty list never matches
            // because anyMatch over no elements is false.
            var isMatch = true
            dailyCondition?.apply {
                val now = LocalDateTime.now()
                isMatch = stream().anyMatch {
                    // dayOfWeek counts Monday as 1 through Sunday as 7, and both window ends are
                    // exclusive.
                    it.dayOfWeek?.let { dayOfWeek ->
                        dayOfWeek == now.dayOfWeek.value && now.toLocalTime().isAfter(LocalTime.parse(it.start)) && now.toLocalTime().isBefore(LocalTime.parse(it.end))
                    } ?: false
                }
            }

            return isMatch
        }
}
