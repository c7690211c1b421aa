/*
 * Shows the home screen as a list of widgets driven by the shared view model, and opens the
 * coffee-bean detail page when a bean is tapped. Each homeWidgets emission goes to the task-center
 * preloader, a subset of widget types is stored as a cache, and task-center items are then kept or
 * dropped depending on whether the preloader reports ready. The resulting list builds the adapter
 * once and is diffed into it afterwards. The static pendingHomeType chooses which section is
 * refetched when the fragment resumes or is shown again, and it is cleared when a single-widget
 * update arrives. Scroll events play or pause the explore-store video, and an exposure tracker
 * sends analytics for each widget type.
 */
package com.jaldara.cn.obletor.home.ui

import unnamed.ObleTorHomeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.shared.core.base.analytics.sensor.AnalyticsDefaults
import app.util2.findActivity
import app.util2.observeNonNull
import ui.extensions.orFalse
import ui.extensions.orZero
import app.util2.runIfAlive
import app.network.http.NetworkType
import app.shared.core.base.network.isNetworkAvailable
import app.shared.core.base.network.networkStatus
import app.shared.core.base.router.Navigator
import app.obletor.ObleTorEntry as ObleTorPreloadManager
import app.tracking.obletor.ObleTorAnalytics
import app.shared.core.obletor.bean.data.local.OpenedCoffeeBeans
import app.coffee.ui.CoffeeBeanAdapter
import app.coffee.ui.CoffeeBeanAnimator as CoffeeBeanOpenAnimator
import app.obletor.databinding.ObleTorHomeBinding as FragmentObleTorHomeBinding
import app.obletor.databinding.CoffeeDetailBinding as ItemCoffeeLayoutBinding
import app.explore.exposure.ExposureListener
import app.explore.exposure.ExposureTracker as RecyclerExposureHelper
import app.shared.core.obletor.util.view.ObleTorVideoManager
import app.webview.cache.VisibilityChecker
import app.util2.isFullyVisible
import app.util2.setVisible
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.jsbridge.model.LifeCycleEvent
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailActivity
import com.jaldara.cn.obletor.home.network.data.Bean
import com.jaldara.cn.obletor.home.network.data.HomeWidgets
import com.jaldara.cn.obletor.home.network.data.StarCrush
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.network.data.Store
import com.jaldara.cn.obletor.home.network.data.Storetype
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import com.jaldara.cn.obletor.home.ui.widget.CustomVideoView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Observers are registered in onActivityCreated, which runs after onCreateView and onViewCreated,
 * so binding and viewLifecycleOwner already exist when they are attached.
 */
@AndroidEntryPoint
@NBSInstrumented
class ObleTorHomeFragment : Hilt_ObleTorHomeFragment(){

  /**
   * pendingHomeType lives in the companion, so every instance shares it and it outlives a
   * recreated fragment; setHomeType writes it and the widgetItem observer resets it to null.
   */
  companion object {
    private var pendingHomeType: ObleTorHomeType? = null
    fun setHomeType(type: ObleTorHomeType?) {
      pendingHomeType = type
    }
  }


  /**
   * Assigned in onCreateView; reading it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentObleTorHomeBinding
  /**
   * Set true in onViewCreated and cleared by the first loading=true emission after that.
   */
  var viewReady = false
  /**
   * Stays null until the first non-null filtered widget list arrives; later lists go through
   * updateWidgets instead of creating a new adapter.
   */
  private var adapter: ObleTorHomeAdapter? = null
  /**
   * Holds the animator for the last covered-bean tap; its resultReceiver is passed to the detail
   * page, and it is set to null on the uncovered path.
   */
  private var beanAnimationHolder: CoffeeBeanOpenAnimator? = null
  /**
   * Scoped to the hosting activity, so other fragments of the same activity share this instance.
   */
  val vm: ObleTorHomeViewModel by activityViewModels()

  /**
   * Only widgets of these three types go into the stored copy that loadWidgetsIfEmpty later
   * restores.
   */
  private  val visibleTypes = listOf(
    ObleTorHomeType.EXPLORESTORE.value,
    ObleTorHomeType.COFFEEBEAN.value,
    ObleTorHomeType.MEMBER.value
  )
  /**
   * Attached to the list in setupWidgetExposure and reset in onDestroyView.
   */
  private val scrollListener = RecyclerExposureHelper()
  /**
   * 预加载协同器，负责管理 TaskCenter 等 WebView 预加载逻辑
   */
  private val preloadManager by lazy { ObleTorPreloadManager.getInstance() }

  /**
   * Builds a new property object with the page name on every read.
   */
  override val commonProperty: CommonProperty
    get() = CommonProperty("ObleTorHomePage")


  // 查找需要播放视频的探店卡片位置
  private  fun findExploreVideoIndex(): Int {
    // Returns -1 when there is no adapter yet or no card matches.
    val currentList = adapter?.data ?: return -1
    // Only the first match counts; if cards 2 and 5 both play video, 2 is returned.
    currentList.forEachIndexed { index, item ->
      if (item.type == ObleTorHomeType.EXPLORESTORE.value &&
        item.content?.exploreStore?.store?.type?.equals(Storetype.PLAYVIDEO.value) == true
      ) {
        return index
      }
    }
    return -1
  }



  /**
   * 检查并修复空的 Widgets 数据
   */
  private  fun loadWidgetsIfEmpty() {
    // Also true when the LiveData value is null, not only when the list is empty.
    val shouldFix = vm.homeWidgets.value?.widgets.isNullOrEmpty()
    if (shouldFix) {
      val cached = vm.getStoredHomeWidgets()
      // The cache is used only when it holds at least one widget. It is pushed to both the
      // preloader's observer and homeWidgetsData.
      if (!cached?.widgets.isNullOrEmpty()) {
        preloadManager.homeWidgetsObserver.value = cached
        vm.homeWidgetsData.value  = cached
      }
    }
  }



  // STARCRUSH 展示形式
  fun getCrushDisplayForm(crush: StarCrush?): String {
    // With layout "single", a first item of productType "Banner" gives "banner" and any other
    // first item gives "单个商品". A null first item also gives "单个商品", because the nullable equals
    // returns false. Any other layout, including null, gives "多个商品".
    val content = crush?.list?.firstOrNull()
    val layout = crush?.layout ?: ""
    return when (layout) {
      "single" -> {
        if (content?.productType.equals("Banner")) "banner" else "单个商品"
      }
      else -> {
        "多个商品"
      }
    }
  }

  /**
   * 过滤任务中心相关的小部件
   * @param widgets 原始小部件数据
   * @return 过滤后的小部件列表
   */
  private  fun filterTaskCenterWidgets(widgets: HomeWidgets?): List<WidgetItem>? {

// 1. 尝试获取完整的widgets列表
    val filteredWidgets = when {
      // A valid task-center widget with readyData true keeps the full list. A valid one that is
      // not ready clears the old preload, starts a new render and returns the list without it. No
      // valid widget falls through to the run block below.
      widgets?.getValidTaskCenterWidget() != null -> {
        // Comparing with true treats a null readyData value as not ready.
        if(true == preloadManager.taskCenterPreLoader.readyData.value)widgets.widgets
        else{
          preloadManager.clearTaskCenterPreloadData()
          preloadManager.taskCenterPreLoader.render(activity, widgets)
          widgets.findWidgetsWithoutTaskCenter()
        }
      }
      else -> null
    }

    // 2. 如果上面没有获取到有效数据（filteredWidgets 为 null），则处理 findWidgetsWithoutTaskCenter() 的结果
    return filteredWidgets ?: run {
      preloadManager.clearTaskCenterPreloadData()
      widgets?.findWidgetsWithoutTaskCenter()
    }
  }




  private fun handleItemClick(
    scrollView: NestedScrollView,
    coverLayout: FrameLayout,
    itemBinding: ItemCoffeeLayoutBinding,
    coffeeBeanAdapter: CoffeeBeanAdapter?,
    position: Int
  ) {
    // Nothing happens when the tapped item carries no bean.
    val bean = itemBinding.state?.coffeeBean ?: return
    binding.viewModel?.let {
      // Refreshes beanCount before leaving, so onResume compares against the count as it was at
      // tap time.
      it.beanCount = OpenedCoffeeBeans.getIds().orEmpty().size
    }
    AnalyticsDefaults.trackPageView(this, "ObleTorHomePage")

    if (itemBinding.state?.isShowCover == true) {
      // Clears the container before inflating a fresh cover, so repeated taps do not stack cover
      // views.
      coverLayout.removeAllViews()
      coverLayout.addView(
        LayoutInflater.from(activity).inflate(R.layout.item_coffee_cover_layout, null)
      )

      // The cover is placed at the image's window position shifted by the scroll offset; window y
      // 300 with scrollY 500 gives a cover y of 800.
      val location = IntArray(2).apply {
        itemBinding.beanImage.getLocationInWindow(this)
      }
      val (x, y) = location[0] to location[1]
      coverLayout.apply {
        this.x = x.toFloat()
        this.y = y.toFloat() + scrollView.scrollY
      }

      lifecycleScope.launch {
        // The detail request starts before the open animation so both run at once. After
        // 5000 ms withTimeoutOrNull yields null, and the page opens without a prefetched detail.
        val deferred = async {
          withTimeoutOrNull(5000L) {
            vm.getCoffeeBeanDetail(bean.beanId, bean.beanCode)
          }
        }

        // Built after the request is started, so the network call and the unpack animation
        // overlap.
        beanAnimationHolder = CoffeeBeanOpenAnimator(
          coverLayout,
          itemBinding,
          bean,
          coffeeBeanAdapter,
          position
        )
        beanAnimationHolder?.initViews()
        // When the animator invokes this callback, the page waits for the detail. The detail may
        // already be done, or null after the timeout.
        beanAnimationHolder?.startUnpackAnimation {
          lifecycleScope.launch {
            // The detail goes into a static field on the detail activity, and the same value is
            // also passed to the launcher.
            CoffeeBeanDetailActivity.cachedDetail = deferred.await()
            launchCoffeeBeanDetailActivity(bean, CoffeeBeanDetailActivity.cachedDetail)
          }
        }
      }
    } else {
      // Clearing the holder and the static detail keeps a stale receiver or detail from an earlier
      // covered tap off this launch, which uses a slide transition instead.
      beanAnimationHolder = null
      CoffeeBeanDetailActivity.cachedDetail = null
      launchCoffeeBeanDetailActivity(bean, null)
      activity?.overridePendingTransition(
        R.anim.slide_in_left,
        R.anim.slide_out_right
      )
    }
  }

  /**
   * Called from updateWidgets whenever the new list contains a STARDASH widget.
   */
  private fun requestTaskCenterRefresh() {

    vm.readyState.value = true

  }

  /**
   * 向任务中心 WebView 发送 resume 事件
   */
  private  fun refreshTaskCenterItem(oldItem: WidgetItem? = null, newItem: WidgetItem) {
    // A resume event is sent when there is no old item and the new one has a task-center URL, or
    // when the old item is a task center whose URL equals the new one's. Both cases also need a
    // session token.
    val hasTaskCenterUrl = oldItem == null && newItem.content?.taskCenter?.url != null
    val isSameTaskCenterUrl = oldItem?.isTaskCenter().orFalse()
      && oldItem?.content?.taskCenter?.url == newItem.content?.taskCenter?.url

    if (app.hasSessionToken()
      && (hasTaskCenterUrl || isSameTaskCenterUrl)
    ) {
      runIfAlive(context?.findActivity()) {
        preloadManager.taskCenterPreLoader.preloadResource?.webView?.sendLifeCycle(LifeCycleEvent.resumeEvent("")) {
        }
      }
    }
  }

  /**
   * 清除任务中心预加载数据，或移除任务中心小部件
   */
  private fun handleTaskCenterForActivity(it: FragmentActivity) {

    // Online, only the preload data is cleared. Offline, the current widgets minus the task center
    // are published to homeWidgetsData.
    if (it.isNetworkAvailable()) {
      preloadManager.clearTaskCenterPreloadData()
    } else {
      val firstWidgets = vm.homeWidgets.value

      val noTkWidgets = firstWidgets?.findWidgetsWithoutTaskCenter()
      vm.homeWidgetsData.value = HomeWidgets(noTkWidgets)
    }

  }

  /**
   * Resume 时处理任务中心数据
   */
  private fun preloadTaskCenterOnResume() {
    // When the preloaded task-center view is fully on screen, the resume handling is skipped so
    // the visible card is left alone.
    val isNorefreshingCurrentTaskCenter = preloadManager.taskCenterPreLoader.preloadResource?.viewHolder?.binding?.root
      ?.isFullyVisible().orFalse()
    if (app.hasSessionToken()
      && !isNorefreshingCurrentTaskCenter ){
      // Skips finishing or destroyed activities.
      activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
        handleTaskCenterForActivity(it)
      }
    }
  }

  private  fun applyPendingHomeType() {
    // A null or unlisted type triggers the full home load. The type is not cleared here, so each
    // resume repeats the same partial fetch until a widgetItem arrives.
    when (pendingHomeType) {
      ObleTorHomeType.STARDASH -> {
        vm.getHomeStarDashData()
      }
      ObleTorHomeType.STARCRUSH -> { vm.getHomeStarCrushData() }
      ObleTorHomeType.ACTIVITYCARD -> { vm.getHomeStarActivityData() }
      ObleTorHomeType.COFFEEBEAN -> { vm.getHomeBeanData() }
      ObleTorHomeType.MEMBER -> { vm.getHomeUserInfoData() }
      ObleTorHomeType.EXPLORESTORE -> { vm.getHomeStoreData() }
      ObleTorHomeType.TASKCENTER -> { vm.getHomeTaskCenterData() }
      else -> { vm.getHomeData() }
    }
  }

  /**
   * 若任务已展示,则移除该元素
   */
  private fun removeTaskCenterItem() {
    // The object is found in adapter data, while the notified position comes from
    // findTaskCenterIndex on the view model's widget list.
    val existingTaskCenter = adapter?.data ?.firstOrNull { it.isTaskCenter() }
    if (existingTaskCenter != null) {
      vm.homeWidgets.value?.let { widgets ->
        val index = widgets.findTaskCenterIndex()
        adapter?.data?.remove(existingTaskCenter)
        adapter?.notifyItemRemoved(index)
      }
    }
  }


  /**
   * [Lifecycle] 初始化 ViewModel 的 LiveData 观察者.
   * 当 ViewModel 内部的 LiveData 发生变化时，会回调对应的函数.
   * 主要包括数据加载状态、数据更新、各种状态的变化等.
   */
  fun initObserver() {
    // Replaces each widget whose type equals the incoming item's type. For example, [MEMBER,
    // COFFEEBEAN] with a new COFFEEBEAN item becomes [MEMBER, newCOFFEEBEAN]. A null item drops
    // only the widgets whose type is null.
    vm.widgetItem.observe(viewLifecycleOwner) { item ->
      val list = ArrayList<WidgetItem>()
      // When homeWidgetsData holds no list, an empty HomeWidgets is published.
      vm.homeWidgetsData.value?.widgets?.forEach { widget ->
        if (widget.type.equals(item?.type)) {
          if (item != null) {
            list.add(item)
          }
        } else {
          list.add(widget)
        }
      }
      vm.homeWidgetsData.value = HomeWidgets(list)
      pendingHomeType = null
    }
    // The first loading=true after view creation only clears viewReady. Every other emission,
    // including a later true, stops the pull-to-refresh spinner if it is showing.
    vm.loading.observe(viewLifecycleOwner) {
      if (it && viewReady) {
        viewReady = false
      } else if (binding.refreshLayout.isRefreshing) {
        binding.refreshLayout.isRefreshing = false
      }
    }

    // Acts only on a nudge with a non-empty destination; it tracks the click with the label in the
    // current locale and then navigates.
    vm.nudge.observe(viewLifecycleOwner) { nudge ->
      if (nudge != null && !nudge.destination.isNullOrEmpty()) {
        val nudgeContent = if (app.isLocaleEnabled()) {
          nudge.label?.zh ?: ""
        } else {
          nudge.label?.en ?: ""
        }
        trackEvent(
          "ObleTor_Nudge_Click",
          preScreenProperties + mapOf("nudge_content" to nudgeContent)
        )
        Navigator.navigate(requireActivity(), nudge.destination ?: "")
      }
    }
    // The preloader renders the raw widgets first; the stored copy and the adapter list are then
    // derived from the same emission.
    vm.homeWidgets.observe(viewLifecycleOwner) { widgets ->
      activity?.let { preloadManager.taskCenterPreLoader.render(it, widgets) }
      val visibleWidgets = widgets?.widgets?.filter { visibleTypes.contains(it.type) }
      // The stored copy keeps only visibleTypes, so task center and other types are never restored
      // from the cache.
      vm.setStoredHomeWidgets(HomeWidgets(visibleWidgets))
      val recyclerView = binding.recyclerView
      val newWidgets = filterTaskCenterWidgets(widgets)
      if (newWidgets != null) {
        val currentAdapter = adapter
        if (currentAdapter == null) {
          adapter = ObleTorHomeAdapter(newWidgets.toMutableList(), vm, this).apply {
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // The cache size is taken from the first list only and is not updated later.
            recyclerView.setItemViewCacheSize(newWidgets.size)
            // Setting COFFEEBEAN as pending makes the next resume refetch only bean data.
            itemClickListener = { itemCoffeeLayoutBinding, coffeeBeanAdapter, position ->
              setHomeType(ObleTorHomeType.COFFEEBEAN)
              handleItemClick(
                binding.nestScroll,
                binding.starAnimLayout,
                itemCoffeeLayoutBinding,
                coffeeBeanAdapter,
                position
              )
            }
          }
          recyclerView.adapter = adapter
        } else {
          updateWidgets(currentAdapter.data, newWidgets, currentAdapter)
        }
      }
    }
    // readyData true inserts the task center if it is missing; visibleData true removes it from
    // the list.
    preloadManager.taskCenterPreLoader.readyData.observeNonNull(viewLifecycleOwner) { ready ->
      if (ready) {
        ensureTaskCenterWidget()
      }
    }

    preloadManager.taskCenterPreLoader.visibleData.observeNonNull(viewLifecycleOwner) { visible ->
      if (visible) {
        removeTaskCenterItem()
      }
    }

  }

  fun initView() {


    // Pull-to-refresh always runs the full load, whatever type is pending.
    binding.refreshLayout.setOnRefreshListener {


      vm.getHomeData()
    }
  }


  private fun initScrollListener() {
    // On every scroll, the first video explore card is looked up. Nothing happens when there is
    // none or when its holder is not currently bound.
    binding.nestScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
      val index = findExploreVideoIndex()
      if (index < 0) return@OnScrollChangeListener
      if (binding.recyclerView.findViewHolderForAdapterPosition(index) == null) return@OnScrollChangeListener

      val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(index)
      val isVisibleInScreen: Boolean =
        VisibilityChecker.isViewVisible(binding.recyclerView.context, viewHolder?.itemView)
      val videoView = (viewHolder as? ObleTorHomeAdapter.ExploreStoreViewHolder)?.binding?.videoSpace
        ?.findViewById<View>(R.id.video_view) as? CustomVideoView

      // A visible card plays only off cellular; on cellular, or when off screen, it is paused.
      if (isVisibleInScreen) {
        if (context?.networkStatus() == NetworkType.NETWORK_CELLULAR) {
          videoView?.pause()
        } else {
          videoView?.play() //可见时自动恢复视频播放
        }
      } else {
        videoView?.pause() // 暂停视频播放
      }
    })
  }


  // 启动咖啡豆详情页
  private fun launchCoffeeBeanDetailActivity(bean: Bean, detail: CoffeeBeanDetail?) {
    activity?.let { a ->
      val intent = Intent(getActivity(), CoffeeBeanDetailActivity::class.java)
      // The bean_open_animation flag is added only when a prefetched detail exists, and the
      // receiver extra is null on the uncovered path.
      intent.putExtra("product_id", bean.beanId)
      intent.putExtra("bean_code", bean.beanCode)
      intent.putExtra("bean_animation_receiver", beanAnimationHolder?.resultReceiver)
      detail?.run {
        intent.putExtra("bean_open_animation", true)
      }
      a.startActivity(intent)
    }
  }


  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initObserver()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToParent is false, so the fragment manager adds the root view itself.
    binding = FragmentObleTorHomeBinding.inflate(inflater, container, false)
    binding.apply {
      viewModel = vm
      // Data-binding expressions observe LiveData with the fragment's own lifecycle.
      lifecycleOwner = this@ObleTorHomeFragment
    }

    return binding.root
  }

  override  fun onDestroy() {
    // Clears the shared video manager when the fragment itself is destroyed, not merely its view.
    ObleTorVideoManager.clear()
    super.onDestroy()
  }

  override fun onDestroyView() {
    scrollListener.reset()
    super.onDestroyView()
  }
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)

    // Showing the fragment again refetches data according to the pending type.
    if (!hidden) {
      applyPendingHomeType()
    }
  }

    override fun onResume() {

        super.onResume()

        // Fragment 当前可见时，按 pendingHomeType 刷新数据
        if (!isHidden) applyPendingHomeType()

        // 同步已打开咖啡豆数量
        val isBeanCountSynced = binding.viewModel?.let {
            it.beanCount == OpenedCoffeeBeans.getIds().orEmpty().size
        } ?: false
        // If beanCount was 3 and four IDs are now stored, it is set to 4 and the whole list is
        // rebound.
        if (!isBeanCountSynced) {
            binding.viewModel?.let { it.beanCount = OpenedCoffeeBeans.getIds().orEmpty().size }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        // 恢复任务中心预加载
        preloadTaskCenterOnResume()
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Set before super, so it is already true when the observers attach in onActivityCreated.
    viewReady = true
    super.onViewCreated(view, savedInstanceState)
    binding.bgTop.let { image ->
      if (app.hasSessionToken()) {
        image.setVisible(false)
      } else {
        image.setVisible(true)
      }
    }

    trackEvent("ObleTor_HomePage_View", preScreenProperties)
    initView()
    // Runs before the observers are attached, so a restored cache is already in place when
    // homeWidgetsData is first observed.
    loadWidgetsIfEmpty()
    setupWidgetExposure()
    initScrollListener()
  }


  private fun ensureTaskCenterWidget() {
    val currentTaskCenter = adapter?.data?.firstOrNull { it.isTaskCenter() }
    if (currentTaskCenter == null) {
      vm.homeWidgets.value?.let { widgets ->
        val widget = widgets.widgets?.firstOrNull { it.isTaskCenter() }
        if (widget != null) {
          val index = widgets.findTaskCenterIndex()
          // Inserts at the position findTaskCenterIndex reports for the view model's list.
          adapter?.data?.add(widgets.findTaskCenterIndex(), widget)
          adapter?.notifyItemInserted(index)
        }
      }
    }
  }

  private fun updateWidgets(it: List<WidgetItem>, newWidgets: List<WidgetItem>, adapter: ObleTorHomeAdapter) {

    // Data is replaced before any notify call, so rebinding reads the new items.
    adapter.data = newWidgets.toMutableList()

    var taskCenter:WidgetItem ?=  null
    // A change in size forces a full rebind. The task center then gets a resume event with no old
    // item.
    if (it.size != newWidgets.size) {
      //数量有差异,直接刷新
      adapter.notifyDataSetChanged()
      //如有任务中心,通知其刷新
      taskCenter = newWidgets.firstOrNull { item -> item.isTaskCenter() }
      if (taskCenter != null){
        refreshTaskCenterItem(newItem = taskCenter)
      }
    } else {
      //遍历,如果有不一致,则刷新对应的item
      it.forEachIndexed { index, w ->
        if (w.type.equals(newWidgets[index].type)){
          refreshTaskCenterItem(w, newWidgets[index])
          if (w != newWidgets[index]) {
            adapter.notifyItemChanged(index)
          }
        }else{
          adapter.notifyDataSetChanged()
        }
      }
    }

    // Any STARDASH widget in the new list sets readyState through requestTaskCenterRefresh.
    val isStardashShow =  newWidgets.firstOrNull{ (it.type == ObleTorHomeType.STARDASH.value)  } != null

    if(isStardashShow) requestTaskCenterRefresh()
  }


  private fun setupWidgetExposure() {
    scrollListener.attach(
      binding.recyclerView,
      object : ExposureListener {
        override fun onExposureChanged(
          exposed: Boolean,
          position: Int
        ) {
          // position indexes adapter.data, the list shown on screen.
          val widgets = adapter?.data ?: emptyList()
          when (widgets.getOrNull(position)?.type) {
            // Logged only with a session token, using the first nudge label in the current locale.
            ObleTorHomeType.MEMBER.value -> if(app.hasSessionToken()){
              val nudge = widgets[position].content?.member?.nudge?.firstOrNull()
              val location = nudge?.label

              trackEvent(
                "ObleTor_Nudge_Expo",
                preScreenProperties + mapOf(
                  "nudge_content" to
                    if (app.isLocaleEnabled()) {
                      location?.zh.orEmpty()
                    } else {
                      location?.en.orEmpty()
                    }
                )
              )


            }
            ObleTorHomeType.STARDASH.value -> {
              // Each dash item is logged with 1-based indexes; the second item of the widget at
              // position 2 sends "2" and "3".
              widgets[position].content?.starDash?.let { starDash ->

                starDash.starDash?.let {
                  it.forEachIndexed { index, dashItem ->
                    ObleTorAnalytics.trackOperationalPlacementExpo(
                      this@ObleTorHomeFragment,
                      dashItem,
                      (index + 1).toString(),
                      (position + 1).toString()
                    )
                  }
                }
              }
            }
            ObleTorHomeType.STARCRUSH.value -> {
              // The display form comes from getCrushDisplayForm, so a missing starCrush yields
              // "多个商品".
              val star = widgets[position].contentInfo
              trackEvent(
                "StarCrushShelf_Expo",
                preScreenProperties + mapOf(
                  "shelf_title" to (star?.title ?: ""),
                  "subtitle" to (star?.subTitle ?: ""),
                  "display_form" to getCrushDisplayForm(widgets[position].content?.starCrush)
                )
              )
            }
            // Missing counts are sent as "0", and a missing store is replaced by an empty Store.
            ObleTorHomeType.EXPLORESTORE.value -> {
              val exploreStore = widgets[position].content?.exploreStore
              ObleTorAnalytics.trackStoreExploreExpo(
                this@ObleTorHomeFragment,
                exploreStore?.likeCount.orZero().toString(), exploreStore?.beenCount.orZero().toString()
              )
              ObleTorAnalytics.trackStoreOperationalPlacementExpo(
                this@ObleTorHomeFragment,
                exploreStore?.store?:
                  Store()
              )
            }
            ObleTorHomeType.COFFEEBEAN.value -> {
              ObleTorAnalytics.trackBeanShelfExpo(
                this@ObleTorHomeFragment,
                widgets[position].contentInfo?.title ?: "",
                widgets[position].contentInfo?.subTitle?:""
              )
            }
            ObleTorHomeType.ACTIVITYCARD.value -> {
              // Only the first activity of the card is reported; missing fields are sent as empty
              // strings.
              val movement = widgets[position].content?.starActivity?.activity?.firstOrNull()
              ObleTorAnalytics.trackMomentBannerExpo(
                this@ObleTorHomeFragment,
                (position + 1).toString(), movement?.activityId?:"", movement?.title?:"", movement?.activityStatus?:""
              )
            }
          }
        }
      })
  }
}
