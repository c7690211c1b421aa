/*
 * Declares the views of the revamp_layout_svc_selection_dialog layout, along with a nullable view
 * model. The views are the card list, the title, the close icon, the error icon and text, the
 * reload button and a container. The inflate methods build that layout and return its binding as
 * this type. The first uses the default binding component, and the second takes one from the
 * caller. Being abstract, it is used through a subclass that implements setViewModel.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.services.R;

import app.giftcard.revamp.list.RevampSvcSelectionViewModel;

public abstract class SvcSelectionDialogBinding2 extends ViewDataBinding {

	@NonNull
	public final TextView bindSvcView;

	@NonNull
	public final AppCompatImageView closeIcon;

	@NonNull
	public final ImageView loadSvcErrorIcon;

	@NonNull
	public final TextView qrcodeErrorText;

	@NonNull
	public final ConstraintLayout svcContainer;

	@NonNull
	public final AppCompatButton reloadButton;

	@NonNull
	public final RecyclerView svcListView;

	@NonNull
	public final TextView selectionTitle;

	public RevampSvcSelectionViewModel viewModel;

	public SvcSelectionDialogBinding2(Object bindingComponent, View root, int localFieldCount
		, TextView bindSvcView
		, AppCompatImageView closeIcon
		, ImageView loadSvcErrorIcon
		, TextView qrcodeErrorText
		, ConstraintLayout svcContainer
		, AppCompatButton reloadButton
		, RecyclerView svcListView
		, TextView selectionTitle
		) {
		super(bindingComponent, root, localFieldCount);
		this.bindSvcView = bindSvcView;
		this.closeIcon = closeIcon;
		this.loadSvcErrorIcon = loadSvcErrorIcon;
		this.qrcodeErrorText = qrcodeErrorText;
		this.svcContainer = svcContainer;
		this.reloadButton = reloadButton;
		this.svcListView = svcListView;
		this.selectionTitle = selectionTitle;
	}

	public abstract void setViewModel(@Nullable RevampSvcSelectionViewModel viewModel);

	/**
	 * attachToRoot has its LayoutInflater meaning: when true, the inflated layout is added to root
	 * as a child.
	 */
	@NonNull
	public static SvcSelectionDialogBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SvcSelectionDialogBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// inflateInternal inflates this layout id with the given component and returns its
		// binding, which is cast here.
		return (SvcSelectionDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.revamp_layout_svc_selection_dialog, root, attachToRoot, bindingComponent);
	}
}
