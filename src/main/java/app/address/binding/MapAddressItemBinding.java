/*
 * Abstract binding for a map address row, holding its title, snippet and divider views plus a
 * nullable POI location view model. The bind methods attach a binding to a view already inflated
 * from item_map_address. The first uses the default binding component; the second accepts one from
 * the caller.
 */
package app.address.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.services.R;

import address.district.viewmodel.PoiLocationViewModel;

public abstract class MapAddressItemBinding extends ViewDataBinding {

	@NonNull
	public final TextView snippetView;

	@NonNull
	public final TextView titleView;

	@NonNull
	public final SbuxDivider divider;

	public PoiLocationViewModel viewModel;

	public MapAddressItemBinding(Object bindingComponent, View root, int localFieldCount
		, TextView snippetView
		, TextView titleView
		, SbuxDivider divider
		) {
		super(bindingComponent, root, localFieldCount);
		this.snippetView = snippetView;
		this.titleView = titleView;
		this.divider = divider;
	}

	public abstract void setViewModel(@Nullable PoiLocationViewModel viewModel);

	/**
	 * Delegates with DataBindingUtil's default component.
	 */
	public static MapAddressItemBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MapAddressItemBinding bindWithComponent(@NonNull View view,
			@Nullable Object bindingComponent) {
		// The layout id tells ViewDataBinding which binding to create for the view; the result is
		// cast to this type.
		return (MapAddressItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_map_address);
	}
}
