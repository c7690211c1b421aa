package app.ui.kit.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.jaldara.uikit.R;
import com.jaldara.uikit.widget.DefaultSpinnerLayout;
import com.jaldara.uikit.widget.SBSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter whose selected view is a {@link DefaultSpinnerLayout} (label plus chosen value)
 * and whose drop-down rows are plain text views. Subclasses fill the selected view through the
 * hooks: {@link #initLayout} and {@link #bindLabel} once per new view, then {@link #bindContent},
 * {@link #bindItem} and {@link #bindSelectedItem} for the shown position. By default the content
 * is the item's text.
 */
public abstract class AmountAdapter<T> extends ArrayAdapter<T> {

    @LayoutRes
    private final int selectedLayoutId;
    private boolean selectable = true;

    public AmountAdapter(Context context, @Nullable List<T> items) {
        this(context, items, R.layout.default_spinner_content_layout);
    }

    public AmountAdapter(Context context, @Nullable List<T> items, @LayoutRes int selectedLayoutId) {
        super(context, 0, items != null ? new ArrayList<T>(items) : new ArrayList<T>());
        this.selectedLayoutId = selectedLayoutId;
    }

    /**
     * Replaces the items and redraws, whatever setNotifyOnChange says.
     */
    public void setItems(@Nullable List<T> items) {
        setNotifyOnChange(false);
        clear();
        if (items != null) {
            addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setData(@Nullable List<T> items) {
        setItems(items);
    }

    /**
     * With false the drop-down rows cannot be picked.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return selectable;
    }

    @Override
    public boolean isEnabled(int position) {
        return selectable;
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        final DefaultSpinnerLayout layout;
        if (convertView instanceof DefaultSpinnerLayout) {
            layout = (DefaultSpinnerLayout) convertView;
        } else {
            layout = (DefaultSpinnerLayout) LayoutInflater.from(parent.getContext())
                    .inflate(selectedLayoutId, parent, false);
            initLayout(layout);
            bindLabel(layout);
        }
        bindContent(position, layout);
        bindItem(position, layout);
        bindSelectedItem(position, layout);
        return layout;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, ViewGroup parent) {
        final TextView textView = createDropDownTextView(parent.getContext());
        final T item = getItem(position);
        textView.setText(item != null ? item.toString() : "");
        return textView;
    }

    /**
     * Called by the spinner when a drop-down row is clicked, before the selection changes: the
     * shown view takes the clicked item at once.
     */
    public void onItemClicked(int position, SBSpinner spinner) {
        if (spinner.getSelectedView() instanceof DefaultSpinnerLayout) {
            final DefaultSpinnerLayout layout = (DefaultSpinnerLayout) spinner.getSelectedView();
            bindContent(position, layout);
            bindItem(position, layout);
            bindSelectedItem(position, layout);
        }
    }

    protected void initLayout(@Nullable DefaultSpinnerLayout layout) {
    }

    protected void bindLabel(@Nullable DefaultSpinnerLayout layout) {
    }

    protected void bindContent(int position, @Nullable DefaultSpinnerLayout layout) {
        if (layout != null) {
            final T item = getItem(position);
            layout.setContent(item != null ? item.toString() : "");
        }
    }

    protected void bindItem(int position, @Nullable DefaultSpinnerLayout layout) {
    }

    protected void bindSelectedItem(int position, @Nullable DefaultSpinnerLayout layout) {
    }

    /**
     * A one-line text view for the selected area, 16sp, vertically centred.
     */
    public static TextView createTextView(Context context) {
        final TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /**
     * A drop-down row: like {@link #createTextView} with 16dp side and 12dp vertical padding.
     */
    public static TextView createDropDownTextView(Context context) {
        final TextView textView = createTextView(context);
        final float density = context.getResources().getDisplayMetrics().density;
        final int horizontal = (int) (16 * density + 0.5f);
        final int vertical = (int) (12 * density + 0.5f);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }
}
