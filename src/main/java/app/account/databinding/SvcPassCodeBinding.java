/*
 * Declares typed references for the passcode entry screen: title, subtitle and hint texts, ten
 * digit keys numbered 0 to 9, a delete key, a layout for the entry dots, header and footer
 * layouts, and several text links. It also holds the passcode view model slot, filled through the
 * abstract setViewModel. Every view field is final and set once by the constructor, and nothing
 * here reacts to key presses. No inflate helper is defined.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeViewModel;

public abstract class SvcPassCodeBinding extends ViewDataBinding {

    /**
     * Public, but setViewModel is the path that can schedule a rebind. A direct write schedules
     * nothing.
     */
    public SvcPassCodeViewModel viewModel;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final TextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    /**
     * Each key field's digit matches its name, numberKey0 for 0 through numberKey9 for 9. Code
     * that maps a key to a digit relies on this naming.
     */
    public final IconicsTextView numberKey0;

    public final IconicsTextView numberKey1;

    public final IconicsTextView numberKey2;

    public final IconicsTextView numberKey3;
    public final IconicsTextView numberKey4;
    public final IconicsTextView numberKey5;
    public final IconicsTextView numberKey6;
    public final IconicsTextView numberKey7;
    public final IconicsTextView numberKey8;
    public final IconicsTextView numberKey9;
    public final IconicsTextView deleteKey;
    public final LinearLayout pinDotsLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final TextView tipText;
    public final TextView forgetText;
    public final TextView actionText;
    public final TextView forgetPasswordView;
    /**
     * Views are taken positionally in the same order as the fields. Swapping two arguments of the
     * same type compiles but binds the wrong views, which is easy to do with the digit keys.
     */
    public SvcPassCodeBinding(Object component, View root, int index, androidx.appcompat.widget.AppCompatTextView titleText, TextView subtitleText, androidx.appcompat.widget.AppCompatTextView hintText, IconicsTextView numberKey0, IconicsTextView numberKey1, IconicsTextView numberKey2, IconicsTextView numberKey3, IconicsTextView numberKey4, IconicsTextView numberKey5, IconicsTextView numberKey6, IconicsTextView numberKey7, IconicsTextView numberKey8, IconicsTextView numberKey9, IconicsTextView deleteKey, LinearLayout pinDotsLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout, LinearLayout headerLayout, LinearLayout footerLayout, TextView tipText, TextView forgetText, TextView actionText, TextView forgetPasswordView) {
        super(component, root, index);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.numberKey0 = numberKey0;
        this.numberKey1 = numberKey1;
        this.numberKey2 = numberKey2;
        this.numberKey3 = numberKey3;
        this.numberKey4 = numberKey4;
        this.numberKey5 = numberKey5;
        this.numberKey6 = numberKey6;
        this.numberKey7 = numberKey7;
        this.numberKey8 = numberKey8;
        this.numberKey9 = numberKey9;
        this.deleteKey = deleteKey;
        this.pinDotsLayout = pinDotsLayout;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.tipText = tipText;
        this.forgetText = forgetText;
        this.actionText = actionText;
        this.forgetPasswordView = forgetPasswordView;
    }

    /**
     * Null is accepted, for example when clearing the screen.
     */
    public abstract void setViewModel(@Nullable SvcPassCodeViewModel viewModel);
}
