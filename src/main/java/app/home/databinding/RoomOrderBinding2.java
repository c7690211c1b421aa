package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.room.data.models.RoomOrder;

/**
 * Holds two lists, a container and an empty-state layout, plus the roomOrder variable. It has no
 * setter or inflate helper.
 */
public abstract class RoomOrderBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayoutCompat emptyLayout;
    @NonNull
    public final RecyclerView secondListView;
    // variables
    public RoomOrder roomOrder;

    public RoomOrderBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayoutCompat container,
            RecyclerView listView,
            LinearLayoutCompat emptyLayout,
            RecyclerView secondListView
    ) {
        // The views are stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.secondListView = secondListView;
    }
}
