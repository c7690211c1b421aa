/*
 * Spinner adapter whose items carry text plus an icon from one of three sources: a Drawable, a URL
 * loaded with Glide, or a drawable resource. Each drop-down row shows the text and icon, and the
 * collapsed view shows the text through toString. The constructor installs a selection listener on
 * the spinner, replacing any earlier one, which copies the chosen item's icon into a separate
 * ImageView given by the caller.
 */
package com.jaldara.uikit.adapter;

import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.Callback;
import com.jaldara.uikit.R;

import java.util.List;

/**
 * Spinner adapter whose items show a text and an icon.
 */
public class TextAndIconSpinnerAdapter5 extends DefaultSpinnerAdapter5<TextAndIconSpinnerAdapter5.TextAndIcon> {

  public static class TextAndIcon {
    private final String text;
    private final Drawable icon;
    private final String url;
    private final int resId;

    private TextAndIcon(String text, Drawable icon, String url, int resId) {
      this.text = text;
      this.icon = icon;
      this.url = url;
      this.resId = resId;
    }

    /**
     * Each factory fills exactly one icon source, leaving the others null or 0.
     */
    public static TextAndIcon drawableInstance(String text, Drawable icon) {
      return new TextAndIcon(text, icon, null, 0);
    }

    public static TextAndIcon resourceInstance(String text, @DrawableRes int resId) {
      return new TextAndIcon(text, null, null, resId);
    }

    public static TextAndIcon urlInstance(String text, String url) {
      return new TextAndIcon(text, null, url, 0);
    }

    @Override
    public String toString() {
      return text;
    }
  }

  public TextAndIconSpinnerAdapter5(Spinner spinner, final ImageView iconView, List<TextAndIcon> newData, String label) {
    super(spinner, newData, label);

    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The icon update is bracketed by the Callback enter and exit calls.
        Callback.onItemSelected_ENTER(view, position);
        populateIcon(iconView, data.get(position));
        Callback.onItemSelected_EXIT();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.text_and_icon_spinner_item_layout;
  }

  @Override
  void populateView(View v, int position) {
    TextAndIcon item = data.get(position);

    v.findViewById(R.id.icon).setVisibility(View.VISIBLE);
    ((TextView) v.findViewById(R.id.text)).setText(item.text);
    ImageView itemIconView = (ImageView) v.findViewById(R.id.icon);
    populateIcon(itemIconView, item);
  }

  private void populateIcon(ImageView imageView, TextAndIcon item) {
    // Priority is drawable, then URL, then a resource id above 0; if none is set, the view keeps
    // its previous image. Clearing Glide first stops a pending URL load on a recycled view from
    // later overwriting the image set directly.
    if (item.icon != null) {
      Glide.with(imageView.getContext()).clear(imageView);
      imageView.setImageDrawable(item.icon);
    } else if (item.url != null) {
      Glide.with(imageView.getContext()).load(item.url).into(imageView);
    } else if (item.resId > 0) {
      Glide.with(imageView.getContext()).clear(imageView);
      imageView.setImageResource(item.resId);
    }
  }
}
