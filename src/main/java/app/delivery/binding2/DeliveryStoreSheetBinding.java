/*
 * Binds a store confirmation card to a DeliveryStoreModel. titleText shows the model's estimated
 * delivery time, and its visibility is driven by StringUtilsKtKt.isNotEmptyString of that value.
 * subtitleText shows the distance, passed through FloatExtKt.toFloatOrZero and then
 * MapNavigationKtKt.formatDistance. setModel sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads the model only when one of these bits is set and then writes both text
 * views.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel;
import com.jaldara.cn.delivery.address.view.DeliveryStoreItemLabelView;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.base.view.ImageTextView;
import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.util2.FloatExtKt;
import app.util2.StringUtilsKtKt;
import store.navigation.MapNavigationKtKt;

public class DeliveryStoreSheetBinding extends DeliveryStoreItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

        // The id-only views take slots 3–9. Slot 0 is the root card, and slots 1 and 2 are the two
        // text views with binding expressions.
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.dividerLine, 4);
        sViewsWithIds.put(R.id.tvFindStoreText, 5);
        sViewsWithIds.put(R.id.tvStoreName, 6);
        sViewsWithIds.put(R.id.itemLabelView, 7);
        sViewsWithIds.put(R.id.confirm, 8);
        sViewsWithIds.put(R.id.cancel, 9);
    }
    @NonNull
    public final CardView rootCard;

    public DeliveryStoreSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DeliveryStoreSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; the local field count
        // is 0 because the model is not observed.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[8]
            , (SbuxDivider) bindings[4]
            , (DeliveryStoreItemLabelView) bindings[7]
            , (TextureMapView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (ImageTextView) bindings[6]
            );
        // The root CardView is kept in this class's own field. Its layout tag is reset like those
        // of the two text views below.
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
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
            // Bit 0x2 forces a full pass; mask 0x3 in executeBindings covers it and the model bit
            // 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((DeliveryStoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DeliveryStoreModel Model) {
        // The model is stored as given. Changes inside it are not observed, so the card updates
        // only when setModel or invalidateAll runs again.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelEstimatedDeliveryTimeNotEmptyString = false;
        String modelEstimatedDeliveryTime = null;
        Float modelDistance = null;
        String modelDistanceToString = null;
        float modelDistanceToFloatOrZero = 0;
        DeliveryStoreModel model = this.model;

        // With a null model both getters are skipped, so the helper calls below receive null for
        // the distance and for the delivery time.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelDistance = model.getDistance();
                    modelEstimatedDeliveryTime = model.getEstimatedDeliveryTime();
                }

                modelDistanceToFloatOrZero = FloatExtKt.toFloatOrZero(modelDistance);
                modelEstimatedDeliveryTimeNotEmptyString = StringUtilsKtKt.isNotEmptyString(modelEstimatedDeliveryTime);
                // The distance text always comes from the float result of toFloatOrZero, not from
                // the model's Float directly.
                modelDistanceToString = MapNavigationKtKt.formatDistance(modelDistanceToFloatOrZero);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text and the visibility of titleText are set together from the same
            // estimated-delivery-time value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelEstimatedDeliveryTime);
            ViewExtensionsKt.setViewVisible(this.titleText, modelEstimatedDeliveryTimeNotEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelDistanceToString);
        }
    }
    // Pending-update bits: 0x1 model changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
