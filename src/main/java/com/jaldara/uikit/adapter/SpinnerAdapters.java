/*
 * Non-instantiable holder (an enum with no constants) for a factory that builds a
 * DefaultSpinnerAdapter over plain strings. Its collapsed view gets the label once, when first
 * built, and shows the selected string. Each drop-down row is a newly built, styled TextView.
 */
package com.jaldara.uikit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.uikit.widget.DefaultSpinnerLayout;

import java.util.List;

public enum SpinnerAdapters {
    ;

    public static DefaultSpinnerAdapter<String> buildSimpleAdapter(final Context ctx,
            final String label, List<String> content) {

        return new DefaultSpinnerAdapter<String>(ctx, content) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // A new TextView is built on every call; convertView is not reused.
                final TextView view = buildSimpleDropDownItem(ctx);
                view.setText(getItem(position));
                return view;
            }

            @Override
            protected void populateSelectedView(int pos, DefaultSpinnerLayout layout) {
                layout.setContent(getItem(pos));
            }

            @Override
            protected void initializeSelectedView(DefaultSpinnerLayout view) {
                view.setLabel(label);
            }
        };
    }

}
