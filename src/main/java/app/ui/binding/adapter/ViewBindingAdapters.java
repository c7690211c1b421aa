package app.ui.binding.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters that the generated bindings call for view attributes: visibility, one side's
 * padding, and RecyclerView scrolling/size flags.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** true shows the view, false removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setPaddingTop(View view, int top) {
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    public static void setNestedScrolling(RecyclerView view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }

    public static void setHasFixedSize(RecyclerView view, boolean hasFixedSize) {
        view.setHasFixedSize(hasFixedSize);
    }
}
