/*
 * Abstract binding for a SKU order receipt: an app bar, several layouts and dividers, text views
 * for order id, store, time, amount and payment, a logo image and a request-fapio text. Three data
 * variables, a third-party representation, the order detail and a selected flag, sit in protected
 * fields. Subclasses fill these fields through the abstract setters, and the public getters read
 * them back unchanged.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2;
import com.jaldara.cn.account.common.model.srkitoms.Srkit3rdPartyRepresentation;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class AbstractSkuReceiptBinding
extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final AppCompatTextView requestFapioTextView;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView storeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final AppCompatTextView tvCopyOrderId;
    @NonNull
    public final AppCompatTextView payText;
    @NonNull
    public final AppCompatTextView tvNo;
    /**
     * Protected so subclass setters can store into them; each stays null until its setter runs.
     */
    protected Srkit3rdPartyRepresentation representation;
    protected SkuOrderDetailResponseV2 orderDetail;
    /**
     * A boxed Boolean, so it has three states: true, false, and null before any value is set.
     */
    protected Boolean selected;

    /**
     * Takes every view already resolved from the layout and stores each in its final field; no
     * tags are cleared and no rebind is requested in this constructor.
     */
    public AbstractSkuReceiptBinding(Object bindingComponent, View root, int localFieldCount, SbuxLightAppBar appBar, LinearLayout layoutFirst, ConstraintLayout layoutRoot, AppCompatTextView titleText, ImageView logoImage, View dividerView, LinearLayout summaryLayout, LinearLayout itemsLayout, AppCompatTextView requestFapioTextView, View bottomDivider, TextView orderIdText, TextView storeText, TextView timeText, TextView amountText, AppCompatTextView tvCopyOrderId, AppCompatTextView payText, AppCompatTextView tvNo) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.layoutFirst = layoutFirst;
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.dividerView = dividerView;
        this.summaryLayout = summaryLayout;
        this.itemsLayout = itemsLayout;
        this.requestFapioTextView = requestFapioTextView;
        this.bottomDivider = bottomDivider;
        this.orderIdText = orderIdText;
        this.storeText = storeText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.tvCopyOrderId = tvCopyOrderId;
        this.payText = payText;
        this.tvNo = tvNo;
    }

    public abstract void setRepresentation(@Nullable Srkit3rdPartyRepresentation representation);

    @Nullable
    public Srkit3rdPartyRepresentation getRepresentation() {
        return representation;
    }

    /**
     * getOrderDetail only returns the field, so it sees a value only if the subclass setter
     * assigns orderDetail.
     */
    public abstract void setOrderDetail(@Nullable SkuOrderDetailResponseV2 orderDetail);

    @Nullable
    public SkuOrderDetailResponseV2 getOrderDetail() {
        return this.orderDetail;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    /**
     * Returns whatever the subclass last stored, including null.
     */
    @Nullable
    public Boolean getSelected() {
        return this.selected;
    }
}
