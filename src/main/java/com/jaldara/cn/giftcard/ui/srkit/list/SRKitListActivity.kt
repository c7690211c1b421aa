/*
 * Shows a paged list of kits with banners in a content view fed by SRKitListViewModel, and sends
 * analytics for clicks, the first successful load and item exposures. onCreate binds the layout,
 * then sets up the adapter and exposure tracking, then the observers, then the listeners, and only
 * then starts the first load, so every LiveData emission finds its observer and the adapter ready.
 * The empty-content flag renders the app bar, the kit list renders the content and paging footer,
 * and one-shot events raise a toast or a tracking call.
 */
package com.jaldara.cn.giftcard.ui.srkit.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.account.navigation2.DeepLinkManager
import app.giftcard.databinding.SrkitListBinding
import app.util2.getLocalizedString
import app.util3.ExposureTracker
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardActivity
import com.jaldara.cn.giftcard.ui.srkit.analytics.TrackSRKitListService
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitModel
import com.jaldara.cn.giftcard.ui.srkit.detail.SRKitDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SRKitListActivity : BaseLoadingActivity(){

    private lateinit var viewBinding : SrkitListBinding
    private val viewModel : SRKitListViewModel by viewModels()
    private val trackService : TrackSRKitListService by lazy { TrackSRKitListService() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this,R.layout.activity_srkit_list)
        viewBinding.lifecycleOwner = this
        viewBinding.setViewModel(viewModel)

        initView()
        initObserve()
        initListener()
        viewModel.loadSRKitListData()
    }

    private fun initListener() {
        viewBinding.appBar.onNavigationBackClick = {
            finish()
            trackService.trackButtonClick("\u8fd4\u56de")
            trackService.setSRKitListRefererProperty()
        }

        // The request code 100 must match the check in onActivityResult, which reloads only when
        // the bind screen returns RESULT_OK.
        viewBinding.appBar.onNavigationOperationClick = { _, _ ->
            val intent = Intent(this, AddPhysicalGiftCardActivity::class.java)
            intent.putExtra("extra_srkit_list_back", true)
            startActivityForResult(intent, 100)
            trackService.trackButtonClick("\u7ed1\u5b9a\u661f\u793c\u5305")
            trackService.setSRKitListRefererProperty("\u7ed1\u5b9a\u661f\u793c\u5305")
        }

        // Retry restarts from the first load, not from the page that failed.
        viewBinding.errorStateView.buttonClick = View.OnClickListener {
            viewModel.loadSRKitListData()
        }

        // The empty state, the empty list and the buy button all open the same catalog deep link.
        viewBinding.emptyStateView.buttonClick = View.OnClickListener {
            DeepLinkManager.handleDeepLink(this@SRKitListActivity, "sbuxcn://svc-catalog")
        }

        viewBinding.emptyListView.buttonClick = View.OnClickListener {
            DeepLinkManager.handleDeepLink(this@SRKitListActivity, "sbuxcn://svc-catalog")
        }

        viewBinding.buySrkitButton.setOnClickListener {
            DeepLinkManager.handleDeepLink(this@SRKitListActivity, "sbuxcn://svc-catalog")
            trackService.trackButtonClick("\u8d2d\u4e70\u661f\u793c\u5305")
            trackService.setSRKitListRefererProperty("\u8d2d\u4e70\u661f\u793c\u5305")
        }
        // Each load-more request's result comes back through the srKitList observer, which
        // re-renders the whole list.
        viewBinding.contentView.loadMoreListener = { viewModel.loadMoreSRKitList() }
    }

    private fun initObserve() {
        observeNonNull(viewModel.isEmptyContent) {
            renderAppbar(it)
        }
        observeNonNull(viewModel.srKitList) {
            renderContentView(it)
        }
        observeNonNull(viewModel.loadMoreErrorAction){
            // The `== true` check skips events that were already consumed or that carry null or
            // false.
            if (it.getContentIfNotHandled() == true){
                Toast.makeText(this@SRKitListActivity, R.string.load_error,Toast.LENGTH_SHORT).show()
                // Resets the footer to its loading state after the error toast.
                viewBinding.contentView.showLoadingFooter()
            }
        }
        observeNonNull(viewModel.isFirstLoadSuccessAction){
            if (it.getContentIfNotHandled() == true){
                trackService.trackFirstLoadSuccess()
            }
        }
    }

    private fun initView(){
        viewBinding.contentView.apply {
            // The casts below rely on this adapter being an SRKitListAdapter; the cast in the
            // exposure callback is a safe cast, so it yields null instead of throwing.
            adapter = SRKitListAdapter()
            (adapter as SRKitListAdapter).onItemClick = { srkitModel ->
                val intent = Intent(this@SRKitListActivity, SRKitDetailActivity::class.java)
                intent.putExtra(SRKIT_NUM, srkitModel?.srkitNum ?: "")
                startActivity(intent)
                trackService.trackSRKitItemClick("SRKIT\u8be6\u60c5", srkitModel)
                trackService.setSRKitListRefererProperty()
            }
            (adapter as SRKitListAdapter).onBuyButtonClick = { srkitModel ->
                DeepLinkManager.handleDeepLink(this@SRKitListActivity, srkitModel?.deeplink ?: "")
                trackService.trackSRKitItemClick("\u7acb\u5373\u7eed\u7ea6", srkitModel)
                trackService.setSRKitListRefererProperty("\u7acb\u5373\u7eed\u7ea6")
            }
            (adapter as SRKitListAdapter).loadingEnable = false
        }

        // Report exposure only for kits that can be purchased again
        ExposureTracker.trackVisibleItems(
            viewBinding.contentView,
            { position ->
                (viewBinding.contentView.adapter as? SRKitListAdapter)?.getCurrentItem(position)},
            { position: Int, item: SRKitListItemModel? ->
                item?.let{
                    val itemData = it.srKitModel
                    // Only items whose isPurchaseAgain is exactly true are reported; null counts
                    // as false.
                    if (itemData?.isPurchaseAgain == true) {
                        trackService.exposureSRKitItem(itemData)
                    }
                }

            }
        )
    }

    private fun renderAppbar(isEmpty : Boolean){
        // The title and bind link are cleared only when the list is empty and the load failed. An
        // empty list after a successful load still shows the title with the total and the bind
        // link.
        if (isEmpty && viewModel.isLoadError.value == true){
            viewBinding.appBar.title = null
            viewBinding.appBar.primaryLinkIcon.set(null)
            viewBinding.appBar.primaryLinkText.set(null)
        } else {
            viewBinding.appBar.title = (
                getString(
                    R.string.giftcard_srkit_list_title,
                    viewModel.srKitListTotal
                )
            )
            viewBinding.appBar.primaryLinkIcon.set(getDrawable(R.drawable.icon_green_plus))
            viewBinding.appBar.primaryLinkText.set(getString(R.string.giftcard_srkit_list_bind_text))
        }
    }

    private fun renderContentView(srKitList : List<SRKitModel>) {
        val isNoMore : Boolean = viewModel.noMoreItem()
        val isFirstPage = viewModel.isFirstPage()
        // The footer is disabled only when the first page is also the last. For example, a second
        // page with no more items keeps the footer and shows the no-more text, while a first page
        // with more to come shows the footer without that text.
        if (isFirstPage && isNoMore) {
            viewBinding.contentView.loadingEnable = false
        } else {
            viewBinding.contentView.loadingEnable = true
            viewBinding.contentView.showNoMore(
                isNoMore,
                (if (isNoMore) getLocalizedString(R.string.giftcard_srkit_list_no_more_data) else null) ?: ""
            )
        }

        viewBinding.contentView.adapter?.let {
            (it as? SRKitListAdapter)?.submitList(viewModel.bannerList.value, srKitList){
                viewBinding.contentView.loading = false
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Binding a card changes the list, so it is reloaded from the first page and
                // scrolled back to the top.
                viewModel.loadSRKitListData()
                viewBinding.contentView.scrollToPosition(0)
            }
        }
    }

    companion object{
        /**
         * Intent extra key under which the item click handler passes the kit number to
         * SRKitDetailActivity.
         */
        const val SRKIT_NUM = "srkitNum"
    }
}
