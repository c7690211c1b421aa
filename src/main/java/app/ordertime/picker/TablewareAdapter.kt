/*
 * Builds the rows of a wheel that shows tableware choices, with the first row drawn differently
 * from the rest. Each call to getView inflates a new item binding and fills it from the Tableware
 * at that position. Row 0 is not addable and repeats its copies text as its price. It also loads
 * its icon into two image views, or uses a built-in drawable when it has no icon.
 */
package app.ordertime.picker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.gif.GlideLoader
import app.drarovan.databinding.TablewareItemBinding
import app.drarovan.ext.layoutInflater as inflater
import app.ordertime.picker.TablewarePicker.Tableware
import app.sso.wheel.adapter.WheelAdapter
import com.jaldara.cn.drarovan.R

class TablewareAdapter(private val mContext: Context) : WheelAdapter<Tableware>() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return TablewareItemBinding.inflate(parent.inflater, parent, false).apply {
            // Only row 0 is non-addable, and only row 0 gets a price and an icon below; for other
            // rows price is null.
            addable = position != 0
            title = items[position].copies
            subtitle = items[position].price
            price = if (position == 0) items[0].copies else null

            if (position == 0) {
                // Null and empty icons both take the bundled drawable, so both image views always
                // get an image for row 0.
                if (items[0].icon.isNullOrEmpty()) {
                    titleBinding.image.setImageResource(R.drawable.ic_drarovan_environmental_protection)
                    stepperBinding.iconView.setImageResource(R.drawable.ic_drarovan_environmental_protection)
                } else {
                    GlideLoader.with(mContext).load(items[0].icon)
                        .into(titleBinding.image)
                    GlideLoader.with(mContext).load(items[0].icon)
                        .into(stepperBinding.iconView)
                }
            }

            // Applies the bound values now rather than on the next frame, so the returned root is
            // already filled when the wheel measures it.
            executePendingBindings()
        }.root
    }
}
