/*
 * Holds the views of a payment-success screen, including a motion layout, a Lottie animation view
 * and many image and text views, and carries no data variables. The public constructor has
 * mapBindings fill 25 slots. The second constructor casts each slot, forwards 23 of them to the
 * parent, keeps the two outer layouts here, then marks the binding dirty and requests a rebind.
 * executeBindings only resets the flag, so every view's content comes from the layout or from code
 * outside this class.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldara.cn.ecommerce.R;

public class PaySuccessBinding extends ECommerceLottieMotionBinding {@Nullable public static final ViewDataBinding.IncludedLayouts sIncludes=null;
/**
 * Lists the 23 views found by id, which fill slots 2 to 24. Slots 0 and 1, the outer FrameLayout
 * and the inner LinearLayout, have no entry and are located by tag.
 */
@Nullable public static final SparseIntArray sViewsWithIds=new SparseIntArray();
static{sViewsWithIds.put(R.id.layout_pickup,2);sViewsWithIds.put(R.id.motionLayout,3);sViewsWithIds.put(R.id.iv_close,4);sViewsWithIds.put(R.id.line,5);sViewsWithIds.put(R.id.tv_pay_success,6);sViewsWithIds.put(R.id.flyStarTwo,7);sViewsWithIds.put(R.id.flyStarThree,8);sViewsWithIds.put(R.id.flyStarFour,9);sViewsWithIds.put(R.id.flyStarFive,10);sViewsWithIds.put(R.id.flyStarSix,11);sViewsWithIds.put(R.id.flyStarSeven,12);sViewsWithIds.put(R.id.flyStarOne,13);sViewsWithIds.put(R.id.tv_wait,14);sViewsWithIds.put(R.id.tv_star_no,15);sViewsWithIds.put(R.id.iv_star,16);sViewsWithIds.put(R.id.tv_total,17);sViewsWithIds.put(R.id.tv_bonus_star,18);sViewsWithIds.put(R.id.iv_star1,19);sViewsWithIds.put(R.id.tv_star_content,20);sViewsWithIds.put(R.id.btn_layout,21);sViewsWithIds.put(R.id.tv_continue,22);sViewsWithIds.put(R.id.tv_detail,23);sViewsWithIds.put(R.id.lottieAnimationView,24);}
public long mDirtyFlags=-1L;
@NonNull public final FrameLayout rootLayout20;
@NonNull public final LinearLayout contentLayout;
public PaySuccessBinding(@Nullable final DataBindingComponent bindingComponent,@NonNull final View root){this(bindingComponent,root,mapBindings(bindingComponent,root,25,sIncludes,sViewsWithIds));}
/**
 * Arguments follow the parent constructor's parameter order, not slot order: slot 21 goes first as
 * a ConstraintLayout, followed by image slots 10, 9, 13, 12, 11, 8 and 7. Most arguments share a
 * type, so a misplaced index still casts and compiles but attaches the wrong view. The tags on the
 * two outer layouts are cleared after lookup, and setRootTag lets the root view lead back to this
 * binding.
 */
public PaySuccessBinding(final DataBindingComponent bindingComponent,final View root,final Object[] bindings){super(bindingComponent,root,0,(ConstraintLayout)bindings[21],(AppCompatImageView)bindings[10],(AppCompatImageView)bindings[9],(AppCompatImageView)bindings[13],(AppCompatImageView)bindings[12],(AppCompatImageView)bindings[11],(AppCompatImageView)bindings[8],(AppCompatImageView)bindings[7],(AppCompatImageView)bindings[4],(AppCompatImageView)bindings[16],(AppCompatImageView)bindings[19],(View)bindings[2],(View)bindings[5],(LottieAnimationView)bindings[24],(MotionLayout)bindings[3],(AppCompatTextView)bindings[18],(AppCompatTextView)bindings[22],(AppCompatTextView)bindings[23],(AppCompatTextView)bindings[6],(AppCompatTextView)bindings[20],(AppCompatTextView)bindings[15],(AppCompatTextView)bindings[17],(AppCompatTextView)bindings[14]);this.rootLayout20=(FrameLayout)bindings[0];this.rootLayout20.setTag(null);this.contentLayout=(LinearLayout)bindings[1];this.contentLayout.setTag(null);setRootTag(root);invalidateAll();}
@Override public boolean hasPendingBindings(){synchronized(PaySuccessBinding.this){if(mDirtyFlags!=0){return true;}return false;}}
@Override public void invalidateAll(){synchronized(PaySuccessBinding.this){mDirtyFlags=1;}
requestRebind();
}
@Override public boolean onFieldChange(final int localFieldId,final Object object,final int fieldId){return false;}
@Override public boolean setVariable(int variableId,@Nullable final Object variableValue){boolean variableSet=true;
return variableSet;}
@Override public void executeBindings(){synchronized(PaySuccessBinding.this){mDirtyFlags=0;}
}}
