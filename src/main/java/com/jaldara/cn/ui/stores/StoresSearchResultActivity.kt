/*
 * Shows a list of stores handed over by the launching intent and sets up a search action in the
 * toolbar. onCreate reads the province, city, coordinates and a JSON string of stores from the
 * intent extras, parses the string into a JsonArray and gives all of it to
 * StoresSearchResultAdapter inside a RecyclerView. It also creates Baidu POI and suggestion search
 * clients that report back to this activity, and a cursor adapter for suggestions.
 * onCreateOptionsMenu later attaches that adapter to the SearchView, so it relies on onCreate
 * having run first.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import android.support.v4.widget.CursorAdapter
import android.support.v4.widget.SimpleCursorAdapter
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import androidx.appcompat.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseActivity

class StoresSearchResultActivity : BaseActivity(), OnGetPoiSearchResultListener, OnGetSuggestionResultListener,
        SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {

    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var mAdapter: RecyclerView.Adapter<StoresSearchResultAdapter.ViewHolder>

    /**
     * These are set once from intent extras in onCreate. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mProvince: String
    private lateinit var mCity: String
    private lateinit var mMyLocation: LatLng
    private lateinit var mStores: JsonArray

    /**
     * This is assigned only in onCreateOptionsMenu, so it cannot be used until the options menu
     * exists.
     */
    private lateinit var mSearchView: SearchView
    private lateinit var mPoiSearch: PoiSearch
    private lateinit var mSuggestionSearch: SuggestionSearch
    private lateinit var mSearchSuggestionsAdapter: SimpleCursorAdapter

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stores_search_result_activity)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val layout: AppBarLayout = findViewById(R.id.appbar_layout)
        super.setActionBar(toolbar, layout, "", true, null, true, true)

        mProvince = intent.extras.getString("province")
        mCity = intent.extras.getString("city")
        // Bundle.getDouble returns 0.0 for a missing key, so absent "lat" or "lng" extras give a
        // location at 0.0 rather than an error.
        mMyLocation = LatLng(intent.extras.getDouble("lat"), intent.extras.getDouble("lng"))
        // The "stores" extra must hold a JSON array. Any other JSON value makes asJsonArray throw
        // IllegalStateException.
        mStores = JsonParser().parse(intent.extras.getString("stores")).asJsonArray

        // Copies the inherited mApp into a local typed as StarbucksApplication before passing it
        // to the adapter.
        val mApp: StarbucksApplication = mApp
        mAdapter = StoresSearchResultAdapter(mApp, this, mStores, mProvince, mCity, mMyLocation)
        // This tells the RecyclerView that changes to its content never change its own size, so it
        // can skip re-measuring itself.
        findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter

        mPoiSearch = PoiSearch.newInstance()
        mPoiSearch.setOnGetPoiSearchResultListener(this)
        mSuggestionSearch = SuggestionSearch.newInstance()
        mSuggestionSearch.setOnGetSuggestionResultListener(this)

        // The RecyclerView lays out no items until a layout manager is set, even though the
        // adapter was attached above.
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = mLayoutManager

        // Maps the cursor column "key" to the text1 view of the one-line dropdown layout. The
        // cursor starts as null, so the suggestion list is empty until a cursor is supplied.
        val from = arrayOf("key")
        val to = intArrayOf(android.R.id.text1)
        mSearchSuggestionsAdapter = SimpleCursorAdapter(this, android.R.layout.simple_dropdown_item_1line, null,
                from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER)
        mSearchSuggestionsAdapter.setViewBinder(object : SimpleCursorAdapter.ViewBinder {

            // Only colors the row text white. Returning false lets the adapter still bind the
            // column value itself.
            override fun setViewValue(view: View, cursor: Cursor, columnIndex: Int): Boolean {

                val tv = view.findViewById(android.R.id.text1) as TextView
                tv.setTextColor(Color.parseColor("#FFFFFF"))

                return false
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.stores_search_result_activity, menu)
        val searchItem: MenuItem = menu.findItem(R.id.action_search)
        getSystemService(Context.SEARCH_SERVICE)
        mSearchView = searchItem.actionView as SearchView
        mSearchView.queryHint = "Stores"
        mSearchView.setOnQueryTextListener(this)
        mSearchView.suggestionsAdapter = mSearchSuggestionsAdapter
        mSearchView.setOnSuggestionListener(this)
        // Opens the SearchView expanded, and clearFocus keeps it from taking input focus right
        // away.
        mSearchView.isIconified = false
        mSearchView.isIconifiedByDefault = true
        mSearchView.clearFocus()
        return true
    }

    /**
     * Returning true reports the submit as handled, so the SearchView does not run its default
     * submit behaviour.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        return true
    }

    override fun onSuggestionSelect(position: Int): Boolean {
        return true
    }

    /**
     * Returning true consumes the click, so the SearchView does not put the suggestion's text into
     * the query.
     */
    override fun onSuggestionClick(position: Int): Boolean {
        return true
    }

    override fun onGetPoiResult(poiResult: PoiResult?) {
    }

    override fun onGetSuggestionResult(suggestionResult: SuggestionResult?) {
    }

    override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {
    }

    override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {
    }
}
