/*
 * Holds the title and item list of a receipt section. The constructor takes the TextView before
 * the RecyclerView.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReceiptTextListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    public ReceiptTextListBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.titleText = textView;
        this.itemList = recyclerView;
    }

}
