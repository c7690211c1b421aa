package kotlinx.android.synthetic.main.dialog_pickup_code

import android.app.Dialog
import android.widget.Button
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for dialog_pickup_code
// (views looked up by id in the dialog's content).

val Dialog.action_button: Button
    get() = findViewById(R.id.action_button)
