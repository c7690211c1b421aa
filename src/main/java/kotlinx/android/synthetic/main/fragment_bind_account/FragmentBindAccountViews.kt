package kotlinx.android.synthetic.main.fragment_bind_account

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldara.cn.account.R
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.uikit.widget.SBToggleButton

// The view properties that the synthetic-views compiler plugin made for fragment_bind_account
// (views looked up by id in the fragment's view).

val Fragment.root: View
    get() = requireView().findViewById(R.id.root)

val Fragment.avatar: ImageView
    get() = requireView().findViewById(R.id.avatar)

val Fragment.name: TextView
    get() = requireView().findViewById(R.id.name)

val Fragment.content: TextView
    get() = requireView().findViewById(R.id.content)

val Fragment.button_subscribe: SBToggleButton
    get() = requireView().findViewById(R.id.button_subscribe)

val Fragment.text_terms: TextView
    get() = requireView().findViewById(R.id.text_terms)

val Fragment.frap: FloatingResizableActionPillCompact
    get() = requireView().findViewById(R.id.frap)
