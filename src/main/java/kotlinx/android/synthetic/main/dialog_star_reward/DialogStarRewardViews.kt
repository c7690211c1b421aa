package kotlinx.android.synthetic.main.dialog_star_reward

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.revamp.common.component.StarRewardTierView

// The view properties that the synthetic-views compiler plugin made for dialog_star_reward
// (views looked up by id in the fragment's view).

val Fragment.view_pager: ViewPager
    get() = requireView().findViewById(R.id.view_pager)

val Fragment.star_tier_view: StarRewardTierView
    get() = requireView().findViewById(R.id.star_tier_view)

val Fragment.close_icon: ImageView
    get() = requireView().findViewById(R.id.close_icon)

val Fragment.previous: ImageView
    get() = requireView().findViewById(R.id.previous)

val Fragment.next: ImageView
    get() = requireView().findViewById(R.id.next)

val Fragment.rule_detail: ConstraintLayout
    get() = requireView().findViewById(R.id.rule_detail)
