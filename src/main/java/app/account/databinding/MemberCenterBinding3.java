/*
 * Exposes the avatar, name, level and points views of a member center header, and carries two
 * inputs for them: a MemberCenterViewModel and a MemberInfoStore. The constructor only stores the
 * views. Applying the inputs to them is left to the subclass that implements setViewModel.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;
import member.benefits.tracking.MemberInfoStore;

public abstract class MemberCenterBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView levelText;

    @NonNull
    public final AppCompatTextView pointsText;

    /**
     * Public and not final. This class never assigns it.
     */
    public MemberCenterViewModel viewModel;

    /**
     * Unlike viewModel, it has no abstract setter here. It is a plain public field, so assigning
     * it by itself calls nothing that refreshes the views.
     */
    public MemberInfoStore memberInfo;

    public MemberCenterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView levelText, AppCompatTextView pointsText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.pointsText = pointsText;
    }

    public abstract void setViewModel(@Nullable MemberCenterViewModel ViewModel);

}
