/*
 * Renders a SimpleImage into a padded container, a rounded card and an image view. Each pass of
 * executeBindings reads padding, corner radius, margins, the layout's width and height and the
 * content's image. A missing level falls back to zeros and null. All values are then applied
 * together. setImage and setVariable set dirty bit 0x1 and invalidateAll sets 0x2, and either bit
 * triggers the whole pass. The constructor calls invalidateAll, so the views are set up even
 * before an image is given.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.alvidex.floor.components.nva_simple_image.Content;
import com.jaldara.cn.alvidex.floor.components.nva_simple_image.Layout;
import com.jaldara.cn.alvidex.floor.components.nva_simple_image.SimpleImage;

import app.di.BR;
import app.ui.text.ImageLoadingKt;
import app.ui.text.TextViewExtKt;

public class NvaSimpleImageBinding extends SimpleImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView image2;

    // dirty flag
    public long mDirtyFlags = -1L;
    public NvaSimpleImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no ID map: 0 the container, 1 the card and 2 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NvaSimpleImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes no views, so this class keeps its own references to all
        // three.
        super(bindingComponent, root, 0);

        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.card = (MaterialCardView) bindings[1];
        this.card.setTag(null);
        this.image2 = (ImageView) bindings[2];
        this.image2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.image == variableId) {
            // A value that is not a SimpleImage throws ClassCastException. Other IDs return false.
            setImage((SimpleImage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable SimpleImage image) {
        this.mImage = image;
        synchronized(this) {
            // OR-ing keeps a pending full refresh from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setImage that arrives mid-pass
            // requests a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for any missing part of the model: zero for the ints and null
        // for the boxed sizes and the image.
        Integer imageHeight = null;
        int cardRadius = 0;
        Object image1MapValue = null;
        Integer imageWidth = null;
        int baseImageHeight = 0;
        int layoutPaddingRight = 0;
        Layout layout = null;
        int baseImageWidth = 0;
        int margins = 0;
        SimpleImage image = this.mImage;
        int layoutPaddingLeft = 0;
        Content content = null;
        Object image1 = null;

        // Either bit runs the full read. There is one bit for the whole model, so any change
        // rereads every property.
        if ((dirtyFlags & 0x3L) != 0) {
            if (image != null) {
                // read image.layout
                layout = image.getLayout();
                // read image.corner_radius
                cardRadius = image.getCornerRadius();
                // read image.content
                content = image.getContent();
                // read image.padding_right_px
                layoutPaddingRight = image.getPaddingRightPx();
                // read image.padding_left_px
                layoutPaddingLeft = image.getPaddingLeftPx();
                // read image.margins
                margins = image.getMargins();
            }
            // If image or its layout is null, both sizes stay null. If content is null, the image
            // source stays null.
            if (layout != null) {
                // read image.layout.image_height
                imageHeight = layout.getImageHeight();
                // read image.layout.image_width
                imageWidth = layout.getImageWidth();
            }
            if (content != null) {
                // read image.content.image
                image1 = content.getImage();
            }


            // read safeUnbox(image.layout.image_height)
            baseImageHeight = ViewDataBinding.safeUnbox(imageHeight);
            // read safeUnbox(image.layout.image_width)
            baseImageWidth = ViewDataBinding.safeUnbox(imageWidth);
            image1MapValue = image1;
        }
        // All five setters run together on either bit. With a null image this means left and right
        // padding 0, card radius 0, a 0 by 0 size with margins 0, and loadImage called with a null
        // source.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.container, layoutPaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.container, layoutPaddingRight);
            TextViewExtKt.setCardRadius(this.card, cardRadius);
            TextViewExtKt.resizeImageView(this.image2, baseImageWidth, baseImageHeight, 4, margins);
            ImageLoadingKt.loadImage(this.image2, image1MapValue, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
