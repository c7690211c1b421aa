/*
 * Holds typed references to the views of an account menu layout: a debug utility row, a settings
 * row and a terms-and-certificates row, each made of a ConstraintLayout container, an arrow
 * ImageView, an icon ImageView and a TextView, plus two dividers. A concrete subclass hands the
 * views to the constructor and implements setViewModel to push AccountViewModel data into them.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.me.AccountViewModel;
import com.jaldara.cn.baseui.divider.SbuxDivider;

/**
 * Abstract so that a subclass that knows the layout's binding slots can map the views and do the
 * binding itself; every view field is final and set once in the constructor.
 */
public abstract class AccountBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout debugUtil;

    @NonNull
    public final ImageView debugUtilArrow;

    @NonNull
    public final ImageView debugUtilIcon;

    @NonNull
    public final android.widget.TextView debugUtilText;

    @NonNull
    public final SbuxDivider dividerLine;

    @NonNull
    public final SbuxDivider dividerLine1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout setting;

    @NonNull
    public final ImageView settingsArrow;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final android.widget.TextView settingsText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout termsAndCertificates;

    @NonNull
    public final ImageView termsAndCertificatesArrow;

    @NonNull
    public final ImageView termsAndCertificatesIcon;

    @NonNull
    public final android.widget.TextView termsAndCertificatesText;

    /**
     * Views arrive in a fixed order that mirrors the field order; swapping two arguments of the
     * same type, such as the three ConstraintLayouts or the four trailing ImageViews, still
     * compiles but wires the wrong row.
     */
    public AccountBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout debugUtil
        , ImageView debugUtilArrow
        , ImageView debugUtilIcon
        , android.widget.TextView debugUtilText
        , SbuxDivider dividerLine
        , SbuxDivider dividerLine1
        , androidx.constraintlayout.widget.ConstraintLayout setting
        , ImageView settingsArrow
        , ImageView settingsIcon
        , android.widget.TextView settingsText
        , androidx.constraintlayout.widget.ConstraintLayout termsAndCertificates
        , ImageView termsAndCertificatesArrow
        , ImageView termsAndCertificatesIcon
        , android.widget.TextView termsAndCertificatesText
        ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.debugUtil = debugUtil;
        this.debugUtilArrow = debugUtilArrow;
        this.debugUtilIcon = debugUtilIcon;
        this.debugUtilText = debugUtilText;
        this.dividerLine = dividerLine;
        this.dividerLine1 = dividerLine1;
        this.setting = setting;
        this.settingsArrow = settingsArrow;
        this.settingsIcon = settingsIcon;
        this.settingsText = settingsText;
        this.termsAndCertificates = termsAndCertificates;
        this.termsAndCertificatesArrow = termsAndCertificatesArrow;
        this.termsAndCertificatesIcon = termsAndCertificatesIcon;
        this.termsAndCertificatesText = termsAndCertificatesText;
    }

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

}
