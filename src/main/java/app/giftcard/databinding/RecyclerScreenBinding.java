/*
 * Exposes the app bar, empty view and recycler view of a list screen as final fields, each set
 * once by the constructor from the views it is given. No data variable is declared.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;

    @NonNull
    public final SbuxEmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbuxLightAppBar appBar, SbuxEmptyView emptyView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
