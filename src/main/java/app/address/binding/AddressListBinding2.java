/*
 * Abstract data-binding class for a city list screen. It holds two RecyclerViews, a search
 * container, an empty-state layout, an AToZSideBar, an included GiftCardInputBinding and a
 * nullable CityListViewModel that a subclass sets through setViewModel.
 */
package app.address.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.services.address.view.component.AToZSideBar;

import address.district.viewmodel.CityListViewModel;

public abstract class AddressListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView cityRecycler;
    @NonNull
    public final ConstraintLayout constraintSearch;
    @NonNull
    public final LinearLayout linearEmpty;
    @NonNull
    public final GiftCardInputBinding appBar;
    @NonNull
    public final RecyclerView searchResultRecycler;
    @NonNull
    public final AToZSideBar sideBar;
    @Nullable
    public CityListViewModel viewModel;

    public AddressListBinding2(final Object o, final View view, final int n, final GiftCardInputBinding appBar, final RecyclerView cityRecycler, final ConstraintLayout constraintSearch, final LinearLayout linearEmpty, final RecyclerView searchResultRecycler, final AToZSideBar sideBar) {
        // setContainedBinding makes this binding the parent of the included appBar binding, so the
        // child's rebind requests go through this one. It only needs appBar, so it can run before
        // the other fields are assigned.
        super(o, view, n);
        // The field is assigned inside the argument, so appBar is already set when x0
        // receives the same object.
        this.setContainedBinding(this.appBar = appBar);
        this.cityRecycler = cityRecycler;
        this.constraintSearch = constraintSearch;
        this.linearEmpty = linearEmpty;
        this.searchResultRecycler = searchResultRecycler;
        this.sideBar = sideBar;
    }

    public abstract void setViewModel(@Nullable final CityListViewModel p0);
}
