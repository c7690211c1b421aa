package kotlinx.android.synthetic.main.item_chip_choice.view

import android.view.View
import com.google.android.material.chip.Chip
import com.jaldara.cn.ecommerce.R

// The view properties that the synthetic-views compiler plugin made for item_chip_choice
// (views looked up by id under the receiver).

val View.chip: Chip
    get() = findViewById(R.id.chip)
