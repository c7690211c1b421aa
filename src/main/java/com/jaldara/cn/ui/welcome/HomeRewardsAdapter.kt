package com.jaldara.cn.ui.welcome

import android.content.Context
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.util.UiUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shows the rewards that the view model reports as expiring, one row each with a localized title,
 * expiry date and icon; tapping the icon or the button logs an analytics event and opens a dialog
 * with the reward's usage text.
 */
class HomeRewardsAdapter(private val ctx: HomeActivity, private val mVm: HomeViewModel,
                         private val mPicasso: Picasso) : RecyclerView.Adapter<HomeRewardsAdapter.ViewHolder>(), LoggingProvider,GaProvider {

    private val mApp: MobileApp by lazy {
        MobileApp.instance()
    }

    override fun getItemCount(): Int {

        // The view model is queried again on every call, and onBindViewHolder queries it again, so
        // positions only line up while that query keeps returning the same list.
        return mVm.findRewardsThatExpiresIn3Days().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_home_reward, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Items are cast to RewardModel, so the query must only yield RewardModel instances or
        // binding throws ClassCastException.
        val reward = mVm.findRewardsThatExpiresIn3Days()[position] as RewardModel

        d("Reward $reward")

        // The title auto-sizes between 10sp and 15sp in 2sp steps to fit its view.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.textTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.textTitle, 10, 15, 2, TypedValue.COMPLEX_UNIT_SP)

        // The date text auto-sizes between 9sp and 11sp in 1sp steps.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.textExpiresDate, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.textExpiresDate, 9, 11, 1, TypedValue.COMPLEX_UNIT_SP)

        holder.textTitle.text = if (mApp.isChinese()) reward.alternativeDescription else reward.description
        // The expiry date is required: a null expiryDate throws here.
        holder.textExpiresDate.text = getExpiresDateText(mApp, reward.expiryDate!!)
        // A null benefitId throws; a reward without an icon skips the image load.
        val ri = mVm.findRewardIcon(reward.benefitId!!)
        ri?.let {
            // The icon is scaled to a 129dp square before it is placed in the image view.
            mPicasso.load(ri.artwork_x2_url)
                .resize(UiUtil.dpToPx(129), UiUtil.dpToPx(129)).into(holder.image)
        }

        // open card,event
        holder.image.setOnClickListener {
            // The reward bound here is used on tap, so the tap shows the same reward the row
            // displays. A reward deleted from Realm since the bind is no longer valid to read.
            val model = reward.takeIf { it.isValid }
            if (model != null) {
                sendGaEvent(GaEnum.tap_image_on_rewards_expiry_feed_title("${if (mApp.isChinese()) "${model.alternativeDescription}" else "${model.description}"}"))
                val builder = UiUtil.getMdBuilder(ctx).title("${if (mApp.isChinese()) "${model.alternativeDescription}" else "${model.description}"}")
                builder.content( convertString(model)).positiveText(ctx.getString(R.string.Close)).show()

            }
        }
        // The button repeats the image tap, differing only in the analytics event it sends.
        holder.button.setOnClickListener {
            val model = reward.takeIf { it.isValid }
            if (model != null) {
                sendGaEvent(GaEnum.tap_cta_name_on_rewards_expiry_feed_title("${if (mApp.isChinese()) "${model.alternativeDescription}" else "${model.description}"}"))
                val builder = UiUtil.getMdBuilder(ctx).title("${if (mApp.isChinese()) "${model.alternativeDescription}" else "${model.description}"}")
                builder.content( convertString(model)).positiveText(ctx.getString(R.string.Close)).show()

            }
        }
    }

    /**
     * Chinese mode uses the alternative usage description. The HTML is parsed first, then any
     * literal "<br>" left in the result becomes a blank line. A missing description gives an empty
     * string.
     */
    fun convertString(reward: RewardModel): String {
       return  (if (mApp.isChinese()) reward.alternativeUsageDescription?.let { CompatUtil.fromHtml(it) }?.replace(Regex("<br>"), "\n\n")
            else reward.usageDescription?.let { CompatUtil.fromHtml(it) }?.replace(Regex("<br>"), "\n\n")) ?: ""

    }

    /**
     * Each view is looked up on first access and then kept, so findViewById runs at most once per
     * field per holder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textTitle: TextView by lazy { view.findViewById<TextView>(R.id.text_title) }
        val textExpiresDate: TextView by lazy { view.findViewById<TextView>(R.id.text_expires_date) }
        val image: ImageView by lazy { view.findViewById<ImageView>(R.id.image) }
        val button: Button by lazy { view.findViewById<Button>(R.id.button) }
    }

    /**
     * In Chinese mode the year, month and day are followed by the localized unit strings and
     * placed in TEMPLATE_CN. Otherwise the English month name is prefixed to "dd, yyyy". For
     * example, day 5 of the third month becomes the name at index 2, then " 05, ", then the year,
     * inside TEMPLATE_EN.
     */
    fun getExpiresDateText(app: MobileApp, date: Date): String = when {
        app.isChinese() -> {
            val dfc = SimpleDateFormat("yyyy${ctx.getString(R.string.chinese_year)}MM${ctx.getString(R.string.chinese_month)}dd${ctx.getString(R.string.chinese_day)}", Locale.CHINA)
            val df = dfc.format(date)
            String.format(TEMPLATE_CN, df)
        }
        else -> {
            val df = SimpleDateFormat("dd, yyyy", Locale.CHINA)
            String.format(TEMPLATE_EN, getEnglishMonthName(ctx, date) + " " + df.format(date))
        }
    }

    /**
     * Calendar.MONTH is zero-based, so January reads index 0 and the monthEn array needs twelve
     * entries. The month comes from the default time zone.
     */
    private fun getEnglishMonthName(ctx: Context, d: Date): String {
        val cal = Calendar.getInstance()
        cal.time = d
        val month = cal[Calendar.MONTH]
        return ctx.resources.getStringArray(R.array.monthEn)[month]
    }


    /**
     * Each template takes the formatted date in place of its single %s.
     */
    companion object {
        const val TEMPLATE_CN = "有效期至%s"
        const val TEMPLATE_EN = "Expires on %s"
    }
}
