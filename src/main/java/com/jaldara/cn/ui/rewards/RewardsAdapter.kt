/*
 * Turns each reward in a Realm result set into a list row showing its benefit text and expiry
 * date. getView reuses rows through a ViewHolder kept in the view's tag. The application's locale
 * check picks either the alternative description with a Chinese-unit date or the standard
 * description with an English month-name date. The last row's divider is hidden. getItemId returns
 * the reward's benefit id as each row's id.
 */
package com.jaldara.cn.ui.rewards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.model.RewardModel
import io.realm.RealmResults
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * This class will get the view of each Reward item
 */
class RewardsAdapter(app: StarbucksApplication, rewards: RealmResults<RewardModel>) : ArrayAdapter<RewardModel>(app, R.layout.reward_item, rewards) {

    private var mApp = app
    private var mInflater = LayoutInflater.from(mApp)
    private var mRewards = rewards

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val reward = getItem(position)
        val v: View
        val vh: ViewHolder

        if (convertView != null) {
            v = convertView
            // A reused row already carries the holder attached below when it was inflated, so this
            // cast depends on every row being created by this adapter.
            vh = v.tag as ViewHolder
        } else {
            v = mInflater.inflate(R.layout.reward_item, parent, false)
            vh = ViewHolder(v)
            v.tag = vh
        }

        if (mApp.isChineseLocale()) {
            // Each numeric field is followed by its unit string from resources, giving year, unit,
            // month, unit, day, unit, with two-digit month and day.
            var format = SimpleDateFormat("yyyy"
                    + mApp.getString(R.string.chinese_year)
                    + "MM"
                    + mApp.getString(R.string.chinese_month)
                    + "dd"
                    + mApp.getString(R.string.chinese_day))

            var displayDate = format.format(reward.expiryDate)
            vh.mBenefit.text = reward.getAlternativeDescription()
            vh.mExpires.text = String.format(mApp.getString(R.string.expires), displayDate)
        } else {
            // english format
            var format = SimpleDateFormat("dd, yyyy")

            // day and year part; the full month name is prepended below, e.g. "January 01, YYYY".
            var englishDayAndYearDate = format.format(reward.expiryDate)

            vh.mBenefit.text = reward.getDescription()
            // The month name comes separately from a resource array, so the string reads month
            // name, space, then day and year, e.g. "<month> 05, <year>".
            vh.mExpires.text = String.format(mApp.getString(R.string.expires), getEnglishMonthName(reward.expiryDate) + " " + englishDayAndYearDate)
        }

        // if we're at the last item remove the divider
        if (position == (count - 1)) {
            // Both branches set visibility because a recycled row may still have the divider
            // hidden from an earlier last position.
            vh.mDivider.visibility = View.GONE
        } else {
            vh.mDivider.visibility = View.VISIBLE
        }

        return v
    }

    // the id is the benefit id
    override fun getItemId(position: Int): Long {
        // The !! throws if Realm yields no object at this position.
        return mRewards.get(position)!!.benefitId.toLong()
    }

    /**
     *  Get a full english month name from the month string array.
     */
    private fun getEnglishMonthName(d: Date): String {
        var cal = Calendar.getInstance()
        cal.setTime(d);
        // Calendar.MONTH is zero-based (January is 0), so it indexes the month array directly.
        var month = cal.get(Calendar.MONTH)
        return mApp.resources.getStringArray(R.array.month)[month]
    }

    /**
     * Holds the child views found once at inflation so that rebinding a recycled row skips the
     * findViewById lookups.
     */
    private class ViewHolder constructor(v: View) {

        var mView = v
        var mDivider: View = v.findViewById(R.id.divider)
        var mBenefit: TextView = v.findViewById(R.id.benefit_text_view)
        var mExpires: TextView = v.findViewById(R.id.expires_text_view)
    }
}
