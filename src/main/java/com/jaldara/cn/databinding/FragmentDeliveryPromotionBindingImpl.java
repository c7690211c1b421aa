/*
 * Concrete binding for the delivery promotion layout that copies view model values into the views
 * in batches. The constructor locates five views, clears their binding tags and calls
 * invalidateAll, while setVm stores the model and raises bit 0x1; both paths request a rebind. The
 * framework later runs executeBindings, which takes and clears the dirty bits under a lock. That
 * pass fills the title, HTML content and call-to-action texts and shows or hides the image. On a
 * full refresh it also attaches the click callback, which closes the promotion through whatever
 * model is current at click time.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldara.cn.common.model.DeliveryPromotion;
import com.jaldara.cn.generated.callback.OnClickListener;
import com.jaldara.cn.ui.delivery.DeliveryPromotionViewModel;

public class FragmentDeliveryPromotionBindingImpl extends FragmentDeliveryPromotionBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id-only lookups, mapBindings finds all five views through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Call-to-action text at binding index 4; it has no public field but receives the CTA text and
     * the click callback.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Created once in the constructor with source id 1, and it routes clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback47;

    public FragmentDeliveryPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for indexes 0 to 4, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Once the views are mapped, their tags are no longer needed to find them, so they are
        // cleared.
        this.image.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        mCallback47 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, and executeBindings treats it as covering both the
                // texts and the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id for the vm variable; any other id is refused with false.
        if (11 == variableId) {
            setVm((DeliveryPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DeliveryPromotionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 means the model changed; it refreshes the texts and the image but not the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since the field count passed up is 0, so no field change
        // triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared in one locked step, a setVm arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVISIBLEViewGONE = 0;
        Spanned textViewResourceResolverFromHtmlViewTextContent = null;
        boolean isPromotionHasArtworks = false;
        String viewTextContent = null;
        DeliveryPromotion promotion = null;
        DeliveryPromotionViewModel vm = mVm;
        String vmGetCta = null;
        String vmGetTitle = null;

        // Either bit 0x1 or bit 0x2 enters this block. With a null model every value stays null or
        // false, so all three texts are cleared and the image is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.getPromotion()
                    promotion = vm.getPromotion();
                    // read vm.getTitle()
                    vmGetTitle = vm.getTitle();
                    // read vm.getContent()
                    viewTextContent = vm.getContent();
                    // read vm.getCta()
                    vmGetCta = vm.getCta();
                }


                // A null promotion counts as having no artworks.
                if (promotion != null) {
                    // read vm.getPromotion().hasArtworks()
                    isPromotionHasArtworks = promotion.hasArtworks();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPromotionHasArtworks) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.Html.fromHtml(vm.getContent())
                textViewResourceResolverFromHtmlViewTextContent = (viewTextContent) != null ? Html.fromHtml(viewTextContent) : null;
                // For example, a promotion whose hasArtworks returns true gives View.VISIBLE,
                // while false or a missing promotion gives View.GONE, which also removes the image
                // from the layout.
                if(isPromotionHasArtworks) {
                    viewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    viewVISIBLEViewGONE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setVisibility(viewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, vmGetCta);
            // Content is shown as Html.fromHtml output, so markup in the model text is rendered
            // rather than shown literally; null content gives null text.
            TextViewBindingAdapter.setText(this.textContent, textViewResourceResolverFromHtmlViewTextContent);
            TextViewBindingAdapter.setText(this.textTitle, vmGetTitle);
        }
        // The listener is attached only on a full refresh because the callback object never
        // changes and reads mVm when clicked, so a new model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback47);
        }
    }

    // Closes the promotion when the call-to-action text is clicked.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        DeliveryPromotionViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // Clicks before a model is set, or after it is set to null, are ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.close();
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, which runs
     * after this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
