/*
 * Declares typed references to the member-center content views: a header section, a benefits list,
 * point, level and expiry texts, an action button, a notice and a footer, plus a slot for the
 * member-center view model. Every view field is final and set once in the constructor. The view
 * model is stored only through the abstract setViewModel, which a subclass implements. No inflate
 * helper is defined here.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;

public abstract class MemberCenterContentBinding extends ViewDataBinding {

    /**
     * Public and mutable, but it is meant to be set through setViewModel so the binding can
     * schedule a rebind. Writing it directly schedules nothing.
     */
    public MemberCenterViewModel viewModel;
    public final com.jaldara.cn.baseui.divider.SbuxDivider divider;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final com.jaldara.cn.baseui.image.SbuxImageView avatarImage;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final android.widget.LinearLayout benefitsLayout;
    public final androidx.appcompat.widget.AppCompatTextView pointsText;
    public final androidx.appcompat.widget.AppCompatTextView levelText;
    public final androidx.appcompat.widget.AppCompatTextView expiryText;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView noticeText;
    public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
    /**
     * Passes component, root and index to ViewDataBinding and stores the twelve views in the same
     * order they are declared.
     */
    public MemberCenterContentBinding(Object component, View root, int index, com.jaldara.cn.baseui.divider.SbuxDivider divider, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView titleText, com.jaldara.cn.baseui.image.SbuxImageView avatarImage, androidx.constraintlayout.widget.ConstraintLayout headerLayout, android.widget.LinearLayout benefitsLayout, androidx.appcompat.widget.AppCompatTextView pointsText, androidx.appcompat.widget.AppCompatTextView levelText, androidx.appcompat.widget.AppCompatTextView expiryText, androidx.appcompat.widget.AppCompatButton actionButton, androidx.appcompat.widget.AppCompatTextView noticeText, androidx.appcompat.widget.LinearLayoutCompat footerLayout) {
        super(component, root, index);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.benefitsLayout = benefitsLayout;
        this.pointsText = pointsText;
        this.levelText = levelText;
        this.expiryText = expiryText;
        this.actionButton = actionButton;
        this.noticeText = noticeText;
        this.footerLayout = footerLayout;
    }

    /**
     * Null is accepted, for example when clearing the binding.
     */
    public abstract void setViewModel(@Nullable com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel viewModel);
}
