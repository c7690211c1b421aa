/*
 * Binds views to a DeliveryPendingOrderViewModel. Eleven LiveData values are observed in numbered
 * slots, and each change sets a bit in mDirtyFlags that the next executeBindings pass reads.
 * Setting the view model or invalidating marks every slot at once. Each block in the pass then
 * re-fetches its LiveData from the model, re-registers it and pushes its value into text, color,
 * size, image or visibility. Some views depend on two sources, such as footerLayout on
 * box-temperature and tips content, or pointsText on the unpaid flag and the item count. For these
 * the pass records interim outcomes in higher bits and re-reads the second source when only the
 * first was dirty.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.mop.common.text.HtmlTextUtils;
import app.blur.ViewExtensionsKt;
import app.mop.common.format.TextViewExtensionsKt;
import app.di.BR;
import app.ui.text.TextViewExtKt;
import app.ui.text.TextViewUtils;
import com.jaldara.cn.drarovan.model.BoxTemperature;
import com.jaldara.cn.delivery.common.model.DeliveryOrderConsignee;
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel;
import com.jaldara.cn.delivery.common.model.DrinkingTips;
import com.jaldara.cn.home.revamp.ordercard.ordering.delivery.DeliveryPendingOrderViewModel;

/**
 * Extends DeliveryPendingOrderBinding4, which supplies the inherited view fields and mViewModel;
 * this class adds five views of its own and all dirty-flag handling.
 */
public class DeliveryPendingOrderBinding5 extends DeliveryPendingOrderBinding4 {

    /**
     * Both stay null: no included layouts, and every bound view is located by its binding tag
     * rather than by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Hides the inherited rootLayout; this field is index 0 of the bindings array, while
     * executeBindings toggles the inherited one through super.rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout deliveryInfoLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView contentView;
    @NonNull
    public final AppCompatImageView infoIconView;
    // Bits 0..10 track the observed LiveData, 0x800 the view model, 0x1000 a full rebind.
    public long mDirtyFlags = (long) -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DeliveryPendingOrderBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 17 views indexed by their binding tags, which the
        // three-argument constructor then casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones starting value that exists before
            // the constructor calls invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-rebind bit 4096; every mask in executeBindings
            // includes it, so the next pass recomputes and rebinds every view.
            this.mDirtyFlags = 4096;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot index given to updateLiveDataRegistration in
        // executeBindings, and each handler sets that slot's bit, so the two numberings must stay
        // in step; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeTips((LiveData) object, fieldId);
            case 1:
                return this.onChangeQuantity((LiveData) object, fieldId);
            case 2:
                return this.onChangeTitle((LiveData) object, fieldId);
            case 3:
                return this.onChangeQuantityLabel((LiveData) object, fieldId);
            case 4:
                return this.onChangeProductName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeVisibleFlag((LiveData) object, fieldId);
            case 6:
                return this.onChangeOrderModel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return this.onChangeSubtitle((LiveData) object, fieldId);
            case 8:
                return this.onChangeEnabledFlag((LiveData) object, fieldId);
            case 9:
                return this.onChangeNote((LiveData) object, fieldId);
            case 10:
                return this.onChangeBoxTemperature((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            this.setViewModel((DeliveryPendingOrderViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive while views are being updated
        // set fresh bits and lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        DeliveryPendingOrderViewModel model = this.mViewModel;
        boolean flagUnset;
        boolean boxContentEmpty;
        String tipsIcon;
        String tipsInfoIcon;
        boolean infoIconVisible;
        boolean tipsVisible;
        boolean flagSet;
        String boxContent;
        boolean flagUnsetSafe;
        kotlin.Pair<String, Integer> quantityPair;
        String quantityLabel;
        boolean boxTemperatureVisible;
        String productName;
        DrinkingTips tips;
        Integer itemCount;
        String address;
        String quantityString;
        LiveData<DrinkingTips> tipsData;
        Integer quantity;
        boolean tipsContentEmpty;
        LiveData<kotlin.Pair<String, Integer>> quantityLabelData;
        int productNameColor;
        String note;
        boolean iconVisible;
        String subtitle;
        String boxIcon;
        String tipsContent;
        boolean multipleItems;
        String title;
        // 8191 is bits 0 to 12; if none is set, every value keeps its default and none of the view
        // setters below runs.
        if ((dirtyFlags & 8191L) != 0L) {
            // 6145 = 4096 + 2048 + 1: full rebind, view model, or the tips slot.
            long tipsDirty = dirtyFlags & 6145L;
            if (tipsDirty != 0L) {
                if (model != null) {
                    tipsData = model.getDrinkingTipsLiveData();
                } else {
                    tipsData = null;
                }

                // Registering slot 0 swaps any earlier observed LiveData for this one, or clears
                // the slot when the model gave null.
                this.updateLiveDataRegistration(0, tipsData);
                if (tipsData != null) {
                    tips = tipsData.getValue();
                } else {
                    tips = null;
                }

                if (tips != null) {
                    tipsContent = tips.getContent();
                    tipsIcon = tips.getIcon();
                    tipsInfoIcon = tips.getInfoIcon();
                } else {
                    tipsContent = null;
                    tipsIcon = null;
                    tipsInfoIcon = null;
                }

                tipsContentEmpty = TextUtils.isEmpty(tipsContent);
                boolean tipsIconEmpty = TextUtils.isEmpty(tipsIcon);
                boolean tipsInfoIconEmpty = TextUtils.isEmpty(tipsInfoIcon);
                if (tipsDirty != 0L) {
                    // Empty tips content records bit 1048576, otherwise 524288; the 524288 bit
                    // later decides whether the HTML is parsed.
                    if (tipsContentEmpty) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }

                // Each icon view is shown only when its URL string is neither null nor empty.
                iconVisible = !tipsIconEmpty;
                infoIconVisible = !tipsInfoIconEmpty;
            } else {
                iconVisible = false;
                tipsContentEmpty = false;
                infoIconVisible = false;
                tipsData = null;
                tips = null;
                tipsContent = null;
                tipsIcon = null;
                tipsInfoIcon = null;
            }

            if ((dirtyFlags & 6146L) != 0L) {
                LiveData<Integer> quantityData;
                if (model != null) {
                    quantityData = model.getTextSizeLiveData();
                } else {
                    quantityData = null;
                }

                // Slot 1 observes the text-size LiveData; its Integer is later applied to
                // orderCountText through TextViewUtils.setTextSize.
                this.updateLiveDataRegistration(1, quantityData);
                if (quantityData != null) {
                    quantity = quantityData.getValue();
                } else {
                    quantity = null;
                }
            } else {
                quantity = null;
            }

            if ((dirtyFlags & 6148L) != 0L) {
                LiveData<String> titleData;
                if (model != null) {
                    titleData = model.getTitleLiveData();
                } else {
                    titleData = null;
                }

                this.updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            // 6152 adds bit 3, the product-summary pair whose first value is the label text and
            // whose second is the item count.
            if ((dirtyFlags & 6152L) != 0L) {
                if (model != null) {
                    quantityLabelData = model.getProductSummary();
                } else {
                    quantityLabelData = null;
                }

                this.updateLiveDataRegistration(3, quantityLabelData);
                if (quantityLabelData != null) {
                    quantityPair = quantityLabelData.getValue();
                } else {
                    quantityPair = null;
                }

                if (quantityPair != null) {
                    itemCount = (Integer) quantityPair.getSecond();
                    quantityLabel = (String) quantityPair.getFirst();
                } else {
                    itemCount = null;
                    quantityLabel = null;
                }

                // The count is formatted into a string resource read through orderTimeText's
                // resources; a null count still reaches String.format.
                quantityString = String.format(
                        this.orderTimeText.getResources().getString(R.string.home_pending_order_delivery_product_quality),
                        itemCount);
                // safeUnbox turns a null count into 0, so null, 0 and 1 all hide orderTimeText,
                // while 2 or more show it.
                if (ViewDataBinding.safeUnbox(itemCount) > 1) {
                    multipleItems = true;
                } else {
                    multipleItems = false;
                }
            } else {
                multipleItems = false;
                quantityString = null;
                quantityLabelData = null;
                quantityPair = null;
                itemCount = null;
                quantityLabel = null;
            }

            if ((dirtyFlags & 6160L) != 0L) {
                LiveData productNameData;
                if (model != null) {
                    productNameData = model.getKeywordLiveData();
                } else {
                    productNameData = null;
                }

                this.updateLiveDataRegistration(4, productNameData);
                if (productNameData != null) {
                    productName = (String) productNameData.getValue();
                } else {
                    productName = null;
                }
            } else {
                productName = null;
            }

            // 6184 covers bits 3 and 5 because pointsText visibility depends on both the
            // product-summary count and this flag.
            long flagDirty = dirtyFlags & 6184L;
            if (flagDirty != 0L) {
                LiveData<Boolean> flagData;
                if (model != null) {
                    flagData = model.isUnpaidOrderLiveData();
                } else {
                    flagData = null;
                }

                this.updateLiveDataRegistration(5, flagData);
                // A null LiveData or null value unboxes to false, so flagUnset is true unless the
                // LiveData holds true.
                flagUnset = !ViewDataBinding.safeUnbox(flagData != null ? flagData.getValue() : null);
                if (flagDirty != 0L) {
                    // Bit 65536 makes the second phase re-read the item count, because only slot 5
                    // may have been dirty and multipleItems would then still be false.
                    if (flagUnset) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
            } else {
                flagUnset = false;
            }

            long orderDirty = dirtyFlags & 6208L;
            if (orderDirty != 0L) {
                LiveData orderData;
                if (model != null) {
                    orderData = model.getPendingOrderLiveData();
                } else {
                    orderData = null;
                }

                this.updateLiveDataRegistration(6, orderData);
                DeliveryPendingOrderModel order;
                if (orderData != null) {
                    order = (DeliveryPendingOrderModel) orderData.getValue();
                } else {
                    order = null;
                }

                Boolean coldChain;
                DeliveryOrderConsignee consignee;
                if (order != null) {
                    coldChain = order.isColdChain();
                    consignee = order.getConsignee();
                } else {
                    consignee = null;
                    coldChain = null;
                }

                // A null order or a null isColdChain value unboxes to false.
                boolean isColdChain = ViewDataBinding.safeUnbox(coldChain);
                if (orderDirty != 0L) {
                    dirtyFlags |= isColdChain ? 16384L : 8192L;
                }

                String consigneeAddress = consignee != null ? consignee.getAddress() : null;
                // Cold-chain orders color orderCountText with the primary label color resource,
                // others with the green resource.
                productNameColor = ViewDataBinding.getColorFromResource(this.orderCountText,
                        isColdChain ? R.color.appres_primary_label_color : R.color.appres_starbucks_app_green);
                // The address is formatted through actionSubtext's resources; with no order or no
                // consignee the format argument is null.
                address = String.format(
                        this.actionSubtext.getResources().getString(R.string.home_pending_order_delivery_address),
                        consigneeAddress);
            } else {
                address = null;
                productNameColor = 0;
            }

            if ((dirtyFlags & 6272L) != 0L) {
                LiveData<String> subtitleData;
                if (model != null) {
                    subtitleData = model.getSubTitleLiveData();
                } else {
                    subtitleData = null;
                }

                this.updateLiveDataRegistration(7, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }

            // Slot 8 reads the same isUnpaidOrderLiveData getter as slot 5, but its result drives
            // actionSubtext and deliveryInfoLayout rather than pointsText.
            if ((dirtyFlags & 6400L) != 0L) {
                LiveData<Boolean> enabledData;
                if (model != null) {
                    enabledData = model.isUnpaidOrderLiveData();
                } else {
                    enabledData = null;
                }

                this.updateLiveDataRegistration(8, enabledData);
                flagSet = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
                flagUnsetSafe = ViewDataBinding.safeUnbox(!flagSet);
            } else {
                flagSet = false;
                flagUnsetSafe = false;
            }

            // These two are plain method calls, not LiveData, so they are re-read only on a
            // view-model change or a full rebind.
            if ((dirtyFlags & 6144L) != 0L && model != null) {
                boxTemperatureVisible = model.shouldShowBoxTemperature();
                tipsVisible = model.shouldShowDrinkingTips();
            } else {
                boxTemperatureVisible = false;
                tipsVisible = false;
            }

            if ((dirtyFlags & 6656L) != 0L) {
                LiveData<String> noteData;
                if (model != null) {
                    noteData = model.getHomeCardTitleLiveData();
                } else {
                    noteData = null;
                }

                this.updateLiveDataRegistration(9, noteData);
                if (noteData != null) {
                    note = noteData.getValue();
                } else {
                    note = null;
                }
            } else {
                note = null;
            }

            // 7169 covers bits 0 and 10, so footer visibility, which needs both box and tips
            // content, is recomputed when either of them changes.
            long boxDirty = dirtyFlags & 7169L;
            if (boxDirty != 0L) {
                LiveData<BoxTemperature> boxData;
                if (model != null) {
                    boxData = model.getBoxTemperature();
                } else {
                    boxData = null;
                }

                this.updateLiveDataRegistration(10, boxData);
                BoxTemperature temperature;
                if (boxData != null) {
                    temperature = boxData.getValue();
                } else {
                    temperature = null;
                }

                // The icon is read only when bit 10, the view model or a full rebind is dirty, the
                // same mask that guards the icon bind, so a tips-only change skips it.
                boxIcon = (dirtyFlags & 7168L) != 0L && temperature != null ? temperature.getIcon() : null;
                if (temperature != null) {
                    boxContent = temperature.getContent();
                } else {
                    boxContent = null;
                }

                boxContentEmpty = TextUtils.isEmpty(boxContent);
                if (boxDirty != 0L) {
                    // Empty box content records 262144, which makes the second phase fetch tips
                    // content; non-empty content records 131072.
                    if (boxContentEmpty) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
            } else {
                boxContent = null;
                boxContentEmpty = false;
                boxIcon = null;
            }
        } else {
            boxTemperatureVisible = false;
            tipsVisible = false;
            productNameColor = 0;
            quantity = null;
            address = null;
            title = null;
            note = null;
            subtitle = null;
            quantityLabel = null;
            boxIcon = null;
            productName = null;
            quantityString = null;
            iconVisible = false;
            tipsData = null;
            flagSet = false;
            flagUnsetSafe = false;
            quantityLabelData = null;
            quantityPair = null;
            multipleItems = false;
            tips = null;
            flagUnset = false;
            tipsContent = null;
            tipsContentEmpty = false;
            itemCount = null;
            boxContent = null;
            boxContentEmpty = false;
            tipsIcon = null;
            tipsInfoIcon = null;
            infoIconVisible = false;
        }

        // Bits above 0x1fff record branch outcomes so that dependent values are only read when needed.
        if ((dirtyFlags & 262144L) != 0L) {
            // Runs when box content is empty. If only slot 10 was dirty, the tips block did not
            // run and tipsContentEmpty is still false, so tips are fetched here. Without a model
            // it falls back to tipsData.
            LiveData<DrinkingTips> tipsLiveData = model != null ? model.getDrinkingTipsLiveData() : tipsData;
            this.updateLiveDataRegistration(0, tipsLiveData);
            if (tipsLiveData != null) {
                tips = tipsLiveData.getValue();
            }

            if (tips != null) {
                tipsContent = tips.getContent();
            }

            tipsContentEmpty = TextUtils.isEmpty(tipsContent);
            if ((dirtyFlags & 6145L) != 0L) {
                if (tipsContentEmpty) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }
        }

        // Runs when the unpaid flag is not true; it reloads the summary pair so multipleItems is
        // accurate even when slot 3 was not dirty.
        if ((dirtyFlags & 65536L) != 0L) {
            LiveData<kotlin.Pair<String, Integer>> quantityLabelLiveData =
                    model != null ? model.getProductSummary() : quantityLabelData;
            this.updateLiveDataRegistration(3, quantityLabelLiveData);
            if (quantityLabelLiveData != null) {
                quantityPair = quantityLabelLiveData.getValue();
            }

            // Example: a pair with count 3 gives true. A null pair falls back to itemCount, and
            // null unboxes to 0, giving false.
            int count = ViewDataBinding.safeUnbox(quantityPair != null ? (Integer) quantityPair.getSecond() : itemCount);
            multipleItems = true;
            if (count <= 1) {
                multipleItems = false;
            }
        }

        long visibilityDirty = dirtyFlags & 6184L;
        // Example: flag false with count 2 shows pointsText; a true flag or a count of 1 hides it.
        boolean subtitleVisible = visibilityDirty != 0L && flagUnset && multipleItems;
        long boxBindDirty = dirtyFlags & 7169L;
        boolean fallbackVisible;
        if (boxBindDirty != 0L) {
            // footerLayout shows only when box content and tips content are both empty; empty box
            // content with non-empty tips hides it.
            fallbackVisible = boxContentEmpty ? tipsContentEmpty : false;
        } else {
            fallbackVisible = false;
        }

        CharSequence tipsText;
        if ((dirtyFlags & 524288L) != 0L) {
            // Parsed only when the content was non-empty, with 0 as parseHtml's second argument.
            tipsText = HtmlTextUtils.parseHtml(tipsContent, 0);
        } else {
            tipsText = null;
        }

        long tipsBindDirty = dirtyFlags & 6145L;
        if (tipsBindDirty != 0L) {
            // Empty content binds an empty string so contentView is cleared rather than keeping
            // earlier text.
            if (tipsContentEmpty) {
                tipsText = "";
            }
        } else {
            tipsText = null;
        }

        if ((dirtyFlags & 6144L) != 0L) {
            // Tips visibility goes to the inherited rootLayout, not this class's own rootLayout
            // field; box-temperature visibility goes to actionLayout.
            ViewExtensionsKt.setViewVisible(super.rootLayout, tipsVisible);
            ViewExtensionsKt.setViewVisible(this.actionLayout, boxTemperatureVisible);
        }

        if ((dirtyFlags & 6152L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, quantityLabel);
            // orderStatusText gets the summary label and orderTimeText the formatted count, which
            // is visible only for more than one item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, quantityString);
            ViewExtensionsKt.setViewVisible(this.orderTimeText, multipleItems);
        }

        if ((dirtyFlags & 6160L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCountText, productName);
        }

        if ((dirtyFlags & 6208L) != 0L) {
            // Color and address both come from the pending-order slot, so they are bound under the
            // same mask.
            this.orderCountText.setTextColor(productNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionSubtext, address);
        }

        if ((dirtyFlags & 6146L) != 0L) {
            TextViewUtils.setTextSize(this.orderCountText, quantity);
        }

        if ((dirtyFlags & 6656L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoteText, note);
        }

        if (boxBindDirty != 0L) {
            ViewExtensionsKt.setViewVisible(this.footerLayout, fallbackVisible);
        }

        if ((dirtyFlags & 6148L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, title);
        }

        if ((dirtyFlags & 6272L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, subtitle);
        }

        if (visibilityDirty != 0L) {
            ViewExtensionsKt.setViewVisible(this.pointsText, subtitleVisible);
        }

        if ((dirtyFlags & 7168L) != 0L) {
            ImageView temperatureIcon = this.arrowIcon;
            // boxIcon may be null; the bundled box-temperature drawable is passed as the
            // alternative image.
            TextViewExtKt.setImageUrlOrDrawable(temperatureIcon, boxIcon,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(temperatureIcon.getContext(), R.drawable.home_order_delivery_box_temperature_icon));
            // boxContent is rendered into actionText as HTML text.
            TextViewExtensionsKt.setHtmlText(this.actionText, boxContent);
        }

        if ((dirtyFlags & 6400L) != 0L) {
            // The two views get opposite visibility: actionSubtext when the unpaid flag is not
            // true, deliveryInfoLayout when it is.
            ViewExtensionsKt.setViewVisible(this.actionSubtext, flagUnsetSafe);
            ViewExtensionsKt.setViewVisible(this.deliveryInfoLayout, flagSet);
        }

        if (tipsBindDirty != 0L) {
            ViewExtensionsKt.setViewVisible(this.iconView, iconVisible);
            // The tips icons pass no alternative drawable.
            TextViewExtKt.setImageUrlOrDrawable(this.iconView, tipsIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, tipsText);
            ViewExtensionsKt.setViewVisible(this.infoIconView, infoIconVisible);
            TextViewExtKt.setImageUrlOrDrawable(this.infoIconView, tipsInfoIcon, null);
        }
    }

    public DeliveryPendingOrderBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to super is the number of LiveData slots; each bindings index follows the
        // tag position that mapBindings assigned.
        super(bindingComponent, root, 11, (LinearLayout) bindings[4], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (LinearLayout) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[2], (LinearLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[14]);
        // Each bound view's tag is cleared after mapping, since the binding tags were needed only
        // to locate the views.
        super.rootLayout.setTag((Object) null);
        this.orderStatusText.setTag((Object) null);
        this.orderTimeText.setTag((Object) null);
        this.orderCountText.setTag((Object) null);
        this.orderNoteText.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.pointsText.setTag((Object) null);
        this.arrowIcon.setTag((Object) null);
        this.actionLayout.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.actionSubtext.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.deliveryInfoLayout = (LinearLayout) bindings[11];
        this.deliveryInfoLayout.setTag((Object) null);
        this.iconView = (AppCompatImageView) bindings[5];
        this.iconView.setTag((Object) null);
        this.contentView = (AppCompatTextView) bindings[6];
        this.contentView.setTag((Object) null);
        this.infoIconView = (AppCompatImageView) bindings[7];
        this.infoIconView.setTag((Object) null);
        // setRootTag links root to this binding; invalidateAll then sets the full-rebind bit so
        // the first pass binds every view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Every onChange handler acts only for BR.all: it sets its slot bit and returns
     * true. Any other field id returns false and sets nothing.
     */
    public final boolean onChangeBoxTemperature(LiveData<BoxTemperature> boxTemperature, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
        }

        return changed;
    }

    /**
     * Bit 256 belongs to slot 8, the second observer of the unpaid flag.
     */
    public final boolean onChangeEnabledFlag(LiveData<Boolean> enabledFlag, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
        }

        return changed;
    }

    public final boolean onChangeNote(LiveData<String> note, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
        }

        return changed;
    }

    /**
     * Bit 64 drives the orderCountText color and the address line.
     */
    public final boolean onChangeOrderModel(androidx.lifecycle.MutableLiveData<DeliveryPendingOrderModel> orderModel, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
        }

        return changed;
    }

    public final boolean onChangeProductName(androidx.lifecycle.MutableLiveData<String> productName, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
        }

        return changed;
    }

    public final boolean onChangeQuantity(LiveData<Integer> quantity, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        }

        return changed;
    }

    public final boolean onChangeQuantityLabel(LiveData<kotlin.Pair<String, Integer>> quantityLabel, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        }

        return changed;
    }

    public final boolean onChangeSubtitle(LiveData<String> subtitle, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
        }

        return changed;
    }

    public final boolean onChangeTips(LiveData<DrinkingTips> tips, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        }

        return changed;
    }

    public final boolean onChangeTitle(LiveData<String> title, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        }

        return changed;
    }

    public final boolean onChangeVisibleFlag(LiveData<Boolean> visibleFlag, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        }

        return changed;
    }

    @Override
    public void setViewModel(@Nullable DeliveryPendingOrderViewModel model) {
        // The model is stored before bit 2048 is set; since every mask includes 2048, the next
        // pass re-fetches each LiveData from this model and re-registers all eleven slots.
        this.mViewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        // notifyPropertyChanged reports the viewModel property change to observers of this
        // binding; requestRebind schedules the executeBindings pass.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
