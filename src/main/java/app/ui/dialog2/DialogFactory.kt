/*
 * Returns a MaterialDialog builder preset with the regular app font for title and content, green
 * negative and white positive button text, and button background selectors. It sets no content or
 * actions itself.
 */
package app.ui.dialog2

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.business_ui.R

fun createDialog(ctx: Context): MaterialDialog.Builder {
    return MaterialDialog.Builder(ctx).apply {
        val fontRegular = ResourcesCompat.getFont(ctx, R.font.so_do_sans_regular)
        typeface(fontRegular, fontRegular)
        negativeColor(ContextCompat.getColor(ctx, R.color.apron_green))
        positiveColor(ContextCompat.getColor(ctx, R.color.white_100))
        btnSelector(R.drawable.md_positive_btn_selector, DialogAction.POSITIVE)
        btnSelector(R.drawable.md_negative_btn_selector, DialogAction.NEGATIVE)
    }
}
