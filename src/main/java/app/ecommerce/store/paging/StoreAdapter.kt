/*
 * Shows pickup stores in a paged RecyclerView list, one data-bound row per ECommerceStore, and
 * reports row taps back through a StoreItemListener. StoreAdapter draws items from the PagedList,
 * or from its own stores list when isFiltered is set, and hands each one to
 * StoreViewHolder.bindStore. bindStore fills the row and, on each bind, installs click handlers
 * that either open dialogs or call the listener. Selection state is read from, and sometimes
 * cleared in, the storeSelectionLive value of the current ECommerceStoreSelectActivity's view
 * model, so rows must be bound on the main thread while that activity is current.
 */
package app.ecommerce.store.paging

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.ui.store.ECommerceStoreSelectActivity
import com.jaldara.cn.ecommerce.ui.store.PickupStoreLocatorDecorator
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.StoreListItemBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.pay.dialog.AppAlertDialog
import app.ui.dialog2.createDialog
import app.pay.view.showOrDismiss
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick

/**
 * The type string and decorator are stored once and passed into every bind, where they decide
 * whether the favorite icon is forced to its selected image.
 */
class StoreAdapter(
    mFragment: Fragment,
    type: String,
    decorator: PickupStoreLocatorDecorator?
) : PagedListAdapter<ECommerceStore, StoreAdapter.StoreViewHolder>(ITEM_CALLBACK) {

    private val service by lazy { MainApplication.instance }
    /**
     * Reads the inflater from the application object, not from the parent view's context, and
     * creates it on first use.
     */
    private val inflater by lazy { service.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }
    /**
     * Read by onBindViewHolder and getItemCount only while isFiltered is true; outside code can
     * read it but cannot assign it.
     */
    var stores: List<ECommerceStore> = listOf()
        private set
    private var checkBox: AppCompatCheckBox? = null
    private var itemListener: StoreItemListener? = null
    private var isFiltered = false
    private val type = type
    private val decorator = decorator

    fun setItemListener(itemListener: StoreItemListener) {
        this.itemListener = itemListener
    }

    /**
     * In paged mode getItem can return null for a row not yet loaded, and bindStore then returns
     * early, leaving the recycled row as it was.
     */
    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        if (isFiltered) {
            holder.bindStore(stores[position], itemListener,type = type , decorator = decorator)
        } else {
            holder.bindStore(getItem(position), itemListener,type = type , decorator = decorator)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        // Passes false for attachToRoot because RecyclerView attaches the row view itself.
        val binding: StoreListItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.adapter_e_commerce_address_store,
            parent,
            false
        )
        return StoreViewHolder(binding, checkBox)
    }

    /**
     * Hands the list to PagedListAdapter, which diffs it against the current one with
     * ITEM_CALLBACK; passing null empties the list.
     */
    fun submitStoreList(pagedList: PagedList<ECommerceStore>?) {
        submitList(pagedList)
    }

    /**
     * Must agree with onBindViewHolder's source, or positions would index past the end of stores
     * or of the paged list.
     */
    override fun getItemCount(): Int {
        return if (isFiltered) stores.size else super.getItemCount()
    }

    class StoreViewHolder(val binding: StoreListItemBinding, var checkBox: AppCompatCheckBox?) :
        RecyclerView.ViewHolder(binding.root), ECommerceNavigator {
        /**
         * The click handlers set here close over this store and are replaced on each rebind, so a
         * recycled row never acts on the item it showed before; position is read when the tap
         * happens, not when binding.
         */
        fun bindStore(
            store: ECommerceStore?,
            listener: StoreItemListener?,
            search: Boolean = false,
            highlight: Boolean = false,
            keyword: String? = null,
            type: String = "",
            decorator: PickupStoreLocatorDecorator? = null
        ) {
            if (store == null) return
            binding.root.onNoDoubleClick {
                // In search mode a store whose canChoose is not "1" only explains itself with a
                // dialog and never reaches the listener.
                if (search) {
                    if (store.canChoose != "1") {
                        // businessStatus 2 shows the close dialog, with latestPickupTimeStr
                        // appended to the message text.
                        if (store.businessStatus == 2) {
                            ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let {
                                val closeDialog = createDialog(it)
                                    .title(R.string.e_commerce_store_close)
                                    .content(it.getString(R.string.e_commerce_store_close_time) + store.latestPickupTimeStr)
                                    .positiveText(R.string.e_commerce_store_ok)
                                    .onPositive { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .build()
                                // All three action buttons get 13sp text with all-caps turned off,
                                // the same for each.
                                closeDialog.getActionButton(DialogAction.POSITIVE).apply {
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                                    setAllCapsCompat(false)
                                }
                                closeDialog.getActionButton(DialogAction.NEUTRAL).apply {
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                                    setAllCapsCompat(false)
                                }
                                closeDialog.getActionButton(DialogAction.NEGATIVE).apply {
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                                    setAllCapsCompat(false)
                                }
                                closeDialog.show()
                            }
                            return@onNoDoubleClick
                        }
                        // A null sell value skips this alert, so only an explicit 0 triggers it.
                        if (store.sell != null && store.sell == 0) {
                            ECommerceEntry.getInstance().app.activityTracker.currentActivity?.apply {
                                AppAlertDialog(this){
                                    title = resources.getString(R.string.e_commerce_pickup_store_stock_less)
                                    positiveRes = R.string.e_commerce_got_it
                                }
                            }
                            return@onNoDoubleClick
                        }

                        return@onNoDoubleClick
                    }
                    // The adapter-level checkBox is passed in at creation, so this callback fires
                    // only when one was supplied.
                    if (checkBox != null) {
                        listener?.onStoreCheckChanged(store, checkBox!!)
                    }
                    val pos = position
                    listener?.onStoreClicked(store, pos)
                } else {
                    if (store.canChoose == "1") {
                        val storeId = store.id
                        val storeContainer  = ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let {
                            (it as? ECommerceStoreSelectActivity)
                        }
                        // Already the selected store: keep it checked
                        if(storeId == storeContainer?.viewModel?.storeSelectionLive?.value?.id)
                        {
                            binding.cbChoose.isChecked =true
                            return@onNoDoubleClick
                        }

                        // performClick toggles cbChoose, which also runs the checked-change
                        // listener set below and swaps the circle image, before the listener hears
                        // about the change.
                        binding.cbChoose.performClick()
                        listener?.onStoreCheckChanged(store, binding.cbChoose)
                    }
                }
            }

            binding.apply {
                with(name) {
                    // The black color set here is overwritten further down in both canChoose
                    // branches; only the spans from highlightKeyword keep their own color.
                    if (highlight && keyword != null) {
                        val color = resources.getColor(R.color.black)
                        this.setTextColor(color)
                        val spannable =
                            highlightKeyword(store.storeName.orEmpty(), keyword);//作用设置文字变颜色的代码
                        this.text = spannable
                    } else {
                        this.text = store.storeName
                    }
                }
                // Store-type taps are wired only outside search mode, and they pass an empty
                // string when the store id is null.
                if (!search) {
                    binding.storeType.onNoDoubleClick {
                        listener?.onStoreTypeChanged(store.id.orEmpty())
                    }

                }

                if (store.preference == 1) {
                    tagIcon.showOrDismiss(true)
                } else {
                    tagIcon.showOrDismiss(false)
                }
                address.text = "${store.distanceStr} ${store.address}"

                tvTime.text = store.businessStatusStr
                tvLatest.text = store.latestPickupTimeStr
                // Only an explicit 0 shows the deselected heart; a null isFavorite counts as a
                // favorite.
                if (store.isFavorite == null || store.isFavorite != 0) {
                    storeFavorite.setBackgroundResource(R.drawable.ic_favorite_selected)
                } else {
                    storeFavorite.setBackgroundResource(R.drawable.ic_favorite_deselected)
                }

                // In the favorite list the heart is forced to selected unless a decorator exists
                // that shows favorite state and whose icon is not fixed.
                if(type == "TYPE_FAVORITE"
                    && (decorator == null || decorator.isFavoriteIconFixed() || !decorator.showsFavoriteState())
                )
                {
                    storeFavorite.setBackgroundResource(R.drawable.ic_favorite_selected)
                }


                // Search mode hides both the favorite icon and the choose checkbox.
                storeFavorite.showOrDismiss(!search)
                cbChoose.showOrDismiss(!search)


                // A store whose canChoose is not "1" gets the unselectable circle and muted name
                // color.
                if (store.canChoose != "1") {
                    binding.cbChoose.setBackgroundResource(R.drawable.circle_store_nosleect)
                    val storeId = store.id
                    val storeContainer = ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let {   (it as? ECommerceStoreSelectActivity) }

                    // If the shared selection points at this store, binding the row clears that
                    // selection by setting the LiveData value to null, which notifies its
                    // observers.
                    if (storeId == storeContainer?.viewModel?.storeSelectionLive?.value?.id) {
                        ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let {
                                (it as? ECommerceStoreSelectActivity)?.viewModel?.storeSelectionLive?.value = null
                        }
                    }

                    // Only businessStatus 1 keeps the green time color and shows the latest pickup
                    // time and its divider line.
                    if (store.businessStatus == 1) {
                        tvTime.setTextColor(
                            tvTime.context.getColor(R.color.color_50green_006241)
                        )
                        tvLatest.setTextColor(
                            tvTime.context.getColor(R.color.color_50green_006241)
                        )
                        tvLatest.showOrDismiss(true)
                        line.showOrDismiss(true)
                    } else {
                        tvTime.setTextColor(
                            tvTime.context.getColor(R.color.black38)
                        )
                        tvLatest.showOrDismiss(false)
                        line.showOrDismiss(false)
                    }

                    name.setTextColor(
                        name.context.getColor(R.color.black_58)
                    )
                } else {

                    name.setTextColor(
                        name.context.getColor(R.color.black)
                    )
                    tvLatest.showOrDismiss(true)
                    line.showOrDismiss(true)
                    tvTime.setTextColor(
                        tvTime.context.getColor(R.color.color_green_006241)
                    )
                    name.setTextColor(
                        name.context.getColor(R.color.black)
                    )
                    binding.cbChoose.setBackgroundResource(R.drawable.circle_store_unsleect)

                    val storeId = store.id
                    // Keeps the circle image in step with the checked state, whether the user taps
                    // the box or performClick toggles it.
                    binding.cbChoose.setOnCheckedChangeListener { buttonView, isChecked ->

                        if (isChecked) {
                            binding.cbChoose.setBackgroundResource(R.drawable.circle_store_sleected)
                        } else {
                            binding.cbChoose. setBackgroundResource(R.drawable.circle_store_unsleect)
                            
                        }
                    }

                    val storeContainer = ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let {   (it as? ECommerceStoreSelectActivity) }
                    // Marks the row that matches the current selection when it is bound, so a
                    // scrolled-back row shows as selected.
                    if (storeId == storeContainer?.viewModel?.storeSelectionLive?.value?.id) {
                        binding.cbChoose.setBackgroundResource(R.drawable.circle_store_sleected)
                    }


                }
                tvStock.text = store.sellStr
                // Reports the position the row holds at tap time, which may differ from the
                // position it was bound at.
                viewStore.onNoDoubleClick {

                    listener?.onStoreDetailClicked(store, position)
                }
                // The image is center-cropped first and then its corners are rounded by 6dp, so
                // the rounding applies to the cropped bitmap.
                Glide.with(tvIcon.context)
                    .load(store.storePicture)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DimensionUtils.dpToPx(6))))
                    .into(tvIcon)

            }
        }

        /**
         * Colors and bolds the first match of keyword, ignoring case; a blank keyword returns the
         * text with no spans.
         */
        fun highlightKeyword(
            characterStr: String,
            keyword: String
        ): SpannableStringBuilder {
            val builder = SpannableStringBuilder(characterStr)
            if (keyword.isNotBlank()) {
                // For "Central Plaza" and "plaza", index is 8, so the spans cover 8 to 13.
                val index = characterStr.indexOf(keyword, ignoreCase = true)
                // When there is no match, start and end are both 0, so the spans cover no
                // characters and the text looks plain.
                val start = if (index < 0) 0 else index
                val end = if (index < 0) 0 else start + keyword.length
                val darkBlue = ForegroundColorSpan(
                    ContextCompat.getColor(binding.root.context, R.color.black_58)
                )
                val bold = StyleSpan(android.graphics.Typeface.BOLD)
                builder.setSpan(darkBlue, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);//起始字符的位置，和结束字符的位置
                builder.setSpan(bold, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);//起始字符的位置，和结束字符的位置
            }



            return builder
        }

    }

    companion object {
        /**
         * Rows count as the same store when their ids match, and are redrawn only when equals
         * reports a change in content.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<ECommerceStore>() {
            override fun areItemsTheSame(oldItem: ECommerceStore, newItem: ECommerceStore): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ECommerceStore, newItem: ECommerceStore): Boolean {
                return oldItem == newItem
            }
        }
    }
}
