package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;


/**
 * Has no variables. The five id-mapped views are handed to PickupDetailBinding, and nothing is
 * bound from data.
 */
public class ScrollerBindingImpl extends PickupDetailBinding {
	

	@Nullable
	public static final ViewDataBinding.h_2 includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		// These indexes must match the casts in the constructor: 1 is the NestedScrollView, 2 the
		// ConstraintLayout, 3 the back image, 4 the RelativeLayout and 5 the share text.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(com.jaldara.cn.mop.R.id.scroller, 1);
		viewsWithIds.put(com.jaldara.cn.mop.R.id.scrollerViewRoot, 2);
		viewsWithIds.put(com.jaldara.cn.mop.R.id.backButton, 3);
		viewsWithIds.put(com.jaldara.cn.mop.R.id.buttonLayout, 4);
		viewsWithIds.put(com.jaldara.cn.mop.R.id.buttonShare, 5);
	}
	@NonNull
	public final ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	public ScrollerBindingImpl(@Nullable j.k.e bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.k0(bindingComponent, root, 6, includes, viewsWithIds));
	}
	public ScrollerBindingImpl(j.k.e bindingComponent, View root, Object[] bindings) {
		// Zero observed fields, so m0 always returns false.
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[3]
				, (RelativeLayout) bindings[4]
				, (AppCompatTextView) bindings[5]
				, (NestedScrollView) bindings[1]
				, (ConstraintLayout) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		z0(root);
		h0();
	}

	@Override
	public boolean f0() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void h0() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		q0();
	}

	@Override
	public boolean m0(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean B0(int variableId, @Nullable Object variable)  {
		// Returns true for every variable id, yet stores nothing.
		return true;
	}

	@Override
	public void I() {
		// With nothing to bind, a pass only clears the flags.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
