/*
 * Holds typed references to the views of one payment method row: an icon, a container, a title, a
 * radio button and a subtitle. It also has a public field for the third-party app pay method the
 * row shows. Being abstract, it is used through a subclass; this class declares no setters or
 * binding logic.
 */
package app.address.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.payment.model.PayMethodItem;

public abstract class PayMethodItemBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final LinearLayoutCompat methodContainer;

	@NonNull
	public final TextView titleView;

	@NonNull
	public final RadioButton radioButton;

	@NonNull
	public final TextView subtitleView;

	/**
	 * Public and mutable; nothing in this class reads or writes it after construction.
	 */
	public PayMethodItem.ThirdAppPayMethod payMethod;

	public PayMethodItemBinding(Object bindingComponent, View root, int localFieldCount
		, AppCompatImageView icon
		, LinearLayoutCompat methodContainer
		, TextView titleView
		, RadioButton radioButton
		, TextView subtitleView
		) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.methodContainer = methodContainer;
		this.titleView = titleView;
		this.radioButton = radioButton;
		this.subtitleView = subtitleView;
	}

}
