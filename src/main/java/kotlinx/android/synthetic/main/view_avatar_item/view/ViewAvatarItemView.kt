package kotlinx.android.synthetic.main.view_avatar_item.view

import android.view.View
import android.widget.ImageView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for view_avatar_item
// (views looked up by id in the view that holds the layout).

val View.avatar: ImageView
    get() = findViewById(R.id.avatar)

val View.avatarBg: View
    get() = findViewById(R.id.avatarBg)

val View.cardView: View
    get() = findViewById(R.id.cardView)

val View.checkImage: ImageView
    get() = findViewById(R.id.checkImage)
