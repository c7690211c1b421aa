/*
 * Shows one stored-value card as a page of a QR-code pager, with its balance, the current time,
 * the card number, info text, a QR image and a spinner for switching cards. newInstance puts a
 * position in the arguments, and onCreateView uses it to pick the card from QrCodeSvcCache. The
 * parent activity, set through setParentActivity, pushes in balance changes, spinner refreshes and
 * QR bitmaps. Tapping the image and choosing a card in the spinner both call back into that
 * activity. onStart fills the text views and sends an analytics event each time the page starts.
 */
package com.jaldara.cn.ui.qrcode

import android.content.Context
import com.google.android.gms.analytics.HitBuilders
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v7.widget.AppCompatSpinner
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.ui.home.HomeSvcPagerAdapter
import com.jaldara.cn.ui.svc.SvcNewCardActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class QrCodeSvrSlidePagerFragment : QrCodeFragment(), AdapterView.OnItemSelectedListener {

    /**
     * A value of -1 means no position was given, and onCreateView rejects it.
     */
    private var mPosition: Int = -1

    private lateinit var mCard: SvcModel
    private lateinit var mAdapter: QrCodeSvcSpinnerAdapter

    /**
     * This guards setCurrentSvcBalance, whose time text needs getString and resources from an
     * attached context.
     */
    private var isAttached: Boolean = false
    /**
     * This is null until setParentActivity is called, and every call made through it with ?. is
     * skipped until then.
     */
    private var mParentActivity: QrCodeSvcActivity? = null

    private lateinit var card_number_text_view: TextView
    private lateinit var current_day_text_view: TextView
    private lateinit var current_svc_balance_text_view: TextView
    private lateinit var expires_day_text_view: TextView
    private lateinit var image_view: ImageView
    private lateinit var svc_spinner: AppCompatSpinner
    private lateinit var svc_spinner_container: View

    companion object Factory {
        fun newInstance(position: Int) = QrCodeSvrSlidePagerFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }

    override fun onAttach(ctx: Context) {
        super.onAttach(ctx)
        isAttached = true
    }

    override fun onDetach() {
        super.onDetach()
        isAttached = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        d("onCreateView")
        val rootView = inflater!!.inflate(R.layout.qr_code_svc_page_fragment, container, false) as ViewGroup

        // A Bundle without the key returns 0, so the -1 default applies only when arguments is
        // null.
        mPosition = arguments?.getInt("position") ?: -1
        if (mPosition == -1) {
            throw IllegalArgumentException("miss position argument")
        }
        // The position must index an existing entry in the cached card list, or this line throws.
        mCard = QrCodeSvcCache.getCards()[mPosition]

        image_view = rootView.findViewById(R.id.qr_code_img_view) as ImageView
        svc_spinner = rootView.findViewById(R.id.svc_spinner) as AppCompatSpinner
        current_svc_balance_text_view = rootView.findViewById(R.id.current_svc_balance_text_view) as TextView
        current_day_text_view = rootView.findViewById(R.id.current_day_text_view) as TextView
        card_number_text_view = rootView.findViewById(R.id.card_number_text_view) as TextView
        expires_day_text_view = rootView.findViewById(R.id.expires_day_text_view) as TextView
        svc_spinner_container = rootView.findViewById(R.id.svc_spinner_container)

        svc_spinner!!.onItemSelectedListener = this
        // Posting defers the read until after layout, because before that the container's width is
        // still 0.
        svc_spinner.post {
            svc_spinner.dropDownWidth = svc_spinner_container.width
        }
        svc_spinner_container.setOnClickListener {
            svc_spinner!!.performClick()
        }
        // Tapping the QR image asks the parent to refresh it for this card's id.
        image_view!!.setOnClickListener({
            mParentActivity?.updateSvc(mCard.id)
        })
        return rootView
    }

    fun notifyBalanceChange() {
        setCurrentSvcBalance(mCard.balance)
    }

    /**
     * The first call creates the adapter, and later calls only refresh it. The call must come
     * after onCreateView, which sets svc_spinner.
     */
    fun updateSpinner() {
        if (svc_spinner!!.adapter == null) {
            mAdapter = QrCodeSvcSpinnerAdapter(requireContext(), mPosition)
            svc_spinner!!.adapter = mAdapter
        } else {
            mAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Null bitmaps are dropped, and a page that is not user-visible keeps its old image.
     */
    fun notifyQRCodeRefresh(bitmap: Bitmap?) {
        v("notifyQRCodeRefresh " + mPosition)
        if (bitmap != null) {
            if (userVisibleHint) {
                image_view!!.setImageBitmap(bitmap)
            }
        }
    }

    fun setParentActivity(parentActivity: QrCodeSvcActivity) {
        mParentActivity = parentActivity;
    }

    override fun onStart() {
        super.onStart()
        d("onStart")
        setCurrentSvcBalance(mCard.balance)
        card_number_text_view.text = QrCodeActivity.getFormattedCardNumber(mCard.id)
        expires_day_text_view.text = HomeSvcPagerAdapter.getSvcInfoText(mCard, starbucksApp, isChineseLocale = starbucksApp.isChineseLocale())


        starbucksApp.tracker.send(HitBuilders.EventBuilder()
                .setCategory("TencentMyapp_SVC QrCode")
                .setAction("TencentMyapp_Use SVC")
                .setLabel(mCard.sku)
                .build())
    }


    override fun onStop() {
        super.onStop()
        d("onStop " + mPosition)
    }

    override fun onResume() {
        super.onResume()
        d("onResume " + mPosition)
    }

    override fun onDestroy() {
        super.onDestroy()
        d("onDestroy " + mPosition)
    }

    /**
     * Both branches format the current time in GMT+8. The Chinese branch builds its pattern from
     * localized prefix and year, month and day suffix strings.
     */
    private fun getCurrentTime(isChineseLocale: Boolean) = if (isChineseLocale) {
        val sf = SimpleDateFormat(getString(R.string.qr_code_svc_current_time_prefix)
                + "yyyy" + getString(R.string.chinese_year)
                + "MM" + getString(R.string.chinese_month)
                + "dd" + getString(R.string.chinese_day)
                + " HH:mm:ss", Locale.CHINA);
        sf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        sf.format(Calendar.getInstance().time)
    } else {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        // The pattern starts with a space, so the text joins cleanly after the month name.
        val sf = SimpleDateFormat(" dd, yyyy HH:mm:ss", Locale.CHINA);
        sf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        val ddyyyyhhmmss = sf.format(Calendar.getInstance().time)


        // Calendar.MONTH is 0-based. For example, a value of 2 picks the third entry of
        // R.array.month, giving "as of " + that name + " dd, yyyy HH:mm:ss".
        val i = cal.get(Calendar.MONTH)
        val month = resources.getStringArray(R.array.month)[i]
        "as of " + month + ddyyyyhhmmss
    }

    /**
     * For example, with an adapter count of 5, position 4 opens a new card, positions 1 to 3
     * select cards, and position 0 is ignored.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        v("Item " + position + " selected")
        // The last item opens a new card and item 0 is the title. Any other item selects a card.
        // The new-card item and a card both reset the spinner to 0 afterwards.
        if (position == mAdapter.count - 1) {
            //new card
            val i = Intent(context, SvcNewCardActivity::class.java)
            startActivity(i)
            // Resetting the selection fires onItemSelected again with position 0, which the title
            // branch ignores. The reset also lets the same entry be chosen again.
            svc_spinner!!.setSelection(0)
            return
        } else if (position == 0) {
            // position 0 is the title, selecting it is ignored

        } else {
            // The parent gets the selected card. If getItem returns null at this position, the !!
            // throws.
            mParentActivity?.onSVCSelect(mAdapter.getItem(position)!!)
            svc_spinner!!.setSelection(0)
            return
        }


    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The balance uses Double's default text, so 50.0 shows as "¥50.0". The timestamp is refreshed
     * along with it.
     */
    private fun setCurrentSvcBalance(balance: Double) {
        if (isAttached) {
            current_svc_balance_text_view.text = "¥" + balance
            current_day_text_view.text = getCurrentTime(starbucksApp.isChineseLocale())
        }
    }


}
