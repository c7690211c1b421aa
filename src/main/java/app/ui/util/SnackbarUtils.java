/*
 * Shows a short snackbar with the body font, body spacing and a dark background, from either a
 * string resource or text.
 */
package app.ui.util;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.jaldara.uikit.R;

public class SnackbarUtils {

    public static void showSnackbar(@NonNull View view, int message) {
        showSnackbar(view, view.getContext().getString(message));
    }

    public static void showSnackbar(@NonNull View view, @NonNull CharSequence message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        TextView tv = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);

        // The asset typeface is set first; applyFont then applies the body appearance and its
        // fontPath font, and spacing is read from a separate body style.
        Typeface bodyRegularFont = Typeface.createFromAsset(view.getContext().getAssets(), view.getContext().getString(R.string.font_regular));
        tv.setTypeface(bodyRegularFont);
        TextAppearanceUtils.applyFont(tv, R.style.TextAppearance_Body1_LightPrimary);
        TextAppearanceUtils.applyLetterSpacing(tv, R.style.Body1LightPrimary);
        TextAppearanceUtils.applyLineSpacing(tv, R.style.Body1LightPrimary);
        snackbar.getView().setBackgroundColor(view.getContext().getResources().getColor(R.color.warmer_black));
        snackbar.show();
    }
}
