/*
 * Holds one inbox message as a Realm record that Gson can also read from or write to JSON. The
 * companion builds records either from an InboxList entry, reusing an existing record when given
 * one, or from string resources for a local welcome message. Dates arrive as text and are parsed
 * with the formatter below. equals and hashCode compare the content fields but leave out isRead,
 * so a read and an unread copy of the same message compare equal.
 */
package com.jaldara.cn.common.realm

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.R
import com.jaldara.cn.common.model.InboxList

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.apache.commons.lang.builder.EqualsBuilder
import org.apache.commons.lang.builder.HashCodeBuilder
import org.apache.commons.lang.builder.ToStringBuilder

/**
 * Realm-Object for a message
 */
@RealmClass
open class MessageModel : RealmObject() {

    @PrimaryKey
    @Required
    @Expose
    @SerializedName("InboxId")
    var inboxId: Int? = null

    @Index
    @Expose
    var isRead: Boolean = false

    @Index
    @Expose
    @SerializedName("Province")
    var province: String? = null

    @Expose
    @SerializedName("Title")
    var title: String? = null

    @Expose
    @SerializedName("About")
    var about: String? = null

    @Expose
    @SerializedName("Content")
    var content: String? = null

    @Expose
    @SerializedName("SmallPic")
    var smallPic: String? = null

    @Expose
    @SerializedName("Banner")
    var banner: String? = null

    @Index
    @Expose
    @SerializedName("PostTime")
    var postTime: Date? = null

    @Index
    @Expose
    @SerializedName("ExpirationDate")
    var expirationDate: Date? = null

    @Index
    @Expose
    @SerializedName("lang")
    var lang: String? = null

    @Expose
    @SerializedName("Group")
    var group: String? = null

    @Expose
    @SerializedName("level")
    var level: String? = null

    companion object {

        // A fresh formatter per call; the AM/PM markers are fixed to "AM"/"PM" for the China locale
        val DATE_FORMAT: SimpleDateFormat
            get() {
                // Uses a 12-hour clock with a marker, so "03/05/2020 02:30:00 PM" parses to 14:30
                // Shanghai time.
                val format = SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.CHINA)
                format.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                var symbols = format.dateFormatSymbols.clone() as DateFormatSymbols
                symbols.amPmStrings = arrayOf("AM", "PM")
                // The changed symbols only take effect once they are set back on the format.
                format.dateFormatSymbols = symbols
                return format
            }

        /**
         * Passing existing updates that record in place instead of creating a new one. smallPic,
         * lang and level are not copied. A date string that does not match DATE_FORMAT makes parse
         * throw ParseException.
         */
        fun createMessageFromInboxList(data: InboxList, existing: MessageModel? = null): MessageModel {
            // The key is only assigned to a new record; a reused record keeps its own inboxId.
            val output = existing ?: MessageModel().apply { inboxId = data.inboxId.toInt() }
            output.title = data.title
            output.about = data.about
            output.content = data.content
            output.banner = data.banner
            output.group = data.group
            output.province = data.province
            // A null date leaves whatever value the reused record already had.
            if (data.postTime != null)
                output.postTime = DATE_FORMAT.parse(data.postTime)
            if (data.expirationDate != null)
                output.expirationDate = DATE_FORMAT.parse(data.expirationDate)
            return output
        }

        /**
         * Builds an unsaved message with key 0 that is stamped with the current time and has no
         * expiry date.
         */
        fun createWelcomeMessage(ctx: Context): MessageModel {
            val message = MessageModel()
            message.inboxId = 0
            message.title = ctx.getString(R.string.welcome_message_title)
            message.about = ctx.getString(R.string.welcome_message_about)
            message.content = ctx.getString(R.string.welcome_message_content)
            message.banner = "file:///android_asset/welcome.jpg"
            message.postTime = Date()
            return message
        }
    }

    /**
     * Covers the same fields as equals, so equal messages always get the same hash.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder().append(inboxId).append(title).append(about).append(smallPic).append(banner)
                .append(postTime).append(expirationDate).append(content).append(province).append(lang).append(level)
                .append(group).toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MessageModel) return false

        return EqualsBuilder()
                .append(inboxId, other.inboxId)
                .append(title, other.title)
                .append(about, other.about)
                .append(smallPic, other.smallPic)
                .append(banner, other.banner)
                .append(postTime, other.postTime)
                .append(expirationDate, other.expirationDate)
                .append(content, other.content)
                .append(province, other.province)
                .append(lang, other.lang)
                .append(level, other.level)
                .append(group, other.group)
                .isEquals
    }

    /**
     * Lists every field through reflection.
     */
    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }
}
