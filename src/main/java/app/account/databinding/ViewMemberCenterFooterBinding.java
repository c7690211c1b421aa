/*
 * Declares the footer views a member center binding exposes (a clause icon and three text views)
 * plus two bindable values: the view model and a MemberInfoStore. The constructor just stores the
 * views, and subclasses implement both setters. Only the view model has a getter here, so details
 * can be read only from subclasses or the same package.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;

import member.benefits.tracking.MemberInfoStore;

/**
 * Base binding of view_member_center_footer (its Impl is MemberFooterBinding): the clause icon, the
 * expiry date, clause title and star card texts, with the view model and member info variables.
 */
public abstract class ViewMemberCenterFooterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView clause;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final AppCompatTextView pointsText;

    @Bindable
    protected MemberCenterViewModel viewModel;
    @Bindable
    protected MemberInfoStore details;

    public ViewMemberCenterFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView clause
            , AppCompatTextView nameText
            , AppCompatTextView levelText
            , AppCompatTextView pointsText) {
        // Only views are stored here; viewModel and details stay null until the setters assign
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.clause = clause;
        this.nameText = nameText;
        this.levelText = levelText;
        this.pointsText = pointsText;
    }

    public abstract void setViewModel(@Nullable MemberCenterViewModel viewModel);

    /**
     * There is no matching getter, so reading details back relies on the protected field.
     */
    public abstract void setDetails(@Nullable MemberInfoStore details);

    @Nullable
    public MemberCenterViewModel getViewModel() {
        return viewModel;
    }
}
