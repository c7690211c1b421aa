/*
 * Base spinner adapter whose collapsed view is a labelled DefaultSpinnerLayout showing the
 * selected item's toString text. Subclasses supply the drop-down row layout and fill it through
 * populateView. The first getView call measures drop-down rows to set the spinner's drop-down
 * width once, clamped between a minimum width and the screen width minus a minimum padding. Rows
 * matching the current selection get a tinted background, and with exactly one item the spinner is
 * disabled.
 */
package com.jaldara.uikit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.jaldara.uikit.R;
import com.jaldara.uikit.util.DisplayUtil;
import com.jaldara.uikit.widget.DefaultSpinnerLayout;

import java.util.List;

/**
 * Provides functionality that is common to all spinner items that follow a certain design system.
 */
public abstract class DefaultSpinnerAdapter5<T> extends SpinnerListAdapter<T> {

  private final Spinner spinner;
  private final String label;

  /**
   * Time budget for measuring rows; rows past it are skipped, so on a long list only the leading
   * rows decide the width.
   */
  private static final long WIDTH_CALCULATION_TIMEOUT_MILLIS = 20;

  //never run width calculation more than once
  private boolean alreadyCalculatedWidth = false;

  public DefaultSpinnerAdapter5(Spinner spinner, List<T> newData, String label) {
    super(newData);
    this.spinner = spinner;
    this.label = label;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    DefaultSpinnerLayout view;
    if (convertView == null) {
      view = buildSelectedView(parent.getContext(), parent);
    } else {
      view = (DefaultSpinnerLayout) convertView;
    }

    view.setContent(data.get(position).toString());

    // Only checked here, so a spinner disabled this way is not re-enabled by this adapter if the
    // data later grows.
    if (data.size() == 1) {
      view.setRightDecorationDrawable(0);
      spinner.setEnabled(false);
    }

    if (!alreadyCalculatedWidth) {
      alreadyCalculatedWidth = true;
      calculateAndSetWidth();
    }

    return view;
  }

  /**
   * Calculates proper width for drop down based on its content but never wider than max on screen.
   */
  private void calculateAndSetWidth() {
    // Measures rows by reusing one view through getDropDownView with a null parent and keeps the
    // widest. The timeout is checked after each measurement, so the first row is always measured
    // when data is non-empty.
    long timeout = System.currentTimeMillis() + WIDTH_CALCULATION_TIMEOUT_MILLIS;
    View view = null;
    int widest = 0;
    for (int i = 0; i < data.size(); i++) {
      view = getDropDownView(i, view, null);
      // UNSPECIFIED as the whole spec lets each row take its natural width.
      view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
      int width = view.getMeasuredWidth();
      if (width > widest) {
        widest = width;
      }

      if (System.currentTimeMillis() > timeout) {
        break;
      }
    }

    // As an example of the clamp, a 1080 px screen with 64 px minimum padding caps the width at
    // 1016. The minimum width then wins if it is larger, including when data is empty and widest
    // stays 0.
    Point screenSize = DisplayUtil.getScreenSize(spinner.getContext());
    int totalPaddingMin = spinner.getContext().getResources()
        .getDimensionPixelSize(R.dimen.spinner_dropdown_min_total_padding);
    if (widest > screenSize.x - totalPaddingMin) {
      widest = screenSize.x - totalPaddingMin;
    }

    int minWidth = spinner.getContext().getResources()
        .getDimensionPixelSize(R.dimen.spinner_dropdown_min_width);
    if (widest < minWidth) {
      widest = minWidth;
    }

    spinner.setDropDownWidth(widest);
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    View view;
    if (convertView == null) {
      view = LayoutInflater.from(spinner.getContext()).inflate(getItemLayoutId(), parent, false);
      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    } else {
      view = convertView;
    }

    populateView(view, position);

    // Rows that are not the current selection are reset to transparent, because recycled rows may
    // still carry the highlight.
    boolean selected = position == spinner.getSelectedItemPosition();
    updateSelectedItemColor(view, selected);

    return view;
  }

  private void updateSelectedItemColor(View view, boolean selected) {
    view.setBackgroundColor(selected ? view.getContext().getResources().getColor(R.color.black_12)
        : Color.TRANSPARENT);
  }

  /**
   * Layout used for each drop-down item.
   *
   * @return Layout Id.
   */
  protected abstract int getItemLayoutId();

  abstract void populateView(View view, int position);

  private DefaultSpinnerLayout buildSelectedView(Context ctx, ViewGroup parent) {
    DefaultSpinnerLayout ret = (DefaultSpinnerLayout) LayoutInflater.from(ctx)
        .inflate(R.layout.default_spinner_content_layout, parent, false);
    ret.setLabel(label);
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    ret.setLayoutParams(params);
    return ret;
  }
}
