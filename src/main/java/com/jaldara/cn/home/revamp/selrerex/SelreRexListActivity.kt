/*
 * Shows a paged, pull-to-refresh list of news rows held by SelreRexListViewModel and opens
 * SelreRexDetailActivity when a row is tapped. onCreate binds the layout, then setupViews wires
 * the adapter, scroll paging, refresh and exposure tracking, and initObserver turns the view
 * model's Loading, Error and Success states into spinner, message and adapter updates. Click,
 * exposure and list-view events go through trackEvent with preScreenProperties merged in. The
 * lifecycle overrides report each transition to the tracing agent around their super calls.
 */
package com.jaldara.cn.home.revamp.selrerex

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.home.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.home.databinding.SelreRexListBinding
import app.home.revamp.selrerex.SelreRexAdapter
import app.progressoverlay.ProgressOverlay
import app.util3.ExposureTracker
import app.util3.setActivityStatusBarStyle

@AndroidEntryPoint
@NBSInstrumented
class SelreRexListActivity : Hilt_SelreRexListActivity(), ProgressOverlay {
    private val viewModel: SelreRexListViewModel by viewModels()
    /**
     * Created on first use, which is in setupViews during onCreate, so onPause always finds it
     * built.
     */
    private val adapter by lazy {
        SelreRexAdapter()
    }
    private lateinit var binding: SelreRexListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SelreRexListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // binding must be assigned before setupViews and initObserver, which both read it; the
        // lateinit field would throw if either ran earlier.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_new_layout)
        // Setting the lifecycle owner lets bound observables such as viewModel.refreshing push
        // their changes into the layout.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setActivityStatusBarStyle(true)
        setupViews()
        initObserver()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onPause() {
        super.onPause()
        // Pauses whichever video the adapter reports as current when the screen leaves the
        // foreground; nothing happens when it is null.
        adapter.currentVideo?.pause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, SelreRexListActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SelreRexListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SelreRexListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SelreRexListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SelreRexListActivity::class.java.name)
        super.onStop()
    }

    private fun setupViews() {
        binding.appBar.onNavigationBackClick = {
            setPreScreenProperty()
            onBackPressed()
        }
        binding.selreRexRecyclerview.adapter = adapter
        // In the merged map, later entries win on a key clash, so the fixed screen_name,
        // button_name and news_position replace any same keys from saBase, which in turn replace
        // preScreenProperties.
        adapter.onItemClick = {
            this.trackEvent(
                "News_Click",
                preScreenProperties + (it.saBase ?: mapOf()) + mapOf(
                    "screen_name" to "NewsHomePage",
                    "button_name" to if (it.isVideo()) "视频播放" else "图片",
                    "news_position" to "列表页"
                )
            )
            setPreScreenProperty("NewsHomePage")
            SelreRexDetailActivity.start(this, it)
        }
        // A play tap is only tracked here, with the video label always used; it does not navigate.
        adapter.onPlayClick = {
            this.trackEvent(
                "News_Click",
                preScreenProperties + (it.saBase ?: mapOf()) + mapOf(
                    "screen_name" to "NewsHomePage",
                    "button_name" to "视频播放",
                    "news_position" to "列表页"
                )
            )
        }
        binding.selreRexRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager?.let {
                    // The cast assumes the list uses a LinearLayoutManager and throws
                    // ClassCastException otherwise.
                    val lastVisibleItemPosition =
                        (it as LinearLayoutManager).findLastVisibleItemPosition()
                    // Load the next page once the last item becomes visible
                    if (lastVisibleItemPosition == it.itemCount - 1) {
                        // Example: with 20 rows, a last visible index of 19 equals 20 - 1, so a
                        // page load starts. With no rows, the last visible index is -1 and the
                        // item count is 0, so 0 - 1 also matches. The check runs on every scroll
                        // callback while the last row stays visible.
                        lifecycleScope.launch {
                            viewModel.loadNextPage()
                        }
                    }
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // Rows are looked up by adapter position in viewModel.selreRexList.
        ExposureTracker.trackVisibleItems(
            binding.selreRexRecyclerview,
            { viewModel.selreRexList[it] },
            { _, selreRex ->
                this.trackEvent(
                    "News_Expo",
                    preScreenProperties + (selreRex.saBase ?: mapOf())
                            + mapOf("screen_name" to "NewsHomePage", "news_position" to "列表页")
                )
            }
        )
    }

    private fun initObserver() {
        viewModel.state.observeNonNull {
            when (it) {
                is SelreRexListViewModel.SelreRexState.Loading -> {
                    // The spinner shows only during the initial load or while the list is empty.
                    // Loads after that, such as paging, keep it hidden.
                    if (viewModel.selreRexList.isNotEmpty() && !viewModel.initialLoad) {
                        viewModel.refreshing.set(false)
                    } else {
                        viewModel.refreshing.set(true)
                    }
                }

                is SelreRexListViewModel.SelreRexState.Error -> {
                    viewModel.refreshing.set(false)
                    binding.textView.text = getString(R.string.home_star_news_load_error)
                    binding.refreshLayout.setRefreshing(false)
                    // Pull-to-refresh is disabled when no rows exist.
                    binding.refreshLayout.isEnabled = viewModel.selreRexList.isNotEmpty()
                    // On a failed first load, the adapter still receives whatever rows the view
                    // model holds. Paging stops, and initialLoad is cleared so later Loading
                    // states hide the spinner when rows are present.
                    if (viewModel.initialLoad) {
                        adapter.setData(viewModel.selreRexList)
                        viewModel.hasNextPage = false
                        viewModel.initialLoad = false
                    }
                }

                is SelreRexListViewModel.SelreRexState.Success -> {
                    viewModel.refreshing.set(false)
                    binding.textView.text = getString(R.string.home_star_news_empty)
                    // The adapter takes it.items while the refresh toggle and exposure tracking
                    // read viewModel.selreRexList, so the two must hold the same rows.
                    adapter.setData(it.selreRexList)
                    binding.refreshLayout.setRefreshing(false)
                    binding.refreshLayout.isEnabled = viewModel.selreRexList.isNotEmpty()
                    // This event is sent on every Success, including next-page and refresh
                    // results, not only the first load.
                    this.trackEvent(
                        "NewsList_View",
                        this.preScreenProperties
                                + (mapOf("screen_name" to "NewsHomePage"))
                    )
                }
            }
        }
    }
}
