/*
 * Shows a paged list of inbox messages with pull-to-refresh, load-more, exposure and click
 * tracking, and a bar that prompts the user to turn on system notifications. Each page from
 * messagesLiveData is appended to the view model's shared inboxMessages list. The adapter holds
 * its own copy of that list and inserts only the rows past its old size. Both data observers call
 * updateSoldeLioVisibility, so the bar depends on the empty view's current visibility. Long
 * message bodies collapse to six lines and animate open and shut.
 */
package com.jaldara.cn.home.inbox

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.base.BaseFragment
import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView
import com.jaldara.cn.home.R
import com.jaldara.cn.home.model.InboxMessage
import dagger.hilt.android.AndroidEntryPoint
import app.home.databinding.InboxMessagesBinding
import app.home.databinding.ItemInboxMessagesBinding
import app.home.repository.SelreRexCache
import app.util2.toBooleanOrFalse
import app.util2.findActivity
import app.util3.ExposureTracker
import app.mop.common.format.measureLineCount
import app.blur.setViewVisible
import app.ui.common.NotificationSettings
import app.account.navigation2.DeepLinkManager
import app.ecommerce.util.loadImage
import app.util2.isFullyVisible
import app.analytics.tracking.AnalyticsContext

@AndroidEntryPoint
class InboxMessagesFragment : Hilt_InboxMessagesFragment(), AnalyticsContext {
    private val viewModel by viewModels<InboxMessagesViewModel>()
    /**
     * Assigned in onCreateView, and every other method reads it, so none may run before
     * onCreateView.
     */
    private lateinit var binding: InboxMessagesBinding
    /**
     * Created on first use by onResume or updateSoldeLioVisibility, then reused.
     */
    private val lazyBinding: NotificationManagerCompat by lazy { NotificationManagerCompat.from(app) }

    /**
     * Uses the same page name that exposure events send as screen_name.
     */
    override val commonProperty = CommonProperty("InboxListPage")

    private fun initObserver() {
        // A page that is empty or holds fewer than 10 items counts as the last one. A page of 7
        // shows the no-more footer; a page of exactly 10 does not.
        observeNonNull(viewModel.messagesLiveData) { newMessages ->
            val shouldDisplayNoMore = newMessages.isEmpty() || newMessages.size < 10
            if (shouldDisplayNoMore) {
                binding.recyclerView.showNoMore(true, context?.getString(R.string.home_inbox_message_inbox_no_more_records).orEmpty())
            }
            // Clears the loading flag so the next scroll to the bottom can trigger load-more
            // again.
            binding.recyclerView.loading = false
            // Must run before updateData, which finds the inserted range by comparing its old
            // copy's size with this list. With 10 rows shown and 10 appended, rows 10 to 19 are
            // inserted.
            viewModel.inboxMessages.addAll(newMessages)
            (binding.recyclerView.adapter as? MessageAdapter)?.updateData(viewModel.inboxMessages)
            
            // The prompt bar is re-evaluated only when the delivered page is the first one.
            if (viewModel.isFirstPage()) {
                updateSoldeLioVisibility()
            }
        }

        observeNonNull(viewModel.emptyStateLiveData) {
            binding.emptyView.emptyUIState = viewModel.tip
            // The empty view must be made visible first. updateSoldeLioVisibility then sees it
            // and hides the bar.
            binding.emptyView.setViewVisible(it)
            // The refresh layout and the empty view are always opposite each other.
            binding.refreshLayout.setViewVisible(!it)

            if (it) {
                updateSoldeLioVisibility()
            }
        }

        // One-off signals for refresh and connection failure, handled in handleUiState.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            handleUiState(event)
        }
    }

    private fun initView() {
        binding.recyclerView.run {
            isEnabled = true

            // Turns pull-to-refresh off while the list scrolls, and back on only when it stops at
            // the top. A pull in mid-list therefore never refreshes.
            scrollListener = scroll@{ newState ->
                val layoutManager = layoutManager ?: return@scroll
                (layoutManager as? LinearLayoutManager)?.let { manager ->
                    updateRefreshEnabled(this, newState, manager)
                }
            }

            // The loaded page comes back through messagesLiveData, not through this call.
            loadMoreListener = {
                viewModel.loadInboxMessages()
            }
        }

        // The adapter copies the shared list at creation. On click, the message's saBase and
        // button_name are added to the screen properties; with Kotlin map plus, later keys
        // overwrite earlier ones. A null message adds no saBase and an empty button_name.
        binding.recyclerView.adapter = MessageAdapter(context, viewModel.inboxMessages, { message ->
            val properties = preScreenProperties +
                    (message?.saBase ?: emptyMap()) +
                    mapOf("button_name" to (message?.ctaLabel ?: ""))
            trackEvent("Inbox_Click", properties)
        })

        // Opens notification settings only while the fragment is attached to an activity.
        binding.soldeLio.onButtonClick = {
            activity?.let { notificationSettingsActivity ->
                NotificationSettings.openNotificationSettings(notificationSettingsActivity)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, because the fragment framework adds the returned root
        // itself.
        binding = InboxMessagesBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions access to the view model.
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * When the user comes back with notifications turned on, the bar is hidden. It is never
     * re-shown here.
     */
    override fun onResume() {
        super.onResume()
        // 系统通知开启时隐藏推荐条
        if (lazyBinding.areNotificationsEnabled() && binding.soldeLio.isVisible) {
            binding.soldeLio.setViewVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView sets the adapter before the observers start. updateData is reached through a
        // safe cast, so data arriving before the adapter existed would be dropped.
        initView()
        initObserver()
        setupExposureTracking()
    }

    private fun setupExposureTracking() {
        // The list view event is sent once each time the view is created.
        trackEvent("InboxList_View", preScreenProperties)
        // Items are looked up with getOrNull, and the position check keeps exposure events to rows
        // still present in the shared list.
        ExposureTracker.trackVisibleItems(
            binding.recyclerView,
            { position ->
                viewModel.inboxMessages.getOrNull(position)
            },
            { position, item ->
                if (position < viewModel.inboxMessages.size) {
                    val properties = preScreenProperties +
                            (item?.saBase ?: emptyMap()) +
                            mapOf("screen_name" to "InboxListPage")
                    trackEvent("Inbox_Expo", properties)
                }
            }
        )
    }

    private fun handleUiState(state: InboxMessagesViewModel.InboxMessagesEvent) {
        when (state) {
            // A refresh removes the no-more footer so load-more can show again.
            InboxMessagesViewModel.InboxMessagesEvent.RefreshEvent -> {
                binding.recyclerView.showNoMore(false)
            }
            // After a failure, load-more is switched off. updateData with an unchanged list
            // inserts zero rows.
            InboxMessagesViewModel.InboxMessagesEvent.ConnectionFailedEvent -> {
                binding.recyclerView.loadingEnable = false
                binding.recyclerView.adapter?.let {
                    (it as? MessageAdapter)?.updateData(viewModel.inboxMessages)
                }
            }
        }
    }

    /**
     * Past the first page, the top counts only if item 0 is completely visible. On page 0, item 0
     * must be the first visible item and its view must report itself fully visible.
     */
    private fun SbuxRecyclerView.isListAtTopPosition(layoutManager: LinearLayoutManager): Boolean {
        return if (viewModel.page > 0) {
            layoutManager.findFirstCompletelyVisibleItemPosition() == 0
        } else {
            layoutManager.findFirstVisibleItemPosition() == 0 &&
                    findViewHolderForAdapterPosition(0)?.itemView?.isFullyVisible() == true
        }
    }

    private fun updateRefreshEnabled(
        recyclerView: SbuxRecyclerView,
        state: Int,
        layoutManager: LinearLayoutManager
    ) {
        // Any state other than idle, such as dragging or settling, keeps refresh off.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            binding.refreshLayout.isEnabled = recyclerView.isListAtTopPosition(layoutManager)
        } else {
            binding.refreshLayout.isEnabled = false
        }
    }

    // 只有当空视图不可见、系统通知关闭且缓存允许再次展示时才显示推荐条
    private fun updateSoldeLioVisibility() {
        val shouldShow = !binding.emptyView.isVisible &&
                !lazyBinding.areNotificationsEnabled() &&
                SelreRexCache.shouldShowSystemNotificationAgain()

        // Marked as shown only when the bar is actually visible, so the cache's re-show rule
        // counts only real displays.
        binding.soldeLio.setViewVisible(shouldShow)
        if (binding.soldeLio.isVisible) {
            SelreRexCache.markSystemNotificationShown()
        }
    }

    class MessageViewHolder constructor(val binding: ItemInboxMessagesBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * updateData expects the new list to extend the old one. With 10 held and a 15-item list
     * passed, rows 10 to 14 are inserted.
     */
    class MessageAdapter(
        val context: Context?,
        private var messages: List<InboxMessage>,
        var onItemClick: ((InboxMessage?) -> Unit)?
    ) : SbuxRecyclerView.LoadingAdapter() {

        init {
            // Copies the list so later appends to the view model's list leave itemCount unchanged
            // until updateData runs.
            this.messages = messages.toList()
        }

        fun updateData(data: List<InboxMessage>) {
            val start = messages.size
            messages = data.toList()
            notifyItemRangeInserted(start, data.size - start)
        }

        override fun bindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The message may be null, so every use below is null-safe and falls back to empty
            // strings.
            messages.getOrNull(position).let { message ->
                (holder as? MessageViewHolder)?.binding?.let { binding ->
                    binding.item = message
                    // Tapping the time text tracks the click, then opens the message's ctaUrl, or
                    // an empty link if it has none.
                    binding.timeText.setOnClickListener {
                        onItemClick?.invoke(message)
                        context?.findActivity()?.let {
                            DeepLinkManager.handleDeepLink(it, message?.ctaUrl ?: "")
                        }
                    }
                    binding.imageView.loadImage(
                        message?.headerIconUrl ?: "",
                        placeHolder = R.drawable.home_inbox_message_default,
                        error = R.drawable.home_inbox_message_default,
                    )
                    
                    // 通过 post 延后计算折叠状态
                    binding.descriptionText.post {
                        // Runs on every bind, so a recycled row reapplies the collapsed state
                        // stored on its message.
                        setupCollapsibleDescription(binding, message)
                    }
                    
                    // 点击收起/展开内容
                    binding.contentText.setOnClickListener {
                        toggleDescription(binding, message)
                    }
                }
            }
        }
        
        /**
         * Only content longer than six lines gets the toggle text and the arrow. A null
         * isCollapsed counts as collapsed: 6 lines and the arrow at 0 degrees. Expanded shows
         * every measured line with the arrow at 180. For 9 measured lines that are collapsed,
         * maxLines is 6.
         */
        private fun setupCollapsibleDescription(binding: ItemInboxMessagesBinding, message: InboxMessage?) {
            val targetLines = 6
            
            val lineCount = binding.descriptionText.measureLineCount(message?.content)
            val needsCollapse = lineCount > targetLines
            
            binding.contentText.setViewVisible(needsCollapse)
            binding.arrowIcon.setViewVisible(needsCollapse)
            
            if (needsCollapse) {
                val isCollapsed = message?.isCollapsed ?: true
                val (text, maxLines, arrowRotation) = if (isCollapsed) {
                    Triple(context?.getString(R.string.home_inbox_message_show_all), 6, 0f)
                } else {
                    Triple(context?.getString(R.string.home_inbox_message_show_less), lineCount, 180f)
                }

                binding.contentText.text = text
                binding.descriptionText.maxLines = maxLines
                binding.arrowIcon.rotation = arrowRotation
            }
        }
        
        /**
         * Animates maxLines over 300 ms from the laid-out line count to the target, and rotates
         * the arrow in step with it. The collapsed flag flips only when the animation ends.
         */
        private fun toggleDescription(binding: ItemInboxMessagesBinding, message: InboxMessage?) {
            val short = 6
            val isCurrentlyCollapsed = message?.isCollapsed ?: true
            val shouldCollapse = !isCurrentlyCollapsed
            
            val (text, targetLines) = if (shouldCollapse) {
                context?.getString(R.string.home_inbox_message_show_all) to short
            } else {
                context?.getString(R.string.home_inbox_message_show_less) to binding.descriptionText.measureLineCount(message?.content)
            }
            
            // This is the number of lines laid out now, not maxLines, so the animation starts from
            // what is on screen.
            val currentMaxLines = binding.descriptionText.lineCount
            val animator = ObjectAnimator.ofInt(binding.descriptionText, "maxLines", targetLines)
            animator.duration = 300
            
            animator.addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Int
                // Going from 6 to 9 lines, a value of 7 gives progress 1/3 and a rotation of 60
                // degrees. Collapsing from 9 to 6, a value of 8 also gives 1/3, so the rotation is
                // 120 degrees.
                val progress =
                    (animatedValue - currentMaxLines) * 1.0f / (targetLines - currentMaxLines)
                binding.arrowIcon.rotation = if (shouldCollapse) {
                    180f - progress * 180f
                } else {
                   progress * 180f
                }
            }
            
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                // The label and flag change only at the end; a cancelled animation leaves both as
                // they were.
                override fun onAnimationEnd(animator: Animator) {
                    binding.contentText.text = text
                    // Stored on the message object, so a rebind restores the state through
                    // setupCollapsibleDescription.
                    message?.isCollapsed = shouldCollapse
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            
            animator.start()
            binding.descriptionText.invalidate()
        }

        /**
         * Inflated against the parent for layout parameters, but not attached; the RecyclerView
         * attaches the row itself.
         */
        override fun createNormalViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = ItemInboxMessagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                MessageViewHolder(it)
            }

        /**
         * Counts the adapter's copy, not the live list, so the count matches the rows already
         * announced to the RecyclerView.
         */
        override fun itemCount(): Int = messages.size
    }
}
