/*
 * Drives the kit list from its deep link in a Robolectric test. DeeplinkActivity handles the link,
 * and the intent it starts is read back and used to build SRKitListActivity by hand. The main
 * looper is pumped until the server's answer has filled the adapter. Each row is then bound
 * directly, and the window is searched to check the empty panel.
 */
package com.jaldara.cn.giftcard.ui.srkit.list

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.giftcard.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.time.Duration

/**
 * The member's reward kits as the "me" tab opens them: `sbuxcn://gift-my-srkits` goes through
 * DeeplinkActivity to the gift-card handler, whose list screen asks the server's kit list
 * (stubs/server-data/srkits.json) and shows the signed-in member's kits, newest bound first.
 */
@RunWith(RobolectricTestRunner::class)
class SRKitListJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        // DeepLinkManager holds its interceptor list outside this test instance, so it is emptied
        // here and a later test does not start with this run's entries.
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    @Test
    fun myKitsLinkListsTheMembersKits() {
        // Set before the link is handled, because the list screen's request needs a signed-in
        // member.
        MainApplication.instance.session.accessToken = "token"
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://gift-my-srkits"))).setup()
        // Runs the main-looper work posted by DeeplinkActivity so that its startActivity has been
        // recorded before it is read below.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(SRKitListActivity::class.java.name, started.component?.className)

        // Not made visible: the app bar posts a margin change from every measure pass.
        val activity = Robolectric.buildActivity(SRKitListActivity::class.java, started)
            .create().start().postCreate(null).resume().get()
        val list = activity.findViewById<RecyclerView>(R.id.content_view)
        val adapter = list.adapter as SRKitListAdapter
        // Polls for at most 20 seconds. Each pass runs the posted main-thread callbacks and then
        // sleeps 20 ms so the server's answer can arrive off the main thread.
        val deadline = System.currentTimeMillis() + 20_000
        while (adapter.itemCount() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The RecyclerView is never laid out because the activity is not made visible. So each
        // row's holder is created and bound through the adapter's own methods.
        val rows = (0 until adapter.itemCount()).map { position ->
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            val binding = (holder as SRKitListAdapter.SRKitListViewHolder).viewBinding
            // Pushes the bound values into the views now; otherwise they would wait for a frame
            // that never comes.
            binding.executePendingBindings()
            "${binding.titleView.text} ${binding.cardNumView.text}"
        }
        assertEquals(listOf("Breakfast kit 6200000000005678", "Star reward kit 6200000000001234"), rows)
        // With kits listed, the empty panel is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // idleFor moves the looper clock 100 ms forward so delayed posts run before the panel's
        // title is searched for.
        assertFalse(visibleText(activity.window.decorView, activity.getString(R.string.giftcard_srkit_list_empty_title)))
    }

    /**
     * A match counts only if every view on the path down to it is VISIBLE, so a hidden parent
     * hides its whole subtree. Views that are neither text nor group give false.
     */
    private fun visibleText(view: View, text: String): Boolean = view.visibility == View.VISIBLE && when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { visibleText(view.getChildAt(it), text) }
        else -> false
    }
}
