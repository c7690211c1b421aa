/*
 * Binds the video layout by mapping the root frame and the video view into two slots. There are no
 * variables and no observed fields, so a binding pass only clears the dirty flags. invalidateAll
 * sets one bit and requests a rebind, and hasPendingBindings reports true until executeBindings
 * clears it.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.R;

public class VideoViewBindingImpl extends VideoViewBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		// The video view is slot 1; the root container is slot 0.
		VIEW_IDS.put( R.id.video_view , 1);
	}

	public long dirtyFlags = - 1L;

	public VideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		// No view takes bound values, so clearing the flags is all that is needed to end the
		// pending state.
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	public VideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
					, (android.widget.FrameLayout) bindings[0]
				, (com.jaldara.cn.alvidex.widget.video.SbuxVideoView) bindings[1]
			);
		this.container.setTag(null);
		setRootTag(root);
		// Leaves one pending pass, whose only effect is to clear the flag.
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
