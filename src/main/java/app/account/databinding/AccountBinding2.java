package app.account.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.me.AccountViewModel;
import com.jaldara.cn.baseui.divider.SbuxDivider;

/**
 * Binding for a three-row menu. Each row has a container, icon, arrow and label, and two dividers
 * go with the rows. The constructor only stores references.
 */
public abstract class AccountBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstItem;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView firstArrow;

    @NonNull
    public final android.widget.TextView firstLabel;

    @NonNull
    public final SbuxDivider firstDivider;

    @NonNull
    public final SbuxDivider secondDivider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondItem;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView secondArrow;

    @NonNull
    public final android.widget.TextView secondLabel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdItem;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView thirdArrow;

    @NonNull
    public final android.widget.TextView thirdLabel;

    /**
     * Argument order must match what the concrete binding passes. Both dividers come between the
     * first and second row groups, not after each row.
     */
    public AccountBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout firstItem
        , ImageView firstIcon
        , ImageView firstArrow
        , android.widget.TextView firstLabel
        , SbuxDivider firstDivider
        , SbuxDivider secondDivider
        , androidx.constraintlayout.widget.ConstraintLayout secondItem
        , ImageView secondIcon
        , ImageView secondArrow
        , android.widget.TextView secondLabel
        , androidx.constraintlayout.widget.ConstraintLayout thirdItem
        , ImageView thirdIcon
        , ImageView thirdArrow
        , android.widget.TextView thirdLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.firstIcon = firstIcon;
        this.firstArrow = firstArrow;
        this.firstLabel = firstLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.secondItem = secondItem;
        this.secondIcon = secondIcon;
        this.secondArrow = secondArrow;
        this.secondLabel = secondLabel;
        this.thirdItem = thirdItem;
        this.thirdIcon = thirdIcon;
        this.thirdArrow = thirdArrow;
        this.thirdLabel = thirdLabel;
    }

    /**
     * The view model may be null, as the annotation allows.
     */
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

}
