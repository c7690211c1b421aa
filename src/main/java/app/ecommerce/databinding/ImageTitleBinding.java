/*
 * Wires up a layout of one image view and two text views that has no data variables. The public
 * constructor lets mapBindings fill four slots, and the second constructor casts them, passes them
 * to the parent and marks the binding dirty. executeBindings later only clears that flag, so no
 * view content is set here.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class ImageTitleBinding extends ECommerceTextImageBinding {@Nullable public static final ViewDataBinding.IncludedLayouts sIncludes=null;
/**
 * Maps each view id to its slot in the bindings array: the image to 1, the subtitle to 2 and the
 * title to 3. Slot 0, the root, has no entry and is found by its tag instead.
 */
@Nullable public static final SparseIntArray sViewsWithIds=new SparseIntArray();
static{sViewsWithIds.put(R.id.iv_gif,1);sViewsWithIds.put(R.id.tv_subtitle,2);sViewsWithIds.put(R.id.tv_title,3);}
public long mDirtyFlags=-1L;
@NonNull public final ConstraintLayout rootLayout;
public ImageTitleBinding(@Nullable final DataBindingComponent bindingComponent,@NonNull final View root){this(bindingComponent,root,mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds));}
public ImageTitleBinding(final DataBindingComponent bindingComponent,final View root,final Object[] bindings){super(bindingComponent,root,0,(ImageView)bindings[1],(AppCompatTextView)bindings[2],(AppCompatTextView)bindings[3]);this.rootLayout=(ConstraintLayout)bindings[0];this.rootLayout.setTag(null);setRootTag(root);invalidateAll();}
@Override public boolean hasPendingBindings(){synchronized(ImageTitleBinding.this){if(mDirtyFlags!=0){return true;}return false;}}
@Override public void invalidateAll(){synchronized(ImageTitleBinding.this){mDirtyFlags=1;}
requestRebind();
}
@Override public boolean onFieldChange(final int localFieldId,final Object object,final int fieldId){return false;}
/**
 * Reports every variable id as set, although nothing is stored.
 */
@Override public boolean setVariable(int variableId,@Nullable final Object variableValue){boolean variableSet=true;
return variableSet;}
@Override public void executeBindings(){synchronized(ImageTitleBinding.this){mDirtyFlags=0;}
}}
