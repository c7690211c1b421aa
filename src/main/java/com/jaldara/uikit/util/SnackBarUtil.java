/*
 * Shows Material snackbars restyled with the kit's colors, fonts and text appearances. Each call
 * builds the snackbar and finds the message view, plus the action button when there is one, by the
 * Material library's ids. It then applies a text appearance, takes letter and line spacing from a
 * separate style, sets the background color and shows it. The resource-id overloads resolve their
 * strings and delegate.
 */
package com.jaldara.uikit.util;

import android.content.Context;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class SnackBarUtil {

    public static void show(@NonNull View container, @StringRes int msg) {
        show(container, container.getContext().getString(msg));
    }

    public static void show(@NonNull View container, @NonNull CharSequence msg) {
        final Snackbar output = Snackbar.make(container, msg, Snackbar.LENGTH_SHORT);

        // The message is the library's own snackbar_text view, looked up after make so it can be
        // restyled before show.
        final TextView customMessage = (TextView) output.getView().findViewById(R.id.snackbar_text);
        // The typeface is loaded from the asset path held in the font_regular string resource.
        customMessage.setTypeface(
                Typeface.createFromAsset(container.getContext().getAssets(), container.getContext().getString(com.jaldara.uikit.R.string.font_regular)));

        TextViewUtil.setTextAppearance(customMessage, com.jaldara.uikit.R.style.TextAppearance_Body1_LightPrimary);
        // Spacing comes from a style rather than the appearance, because setTextAppearance applies
        // neither letter nor line spacing.
        TextViewUtil.setLetterSpacing(customMessage, com.jaldara.uikit.R.style.Body1LightPrimary);
        TextViewUtil.setLineSpacing(customMessage, com.jaldara.uikit.R.style.Body1LightPrimary);

        output.getView()
                .setBackgroundColor(
                        container.getContext().getResources().getColor(com.jaldara.uikit.R.color.warmer_black));

        output.show();
    }

    public static void showWithAction(@NonNull View container, @StringRes int msg,
            @StringRes int actionLabel,
            @NonNull final View.OnClickListener actionOnClickListener) {
        showWithAction(container, container.getContext().getString(msg),
                container.getContext().getString(actionLabel), actionOnClickListener);
    }

    public static void showWithAction(@NonNull final View container,
            @NonNull final CharSequence msg, @NonNull final CharSequence actionLabel,
            @NonNull final View.OnClickListener actionOnClickListener) {
        final Context ctx = container.getContext();

        // Long duration leaves time to press the action; the action text color is set here through
        // the builder, before the button itself is restyled below.
        final Snackbar output = Snackbar.make(container, msg, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(ctx, com.jaldara.uikit.R.color.darker_green))
                .setAction(actionLabel, actionOnClickListener);

        final View snackBarView = output.getView();

        output.getView()
                .setBackgroundColor(
                        container.getContext().getResources().getColor(com.jaldara.uikit.R.color.warmer_black));
        final TextView customMessage =
                (TextView) snackBarView.findViewById(R.id.snackbar_text);
        TextViewUtil.setTextAppearance(customMessage, com.jaldara.uikit.R.style.TextAppearance_Body1_LightPrimary);
        TextViewUtil.setLetterSpacing(customMessage, com.jaldara.uikit.R.style.Body1LightPrimary);
        TextViewUtil.setLineSpacing(customMessage, com.jaldara.uikit.R.style.Body1LightPrimary);

        // The action button is restyled like the message, with the button appearance and its
        // matching spacing style.
        final Button customAction = (Button) snackBarView.findViewById(R.id.snackbar_action);
        TextViewUtil.setTextAppearance(customAction, com.jaldara.uikit.R.style.TextAppearance_Button_Accent);
        TextViewUtil.setLetterSpacing(customAction, com.jaldara.uikit.R.style.ButtonAccent);
        TextViewUtil.setLineSpacing(customAction, com.jaldara.uikit.R.style.ButtonAccent);

        output.show();
    }
}
