/*
 * Shows the profile screen's migration banner when MigrationUtil returns content for it, and wires
 * its two actions: one opens the migration flow, the other records the migration as known and
 * hides the banner.
 */
package com.jaldara.cn.ui.account.libra

import android.view.View
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.util.MigrationUtil
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.bold

internal class MigrationBannerRunnable(private val activity: ProfileActivity) : Runnable {
    override fun run() {
        val content = MigrationUtil.getBannerContent(activity.app, activity)

        // When the content is null nothing is touched, so the banner keeps whatever visibility it
        // already had.
        if (content != null) {

            val banner = activity.findViewById<View>(R.id.migrationBanner)

            banner.findViewById<TextView>(R.id.tvEnterDetail).bold()
            banner.findViewById<TextView>(R.id.tvIKnow).bold()
            banner.visibility = View.VISIBLE

            banner.findViewById<TextView>(R.id.tvEnterDetail).setOnClickListener {
                activity.gotoMigration(activity)
            }

            banner.findViewById<TextView>(R.id.tvIKnow).setOnClickListener {
                MigrationUtil.setKnownMigration(activity.app, true)
                banner.visibility = View.GONE
            }

            banner.findViewById<TextView>(R.id.bannerContent).text =
                    MsrUtil.formatHtml(content)
        }
    }
}
