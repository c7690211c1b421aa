/*
 * Keeps final references to a title text and an item list, stored once by the constructor after
 * ViewDataBinding receives the component, root and local field count; no variable is bound.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView itemList;

    public TitleListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView _titleText
            , RecyclerView _itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = _titleText;
        this.itemList = _itemList;
    }

}
