/*
 * Base spinner adapter whose collapsed view is a DefaultSpinnerLayout inflated from a configurable
 * layout and filled by a subclass through populateSelectedView. When setEmptyUntilSelected(true)
 * is used, the collapsed view shows empty content until onItemSelected is called, and
 * isAnItemSelected reports whether the last render showed an item. Padding overrides and the
 * initializeSelectedView hook are applied once to each newly inflated view. A static helper builds
 * a plain drop-down TextView styled with the platform spinner drop-down item attribute.
 */
package com.jaldara.uikit.adapter;

import android.content.Context;
import androidx.annotation.AttrRes;
import androidx.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.uikit.R;
import com.jaldara.uikit.util.TextViewUtil;
import com.jaldara.uikit.util.Views;
import com.jaldara.uikit.widget.DefaultSpinnerLayout;
import com.jaldara.uikit.widget.SBSpinner;

import java.util.List;

public abstract class DefaultSpinnerAdapter<T> extends SpinnerListAdapter<T> {

    @LayoutRes
    private final int selectedViewLayoutId;

    @AttrRes
    private static final int dropdownItemStyleAttr = android.R.attr.spinnerDropDownItemStyle;

    /**
     * Set by setEmptyUntilSelected and cleared by onItemSelected; while true, getView renders
     * blank content.
     */
    private boolean shouldNextSelectionBeBlank = false;
    /**
     * Records whether the latest getView or onItemSelected rendered the blank state; read by
     * isAnItemSelected.
     */
    private boolean currentlyShowingUnselected = false;
    /**
     * A value of -1 keeps the layout's own padding; any value of 0 or more overrides it when a
     * view is first built.
     */
    private int contentPaddingLeft = -1;
    private int contentPaddingRight = -1;

    protected final LayoutInflater inflater;

    public DefaultSpinnerAdapter(Context ctx, List<T> newData, @LayoutRes int selectedViewLayout) {
        super(newData);
        this.inflater = LayoutInflater.from(ctx);
        this.selectedViewLayoutId = selectedViewLayout;
    }

    public DefaultSpinnerAdapter(Context ctx, List<T> newData) {
        this(ctx, newData, R.layout.default_spinner_content_layout);
    }

    /**
     * Returns this for chaining, and takes effect on the next getView rather than on a view
     * already shown.
     */
    public DefaultSpinnerAdapter<T> setEmptyUntilSelected(boolean emptyUntilSelected) {
        shouldNextSelectionBeBlank = emptyUntilSelected;
        return this;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DefaultSpinnerLayout view;

        // Only freshly inflated views are initialized, so padding set after a view exists does not
        // reach that recycled view.
        if (convertView == null) {
            view = buildSelectedView(parent.getContext(), parent);
            internalInitializeView(view);
        } else {
            // Recycled views are assumed to be the DefaultSpinnerLayout built by this method.
            view = (DefaultSpinnerLayout) convertView;
        }

        if (shouldNextSelectionBeBlank) {
            currentlyShowingUnselected = true;
            view.setContent("");
        } else {
            currentlyShowingUnselected = false;
            populateSelectedView(position, view);
        }

        return view;
    }

    public boolean isAnItemSelected() {
        return !currentlyShowingUnselected;
    }

    protected void initializeSelectedView(DefaultSpinnerLayout view) {
        //Default: Do nothing
    }

    private void internalInitializeView(DefaultSpinnerLayout view) {
        if (contentPaddingLeft >= 0) {
            Views.setPaddingLeft(view, contentPaddingLeft);
        }
        if (contentPaddingRight >= 0) {
            Views.setPaddingRight(view, contentPaddingRight);
        }
        initializeSelectedView(view);
    }

    protected abstract void populateSelectedView(int position, DefaultSpinnerLayout view);

    /**
     * Clears the blank state for good. Then, if pos is the spinner's current selection and its
     * selected view is a DefaultSpinnerLayout, that view is filled directly instead of waiting for
     * getView.
     */
    public final void onItemSelected(int pos, SBSpinner spinner) {
        shouldNextSelectionBeBlank = false;
        if (pos == spinner.getSelectedItemPosition() &&
                spinner.getSelectedView() instanceof DefaultSpinnerLayout) {
            currentlyShowingUnselected = false;
            populateSelectedView(pos, (DefaultSpinnerLayout) spinner.getSelectedView());
        }
    }

    public DefaultSpinnerAdapter<T> setContentPaddingRight(int rightPadding) {
        this.contentPaddingRight = rightPadding;
        return this;
    }

    public DefaultSpinnerAdapter<T> setContentPaddingLeft(int leftPadding) {
        this.contentPaddingLeft = leftPadding;
        return this;
    }

    /**
     * Forces full width and wrap height, replacing whatever params the inflated layout carried.
     */
    private DefaultSpinnerLayout buildSelectedView(Context ctx, ViewGroup parent) {
        DefaultSpinnerLayout ret = (DefaultSpinnerLayout) inflater.inflate(
                selectedViewLayoutId, parent, false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ret.setLayoutParams(params);
        return ret;
    }

    public static TextView buildSimpleDropDownItem(Context ctx) {
        // The same attribute serves as the default style and as the source of the text appearance.
        TextView view = new TextView(ctx, null, dropdownItemStyleAttr);
        TextViewUtil.setTextAppearanceFromAttribute(view, dropdownItemStyleAttr);
        return view;
    }
}
