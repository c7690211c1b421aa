/*
 * Pages a list of SrkitDetail entries in a ViewPager. Each page shows its offerings in a vertical
 * list, terms text with tappable links, and a purchase button that the terms toggle enables. The
 * toggle state is kept per position, so a page that is destroyed and rebuilt restores it. Toggling
 * sends an analytics event with the sku, and the adapter itself supplies the screen_name for those
 * events.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.text.method.LinkMovementMethod
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.giftcard.R

import app.giftcard.databinding.GiftCardQuickUpdateGiftContentBinding
import app.giftcard.download.TermsTextBuilder
import app.util3.DimensionUtils
import app.analytics.tracking.AnalyticsContext

class QuickUpgradeSRKitPagerAdapter(private val srkitList: List<SrkitDetail>,
                                    private val purchaseEvent: (clickEvent: ClickEvent) -> Unit,
                                    private val rewardsClickEvent: (couponClickEvent: GiftCardContainsAdapter.CouponClickEvent) -> Unit) : PagerAdapter(), AnalyticsContext {

    /**
     * Outlives page views so a rebuilt page keeps its toggle state; positions never toggled read
     * as false.
     */
    private val termsCheckedStatus = SparseBooleanArray()

    data class ClickEvent(val view: View, val srkitDetail: SrkitDetail)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val mContentView = GiftCardQuickUpdateGiftContentBinding.inflate(LayoutInflater.from(container.context), container, false)
        mContentView.header.recyclerView.layoutManager = LinearLayoutManager(container.context)
        // Null offerings or sku fall back to empty values, so the list adapter always gets
        // non-null input.
        val rewardList = srkitList[position].offerings ?: emptyList()
        val sku = srkitList[position].sku ?: ""
        mContentView.header.recyclerView.adapter = GiftCardContainsAdapter(rewardList, sku, rewardsClickEvent)

        mContentView.setAmount(DimensionUtils.dpToPx(ITEM_MARTIN_RIGHT))
        mContentView.setSelectedAmount(DimensionUtils.dpToPx(ITEM_MARTIN_LEFT))

        // The listener is attached before isChecked is restored, so a restore that changes the
        // toggle also runs it: it wires purchaseEvent, records the status and sends the tracking
        // event.
        mContentView.renewToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            val checkSku = srkitList[position].sku ?: ""
            trackEvent("gift_instant_upgrade_term_agreed_click", mapOf("sku" to checkSku))
            if (isChecked) {
                mContentView.nextButton.isEnabled = true
                mContentView.nextButton.setOnClickListener { purchaseEvent.invoke(ClickEvent(it, srkitList[position])) }
            } else {
                mContentView.nextButton.isEnabled = false
                mContentView.nextButton.setOnClickListener { Toast.makeText(container.context, R.string.check_terms_tips, Toast.LENGTH_SHORT).show() }
            }
            // append acts like put for keys that are not past the largest stored key, so toggling
            // again overwrites this page's entry.
            termsCheckedStatus.append(position, isChecked)
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        mContentView.renewToggle.isChecked = termsCheckedStatus[position, false]

        // Set explicitly because the listener runs only when the state changes, so a page restored
        // unchanged would otherwise keep the layout's default.
        mContentView.nextButton.isEnabled = mContentView.renewToggle.isChecked
        mContentView.setSrkitDetail(srkitList[position])
        container.addView(mContentView.root)
        // Passing this as the analytics context lets taps on terms links carry screen_name and the
        // sku.
        mContentView.renewNotes.text = TermsTextBuilder.buildTermsText(container.context,
            srkitList[position].baseTerm ?: "",
            srkitList[position].termsList ,
            srkitList[position].endTerm,
            this,
            mapOf("sku" to (srkitList[position].sku ?: "")))
        mContentView.renewNotes.movementMethod = LinkMovementMethod.getInstance()
        return mContentView.root
    }

    override fun getCount(): Int {
        return srkitList.size
    }

    /**
     * instantiateItem returns the page root view, so an equality check pairs each page with its
     * view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    companion object {
        /* 设置 Item 布局间距 */
        const val ITEM_MARTIN_RIGHT = 24

        const val ITEM_MARTIN_LEFT = 24
    }

    /**
     * Tags events tracked through this adapter with the purchase screen's name.
     */
    override val commonProperties: Map<String, Any?>
        get() = mapOf(Pair("screen_name", "NewMemberPrivilegesPurchasePage"))

}
