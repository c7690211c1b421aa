/*
 * Drives a toolbar search box for stores: each typed or submitted keyword starts an asynchronous
 * POI search, and the reply swaps the suggestion list's adapter for results, a no-result message
 * or an error. While a search runs, a loading placeholder is shown. lastQuery ties each reply to
 * the newest request, so late replies to older keywords are dropped. Expanding or collapsing the
 * menu item toggles search mode, shows or hides the list and notifies the menu listener. Tapping a
 * suggestion collapses the search and passes the result to onClickListener, while a layout
 * listener keeps the list sized to the visible window.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import android.graphics.Rect
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.android.gms.analytics.HitBuilders
import com.jaldara.cn.R

class SearchViewController(
		rootView: View,
		searchMenuItem: MenuItem,
		suggestionRecycleView: RecyclerView,
		activity: StoresMainActivity,
		menuListener: (isSearchMode: Boolean) -> Unit
): PoiSearch.OnPoiSearchListener,
		StoresSearchSuggestionsAdapter.onItemClickListener,
		MenuItemCompat.OnActionExpandListener,
		SearchView.OnQueryTextListener,
		android.support.v7.widget.SearchView.OnQueryTextListener
{
	private val DEBUG_TAG = "SearchViewController"

	// Wraps a PoiItem and exposes its title, its snippet as the address, and its point as a
	// LatLng, for display and for the click callback.
	class SearchResult(val poiItem: PoiItem) {

		companion object {
			/**
			 * Refills target in place instead of returning a new list, so an adapter already
			 * holding target sees the new contents; target is cleared first, so an empty poiItems
			 * leaves it empty.
			 */
			fun toSearchResults(poiItems: List<PoiItem>, target: ArrayList<SearchViewController.SearchResult>) {
				target.clear()
				for (poiItem in poiItems) {
					target.add(SearchResult(poiItem))
				}
			}
		}

		fun getTitle(): String{
			return poiItem.title
		}

		fun getLatLng(): LatLng {
			val p = poiItem.latLonPoint
			return LatLng(p.latitude, p.longitude)
		}

		fun getAddress(): String {
			return poiItem.snippet
		}

	}

	var isSearchMode = false
	private lateinit var mSearchMenuItem: MenuItem
	private lateinit var mSuggestionRecycleView: RecyclerView
	private lateinit var mainActivity: StoresMainActivity
	private lateinit var mSearchView: android.support.v7.widget.SearchView
	private var lastQuery: PoiSearch.Query? = null
	private val suggestions = ArrayList<SearchResult>()
	// Last height applied to the list, in pixels; it starts at -1 so the first layout pass sets a
	// height.
	private var properHeight = -1

	var onClickListener: (item: SearchResult) -> Unit = {}
	var mMenuListener: (isSearchMode: Boolean) -> Unit = {}

	init {
		mSearchMenuItem = searchMenuItem
		mSearchView = searchMenuItem.actionView as android.support.v7.widget.SearchView
		mSuggestionRecycleView = suggestionRecycleView
		mainActivity = activity
		mMenuListener = menuListener
		mSearchView.setOnQueryTextListener(this)

		mSuggestionRecycleView.layoutManager = LinearLayoutManager(mainActivity).apply {
			orientation = LinearLayoutManager.VERTICAL
		}
		mSuggestionRecycleView.adapter = StoresSearchSuggestionsAdapter(this, suggestions)

		// Read once at construction; the layout listener reuses this value on every pass.
		val actionbarHeight = getActionBarHeight()
		// Set the language for the search result.
		val instance = ServiceSettings.getInstance()
		instance.language = if (mainActivity.mApp.isChineseLocale()) "zh-CN" else "en"
		// Keep the suggestion list as tall as the visible area below the action bar.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
			override fun onGlobalLayout() {
				val r = Rect()
				activity.window.decorView.getWindowVisibleDisplayFrame(r)
				// Example: a 1920-pixel visible frame with a 168-pixel action bar gives 1752. The
				// frame shrinks when the soft keyboard covers part of the window, so the list
				// shrinks with it.
				val height = r.height() - actionbarHeight
				// The list is only laid out again when the height changed; requestLayout triggers
				// another global layout, and this check keeps that from repeating.
				if (height != properHeight) {
					properHeight = height
					suggestionRecycleView.layoutParams.height = properHeight
					suggestionRecycleView.requestLayout()
				}
			}
		})
	}

	override fun onQueryTextSubmit(keyWord: String?): Boolean {
		Log.d(DEBUG_TAG, "onQueryTextSubmit keyWord: $keyWord")
		// A null or empty submission skips both the search and the analytics event, but the
		// keyboard is still hidden.
		if (!keyWord.isNullOrEmpty()) {
			search(keyWord!!)
			mainActivity.mApp.tracker.send(HitBuilders.EventBuilder()
					.setCategory("BaiduMobileAssistant_Map")
					.setAction("BaiduMobileAssistant_Search store")
					.setLabel(keyWord)
					.build())
		}
		hideSoftKeyboard()
		return true
	}

	override fun onQueryTextChange(keyWord: String?): Boolean {
		Log.d(DEBUG_TAG, "onQueryTextChange keyWord: $keyWord")
		// Runs on every keystroke; clearing the box starts no search and leaves the current list
		// as it is.
		if (!keyWord.isNullOrEmpty()) {
			search(keyWord!!)
		}
		return true
	}

	fun hideSoftKeyboard() {
		mSearchView.clearFocus()
		val imm = mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(mSearchView.windowToken, 1)
	}

	fun getActionBarHeight(): Int {
		val textSizeAttr = intArrayOf(android.R.attr.actionBarSize)
		val heightAttr = mainActivity.obtainStyledAttributes(textSizeAttr)
		// Falls back to 0 when the theme defines no action bar size, and the list then fills the
		// whole visible frame.
		val height = heightAttr.getDimensionPixelSize(0 /*index*/, 0)
		heightAttr.recycle()
		Log.d(DEBUG_TAG, "getActionBarHeight: $height")
		return height
	}

	fun search(keyWord: String): Unit {
		Log.d(DEBUG_TAG, "search keyWord: $keyWord ${mainActivity.latestLocation?.cityCode}")

		// lastQuery is replaced before the request starts, so onPoiSearched drops replies to any
		// earlier query; the city code is null when no location is known yet.
		lastQuery = PoiSearch.Query(keyWord, "", mainActivity.latestLocation?.cityCode)
		lastQuery?.setPageSize(10)
		// Only the first page of ten results is asked for; no later pages are requested.
		lastQuery?.setPageNum(0)
		var poiSearch = PoiSearch(mainActivity, lastQuery).apply {
			setOnPoiSearchListener(this@SearchViewController)
		}
		poiSearch.searchPOIAsyn()

		// The loading placeholder goes in right after the request is queued, and the result
		// callback replaces it later.
		showLoading()
	}

	override fun onPoiItemSearched(poiItem: PoiItem?, errorCode: Int) {
		throw UnsupportedOperationException()
	}

	override fun onPoiSearched(poiResult: PoiResult?, errorCode: Int) {
		Log.d(DEBUG_TAG, "onPoiSearched size: ${poiResult?.pois?.size}, errorCode: $errorCode")
		// Drops any result that doesn't belong to the most recent query, since every keystroke
		// starts a new search and older replies can arrive late. A null result falls through
		// so the error is shown for it.
		if (poiResult != null && lastQuery != null && lastQuery != poiResult.query) return

		// Any other code, or a null result, shows the failure message.
		if (errorCode == 1000 && poiResult != null) {
			updateSuggestions(poiResult.pois)
		} else {
			showError()
		}
	}

	fun showContainer(visible: Boolean) {
		mSuggestionRecycleView.visibility = if (visible) View.VISIBLE else View.GONE
	}

	fun showLoading() {
		Log.d(DEBUG_TAG, "showLoading")
		mSuggestionRecycleView.adapter = StoresSearchSuggestionsAdapterPlaceholder("", true)
	}

	fun showError() {
		Log.d(DEBUG_TAG, "showError")
		var error = mSearchView.context.getString(R.string.store_search_fail)
		mSuggestionRecycleView.adapter = StoresSearchSuggestionsAdapterPlaceholder(error, false)
	}

	fun updateSuggestions(poiItems: List<PoiItem>) {
		Log.d(DEBUG_TAG, "updateSuggestions size: ${poiItems.size}")
		// An empty result shows the no-result message instead of an empty list; suggestions keeps
		// its earlier contents in that case.
		if (poiItems.size == 0) {
			var text = mSearchView.context.getString(R.string.store_search_no_result)
			mSuggestionRecycleView.adapter = StoresSearchSuggestionsAdapterPlaceholder(text, false)
		} else {
			SearchResult.toSearchResults(poiItems, suggestions)
			// A fresh adapter is set because showLoading had replaced it with a placeholder.
			mSuggestionRecycleView.adapter = StoresSearchSuggestionsAdapter(this, suggestions)
		}
	}

	fun exitSearchMode() {
		mSearchMenuItem.collapseActionView()
		isSearchMode = false
	}

	//MenuItemCompat.OnActionExpandListener
	override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
		isSearchMode = false
		showContainer(false)
		mMenuListener.invoke(isSearchMode)
		return true
	}

	override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
		isSearchMode = true
		showContainer(true)
		mMenuListener.invoke(isSearchMode)
		return true
	}

	// StoresSearchSuggestionsAdapter.onItemClickListener
	override fun onClick(item: SearchResult) {
		// The list is hidden and the search collapsed before onClickListener runs, so the callback
		// runs with search mode already off.
		showContainer(false)
		exitSearchMode()
		onClickListener.invoke(item)
	}

}
