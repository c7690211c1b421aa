package kotlinx.android.synthetic.main.gift_card_for_mod_payment_success_dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldara.cn.giftcard.R

// The view properties that the synthetic-views compiler plugin made for
// gift_card_for_mod_payment_success_dialog (views looked up by id in the fragment's view).

val Fragment.titleImage: ImageView
    get() = requireView().findViewById(R.id.titleImage)

val Fragment.cartImage: ImageView
    get() = requireView().findViewById(R.id.cartImage)

val Fragment.titleText: TextView
    get() = requireView().findViewById(R.id.titleText)

val Fragment.subTitleText: TextView
    get() = requireView().findViewById(R.id.subTitleText)

val Fragment.orderNowButton: TextView
    get() = requireView().findViewById(R.id.orderNowButton)

val Fragment.countdownChip: TextView
    get() = requireView().findViewById(R.id.countdownChip)

val Fragment.closeImage: ImageView
    get() = requireView().findViewById(R.id.closeImage)
