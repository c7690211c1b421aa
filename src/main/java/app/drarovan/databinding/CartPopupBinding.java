/*
 * Drives a cart popup from a PromotionViewModel2. setViewModel or setVariable stores the model,
 * the nine observed model sources report back through onFieldChange, and executeBindings reads the
 * sources and pushes text, visibility, enabled state and backgrounds onto the views. All state
 * flows through one bit mask, dirtyFlags: bits 1 through 256 are one per source, 512 is the view
 * model and 1024 is a full invalidation. Every write, and the read-and-clear in executeBindings,
 * holds the binding's monitor. Each view update runs only when a bit it depends on is set.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.common.request.ViewExtensionsKtKt;
import o.x.a.p0.c.promotion.PromotionViewModel2;
import app.mop.common.format.TextViewExtensionsKt;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion;

/**
 * Binding item of cart popup
 */
public class CartPopupBinding extends ToastListBinding {

    /**
     * No layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without a binding expression are found by id and placed at fixed slots of the 15-slot
     * array that mapBindings fills. The constructor casts slots 11 to 13 to image views and slot
     * 14 to a CustomToastView.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivIcon, 11);
        viewIdMap.put(R.id.ivClose, 12);
        viewIdMap.put(R.id.ivHintIcon, 13);
        viewIdMap.put(R.id.errorToast, 14);
    }
    @NonNull
    public final ConstraintLayout popupLayout;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 1024. The first
     * executeBindings therefore sees only the full-invalidation bit, which every update mask
     * includes.
     */
    public long dirtyFlags = -1L;

    public CartPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns 15 slots, filled from the views'
        // binding tags and from viewIdMap. The second constructor casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    public CartPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed sources, matching local field ids 0 to 8 in onFieldChange
        // and in the registrations in executeBindings. The super arguments are positional, so
        // reordering the casts would hand views to the wrong fields.
        super(bindingComponent, root, 9,
                (AppCompatTextView) bindings[10],
                (ConstraintLayout) bindings[0],
                (CustomToastView) bindings[14],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[7],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2]);
        // Clearing the binding tags that the layout put on the bound views frees each view's tag
        // once mapBindings has located them.
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.ivIcon.setTag(null);
        this.subtitleView.setTag(null);
        // popupLayout is the only view this class declares itself; it comes from slot 1 rather
        // than being passed to the superclass.
        this.popupLayout = (ConstraintLayout) bindings[1];
        this.popupLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.listView.setTag(null);
        this.priceView.setTag(null);
        this.btnConfirm.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until that runs, hasPendingBindings reports true.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags, since the layout has no included child bindings.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending source bits. That is harmless because
            // 1024 is in every update mask and forces all nine sources to be re-read.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int flag) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Each case must stay in step with that slot: 0 isLoading, 1
        // getPromotion, 2 getHintLiveData, 3 getShowDetails, 4 getPromotionLabel, 5
        // getLoadingGuard, 6 getFooterText, 7 getButtonSubtext, 8 getButtonText. Returning true
        // makes the library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, flag);
            case 1:
                return onChangePromotion((androidx.lifecycle.MutableLiveData<CartPopupPromotion>) object, flag);
            case 2:
                return onChangeHint((LiveData<String>) object, flag);
            case 3:
                return onChangeVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, flag);
            case 4:
                return onChangeMessage((androidx.lifecycle.MutableLiveData<String>) object, flag);
            case 5:
                return onChangeEnabled((ObservableBoolean) object, flag);
            case 6:
                return onChangeDescription((androidx.lifecycle.MutableLiveData<String>) object, flag);
            case 7:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, flag);
            case 8:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, flag);
        }
        // Unknown ids are ignored and cause no rebind.
        return false;
    }

    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        // Only a whole-object change (BR._all), which is how a LiveData update is reported, marks
        // the source's bit. Any other property id leaves the flags alone and returns false; the
        // eight handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePromotion(androidx.lifecycle.MutableLiveData<CartPopupPromotion> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHint(LiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVisible(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= (long)8;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMessage(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= (long)16;
                return true;
            }
        }
        return false;
    }

    /**
     * An ObservableBoolean set() also reports BR._all, so a guard change marks bit 32 and the
     * enabled block re-reads it.
     */
    public final boolean onChangeEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= (long)32;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDescription(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= (long)64;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= (long)128;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= (long)256;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((PromotionViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PromotionViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 512 is part of every update mask, so a new model makes executeBindings fetch all
            // nine sources again and move each registration to the new model's objects.
            dirtyFlags |= (long)512;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed, and
        // requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a source that changes during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromotionViewModel2 viewModel = this.mViewModel;
        boolean loading;
        boolean hasPromotion;
        String hint;
        boolean visible;
        boolean notVisible;
        String message;
        boolean enabled;
        int descriptionViewTextColor;
        String description;
        String subtitle;
        String title;
        // 2047 covers bits 1 through 1024. When none of them is set, the else branch fills
        // defaults and every later mask also fails, so no view is touched.
        if ((dirtyFlags & 2047L) != 0) {
            // Each source block tests its own bit plus 512 and 1024; for example 1537 is 1024 +
            // 512 + 1 for loading.
            if ((dirtyFlags & 1537L) != 0) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading();
                } else {
                    loadingData = null;
                }
                // Registering null when there is no model drops the observer held in slot 0, so a
                // source from an earlier model stops triggering rebinds.
                updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a null Boolean into false, so footerLayout stays hidden until
                // loading has a value.
                loading = safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 1538L) != 0) {
                LiveData<CartPopupPromotion> promotionData;
                if (viewModel != null) {
                    promotionData = viewModel.getPromotion();
                } else {
                    promotionData = null;
                }
                // Starts true and is cleared when the promotion source, its value or its hint is
                // null. For example, a promotion whose getHint() returns null leaves ivIcon hidden
                // even though the promotion exists.
                hasPromotion = true;
                updateLiveDataRegistration(1, promotionData);
                CartPopupPromotion promotion;
                if (promotionData != null) {
                    promotion = promotionData.getValue();
                } else {
                    promotion = null;
                }
                if ((promotion != null ? promotion.getHint() : null) == null) {
                    hasPromotion = false;
                }
            } else {
                hasPromotion = false;
            }
            if ((dirtyFlags & 1540L) != 0) {
                LiveData<String> hintData;
                if (viewModel != null) {
                    hintData = viewModel.getHintLiveData();
                } else {
                    hintData = null;
                }
                updateLiveDataRegistration(2, hintData);
                // A missing source or an unset value both give null, which is passed on to
                // btnConfirm.
                hint = hintData != null
                        ? hintData.getValue()
                        : null;
            } else {
                hint = null;
            }
            if ((dirtyFlags & 1544L) != 0) {
                LiveData<Boolean> visibleData;
                if (viewModel != null) {
                    visibleData = viewModel.getShowDetails();
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(3, visibleData);
                visible = safeUnbox(visibleData != null ? visibleData.getValue() : null);
                // The views below split on this value. titleView and listView show when not
                // visible; closeIcon and priceView show when visible.
                notVisible = safeUnbox(!visible);
            } else {
                visible = false;
                notVisible = false;
            }
            if ((dirtyFlags & 1552L) != 0) {
                LiveData<String> messageData;
                if (viewModel != null) {
                    messageData = viewModel.getPromotionLabel();
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(4, messageData);
                message = messageData != null
                        ? messageData.getValue()
                        : null;
            } else {
                message = null;
            }
            // 1568 is 1024 + 512 + 32: it re-reads the loading guard and picks the titleView
            // background colour from it.
            long enabledFlags = dirtyFlags & 1568L;
            if (enabledFlags != 0) {
                ObservableBoolean enabledState;
                if (viewModel != null) {
                    enabledState = viewModel.getLoadingGuard();
                } else {
                    enabledState = null;
                }
                // Uses updateRegistration rather than the LiveData variant because the guard is an
                // ObservableBoolean. A null guard counts as not enabled.
                updateRegistration(5, enabledState);
                if (enabledState != null) {
                    enabled = enabledState.get();
                } else {
                    enabled = false;
                }
                if (enabledFlags != 0) {
                    if (enabled) {
                        dirtyFlags |= (long)4096;
                    } else {
                        dirtyFlags |= (long)2048;
                    }
                }
                // An enabled guard picks the green colour resource, otherwise the quaternary label
                // colour. The resolved colour is passed into setGradientBackground in the
                // titleView update below.
                descriptionViewTextColor = getColorFromResource(titleView,
                        enabled ? R.color.appres_starbucks_app_green : R.color.appres_quaternary_label_color);
            } else {
                enabled = false;
                descriptionViewTextColor = 0;
            }
            if ((dirtyFlags & 1600L) != 0) {
                LiveData<String> descriptionData;
                if (viewModel != null) {
                    descriptionData = viewModel.getFooterText();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(6, descriptionData);
                description =
                        descriptionData != null
                                ? descriptionData.getValue()
                                : null;
            } else {
                description = null;
            }
            if ((dirtyFlags & 1664L) != 0) {
                LiveData<String> subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.getButtonSubtext();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(7, subtitleData);
                subtitle =
                        subtitleData != null
                                ? subtitleData.getValue()
                                : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 1792L) != 0) {
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getButtonText();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(8, titleData);
                title =
                        titleData != null
                                ? titleData.getValue()
                                : null;
            } else {
                title = null;
            }
        } else {
            title = null;
            hint = null;
            loading = false;
            enabled = false;
            hasPromotion = false;
            subtitle = null;
            message = null;
            description = null;
            visible = false;
            notVisible = false;
            descriptionViewTextColor = 0;
        }
        // Updates run after all values are read, and each uses the same mask as the block that
        // computed its value. A view therefore changes only when its own source, the model or the
        // full-invalidation bit is dirty.
        if ((dirtyFlags & 1568L) != 0) {
            this.titleView.setEnabled(enabled);
            ViewExtensionsKtKt.setGradientBackground(titleView, descriptionViewTextColor, 0, 0, 0, 0, 0, 22, 0, 0, 0, 0);
        }
        // The local names do not match their targets: title goes to titleView, but subtitle goes
        // to priceView, description to totalView, message to subtitleView and hint to btnConfirm.
        if ((dirtyFlags & 1792L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 1544L) != 0) {
            app.util2.ViewUtilsKt.setVisible(this.titleView, notVisible);
            app.util2.ViewUtilsKt.setVisible(this.closeIcon, visible);
            app.util2.ViewUtilsKt.setVisible(this.listView, notVisible);
            app.util2.ViewUtilsKt.setVisible(this.priceView, visible);
        }
        if ((dirtyFlags & 1538L) != 0) {
            app.util2.ViewUtilsKt.setVisible(this.ivIcon, hasPromotion);
        }
        if ((dirtyFlags & 1552L) != 0) {
            TextViewExtensionsKt.setHtmlText(this.subtitleView, message);
        }
        // Only the full-invalidation bit applies the white background to popupLayout. It is drawn
        // on the first bind and after invalidateAll, not when only the view model changes.
        if ((dirtyFlags & 1024) != 0) {
            ConstraintLayout layout = this.popupLayout;
            ViewExtensionsKtKt.setGradientBackground(layout, getColorFromResource(layout, R.color.appres_true_white), 0, 0, 0, 0, 0, 0, 16, 0, 16, 0);
        }
        if ((dirtyFlags & 1537L) != 0) {
            // footerLayout is shown while loading is true.
            app.util2.ViewUtilsKt.setVisible(this.footerLayout, loading);
        }
        if ((dirtyFlags & 1664L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, subtitle);
        }
        if ((dirtyFlags & 1540L) != 0) {
            // message and hint go through setHtmlText; the other strings go through the plain
            // setText adapter.
            TextViewExtensionsKt.setHtmlText(this.btnConfirm, hint);
        }
        if ((dirtyFlags & 1600L) != 0) {
            TextViewBindingAdapter.setText(this.totalView, description);
        }
    }

}
