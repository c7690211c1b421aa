/*
 * Simplest spinner adapter: each item's toString text fills the single text view in its drop-down
 * row and also the collapsed view.
 */
package com.jaldara.uikit.adapter;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaldara.uikit.R;

import java.util.List;

public class TextSpinnerAdapter5 extends DefaultSpinnerAdapter5<String> {

  public TextSpinnerAdapter5(Spinner spinner, List<String> newData, String label) {
    super(spinner, newData, label);
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.text_spinner_item_layout;
  }

  @Override
  void populateView(View v, int position) {
    ((TextView) v.findViewById(R.id.text)).setText(data.get(position).toString());
  }
}
