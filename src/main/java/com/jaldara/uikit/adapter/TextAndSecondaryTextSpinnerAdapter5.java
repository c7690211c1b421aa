/*
 * Spinner adapter whose drop-down rows show a primary and a secondary text from each item. The
 * collapsed view shows only the primary text, which toString returns.
 */
package com.jaldara.uikit.adapter;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaldara.uikit.R;

import java.util.List;

/**
 * Spinner adapter whose items show a text and a secondary text.
 */
public class TextAndSecondaryTextSpinnerAdapter5 extends
    DefaultSpinnerAdapter5<TextAndSecondaryTextSpinnerAdapter5.TextAndSecondaryText> {

  public static class TextAndSecondaryText {
    final String text;
    final String secondaryText;

    public TextAndSecondaryText(String text, String secondaryText) {
      this.text = text;
      this.secondaryText = secondaryText;
    }

    @Override
    public String toString() {
      return text;
    }
  }

  public TextAndSecondaryTextSpinnerAdapter5(Spinner spinner, List<TextAndSecondaryText> newData, String label) {
    super(spinner, newData, label);
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.text_and_secondary_text_spinner_item_layout;
  }

  /**
   * Both texts are set on every call, so a recycled row never keeps the previous item's secondary
   * text.
   */
  @Override
  void populateView(View v, int position) {
    ((TextView) v.findViewById(R.id.text)).setText(data.get(position).text);
    ((TextView) v.findViewById(R.id.secondary_text)).setText(data.get(position).secondaryText);
  }
}
