/*
 * Supplies ViewPager pages, one per reward in a Realm result set, each showing the reward's
 * benefit text and expiry date in the app's current language. instantiateItem inflates a page,
 * attaches it to the container and returns the view itself as the page key. isViewFromObject and
 * destroyItem therefore treat that key as the page view, and both cast it to LinearLayout, so the
 * item layout's root must be one. Language is checked through mApp.isChineseLocale() each time a
 * page is built, and tapping a page opens RewardDescriptionActivity with both language versions of
 * the texts.
 */
package com.jaldara.cn.ui.home

import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.model.RewardModel
import com.jaldara.cn.ui.rewards.RewardDescriptionActivity
import io.realm.RealmResults
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class HomeRewardsPagerAdapter: PagerAdapter {

    private lateinit var mApp: StarbucksApplication
    private lateinit var mContext: Context
    private lateinit var mInflater: LayoutInflater
    private lateinit var mRewards: RealmResults<RewardModel>

    /**
     * The inflater is taken from ctx, and the rewards collection is kept as given, so getCount
     * reflects its current size.
     */
    constructor(app: StarbucksApplication, ctx: Context, rewards: RealmResults<RewardModel>) {
        mApp = app
        mContext = ctx
        mInflater = LayoutInflater.from(mContext)
        mRewards = rewards
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as LinearLayout)
    }

    /**
     * Builds the page for position and adds it to container before returning it, as the pager
     * expects; position must be within mRewards.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Reward to inflate view with
        val reward = mRewards.get(position)!!

        // Binding
        val view = mInflater.inflate(R.layout.rewards_home_item, container, false)
        val benefitView = view.findViewById<TextView>(R.id.benefit_text_view)
        val expiresView = view.findViewById<TextView>(R.id.expires_text_view)

        val benefitId = reward.benefitId
        // benefit
        benefitView.text =
                if (mApp.isChineseLocale()) reward.alternativeDescription
                else reward.description

        // expires
        expiresView.text =
        if (mApp.isChineseLocale()) {
            // Chinese pattern is four-digit year, two-digit month and two-digit day, each followed
            // by its unit string from resources.
            val s = "yyyy" + mApp.getString(R.string.chinese_year) +
            "MM" + mApp.getString(R.string.chinese_month) +
            "dd" + mApp.getString(R.string.chinese_day)
            val df = SimpleDateFormat(s)
            // The expires resource is used as a format string that receives the formatted date as
            // its only argument.
            String.format(mApp.getString(R.string.expires), df.format(reward.expiryDate))
        } else {
            // English form is the month name from resources, a space, then the pattern, so day 5
            // of a year renders as the month name followed by "05, " and the four-digit year.
            val df = SimpleDateFormat("dd, yyyy")
            String.format(mApp.getString(R.string.expires),
                    getEnglishMonthName(reward.expiryDate) + " " +
                    df.format(reward.expiryDate))
        }

        // Attach view
        container.addView(view)

        // Setup click events to handle redirection
        val description = reward.description
        val alternativeDescription = reward.alternativeDescription
        val usageDescription = reward.usageDescription
        val alternativeUsageDescription = reward.alternativeUsageDescription
        // The is String checks smart-cast the nullable fields, so the listener is attached only
        // when all four texts are non-null; otherwise the page is not clickable.
        if (usageDescription is String &&
                alternativeUsageDescription is String &&
                description is String &&
                alternativeDescription is String) {
            view.setOnClickListener {
                val i = Intent(mContext, RewardDescriptionActivity::class.java)
                i.putExtra("description", description)
                i.putExtra("alternativeDescription", alternativeDescription)
                i.putExtra("usageDescription", usageDescription)
                i.putExtra("alternativeUsageDescription", alternativeUsageDescription)
                mContext.startActivity(i)
            }
        }

        return view
    }

    /**
     * Matches by equality with the view returned from instantiateItem.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as LinearLayout
    }

    override fun getCount(): Int {
        return mRewards.size
    }

    /**
     * Calendar.MONTH is zero-based, so January reads entry 0 and R.array.month must list twelve
     * names in calendar order; the month is taken in the device's default time zone.
     */
    private fun getEnglishMonthName(d: Date): String {
        val cal: Calendar = Calendar.getInstance()
        cal.setTime(d)
        val monthNumber: Int = cal.get(Calendar.MONTH)
        return mContext.getResources().getStringArray(R.array.month)[monthNumber]
    }

    private class ViewHolder(v: View) {
        private val mView = v
        private val mBenefit = v.findViewById<TextView>(R.id.benefit_text_view)
        private val mExpires = v.findViewById<TextView>(R.id.expires_text_view)
    }
}
