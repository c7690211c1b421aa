/*
 * Wires up a refund status row of one image view and one text view with no data variables. The
 * public constructor has mapBindings fill three slots. The second constructor hands the icon and
 * text to the parent, keeps the root here, then marks the binding dirty and requests a rebind.
 * executeBindings only clears that flag, so no content is set here.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class RefundStatusBinding2 extends ECommerceImageTextItemBinding {@Nullable public static final ViewDataBinding.IncludedLayouts sIncludes=null;
/**
 * Only the icon (slot 1) and the text (slot 2) are looked up by id. The root in slot 0 is found by
 * its tag.
 */
@Nullable public static final SparseIntArray sViewsWithIds=new SparseIntArray();
static{sViewsWithIds.put(R.id.refund_status_icon,1);sViewsWithIds.put(R.id.refund_status_text,2);}
public long mDirtyFlags=-1L;
@NonNull public final ConstraintLayout rootLayout;
public RefundStatusBinding2(@Nullable final DataBindingComponent bindingComponent,@NonNull final View root){this(bindingComponent,root,mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds));}
public RefundStatusBinding2(final DataBindingComponent bindingComponent,final View root,final Object[] bindings){super(bindingComponent,root,0,(AppCompatImageView)bindings[1],(AppCompatTextView)bindings[2]);this.rootLayout=(ConstraintLayout)bindings[0];this.rootLayout.setTag(null);setRootTag(root);invalidateAll();}
@Override public boolean hasPendingBindings(){synchronized(RefundStatusBinding2.this){if(mDirtyFlags!=0){return true;}return false;}}
@Override public void invalidateAll(){synchronized(RefundStatusBinding2.this){mDirtyFlags=1;}
requestRebind();
}
@Override public boolean onFieldChange(final int localFieldId,final Object object,final int fieldId){return false;}
@Override public boolean setVariable(int variableId,@Nullable final Object variableValue){boolean variableSet=true;
return variableSet;}
@Override public void executeBindings(){synchronized(RefundStatusBinding2.this){mDirtyFlags=0;}
}}
