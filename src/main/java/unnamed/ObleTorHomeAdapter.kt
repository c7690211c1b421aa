/*
 * Turns a list of home-page widget items into RecyclerView rows, picking one of eight row kinds
 * from each item's type and, for the member widget, from whether a session token exists.
 * getItemViewType maps an item to a view-type number, onCreateViewHolder inflates the matching
 * binding and holder, and onBindViewHolder forwards the item to that holder's bind method. The
 * holders fill headers, counters, carousels and error panels from the item and wire clicks to
 * navigation, tracking and view-model reloads. Before most clicks navigate away they record which
 * widget was used through ObleTorHomeFragment.setHomeType. Most holders read the current activity
 * from MainApplication when they bind and skip binding when there is none.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.util2.setVisible
import app.video.VideoShareInfo
import app.core.MainApplication
import app.prefs.UserProfile
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import app.service.config.MemberTierConfig
import app.obletor.ObleTorEntry
import app.coffee.ui.CoffeeBeanAdapter
import app.coffee.ui.StarCrushAdapter
import app.obletor.databinding.ButtonTextBinding
import app.obletor.databinding.CarouselBaseBinding
import app.obletor.databinding.CarouselCardBinding
import app.obletor.databinding.CarouselHeaderBinding
import app.obletor.databinding.CoffeeDetailBinding
import app.obletor.databinding.CrushListBinding
import app.obletor.databinding.MultiViewBinding
import app.obletor.databinding.TaskCenterItemBinding
import app.obletor.databinding.UserProfileBinding
import app.home.adapter.ActivityListAdapter
import app.home.adapter.HomeDashAdapter
import app.home.adapter.VideoCarouselAdapter
import app.webview.preload.PreloadResource
import app.explore.exposure.ExposureTracker
import app.explore.navigation.ExploreStoreNavigator
import app.tracking.obletor.ObleTorAnalytics
import app.ui.banner.BannerCarouselAdapter
import app.ui.banner.BaseRecyclerAdapter
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.bumptech.glide.Glide
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.baseui.carousel.CarouselViewPager
import com.jaldara.cn.services.video.ScreenRotateVideoActivity
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.ExploreStore
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.network.data.ObleTorMember
import com.jaldara.cn.obletor.home.network.data.Storetype
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import com.jaldara.cn.obletor.home.ui.ObleTorHomeViewModel
import com.jaldara.cn.obletor.home.ui.nudge.BubbleTextView
import com.jaldara.cn.obletor.home.ui.widget.CustomVideoView

/**
 *  Widget adapter
 */
class ObleTorHomeAdapter(var data: MutableList<WidgetItem>, private val viewModel: ObleTorHomeViewModel, private val fragment: ObleTorHomeFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to each CoffeeBeanViewHolder when it is created and on to every CoffeeBeanAdapter it
     * builds, so it must be assigned before coffee-bean holders are created; a later assignment
     * does not reach holders that already exist.
     */
    var itemClickListener: ((CoffeeDetailBinding, CoffeeBeanAdapter,Int) -> Unit)? = null
    private val appState: MainApplication by lazy { MainApplication.instance }
    /**
     * Taken from the application context rather than an activity, so the views it inflates use the
     * application's theme.
     */
    private val inflater: LayoutInflater by lazy { appState.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }
    /**
     * Takes a holder from the task-center preloader if it holds one, so an already inflated view
     * can be reused; when there is no resource or it carries no view holder, a fresh
     * item_task_center binding is inflated into a new holder.
     */
    private fun getTaskCenterHolder(parent: ViewGroup): TaskCenterViewHolder {
        val preloadResource: PreloadResource? = ObleTorEntry.getInstance().taskCenterPreLoader.takeResource()
        return preloadResource?.viewHolder ?: let {
            val taskCenterItemBinding = DataBindingUtil.inflate<TaskCenterItemBinding>(inflater, R.layout.item_task_center, parent, false)
            TaskCenterViewHolder(taskCenterItemBinding)
        }
    }
    /**
     * Counts the items in data, which is a public mutable list, so any change to it must be
     * followed by the matching RecyclerView notify call for the rows to update.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Maps the item's type to the view-type number read by onCreateViewHolder. For example, a
     * MEMBER item gives 2 while a session token exists and 7 otherwise. Any type not listed,
     * including an unknown one, gives 5, the dash carousel.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when (item.type) {
            ObleTorHomeType.EXPLORESTORE.value -> 0
            ObleTorHomeType.COFFEEBEAN.value -> 1
            ObleTorHomeType.MEMBER.value -> if (appState.hasSessionToken()) 2 else 7
            ObleTorHomeType.ACTIVITYCARD.value -> 3
            ObleTorHomeType.STARCRUSH.value -> 4
            ObleTorHomeType.TASKCENTER.value -> 6
            else -> {
                5
            }
        }
    }

    /**
     * Chooses the bind call by the holder's class, not by the view type, so a preloaded
     * task-center holder is handled the same way as an inflated one. A holder of any other class
     * is left unbound. Only the dash holder receives the fragment and view model at bind time; the
     * others received theirs when they were created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExploreStoreViewHolder -> {
                holder.bind(data[position])
            }
            is CoffeeBeanViewHolder -> {
                holder.bind(data[position])
            }
            is LoginViewHolder -> {
                holder.bind(data[position])
            }
            is MemberViewHolder -> {
                holder.bind(data[position])
            }
            is StarActivityViewHolder -> {
                holder.bind(data[position])
            }
            is StarCrushViewHolder -> {
                holder.bind(data[position])
            }
            is StarDashViewHolder -> {
                holder.bind(data[position],fragment,viewModel)
            }
            is TaskCenterViewHolder -> {
                holder.bind(data[position])
            }
        }
    }

    /**
     * Each number must agree with getItemViewType. Type 0 and any number without its own branch
     * fall through to the explore-store row, and 6 goes through getTaskCenterHolder so that a
     * preloaded view can be reused.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                var coffeeBeanViewBinding = DataBindingUtil.inflate<MultiViewBinding>(inflater, R.layout.item_coffee_bean, parent, false)
                CoffeeBeanViewHolder(coffeeBeanViewBinding, viewModel,itemClickListener)
            }
            // Login state picks the view type: 2 for the member card and 7 for the login card, so
            // a recycled holder always matches the current login state.
            2 -> {
                var memberViewBinding = DataBindingUtil.inflate<UserProfileBinding>(inflater, R.layout.obletor_home_member, parent, false)
                MemberViewHolder(memberViewBinding, viewModel,fragment)
            }
            7 -> {
                var loginViewBinding = DataBindingUtil.inflate<ButtonTextBinding>(inflater, R.layout.obletor_home_login, parent, false)
                LoginViewHolder(loginViewBinding,fragment)
            }
            3 -> {
                var starActivityViewBinding = DataBindingUtil.inflate<CarouselHeaderBinding>(inflater, R.layout.item_star_activity, parent, false)
                StarActivityViewHolder(starActivityViewBinding)
            }
            4 -> {
                var layoutBinding = DataBindingUtil.inflate<CrushListBinding>(inflater, R.layout.item_star_crush, parent, false)
                StarCrushViewHolder(layoutBinding)
            }
            6 -> getTaskCenterHolder(parent)
            5 -> {
                var viewBinding = DataBindingUtil.inflate<CarouselCardBinding>(inflater, R.layout.item_stardash, parent, false)
                StarDashViewHolder(viewBinding)
            }
            else -> {
                var exploreStoreViewBinding = DataBindingUtil.inflate<CarouselBaseBinding>(inflater, R.layout.item_explore_store, parent, false)
                ExploreStoreViewHolder(exploreStoreViewBinding)
            }
        }
    }

    /**
     * Explore-store card: a header with a more button, want and been counters shown only to
     * signed-in users, and a carousel whose content, texts and click target depend on the store
     * type (image-text, video, or any other).
     */
    class ExploreStoreViewHolder(val binding: CarouselBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: WidgetItem) {
            // With no current activity the method returns before touching any view, so a recycled
            // row keeps whatever its previous binding left on screen.
            val activity = MainApplication.instance.currentBaseActivity ?: return
            binding.header.findViewById<AppCompatTextView>(R.id.tv_title).text = data.contentInfo?.title
            binding.header.findViewById<AppCompatTextView>(R.id.tv_subtitle).text = data.contentInfo?.subTitle
            binding.header.findViewById<AppCompatTextView>(R.id.tv_more).apply {
                text = data.contentInfo?.btnTitle
                onNoDoubleClick { ExploreStoreButtonClick(data, activity, this@apply).invoke() }
            }
            data.content?.exploreStore?.let { exploreStore ->
                if (MainApplication.instance.hasSessionToken()) {
                    binding.bottomDivider.findViewById<AppCompatTextView>(R.id.tv_want_no).text = exploreStore.likeCount.intOrZero().toString()
                    binding.bottomDivider.findViewById<AppCompatTextView>(R.id.tv_done_no).text = exploreStore.beenCount.intOrZero().toString()
                    binding.bottomDivider.apply {
                        visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.cl_want).onNoDoubleClick { ExploreStoreLikeClick(exploreStore, this@apply).invoke() }
                        findViewById<ConstraintLayout>(R.id.cl_went).onNoDoubleClick { ExploreStoreBeenClick(exploreStore, this@apply).invoke() }
                    }
                } else {
                    binding.bottomDivider.apply {
                        visibility = View.GONE
                    }
                }
                // Image-text and video stores fill descriptionView from mainTitle and titleView
                // from subheading. Any other type uses title and subTitle instead. Each text view
                // is hidden when its field is null, so a recycled row never shows a stale string.
                if (exploreStore.store?.type == Storetype.IMAGETEXT.value) {
                    if (exploreStore.store?.mainTitle != null) {
                        binding.descriptionView.apply {
                            visibility = View.VISIBLE
                            text = exploreStore.store?.mainTitle
                        }
                    } else {
                        binding.descriptionView.apply {
                            visibility = View.GONE
                        }
                    }
                    if (exploreStore.store?.subheading != null) {
                        binding.titleView.apply {
                            text = exploreStore.store?.subheading
                            visibility = View.VISIBLE
                        }
                    } else {
                        binding.titleView.apply {
                            visibility = View.GONE
                        }
                    }
                    // The cover image is shown only for a store that is neither image-text nor
                    // video and has isReserve equal to 1.
                    binding.coverImage.apply {
                        visibility = View.GONE
                    }
                } else {
                    if (exploreStore.store?.type == Storetype.PLAYVIDEO.value) {
                        binding.coverImage.apply {
                            visibility = View.GONE
                        }
                        if (exploreStore.store?.mainTitle != null) {
                            binding.descriptionView.apply {
                                visibility = View.VISIBLE
                                text = exploreStore.store?.mainTitle
                            }
                        } else {
                            binding.descriptionView.apply {
                                visibility = View.GONE
                            }
                        }
                        if (exploreStore.store?.subheading != null) {
                            binding.titleView.apply {
                                text = exploreStore.store?.subheading
                                visibility = View.VISIBLE
                            }
                        } else {
                            binding.titleView.apply {
                                visibility = View.GONE
                            }
                        }

                        // stop the inline video and play it full screen
                        binding.videoSpace.onNoDoubleClick {
                            // Looks the video view up inside the carousel at click time, because
                            // the carousel adapter creates it. If it is not a CustomVideoView, the
                            // safe cast yields null, the pause is skipped, and full-screen
                            // playback still starts.
                            val videoView = binding.viewpager.findViewById<View>(R.id.video_view) as? CustomVideoView
                            videoView?.pause()
                            ObleTorHomeFragment.setHomeType(ObleTorHomeType.EXPLORESTORE)
                            ScreenRotateVideoActivity.start(
                                    activity,
                                    exploreStore.store?.videoUrl ?: "",
                                    exploreStore.store?.mainTitle,
                                    exploreStore.store?.subheading,
                                    VideoShareInfo("wechat,moment", "link",
                                            exploreStore.store?.mainTitle ?: "",
                                            link = exploreStore.store?.videoUrl ?: "",
                                            imageUrl = exploreStore.store?.imageUrl ?: "")
                            )
                        }
                    } else {
                        if (exploreStore.store?.isReserve == 1) {
                            binding.coverImage.apply {
                                visibility = View.VISIBLE
                            }
                        } else {
                            binding.coverImage.apply {
                                visibility = View.GONE
                            }
                        }
                        if (exploreStore.store?.title != null) {
                            binding.descriptionView.apply {
                                visibility = View.VISIBLE
                                text = exploreStore.store?.title
                            }
                        } else {
                            binding.descriptionView.apply {
                                visibility = View.GONE
                            }
                        }
                        if (exploreStore.store?.subTitle != null) {
                            binding.titleView.apply {
                                text = exploreStore.store?.subTitle
                                visibility = View.VISIBLE
                            }
                        } else {
                            binding.titleView.apply {
                                visibility = View.GONE
                            }
                        }
                    }
                }

                // Every store type resets the same carousel settings on each bind, because the
                // holder may previously have shown a different store type.
                binding.viewpager.apply {
                    cornerType = CarouselViewPager.CornerType.RECT
                    withAutoPlay(true)
                    withEnableLoop(true)
                    indicatorMargin = DimensionUtils.dpToPx(4)
                    withIndicatorType(CarouselViewPager.IndicatorType.DOT_DOWN)
                    // A video store is shown as a one-page carousel whose single item is the store
                    // object itself, handed to VideoCarouselAdapter.
                    if (exploreStore.store?.type == Storetype.PLAYVIDEO.value) {
                        withAdapter(VideoCarouselAdapter())
                        listOf(exploreStore.store).let {
                            setData(it)
                        }
                    } else {
                        // fall back to the single store image when there are no carousel images
                        if (exploreStore.store?.type == Storetype.IMAGETEXT.value || exploreStore.store?.appRevampImages.isNullOrEmpty()) {
                            listOf(exploreStore.store?.imageUrl ?: "").let {
                                // This writes the single-image list back into the store object, so
                                // the item in the adapter's data keeps that list on later binds.
                                // For an image-text store the list always becomes just imageUrl,
                                // or an empty string when imageUrl is null.
                                exploreStore.store?.appRevampImages = it
                            }
                        }
                        // Both this branch and the video branch assign videoSpace a click handler,
                        // so a recycled holder never keeps the previous store type's action.
                        binding.videoSpace.onNoDoubleClick() {
                            openStoreDetail(exploreStore, activity)
                        }
                        withAdapter(BannerCarouselAdapter<String>())
                        withItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                            override fun onItemClick(pos: Int) {
                                openStoreDetail(exploreStore, activity)
                            }
                        })
                        setData(exploreStore.store?.appRevampImages ?: listOf(""))
                    }
                }
                // The carousel's shadow overlay is hidden after setup, on every bind that has
                // store data.
                binding.viewpager.viewBinding.shadowImage.setVisible(false)
            }
        }

        /**
         * Records the placement click whenever a store is present, marks the explore-store widget
         * as the home type, and sets the referer screen. Only then does it choose where to go. An
         * image-text store opens the share page. Any other type opens the web view only when
         * detailDpLink is non-null and non-empty; otherwise nothing opens, but the tracking and
         * screen properties above are already set.
         */
        fun openStoreDetail(
                exploreStore: ExploreStore,
                activity: BaseActivity
        ) {
            exploreStore.store?.let {
                ObleTorAnalytics.trackStoreOperationalPlacementClick(activity, it)
            }
            ObleTorHomeFragment.setHomeType(ObleTorHomeType.EXPLORESTORE)
            activity.setRefererScreenProperty(screenName = "ObleTorHomePage")
            when (exploreStore.store?.type) {
                Storetype.IMAGETEXT.value -> {
                    exploreStore.store?.let {
                        ExploreStoreNavigator.openStoreShare(activity, it)
                    }
                }
                else -> {
                    exploreStore.store?.detailDpLink?.let { link ->
                        if (link.isNotEmpty()) {
                            activity.setPreScreenProperty(screenName = "ObleTorHomePage")
                            ExploreStoreNavigator.openStoreWebView(activity, exploreStore.store?.detailDpLink)
                        }
                    }
                }
            }
        }
    }

    /**
     * Coffee-bean widget: a header with a more button, want and tasted counters, a horizontal bean
     * list with exposure tracking, and three possible error panels whose reload buttons request
     * fresh home data from the view model.
     */
    class CoffeeBeanViewHolder(private val binding: MultiViewBinding, val viewmodel: ObleTorHomeViewModel,val listener: ((CoffeeDetailBinding, CoffeeBeanAdapter,Int) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: WidgetItem) {
            val activity = MainApplication.instance.currentBaseActivity ?: return
            binding.firstView.apply {
                findViewById<AppCompatTextView>(R.id.tv_title).text = data.contentInfo?.title
                findViewById<AppCompatTextView>(R.id.tv_subtitle).text = data.contentInfo?.subTitle
                findViewById<AppCompatTextView>(R.id.tv_more).apply {
                    text = data.contentInfo?.btnTitle
                    onNoDoubleClick { CoffeeBeanTextClick(activity, this@apply, data).invoke() }
                }
            }
            binding.stores.apply {
                // return@apply leaves only this apply block. When coffeeBean is null, the labels
                // stay unset but the rest of bind still runs, and the blocks below skip themselves
                // through their own null checks.
                val dataInfo = data.content?.coffeeBean ?: return@apply
                findViewById<AppCompatTextView>(R.id.tv_want).text = resources.getString(R.string.obletor_wish_try)
                findViewById<AppCompatTextView>(R.id.tv_want_no).text = dataInfo.likeCount.intOrZero().toString()
                findViewById<AppCompatTextView>(R.id.tv_unit).text = resources.getString(R.string.obletor_types)
                findViewById<AppCompatTextView>(R.id.tv_done).text = resources.getString(R.string.obletor_tasted)
                findViewById<AppCompatTextView>(R.id.tv_done_no).text = dataInfo.beenCount.intOrZero().toString()
                findViewById<AppCompatTextView>(R.id.tv_went_unit).text = resources.getString(R.string.obletor_types)
            }
            data.content?.coffeeBean?.bean?.let { coffeeDetailInfo ->
                binding.recyclerView.apply {
                    // Each bind builds a new CoffeeBeanAdapter with the listener captured when the
                    // holder was created, and attaches a new ExposureTracker to the same list.
                    adapter = CoffeeBeanAdapter(coffeeDetailInfo,listener)
                    ExposureTracker().attach(this, BeanListItemClick(activity, coffeeDetailInfo))
                }
            }
            data.content?.coffeeBean?.let { coffeeBeanInfo ->
                if (MainApplication.instance.hasSessionToken()) {
                    binding.stores.apply {
                        setVisible(true)
                        findViewById<AppCompatTextView>(R.id.tv_want_no).text = coffeeBeanInfo.likeCount.intOrZero().toString()
                        findViewById<AppCompatTextView>(R.id.tv_done_no).text = coffeeBeanInfo.beenCount.intOrZero().toString()
                    }
                    binding.stores.findViewById<ConstraintLayout>(R.id.cl_want).onNoDoubleClick { LikeLinkClick(activity, coffeeBeanInfo).invoke() }
                    binding.stores.findViewById<ConstraintLayout>(R.id.cl_went).onNoDoubleClick { BeenLinkClick(activity, coffeeBeanInfo).invoke() }
                } else {
                    binding.stores.setVisible(false)
                }
                // errorInfo.type picks which error panel appears: "all" shows secondView, "top"
                // shows fourthView, "bottom" shows thirdView. A null errorInfo or type matches
                // none of these. All panels are hidden first, then the matching one is shown.
                binding.secondView.setVisible(false)
                binding.thirdView.setVisible(false)
                binding.fourthView.setVisible(false)
                if(coffeeBeanInfo.errorInfo?.type.equals("all")){
                    binding.secondView.apply {
                        setVisible(true)
                        findViewById<AppCompatTextView>(R.id.tv_error).text = coffeeBeanInfo.errorInfo?.message
                        // Each reload button marks the coffee-bean widget as the home type and
                        // then calls getHomeData, which reloads the whole home page, not just this
                        // widget.
                        findViewById<AppCompatButton>(R.id.ab_reload).onNoDoubleClick {
                            ObleTorHomeFragment.setHomeType(ObleTorHomeType.COFFEEBEAN)
                            viewmodel.getHomeData()
                        }
                    }
                }else{
                    if(coffeeBeanInfo.errorInfo?.type.equals("top")){
                        binding.fourthView.apply {
                            setVisible(true)
                            findViewById<AppCompatTextView>(R.id.tv_error).text = coffeeBeanInfo.errorInfo?.message
                            findViewById<AppCompatButton>(R.id.ab_reload).onNoDoubleClick {
                                ObleTorHomeFragment.setHomeType(ObleTorHomeType.COFFEEBEAN)
                                viewmodel.getHomeData()
                            }
                        }
                    }else{
                        if(coffeeBeanInfo.errorInfo?.type.equals("bottom")){
                            binding.thirdView.apply {
                                setVisible(true)
                                findViewById<AppCompatTextView>(R.id.tv_error).text = coffeeBeanInfo.errorInfo?.message
                                findViewById<AppCompatButton>(R.id.ab_reload).onNoDoubleClick {
                                    ObleTorHomeFragment.setHomeType(ObleTorHomeType.COFFEEBEAN)
                                    viewmodel.getHomeData()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Member card for signed-in users: points, title, avatar, slogan, tier-colored level icon and
     * progress bar, and a rotating nudge bubble, each wired to its own entry point.
     */
    class MemberViewHolder(private val binding: UserProfileBinding, private val viewmodel: ObleTorHomeViewModel,private val mfragment: ObleTorHomeFragment) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is constructed, so the tier used for colors and the progress
         * bar is the session's tier at creation time, not at each bind.
         */
        private val tierInfo: UserProfile = MainApplication.instance.session
        /**
         * One observer per holder, so that bind can remove it and register it again without adding
         * duplicates. It reloads the avatar whenever the customer LiveData emits.
         */
        private val customerObserver = Observer<Customer> { customer -> refreshAvatar(binding, customer) }
        fun bind(data: WidgetItem) {
            data.content?.member?.let {
                // A missing starPoints shows as 0.0. Because the value is a Double converted with
                // toString, 120.0 points show as "120.0".
                binding.pointsText.text = (it.starPoints ?: 0.0).toString()
                binding.titleText.text = it.title
                MainApplication.instance.currentBaseActivity?.let { activity ->
                    MainApplication.instance.cache.customerLiveData.removeObserver(customerObserver)
                    // Observed with the activity as lifecycle owner, so LiveData stops delivering
                    // once that activity is destroyed. The removal on the line above keeps
                    // rebinding from stacking registrations.
                    MainApplication.instance.cache.customerLiveData.observe(activity, customerObserver)
                    binding.avatar.apply {
                        onNoDoubleClick {
                            ObleTorHomeFragment.setHomeType(ObleTorHomeType.MEMBER)
                            mfragment.trackEvent("PersonalInfoEntry_Click", mfragment.preScreenProperties + mapOf("button_name" to "头像"))
                            mfragment.setPreScreenProperty(screenName = "ObleTorHomePage")
                            ObleTorEntry.getInstance().accountService?.goToRevampProfileEditorActivity(activity)
                        }
                        loadImages()
                    }
                    // When the slogan is enabled, tvSubtitle shows it in quotes and subtitleText
                    // turns INVISIBLE; otherwise subtitleText shows it unquoted and tvSubtitle
                    // turns INVISIBLE. INVISIBLE keeps both views in the layout, so the card does
                    // not shift between the two states. Either view opens the coffee card.
                    if (it.coffeeSloganEnable == true) {
                        binding.tvSubtitle.apply {
                            visibility = View.VISIBLE
                        }
                        binding.subtitleText.apply {
                            visibility = View.INVISIBLE
                        }
                        binding.tvSubtitle.apply {
                            text = "\"" + it.coffeeSlogan + "\""
                            onNoDoubleClick {
                                ObleTorHomeFragment.setHomeType(ObleTorHomeType.MEMBER)
                                openCoffeeCard(it, activity)
                            }
                        }
                    } else {
                        binding.tvSubtitle.apply {
                            visibility = View.INVISIBLE
                        }
                        binding.subtitleText.apply {
                            visibility = View.VISIBLE
                            text = it.coffeeSlogan
                            onNoDoubleClick {
                                ObleTorHomeFragment.setHomeType(ObleTorHomeType.MEMBER)
                                openCoffeeCard(it, activity)
                            }
                        }
                    }

                    binding.clStar.apply {
                        onNoDoubleClick {
                            ObleTorHomeFragment.setHomeType(ObleTorHomeType.MEMBER)
                            mfragment.trackEvent("MemberBenefitsEntry_Click", mfragment.preScreenProperties + mapOf("button_name" to "会员权益"))
                            activity.setRefererScreenProperty(screenName = "ObleTorHomePage")
                            DeepLinkIntentBuilder(activity, "sbux://account.activity/member_detail").open()
                        }
                    }
                    // The tier string is uppercased before the lookup, so it matches the uppercase
                    // upperLevelName values whatever its original case.
                    binding.levelIcon.setColorFilter(
                            ContextCompat.getColor(activity, getTierColorRes(tierInfo.loyaltyTier.uppercase()))
                    )

                    binding.progressBar.let { progressBar ->
                        if (tierInfo.loyaltyTier.uppercase() == MemberTierConfig.MemberTier.GOLD.upperLevelName) {
                            progressBar.visibility = View.INVISIBLE
                        } else {
                            progressBar.visibility = View.VISIBLE
                        }
                        // A null progress becomes 0F. Otherwise the value is converted to Float
                        // unchanged, so its range is whatever the server sends.
                        progressBar.progress = it.progress?.toFloat() ?: 0F
                        progressBar.progressColor = ContextCompat.getColor(activity, getTierColorRes(tierInfo.loyaltyTier.uppercase()))
                        progressBar.progressBackgroundColor = ContextCompat.getColor(
                                activity, getProgressBackgroundColorRes(tierInfo.loyaltyTier.uppercase())
                        )
                    }
                    // A null or empty nudge list hides the nudge area. The let block ends in an if
                    // with no else, which evaluates to Unit and never to null, so the elvis branch
                    // runs only when there are no nudges.
                    it.nudge?.takeIf { it.isNotEmpty() }?.let { nudges ->
                        binding.nudge.root.setVisible(true)
                        binding.nudge.nudgeFlipper.setNudges(nudges, viewmodel)
                        binding.nudge.bubble.apply {
                            // Posted so that the bubble and progress bar have been laid out and
                            // their widths are non-zero by the time the arrow position is computed
                            // from them.
                            post {
                                alignNudgeArrow(this, binding)
                            }
                        }
                        // With a single nudge there is nothing to rotate, so flipping starts only
                        // for two or more.
                        if (it.nudge?.size.intOrZero() > 1) {
                            binding.nudge.nudgeFlipper.startFlipping()
                        }
                    } ?: binding.nudge.root.setVisible(false)
                }
            }
        }

        /**
         * Gives the bubble the progress bar's background color, then sets the arrow from the
         * bubble's width minus half the bar's width. For example, a 300 px bubble over a 200 px
         * bar puts the arrow at 200 px. It requests a new layout so the change is drawn.
         */
        private fun alignNudgeArrow(
                bubble: BubbleTextView,
                binding: UserProfileBinding
        ) {
            bubble.bubbleColor = binding.progressBar.progressBackgroundColor

            bubble.mArrowPosition = (bubble.width - binding.progressBar.width / 2).toFloat()
            bubble.requestLayout()
        }

        /**
         * The customer value is not used; any emission simply reloads the avatar images.
         */
        private fun refreshAvatar(
                binding: UserProfileBinding,
                customer: Customer?
        ) {
            binding.avatar.loadImages()
        }

        /**
         * WELCOME, GREEN and GOLD each have their own color, and any other tier string falls back
         * to the GOLD color.
         */
        private fun getTierColorRes(tierLevel: String): Int {
            return when (tierLevel) {
                MemberTierConfig.MemberTier.WELCOME.upperLevelName -> R.color.appres_tertiary_label_color
                MemberTierConfig.MemberTier.GREEN.upperLevelName -> R.color.appres_starbucks_app_green
                MemberTierConfig.MemberTier.GOLD.upperLevelName -> R.color.msr_digital_gold
                else -> R.color.msr_digital_gold
            }
        }

        /**
         * Only WELCOME and GOLD have their own background; GREEN and any unknown tier share the
         * light green one.
         */
        private fun getProgressBackgroundColorRes(tierLevel: String): Int {
            return when (tierLevel) {
                MemberTierConfig.MemberTier.WELCOME.upperLevelName -> R.color.gray_E1E2E3
                MemberTierConfig.MemberTier.GOLD.upperLevelName -> R.color.gold_F2EDDE
                else -> R.color.appres_light_green
            }
        }

        /**
         * Logs the click with the slogan as button name, or an empty string when the slogan is
         * null, and then opens the coffee card screen through the mop API.
         */
        private fun openCoffeeCard(
                obletorMember: ObleTorMember,
                activity: BaseActivity
        ) {
            mfragment.trackEvent("CoffeecardEntry_Click", mfragment.preScreenProperties + mapOf("button_name" to (obletorMember.coffeeSlogan ?: "")))
            ObleTorEntry.getInstance().mopApi.goToCoffeeCardActivity(activity)
        }
    }

    /**
     * Shown instead of the member card when there is no session token.
     */
    class LoginViewHolder(private val binding: ButtonTextBinding, private val mfragment: ObleTorHomeFragment) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Does nothing when the item has no member content. The click records the event and clears
         * the home type before starting login, but only when a current activity exists.
         */
        fun bind(data: WidgetItem) {
            data.content?.member?.let {
                binding.titleText.text = it.title
                binding.subtitleText.text = it.subtitle
                binding.button.apply {
                    text = it.button
                    onNoDoubleClick {
                        mfragment.trackEvent("LoginRegistEntry_Click", mfragment.preScreenProperties + mapOf("button_name" to (it.button ?: "")))
                        MainApplication.instance.currentBaseActivity?.let { activity ->
                            ObleTorHomeFragment.setHomeType(null)
                            ExploreStoreNavigator.requireLogin(activity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Activity-card widget: a header whose action is either an image button or a text button plus
     * arrow, above an auto-playing looped carousel of activities without an indicator.
     */
    class StarActivityViewHolder(private val binding: CarouselHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: WidgetItem) {
            val activity = MainApplication.instance.currentBaseActivity ?: return
            binding.header.findViewById<AppCompatTextView>(R.id.tv_title).text = data.contentInfo?.title
            binding.header.findViewById<AppCompatTextView>(R.id.tv_subtitle).text = data.contentInfo?.subTitle
            // A non-empty btnImg takes priority: the image button is loaded and shown, and the
            // text button and arrow become INVISIBLE. Otherwise the text button appears only with
            // a non-empty btnTitle, and the arrow only when isShowArrowHead equals 1. The text
            // button and the arrow get different click handlers.
            if (data.contentInfo?.btnImg.isNotEmptyString()) {
                binding.header.findViewById<AppCompatImageView>(R.id.iv_btn).apply {
                    Glide.with(this).load(data.contentInfo?.btnImg).into(this)
                    onNoDoubleClick { ActivityCardButtonClick(activity, data).invoke() }
                }
                binding.header.findViewById<AppCompatImageView>(R.id.iv_btn).setVisible(true)
                binding.header.findViewById<AppCompatTextView>(R.id.tv_more).visibility = View.INVISIBLE
                binding.header.findViewById<AppCompatImageView>(R.id.iv_arrow).visibility = View.INVISIBLE
            } else {
                if (data.contentInfo?.btnTitle.isNotEmptyString()) {
                    binding.header.findViewById<AppCompatTextView>(R.id.tv_more).apply {
                        text = data.contentInfo?.btnTitle
                        setVisible(true)
                        onNoDoubleClick { ActivityCardTrackedClick(activity, data).invoke() }
                    }
                } else {
                    binding.header.findViewById<AppCompatTextView>(R.id.tv_more).visibility = View.INVISIBLE
                }
                binding.header.findViewById<AppCompatImageView>(R.id.iv_btn).setVisible(false)
                binding.header.findViewById<AppCompatImageView>(R.id.iv_arrow).apply {
                    setVisible(data.contentInfo?.isShowArrowHead == 1)
                    onNoDoubleClick { ActivityCardUntrackedClick(activity, data).invoke() }
                }
            }
            // With no activity list, the carousel is left as the previous binding set it; the
            // header above is still refreshed.
            data.content?.starActivity?.activity?.let { activities ->
                binding.viewpager.apply {
                    withAutoPlay(true)
                    withEnableLoop(true)
                    showIndicator = false
                    withAdapter(ActivityListAdapter<com.jaldara.cn.obletor.home.network.data.ActivityModel>())
                    withItemClickListener(ActivityCardListItemClick(activity, activities))
                    setData(activities)
                }
                binding.viewpager.viewBinding.shadowImage.setVisible(false)
            }
        }
    }

    /**
     * Star-crush widget: a header with a more button and an optional colored tag, above a list
     * whose item exposures are tracked.
     */
    class StarCrushViewHolder(private val binding: CrushListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: WidgetItem) {
            val activity = MainApplication.instance.currentBaseActivity ?: return
            binding.header.findViewById<AppCompatTextView>(R.id.tv_title).text = data.contentInfo?.title
            binding.header.findViewById<AppCompatTextView>(R.id.tv_subtitle).text = data.contentInfo?.subTitle
            binding.header.findViewById<AppCompatTextView>(R.id.tv_more).apply {
                text = data.contentInfo?.btnTitle
                onNoDoubleClick { StarCrushClick(activity, data).invoke() }
            }
            data.content?.let {
                it.starCrush?.let { starCrush ->
                    if (starCrush.tag?.title?.isNotEmpty() == true) {
                        binding.header.findViewById<AppCompatTextView>(R.id.tv_tag).apply {
                            maxWidth = DimensionUtils.dpToPx(80)
                            text = starCrush.tag?.title
                            setVisible(true)
                            setTextColor(Color.parseColor(starCrush.tag?.color))
                            (ContextCompat.getDrawable(context, R.drawable.bg_crush_tag_radius_9) as GradientDrawable)
                                    .apply {
                                        setColor(Color.parseColor(starCrush.tag?.backgroundColor))
                                    }.let { background = it }
                        }
                    } else {
                        binding.header.findViewById<AppCompatTextView>(R.id.tv_tag).setVisible(false)
                    }
                    binding.rvCrush.apply {
                        adapter = StarCrushAdapter(starCrush)
                        ExposureTracker().let { exposureTracker ->
                            exposureTracker.attach(this, StarCrushExposureTracker(starCrush, activity))
                            // Each bind creates a new tracker, attaches it, and runs one exposure
                            // check 400 ms later, which gives the new adapter time to lay out its
                            // rows before visibility is measured.
                            this.postDelayed({
                                exposureTracker.checkExposure()
                            }, 400)
                        }
                    }
                }
            }
        }
    }

    /**
     * Dash widget: an auto-playing looped card carousel without an indicator, whose adapter gets
     * the view model and the inner pager so that cards can work with both.
     */
    class StarDashViewHolder(private val binding: CarouselCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: WidgetItem, fragment: ObleTorHomeFragment, viewModel: ObleTorHomeViewModel) {
            val activity = MainApplication.instance.currentBaseActivity ?: return
            data.content?.starDash?.starDash?.let { activities ->
                binding.vpCard.apply {
                    withAutoPlay(true)
                    withEnableLoop(true)
                    withAutoScrollInterval(5)
                    showIndicator = false
                    withAdapter(HomeDashAdapter<com.jaldara.cn.obletor.home.network.data.DashItem>(viewModel, this@apply.viewBinding.viewPager))
                    withItemClickListener(StarDashItemClick(activity, activities))
                    setData(activities)
                    // The off-screen page limit is set to the number of cards, so every card page
                    // stays built instead of being created and destroyed while the carousel
                    // scrolls.
                    viewBinding.viewPager.offscreenPageLimit = activities.size
                }
                binding.vpCard.viewBinding.shadowImage.setVisible(false)
            }
        }
    }
}
