/*
 * Shows one chosen card, read by the "cardId" extra, together with a list of every card whose
 * status matches one of four codes, sorted by balance, and adds one tab per distinct balance.
 * Picking a tab smooth-scrolls the list to the first card with that balance. A single Realm
 * instance is opened in onCreate, shared with the adapter through the card results, and closed in
 * onDestroy.
 */
package com.jaldara.cn.ui.svc

import kotlinx.android.synthetic.main.svc_holder_activity.view.*

import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.model.SvcModel

import io.realm.Realm
import io.realm.RealmResults

import kotlinx.android.synthetic.main.svc_holder_activity.*

class SvcHolderActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    private lateinit var mRealm: Realm

    private lateinit var mCard: SvcModel
    private lateinit var mCards: RealmResults<SvcModel>

    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var mAdapter: RecyclerView.Adapter<SvcHolderCategoryCardsAdapter.ViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.svc_holder_activity)
        super.setActionBar(toolbar, appbar_layout, getString(R.string.svc_holder_title), true, 0f, true, true)

        mRealm = Realm.getDefaultInstance()

        //  assign selected card
        val id = intent?.extras?.getString("cardId")
        // The !! throws if no card has this id, so this screen needs a valid "cardId" extra.
        mCard = mRealm.where<SvcModel>(SvcModel::class.java).equalTo("id", id).findFirst()!!
        //  assign all card
        mCards = mRealm.where<SvcModel>(SvcModel::class.java).equalTo("status", "06").or().equalTo("status", "12").or().equalTo("status", "28").or().equalTo("status", "10").sort("balance").findAll()

        //  adding tab for each unique price
        mCards.distinctBy { it.balance }.forEach {
            // Because mCards is sorted by balance, tabs come out in ascending order, and each tag
            // holds the first card of its balance; balances 50, 50, 100 give tabs ¥50 and ¥100.
            val tab = tab_layout.newTab()
            tab.tag = it
            tab.text = "¥" + it.balance.toString()

            tab_layout.addTab(tab)
        }

        recycler_view.setHasFixedSize(true)
        // A cache as large as the list keeps every row view built instead of recycling it.
        recycler_view.setItemViewCacheSize(mCards.size)

        mLayoutManager = LinearLayoutManager(mApp)
        recycler_view.layoutManager = mLayoutManager

        mAdapter = SvcHolderCategoryCardsAdapter(mApp, this, mCard, mCards, mRealm)
        recycler_view.adapter = mAdapter

        tab_layout.setOnTabSelectedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter and mCards read from this Realm, so it stays open until the activity is
        // destroyed.
        mRealm.close()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.svc_main_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Any menu item opens the new-card screen.
        startActivity(Intent(this, SvcNewCardActivity::class.java))
        return true
    }

    override fun onTabReselected(t: TabLayout.Tab) {
    }

    override fun onTabSelected(t: TabLayout.Tab) {
        val price = t.tag as SvcModel
        var found = false
        // The found flag keeps only the first match; with balances 50, 100, 100, the ¥100 tab
        // scrolls to index 1.
        mCards.forEachIndexed { index, svcModel ->
            if (!found && price.balance == svcModel.balance) {
                recycler_view.smoothScrollToPosition(index)
                found = true
            }
        }
    }

    override fun onTabUnselected(t: TabLayout.Tab?) {
    }

    companion object
}
