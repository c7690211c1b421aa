/*
 * Runs the achievements screen by reading the full achievement catalogue from a bundled JSON
 * asset, then asking the gateway for the user's obtained achievements. The activity is its own
 * gateway listener. Its two callbacks do no UI work. They post a Message to mUiHandler, which runs
 * on the main looper and switches on msg.what. On success it turns the obtained list into an array
 * of ids and builds the tab pager from the catalogue and those ids. Both outcomes remove the
 * progress overlay and re-enable drawer swiping. mUiHandler must be assigned before getObtained()
 * is called, because the callbacks read it.
 */
package com.jaldara.cn.ui.achievements

import kotlinx.android.synthetic.main.achievements_main_activity.*

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.widget.Toolbar
import android.widget.LinearLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseMainActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import java.io.BufferedReader
import java.io.InputStreamReader

class AchievementsMainActivity : BaseMainActivity(), GatewayApiManager.GetAchievementsListener {
    private lateinit var mGatewayApiManager: GatewayApiManager

    private lateinit var adapter: AchievementsTabsPagerAdapter
    private lateinit var mUiHandler: Handler

    /**
     * These are the Message.what codes the callbacks post and handleMessage switches on, so the
     * two values must stay distinct.
     */
    companion object {
        val MSG_WHAT_GET_ACHIEVEMENTS_SUCCESS = 0
        var MSG_WHAT_GET_ACHIEVEMENTS_FAILURE = 1
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.achievements_main_activity)

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
        super.setDrawerLayout(drawerLayout, navView, toolbar, appBarLayout, "Achievements", 0f, false, false)

        mGatewayApiManager = GatewayApiManager(mApp)

        // The catalogue is read on the main thread before the request is sent. A missing or
        // unparsable asset throws out of getAllAchievements and fails onCreate.
        val all = getAllAchievements()

        // The progress overlay and drawer swipe stay blocked until a response arrives. Both the
        // success and failure paths restore both.
        showProgressOverlay()
        disableDrawerSwipeGesture()

        // Binding the handler to the main looper makes the UI work below run on the main thread,
        // whatever thread the listener callbacks arrive on.
        mUiHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_WHAT_GET_ACHIEVEMENTS_SUCCESS -> {

                        // For example, obtained [{"AchievementId":3},{"AchievementId":8}] gives
                        // ids [3, 8]. Every element must be an object with an integer
                        // AchievementId, or Gson throws here.
                        val obtanied = msg.obj as JsonArray
                        val size = obtanied.size()
                        val ids = IntArray(size)
                        for (i in 0 until size) {
                            val obt = obtanied.get(i).asJsonObject
                            val id = obt.get("AchievementId").asInt
                            ids[i] = id
                        }
                        // The adapter is only created on success, so after a failure the pager has
                        // no adapter and no tabs.
                        adapter =
                            AchievementsTabsPagerAdapter(supportFragmentManager, all, ids)
                        val viewPager = findViewById<ViewPager>(R.id.viewpager)
                        viewPager.adapter = adapter
                        //This will ensure that the tabLayout and ViewPager are in sync.
                        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
                        // setupWithViewPager reads its tabs from the pager's adapter, so it has to
                        // come after viewPager.adapter is assigned.
                        tabLayout.setupWithViewPager(findViewById(R.id.viewpager))
                        hideProgressOverlay()
                        enableDrawerSwipeGesture()
                    }
                    MSG_WHAT_GET_ACHIEVEMENTS_FAILURE -> {
                        hideProgressOverlay()
                        enableDrawerSwipeGesture()
                        // The exception from the failure callback is not carried in the message,
                        // so the user sees only a generic text.
                        Snackbar.make(findViewById<LinearLayout>(R.id.linear_layout), "Failure", Snackbar.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
        getObtained()

        setActive(BaseMainActivity.ACHIEVEMENTS_MENU_ITEM_ID)
        setMenuItemActive(BaseMainActivity.ACHIEVEMENTS_MENU_ITEM_ID)
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The message has no payload, so the handler gets only the failure code.
     */
    override fun onGetAchievementsFailure(e: Exception) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_ACHIEVEMENTS_FAILURE).sendToTarget()
    }

    /**
     * The "Value" array is pulled out on the callback's thread, so the handler receives the bare
     * JsonArray it casts msg.obj to.
     */
    override fun onGetAchievementsSuccess(jsonObject: JsonObject) {
        Message.obtain(
            mUiHandler,
            MSG_WHAT_GET_ACHIEVEMENTS_SUCCESS, jsonObject.get("Value").asJsonArray
        ).sendToTarget()
    }

    /**
     * Sends the stored access token. The result comes back through onGetAchievementsSuccess or
     * onGetAchievementsFailure.
     */
    private fun getObtained() {
        mGatewayApiManager.getAchievements(mApp.getUserAccessToken(), this)
    }

    private fun getFakeObtained(ids: IntArray, all: JsonArray): JsonArray {
        val j = JsonArray()
        for (i in all) {
            val aa = i.asJsonObject.get("AchievementId").asInt
            if (ids.contains(aa)) {
                j.add(i.asJsonObject)
            }
        }
        return j
    }

    /**
     * Reads ach_en.txt as UTF-8 and joins its lines with the newlines dropped. It parses the text
     * as a JSON object and returns that object's "Value" array. Any I/O error, parse error or
     * missing "Value" is rethrown wrapped in a RuntimeException.
     */
    private fun getAllAchievements(): JsonArray {
        try {
            val inputStream = assets.open("ach_en.txt")

            val bufferedReader = BufferedReader(
                InputStreamReader(
                    inputStream, "UTF-8"
                )
            )

            var line: String?
            val sb = StringBuilder()

            // use closes the reader, and with it the asset stream, even when reading throws.
            bufferedReader.use {
                line = bufferedReader.readLine()


                while (line != null) {
                    sb.append(line)
                    line = bufferedReader.readLine()
                }
            }

            val jsonParser = JsonParser()
            val je = jsonParser.parse(sb.toString())
            return je.asJsonObject.get("Value").asJsonArray
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
