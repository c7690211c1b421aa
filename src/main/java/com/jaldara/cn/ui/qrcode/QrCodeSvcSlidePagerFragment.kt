/*
 * Shows one stored-value card, chosen from QrCodeSvcCache by the index given to newInstance, with
 * its balance, a GMT+8 timestamp, card number, info text and QR image. The hosting
 * QrCodeSvcActivity registers itself through setParentActivity and pushes updates through
 * notifyQRCodeRefresh, notifyBalanceChange and updateSpinner. The fragment calls back into the
 * activity to reload this card or to switch to another one. updateSpinner has to run after
 * onCreateView, because the spinner view is bound there and onItemSelected reads the adapter that
 * updateSpinner creates.
 */
package com.jaldara.cn.ui.qrcode

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.widget.AppCompatSpinner
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.analytics.HitBuilders
import com.jaldara.cn.R
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.ui.home.HomeSvcPagerAdapter
import com.jaldara.cn.ui.svc.SvcNewCardActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class QrCodeSvcSlidePagerFragment : QrCodeFragment(), AdapterView.OnItemSelectedListener {

    companion object Factory {
        /**
         * Stores the cache index under "position"; onCreateView throws without arguments, so pages
         * should be built here.
         */
        fun newInstance(position: Int): QrCodeSvcSlidePagerFragment {
            val fragment = QrCodeSvcSlidePagerFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Index into QrCodeSvcCache.getCards(); the spinner adapter gets the same value so it can
     * leave this card out of its list.
     */
    private var mPosition: Int = -1
    private lateinit var card_number_text_view: TextView
    private lateinit var current_day_text_view: TextView
    private lateinit var current_svc_balance_text_view: TextView
    private lateinit var refresh_text_view: TextView
    private lateinit var expires_day_text_view: TextView
    private lateinit var image_view: ImageView
    private lateinit var svc_spinner: AppCompatSpinner
    private lateinit var mAdapter: QrCodeSvcSpinnerAdapter
    private lateinit var svc_spinner_container: View
    private var mParentActivity: QrCodeSvcActivity? = null
    private lateinit var mCard: SvcModel
    /**
     * Set between onAttach and onDetach; setCurrentSvcBalance does nothing outside that window,
     * since getString and resources need an attached context.
     */
    private var isAttached = false

    override fun onAttach(ctx: Context) {
        super.onAttach(ctx)
        isAttached = true
    }

    override fun onDetach() {
        super.onDetach()
        isAttached = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        d("onCreateView")
        val view = inflater!!.inflate(R.layout.qr_code_svc_page_fragment, container, false) as ViewGroup
        // The -1 fallback applies only when arguments is null; a bundle without the key yields 0
        // from getInt.
        mPosition = arguments?.getInt("position") ?: -1
        if (mPosition == -1) {
            throw IllegalArgumentException("miss position argument")
        }

        // An index beyond the cached list throws here, so the cache must already hold the cards
        // when the page is created.
        mCard = QrCodeSvcCache.getCards()[mPosition]
        image_view = view.findViewById<android.view.View>(R.id.image_view) as ImageView
        svc_spinner = view.findViewById<android.view.View>(R.id.svc_spinner) as AppCompatSpinner
        refresh_text_view = view.findViewById<android.view.View>(R.id.refresh_text_view) as TextView
        current_svc_balance_text_view = view.findViewById<android.view.View>(R.id.current_svc_balance_text_view) as TextView
        current_day_text_view = view.findViewById<android.view.View>(R.id.current_day_text_view) as TextView
        card_number_text_view = view.findViewById<android.view.View>(R.id.card_number_text_view) as TextView
        expires_day_text_view = view.findViewById<android.view.View>(R.id.expires_day_text_view) as TextView
        svc_spinner_container = view.findViewById(R.id.svc_spinner_container)

        svc_spinner.onItemSelectedListener = this
        // Posted so it runs after layout, when the container has a measured width.
        svc_spinner.post { svc_spinner.setDropDownWidth(svc_spinner_container.width) }
        svc_spinner_container.setOnClickListener { svc_spinner.performClick() }
        image_view.setOnClickListener {
            // A tap asks the parent to refresh this card only when QrCodeManager reports its QR
            // seed data unusable; if no parent is set yet, the request is dropped.
            if (!QrCodeManager.isCardUsble(mCard.qrOpenId, mCard.qrSeedToken, mCard.qrSeedexpiredAt, mSvcSeedManager))
                mParentActivity?.updateSvc(mCard.id)
        }
        return view
    }

    fun notifyBalanceChange() {
        setCurrentSvcBalance(mCard.balance)
    }

    fun updateSpinner(ctx: Context) {
        d("updateSpinner()")
        // A new adapter on each call, built with this page's index; any selection event for
        // position 0 that follows is ignored by onItemSelected.
        mAdapter = QrCodeSvcSpinnerAdapter(ctx, mPosition)
        svc_spinner.adapter = mAdapter
    }

    fun notifyQRCodeRefresh(bitmap: Bitmap?) {
        v("notifyQRCodeRefresh $mPosition")
        // Null bitmaps are ignored, and a page whose userVisibleHint is false keeps its current
        // image.
        if (bitmap != null && userVisibleHint) image_view.setImageBitmap(bitmap)
    }

    fun setParentActivity(parentActivity: QrCodeSvcActivity) {
        mParentActivity = parentActivity
    }

    override fun onStart() {
        super.onStart()
        d("onStart")

        setCurrentSvcBalance(mCard.balance)

        card_number_text_view.text = QrCodeActivity.getFormattedCardNumber(mCard.id)
        // The analytics event sent after this fires on every start, labelled with the card's sku.
        expires_day_text_view.text = HomeSvcPagerAdapter.getSvcInfoText(mCard, starbucksApp, isChineseLocale = starbucksApp.isChineseLocale())

        // Tracker
        starbucksApp.tracker.send(HitBuilders.EventBuilder()
                .setCategory("BaiduMobileAssistant_SVC QrCode")
                .setAction("BaiduMobileAssistant_Use SVC")
                .setLabel(mCard.sku)
                .build())
    }

    override fun onStop() {
        super.onStop()
        d("onStop $mPosition")
    }

    override fun onResume() {
        super.onResume()
        d("onResume $mPosition")
    }

    override fun onDestroy() {
        super.onDestroy()
        d("onDestroy $mPosition")
    }

    private fun getCurrentTime(isChineseLocale: Boolean): String {
        if (isChineseLocale) {
            val desiredPattern = "${getString(R.string.qr_code_svc_current_time_prefix)}yyyy${getString(R.string.chinese_year)}MM${getString(R.string.chinese_month)}dd${getString(R.string.chinese_day)} HH:mm:ss"
            val sf = SimpleDateFormat(desiredPattern, Locale.CHINA)
            sf.timeZone = TimeZone.getTimeZone("GMT+8")
            return sf.format(Calendar.getInstance().time)
        } else {
            // The month name is R.array.month indexed by the zero-based Calendar.MONTH, so January
            // reads element 0; the result looks like "as of " + name + " dd, yyyy HH:mm:ss", all
            // in GMT+8.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
            val ddyyyyhhmmss = SimpleDateFormat(" dd, yyyy HH:mm:ss", Locale.CHINA).apply { timeZone = TimeZone.getTimeZone("GMT+8") }.format(Calendar.getInstance().time)
            val month = resources.getStringArray(R.array.month)[cal.get(Calendar.MONTH)]
            return "as of $month$ddyyyyhhmmss"
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        v("Item $position selected")
        // Last item is Add a Card.
        if (position == mAdapter.count - 1) {
            val i = Intent(context, SvcNewCardActivity::class.java)
            startActivity(i)
        } else{
            // Index 0 is the blank placeholder, so selecting it, including the reset below, does
            // nothing.
            if (position != 0) {
                mParentActivity?.onSVCSelect(mAdapter.getItem(position)!!)

                // Going back to the placeholder keeps the spinner blank and lets the same card be
                // picked again, since a spinner reports only changes of selection.
                svc_spinner.setSelection(0)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun setCurrentSvcBalance(balance: Double) {
        if (isAttached) {
            // The raw Double goes after the sign, so 12.5 prints as ¥12.5 and 30.0 as ¥30.0.
            current_svc_balance_text_view.text = "¥$balance"
            current_day_text_view.text = getCurrentTime(starbucksApp.isChineseLocale())
        }
    }
}
