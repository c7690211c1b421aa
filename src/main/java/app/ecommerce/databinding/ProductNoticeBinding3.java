/*
 * Shows a product's notice section, a title and a RecyclerView of notices, and hides the whole
 * section when the list is null or empty. setProduct stores the product and requests a rebind.
 * executeBindings snapshots and clears the flags under lock, reads the list and title from the
 * product, then sets visibility, the list and the text. The view model setter keeps nothing.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.ecommerce.productdetail.ProductDetailViewsKt;
import app.ecommerce.util.ViewExtensionKt;

import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductNotice;
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel;

import java.util.List;

public class ProductNoticeBinding3 extends ECommerceProductDetailContentBinding {public long mDirtyFlags=-1L;
@Nullable public static final ViewDataBinding.IncludedLayouts sIncludes=null;
@Nullable public static final SparseIntArray sViewsWithIds=null;
@NonNull public final ConstraintLayout rootLayout;
public ProductNoticeBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root){this(bindingComponent,root,mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds));}
/**
 * With no id table, all three slots come from tags: slot 0 is the root, slot 1 the text view and
 * slot 2 the RecyclerView.
 */
public ProductNoticeBinding3(final DataBindingComponent bindingComponent,final View root,final Object[] bindings){super(bindingComponent,root,0,(RecyclerView)bindings[2],(AppCompatTextView)bindings[1]);this.rootLayout=(ConstraintLayout)bindings[0];this.rootLayout.setTag(null);this.imageList.setTag(null);this.descriptionText.setTag(null);setRootTag(root);invalidateAll();}
@Override public boolean hasPendingBindings(){synchronized(ProductNoticeBinding3.this){if(mDirtyFlags!=0){return true;}return false;}}
@Override public void invalidateAll(){synchronized(ProductNoticeBinding3.this){mDirtyFlags=4;}
requestRebind();
}
@Override public boolean onFieldChange(final int localFieldId,final Object object,final int fieldId){return false;}
@Override public boolean setVariable(int variableId,@Nullable final Object variableValue){boolean variableSet=true;
if(BR.product==variableId){setProduct((ECommerceProduct)variableValue);}
else if(BR.viewModel==variableId){setViewModel((ECommerceProductDetailViewModel)variableValue);}
else{variableSet=false;}
return variableSet;}
/**
 * The flag is raised under the lock before the rebind is requested, so the pending executeBindings
 * sees bit 1 when it takes its snapshot.
 */
@Override public void setProduct(@Nullable final ECommerceProduct product){this.mProduct=product;synchronized(ProductNoticeBinding3.this){mDirtyFlags|=1;}
notifyPropertyChanged(BR.product);super.requestRebind();}
@Override public void setViewModel(@Nullable final ECommerceProductDetailViewModel viewModel){}
// 0x1: product changed, 0x4: full rebind; 0x8/0x10: notice list absent/present
@Override public void executeBindings(){long dirtyFlags=0;
synchronized(ProductNoticeBinding3.this){dirtyFlags=mDirtyFlags;mDirtyFlags=0;}
final ECommerceProduct product=this.mProduct;
List<ECommerceProductNotice> productNoticeList=null;
String productNoticeTitle=null;
boolean methodArg=false;
// Mask 5 covers both the product bit and the full-rebind bit, so either one recomputes the
// section.
long productDirty=dirtyFlags&5;
if(productDirty!=0){if(product!=null){productNoticeList=product.getNotice();productNoticeTitle=product.getNoticeTitle();}
methodArg=productNoticeList!=null;
if(productDirty!=0){if(methodArg){dirtyFlags|=0x10L;}else{dirtyFlags|=0x8L;}}}
boolean not1=false;
// Bits 0x10 and 0x8 are set only on the local copy, never on mDirtyFlags. For example, a list of
// two notices gives not1 true and the section shows, while an empty list gives not1 false and the
// section hides.
if((dirtyFlags&0x10L)!=0){not1=!(productNoticeList!=null?productNoticeList.isEmpty():false);}
boolean getBoolean=false;
final long bindDirty=dirtyFlags&5;
// A null product or a null list leaves getBoolean false, so the section is gone, and null is
// passed to both bindNoticeList and setText.
if(bindDirty!=0){getBoolean=methodArg?not1:false;if(bindDirty!=0){ViewExtensionKt.setVisibleOrGone(this.rootLayout,getBoolean);ProductDetailViewsKt.bindNoticeList(this.imageList,productNoticeList);androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText,productNoticeTitle);}}
}}
