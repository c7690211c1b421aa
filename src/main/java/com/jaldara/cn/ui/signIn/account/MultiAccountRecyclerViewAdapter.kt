/*
 * Builds a RecyclerView list of saved accounts framed by a header row and a footer row, showing at
 * most three accounts until the footer's show-all control expands the list. getItemCount caps the
 * row count while showAllAccount is false, getItemViewType makes position 0 the header and the
 * last position the footer, and onBindViewHolder shifts positions down by one to index
 * multiAccounts. The footer's handlers flip showAllAccount, announce the newly inserted rows and
 * send analytics events. Account, login-other and create-account taps go to the listener set
 * through setAccountItemClickListener. context and accountRecyclerView are assigned only in
 * onAttachedToRecyclerView, so binding and the create-account click need the adapter attached
 * first.
 */
package com.jaldara.cn.ui.signIn.account

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.extension.loadImage
import com.jaldara.cn.core.util.bold
import com.jaldara.cn.core.util.showSnackBar
import com.jaldara.cn.domain.model.MaskUser
import com.jaldara.cn.domain.model.MaskUserWrapper
import com.jaldara.cn.domain.model.RequireType

/**
 * multiAccountType 0 picks one analytics label, any other value picks the label that appends
 * SourceCode, and only the value 1 marks Taobao and Alipay accounts as incorrect.
 */
class MultiAccountRecyclerViewAdapter (
    private val maskUserWrapper: MaskUserWrapper?,
    private val picasso: Picasso,
    private val multiAccountType:Int,
    private val SourceCode:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), GaProvider {

    private lateinit var context: Context
    private lateinit var accountRecyclerView: RecyclerView
    private var listener: OnAccountItemClickListener? = null
    /**
     * Starts false so at most three accounts show; the footer's show-all click sets it to true and
     * nothing resets it.
     */
    private var showAllAccount: Boolean = false


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        accountRecyclerView = recyclerView
        context = recyclerView.context
    }


    /**
     * getItemCount is at least 2, so the header and footer never share a position. For example,
     * five accounts collapsed give five rows: header at 0, accounts at 1 to 3, footer at 4.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            itemCount-1 -> TYPE_FOOTER
            else -> TYPE_ITEM
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         return when(viewType) {
             TYPE_HEADER -> {
                 val headerView = LayoutInflater.from(parent.context).inflate(R.layout.fragment_multi_account_header,parent, false)
                 HeaderViewHolder(headerView)
             }
             TYPE_FOOTER -> {
                 val footerView = LayoutInflater.from(parent.context).inflate(R.layout.fragment_multi_account_footer,parent, false)
                 FooterViewHolder(footerView)
             }
             else -> {
                 val itemView = LayoutInflater.from(parent.context).inflate(R.layout.fragment_multi_account_item,parent, false)
                 ItemViewHolder(itemView)
             }
         }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FooterViewHolder) {
            holder.populateView()
        }
        else if (holder is ItemViewHolder) {
            // Subtracts the header row, so position 1 binds account 0. Item rows exist only when
            // getItemCount counted accounts, so the list is present here.
            val itemPosition = position -1
            val maskUser = maskUserWrapper?.multiAccounts!![itemPosition]
            holder.populateView(maskUser)
        }
    }


    override fun getItemCount(): Int {
        // plus header and footer
        var itemCount = maskUserWrapper?.multiAccounts?.size ?: 0

        // For example, 7 accounts collapsed give 3 + 2 = 5 rows and expanded give 9; a null
        // wrapper or list gives just the header and footer.
        if (!showAllAccount && itemCount > ACCOUNT_DEFAULT_DISPLAY_SIZE) {
            itemCount = ACCOUNT_DEFAULT_DISPLAY_SIZE
        }

        return  itemCount+ EXTRA_ITEM_SIZE
    }


    fun setAccountItemClickListener(listener: OnAccountItemClickListener) {
        this.listener = listener
    }

    inner class HeaderViewHolder(val view: View):RecyclerView.ViewHolder(view)


    inner class FooterViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        private val showAllAccountView: TextView  = view.findViewById(R.id.show_all_account)
        private val loginOtherAccountView : TextView = view.findViewById(R.id.login_other_account)
        private val createAccount : ViewGroup = view.findViewById<LinearLayout>(R.id.create_account)

        fun populateView() {
            showAllAccountView.bold()
            loginOtherAccountView.bold()

             // Uses the full account count, not the capped one, to decide whether a show-all
             // control is needed.
             val  itemCount = maskUserWrapper?.multiAccounts?.size ?: 0

            // if account item size is equal or less than 3, not show show all account
            if (itemCount <= ACCOUNT_DEFAULT_DISPLAY_SIZE) {
                showAllAccountView.visibility = View.GONE
            }

            showAllAccountView.setOnClickListener {
                // Must be set before the insert notification below, so that getItemCount already
                // reports the expanded size.
                showAllAccount = true
                maskUserWrapper?.let {
                    if (it.hasMoreAccount) {
                        loginOtherAccountView.visibility = View.VISIBLE
                    }
                }

                showAllAccountView.visibility = View.GONE
                // Inserts the hidden accounts where the footer stood. With 7 accounts the footer
                // is at 4, so four rows are inserted at 4 and the footer moves to 8.
                notifyItemRangeInserted(this.adapterPosition, itemCount - ACCOUNT_DEFAULT_DISPLAY_SIZE)

                if (multiAccountType == 0) {
                    sendGaEvent("Login or register","Multiple accounts","Multiple MSR Accounts - Show more accounts")
                } else {
                    sendGaEvent("Login or register","Multiple accounts - 3pp",String.format("Multiple MSR Accounts - Show more accounts - %s",SourceCode))
                }
            }

            createAccount.setOnClickListener(onClickListener)

            loginOtherAccountView.setOnClickListener {
                listener?.onLoginOtherAccount()
            }

        }
    }

    /**
     * Checks run in order: reaching MAXIMUM_ACCOUNT_SIZE wins over the created-last-year check.
     * With 10 accounts the maximum message shows even if an account was created last year. Only
     * when both checks pass does the listener receive the request.
     */
    private val onClickListener = View.OnClickListener {

        val  itemCount = maskUserWrapper?.multiAccounts?.size ?: 0

        val maxAccountSize = MAXIMUM_ACCOUNT_SIZE
        if (itemCount >= maxAccountSize) {
            accountRecyclerView.showSnackBar( context.getString(R.string.account_maximum_error_message))

        }else if(maskUserWrapper?.hasCreatedLastYear() == true) {
            accountRecyclerView.showSnackBar(context.getString(R.string.account_created_recently_year))
        }
        else {
            listener?.onCreateAccountClick()
        }
    }


    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val ssoIcon: ImageView = view.findViewById(R.id.sso_logo)
        private val userNameTv: TextView = view.findViewById(R.id.user_name)
        private val lastConsumptionDate: TextView = view.findViewById(R.id.last_consume_date)
        private val avatarIv: ImageView = view.findViewById(R.id.user_avatar)
        private val backgroundMask: ImageView = view.findViewById(R.id.background_mask)

        fun populateView(maskUser: MaskUser) {
            userNameTv.text = maskUser.maskName

            // Without an avatar, any pending Picasso load for this recycled view is cancelled, so
            // an image requested for an earlier account cannot land after the placeholder is set.
            maskUser.avatar?.let {
                picasso.loadImage(it.getUrl(MobileApp.instance()), avatarIv, R.drawable.avatar_placeholder)
            } ?: run {
                picasso.cancelRequest(avatarIv)
                avatarIv.setImageResource(R.drawable.avatar_placeholder)
            }

            // For multiAccountType 1, a Taobao or Alipay account shows the mask and an
            // incorrect-account message instead of its last consumption date.
            if (multiAccountType == 1 &&
                    (maskUser.requireType == RequireType.TAOBAO || maskUser.requireType == RequireType.ALIPAY)) {
                backgroundMask.visibility = View.VISIBLE
                lastConsumptionDate.visibility = View.VISIBLE
                lastConsumptionDate.text =  if (maskUser.requireType == RequireType.TAOBAO)
                                                context.getString(R.string.incorrect_taobao_account)
                                            else
                                                context.getString(R.string.incorrect_alipay_account)
            }
            else if (maskUser.lastConsumptionDate != null) { // last consumption
                lastConsumptionDate.visibility = View.VISIBLE
                lastConsumptionDate.text = context.getString(R.string.last_consumption_date, maskUser.lastConsumptionDate)
                backgroundMask.visibility = View.GONE
            }
            else {
                // Both views are hidden explicitly because recycled rows may still show them from
                // a previous account.
                lastConsumptionDate.visibility = View.GONE
                backgroundMask.visibility = View.GONE
            }


            // The SSO badge depends only on requireType, whatever multiAccountType is.
            if (maskUser.requireType == RequireType.TAOBAO) {
                ssoIcon.visibility = View.VISIBLE
                ssoIcon.setImageResource(R.drawable.ic_avatar_taobao)

            } else if (maskUser.requireType == RequireType.ALIPAY) {
                ssoIcon.visibility = View.VISIBLE
                ssoIcon.setImageResource(R.drawable.ic_avatar_alipay)

            } else {
                ssoIcon.visibility = View.GONE
            }

            view.tag = maskUser
            // The listener is replaced on every bind, so a recycled row reports the account it
            // currently shows.
            view.setOnClickListener({
                listener?.onAccountItemClick(maskUser)
            })
        }

    }


    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
        /**
         * The number of accounts shown before show-all is pressed; it is also the threshold for
         * hiding the show-all control.
         */
        const val ACCOUNT_DEFAULT_DISPLAY_SIZE = 3
        /**
         * Counts the header and footer rows added around the accounts.
         */
        const val EXTRA_ITEM_SIZE  = 2
        /**
         * Once the account count reaches this value, the create-account tap shows an error instead
         * of reaching the listener.
         */
        const val MAXIMUM_ACCOUNT_SIZE = 10
    }


    /**
     * Implemented by the host and set through setAccountItemClickListener; each callback is
     * skipped while no listener is set.
     */
    interface OnAccountItemClickListener {
        fun onAccountItemClick(maskUser: MaskUser)
        fun onLoginOtherAccount()
        fun onCreateAccountClick()
    }
}
