/*
 * Declares typed references to the member-center header: a root layout, a title and a close
 * button, plus a view model slot filled through the abstract setViewModel.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;

public abstract class MemberCenterHeaderBinding extends ViewDataBinding {

    public MemberCenterViewModel viewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.ImageButton closeButton;

    /**
     * The field root holds the rootLayout argument. The View named root is a separate parameter,
     * passed only to the base class.
     */
    public MemberCenterHeaderBinding(Object component, View root, int index, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView titleText, android.widget.ImageButton closeButton) {
        super(component, root, index);
        this.root = rootLayout;
        this.titleText = titleText;
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(@Nullable com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel viewModel);
}
