/*
 * Holds the views of one coupon list item as final fields set once by the constructor: a check
 * box, an expand icon, a rule icon, an image, name, tag, description and title text, and a nested
 * recycler view.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.base.view.AutoWrapTextView;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;

public abstract class DrarovanItemCouponListBinding extends ViewDataBinding {
    @NonNull
    public final NoToggleCheckBox checkBox;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatImageView expandIcon;

    @NonNull
    public final SbuxImageView iconImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView ruleIcon;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AutoWrapTextView titleText;

    /**
     * Views are passed by position and several share a type, such as the three AppCompatTextView
     * arguments, so a swapped argument still compiles but wires the wrong view; localFieldCount
     * goes to ViewDataBinding as the number of observable slots.
     */
    public DrarovanItemCouponListBinding(Object bindingComponent, View root, int localFieldCount, NoToggleCheckBox checkBox, AppCompatTextView descriptionText, AppCompatImageView expandIcon, SbuxImageView iconImage, AppCompatTextView nameText, RecyclerView recyclerView, AppCompatImageView ruleIcon, AppCompatTextView tagText, AutoWrapTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.descriptionText = descriptionText;
        this.expandIcon = expandIcon;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.ruleIcon = ruleIcon;
        this.tagText = tagText;
        this.titleText = titleText;
    }
}
