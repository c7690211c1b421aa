/*
 * Concrete binding that fills a card from a SelreRexRepresentation with a publish time, a share
 * image, a tag and a title. mapBindings fills a six-slot array using binding tags alone. Slots 2
 * to 5 go to the superclass, and slots 0 and 1 are the card and container kept here.
 * setRepresentation sets dirty bit 0x1 and invalidateAll sets 0x4. executeBindings installs the
 * click listener and the placeholder only on a full rebind, and rewrites the text and image
 * whenever either bit is set.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.home.generated.callback.OnClickListener;
import o.x.a.home.revamp.entrance.HomeBindingsKt;
import app.main.core.common.ui.image.ImageViewExtKt;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.selrerex.SelreRexDetailViewModel;
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexRepresentation;

/**
 * Binds a SelreRexRepresentation to a news card. Clicks on the container come back through
 * onItemClick.
 */
public class SelreRexItemBinding extends SelreRexBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Built once in the constructor from this binding and the number 1, and set on the container
     * during each full rebind. The same instance is reused on every pass.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Dirty bits are 0x1 when the representation has changed and 0x4 for a full rebind. The
     * initial -1 is replaced by 4 in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Both are null, so there are no included layouts and no views looked up by id;
        // mapBindings locates every view through its binding tag.
        sViewsWithIds = null;
    }

    public SelreRexItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering indexes 0 to 5 that the three-argument
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SelreRexItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.title.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        this.author.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This runs after mCallback1 is assigned, so the first full pass can install the listener
        // and the placeholder even if no representation is ever set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. No update is lost,
            // because mask 0x5 also covers 0x4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The representation is registered under BR.model and the view model under BR.viewModel.
        // Any other id returns false, and a value of the wrong type fails at the cast.
        if (BR.model == variableId) {
            setRepresentation((com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexRepresentation) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.home.revamp.selrerex.SelreRexDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRepresentation(@Nullable SelreRexRepresentation Representation) {
        // Stored in the superclass field selreRex, which both executeBindings and onItemClick
        // read.
        this.selreRex = Representation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.model, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SelreRexDetailViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock lets a setRepresentation that arrives
            // during this pass set a new bit and schedule another pass.
            mDirtyFlags = 0;
        }
        com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexRepresentation representation = this.selreRex;
        java.lang.String representationSelreRexStartDate = null;
        java.lang.String representationSelreRexShareImage = null;
        java.lang.String representationSelreRexTitle = null;
        java.lang.String representationSelreRexTag = null;
        com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex representationSelreRex = null;

        // A null representation or a null selreRex leaves all four strings null, and those nulls
        // clear the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (representation != null) {
                    // read representation.selreRex
                    representationSelreRex = representation.getSelreRex();
                }


                if (representationSelreRex != null) {
                    // read representation.selreRex.startDate
                    representationSelreRexStartDate = representationSelreRex.getStartDate();
                    // read representation.selreRex.shareImage
                    representationSelreRexShareImage = representationSelreRex.getShareImage();
                    // read representation.selreRex.title
                    representationSelreRexTitle = representationSelreRex.getTitle();
                    // read representation.selreRex.tag
                    representationSelreRexTag = representationSelreRex.getTag();
                }
        }
        // Only invalidateAll sets bit 0x4, so the listener and placeholder are applied on full
        // rebinds and not on every setRepresentation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback1);
            // loadWithPlaceholder receives a null source and the placeholder drawable, loaded from
            // the image view's context.
            ImageViewExtKt.loadWithPlaceholder(this.image, null, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.sbux_video_view_placeholder));
        }
        // On a full rebind this branch runs after the placeholder step above, so loadImage with
        // the share image is always the later of the two calls.
        if ((dirtyFlags & 0x5L) != 0) {

            // By the code, the title view shows the start date through bindPublishTime, subtitle
            // shows the tag, and author shows the item's title.
            HomeBindingsKt.bindPublishTime(this.title, representationSelreRexStartDate);
            ViewExtensionsKt.loadImage(this.image, representationSelreRexShareImage, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, representationSelreRexTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, representationSelreRexTitle);
        }
    }

    @Override
    public final void onItemClick(int position, View Item) {
        // Reads the representation at click time rather than bind time, so a click after
        // setRepresentation acts on the newest value even before the rebind has run.
        com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexRepresentation representation = this.selreRex;
        boolean representationJavaLangObjectNull = false;


        representationJavaLangObjectNull = (representation) != (null);
        // When no representation is set, a click does nothing and onSelreRexClick is not called.
        if (representationJavaLangObjectNull) {
            representation.onSelreRexClick();
        }
    }
}
