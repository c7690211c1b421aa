/*
 * Holds the three map app link layouts, each looked up once from the given view when constructed.
 */
package app.ecommerce.store.paging

import android.view.View
import android.widget.LinearLayout
import com.jaldara.cn.ecommerce.R

class MapAppLinksViewHolder(view: View) {

    val autonaviLayout: LinearLayout = view.findViewById(R.id.linear_autonavi)

    val baiduMapLayout: LinearLayout = view.findViewById(R.id.linear_baidu_map)

    val googleMapLayout: LinearLayout = view.findViewById(R.id.linear_google_map)
}
