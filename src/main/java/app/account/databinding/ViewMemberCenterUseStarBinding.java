/*
 * Holds the views of a member center section: a banner layout, a nested StudentRightsBinding for
 * member info, a container, a RecyclerView, points and level text views and an actions layout. It
 * also holds a MemberCenterViewModel that a subclass binds through setViewModel.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.member.ui.view.MemberBannerLayout;
import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;

public abstract class ViewMemberCenterUseStarBinding extends ViewDataBinding {
    /**
     * Not final and not set in this class, so it stays null until something assigns it.
     */
    public MemberCenterViewModel mViewModel;
    @NonNull
    public final MemberBannerLayout bannerLayout;
    @NonNull
    public final StudentRightsBinding memberInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pointsText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView levelText;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionsLayout;

    /**
     * Arguments match the field order; the two AppCompatTextViews, points then level, share a type
     * and are easy to swap.
     */
    public ViewMemberCenterUseStarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MemberBannerLayout bannerLayout
        , StudentRightsBinding memberInfo
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView pointsText
        , androidx.appcompat.widget.AppCompatTextView levelText
        , androidx.appcompat.widget.LinearLayoutCompat actionsLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.memberInfo = memberInfo;
        // Links the included member-info binding to this one as its containing binding, after the
        // field is stored, so the two are managed as one binding tree.
        setContainedBinding(memberInfo);
        this.container = container;
        this.recyclerView = recyclerView;
        this.pointsText = pointsText;
        this.levelText = levelText;
        this.actionsLayout = actionsLayout;
    }

    public abstract void setViewModel(@Nullable MemberCenterViewModel viewModel);

}
