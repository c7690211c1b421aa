package mobile.client.shared.widget.loading

import android.view.View
import com.jaldara.cn.baseui.loading.star.StarLoadingView

/**
 * Shows or hides the star loading view; it animates only while visible.
 */
fun StarLoadingView.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
