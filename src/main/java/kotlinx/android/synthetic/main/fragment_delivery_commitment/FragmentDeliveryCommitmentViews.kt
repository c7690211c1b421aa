package kotlinx.android.synthetic.main.fragment_delivery_commitment

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldara.cn.mod.R

// The view properties that the synthetic-views compiler plugin made for fragment_delivery_commitment
// (views looked up by id in the fragment's view).

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.info: TextView
    get() = requireView().findViewById(R.id.info)

val Fragment.button: TextView
    get() = requireView().findViewById(R.id.button)
