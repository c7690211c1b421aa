/*
 * Exposes the views of a coffee bean detail screen, including five included taste record rows and
 * an included error/retry block, together with two bindable variables, a CoffeeBeanDetailViewModel
 * and a TasteRecord. The constructor stores every view and registers each included layout binding
 * as contained by this one, so this binding drives their rebinding. Setting the variables is left
 * to subclasses through the abstract setters, while the getters read the mViewModel and
 * mTasteRecord fields directly.
 */
package app.obletor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.obletor.coffeebean.data.model.TasteRecord;
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel;

public abstract class CoffeeBeanDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final TasteRecordSpeciesBinding includeFirst;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ConstraintLayout tasteRecordLayout;
    @NonNull
    public final TasteRecordSpeciesBinding includeSecond;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final SbuxDivider divider;
    @NonNull
    public final ErrorRetryBinding errorHolder;
    @NonNull
    public final TasteRecordSpeciesBinding includeThird;
    @NonNull
    public final TasteRecordSpeciesBinding includeFourth;
    @NonNull
    public final TasteRecordSpeciesBinding includeFifth;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView valueIcon;
    @NonNull
    public final TextView footerText;
    /**
     * Null until something assigns it; getViewModel returns it unchanged, so callers must handle a
     * missing view model.
     */
    @Nullable
    public CoffeeBeanDetailViewModel mViewModel;
    /**
     * Also null until assigned, and getTasteRecord hands back whatever is stored here, null
     * included.
     */
    @Nullable
    public TasteRecord mTasteRecord;

    public CoffeeBeanDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, TasteRecordSpeciesBinding includeFirst,
                                       AppCompatButton confirmButton, ConstraintLayout tasteRecordLayout, TasteRecordSpeciesBinding includeSecond,
                                       TextView titleText, ImageView iconImage, SbuxDivider divider, ErrorRetryBinding errorHolder,
                                       TasteRecordSpeciesBinding includeThird, TasteRecordSpeciesBinding includeFourth,
                                       TasteRecordSpeciesBinding includeFifth, TextView subtitleText, ConstraintLayout bottomLayout,
                                       View topDivider, View bottomDivider, TextView valueText, ImageView valueIcon, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeFirst = includeFirst;
        // setContainedBinding makes includeFirst a child of this binding, so its pending changes
        // are executed when this binding executes. Each included binding below gets the same call
        // right after its field is assigned.
        setContainedBinding(includeFirst);
        this.confirmButton = confirmButton;
        this.tasteRecordLayout = tasteRecordLayout;
        this.includeSecond = includeSecond;
        setContainedBinding(includeSecond);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.errorHolder = errorHolder;
        // errorHolder is an included layout too, so it needs the same registration as the taste
        // record rows; plain view fields such as divider do not.
        setContainedBinding(errorHolder);
        this.includeThird = includeThird;
        setContainedBinding(includeThird);
        this.includeFourth = includeFourth;
        setContainedBinding(includeFourth);
        this.includeFifth = includeFifth;
        setContainedBinding(includeFifth);
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.valueText = valueText;
        this.valueIcon = valueIcon;
        this.footerText = footerText;
    }

    /**
     * Abstract; because getViewModel reads mViewModel, a setter that does not write that field
     * leaves the getter returning null.
     */
    public abstract void setViewModel(@Nullable CoffeeBeanDetailViewModel viewModel);

    /**
     * Accepts null, which getTasteRecord then reports back if it is stored.
     */
    public abstract void setTasteRecord(@Nullable TasteRecord tasteRecord);

    @Nullable
    public CoffeeBeanDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public TasteRecord getTasteRecord() {
        return mTasteRecord;
    }
}
