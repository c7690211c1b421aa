package cn.sharesdk.sina.weibo

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The share itself (SinaWeibo.doActualShare) cannot run on the JVM: the Weibo SDK's registerApp loads
 * the native library "sharewind" (Android builds only). This checks what onCreate does without a share.
 */
@RunWith(RobolectricTestRunner::class)
class WeiboShareActivityTest {

    @Test
    fun withoutAPendingShareTheActivityCloses() {
        WeiboShareActivity.shareCallback = null
        val activity = Robolectric.buildActivity(WeiboShareActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
