/*
 * Wires the demo screen's views: a close button that triggers back navigation, and two player
 * views that each get a remote video player from the activity's ViewPlayerUtil. Views are looked
 * up lazily on first use, and the click subscription is kept in disposables.
 */
package com.jaldara.cn.ui

import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator

class DemoDecorator constructor(val activity: DemoActivity,
                                val picasso: Picasso): BaseDecorator() {
    private val mCloseButton by lazy { activity.findViewById(R.id.btnClose) as ImageView }
    private val mPlayerView by lazy { activity.findViewById(R.id.player) as PlayerView }
    private val mPlayerView2 by lazy { activity.findViewById(R.id.player2) as PlayerView }
    private val VIDEO = "http://www.html5videoplayer.net/videos/toystory.mp4"
    private val VIDEO2 = "http://clips.vorwaerts-gmbh.de/VfE_html5.mp4"

    override fun onCreate() {
        disposables.add(mCloseButton.clicks().subscribe({ activity.onBackPressed() }))

        setupPlayerView()
    }

    private fun setupPlayerView() {
        mPlayerView.player = activity.viewPlayerUtil.getExoPlayer(VIDEO)
        mPlayerView2.player = activity.viewPlayerUtil.getExoPlayer(VIDEO2)
    }

    override fun onDestroy() {
        // Players created in setupPlayerView are released here; the null-safe call skips a view
        // whose player was never set.
        super.onDestroy()
        mPlayerView.player?.release()
        mPlayerView2.player?.release()
    }
}
