/*
 * Stores final references to two RecyclerViews and their LinearLayoutCompat containers after
 * ViewDataBinding has taken the root and local field count. The public roomOrder field is not
 * assigned anywhere in this class.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.room.data.models.RoomOrder;

/**
 * Holds two lists, cancelable and non-cancelable, each in its container, plus the roomOrder variable. It has no
 * setter or inflate helper.
 */
public abstract class RoomOrderBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayoutCompat cancelableContainer;
    @NonNull
    public final RecyclerView cancelableList;
    @NonNull
    public final LinearLayoutCompat nonCancelableContainer;
    @NonNull
    public final RecyclerView nonCancelableList;
    // variables
    public RoomOrder roomOrder;

    public RoomOrderBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayoutCompat cancelableContainer,
            RecyclerView cancelableList,
            LinearLayoutCompat nonCancelableContainer,
            RecyclerView nonCancelableList
    ) {
        // The four views arrive as container then list for each group, with the cancelable group
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelableContainer = cancelableContainer;
        this.cancelableList = cancelableList;
        this.nonCancelableContainer = nonCancelableContainer;
        this.nonCancelableList = nonCancelableList;
    }
}
