/*
 * Abstract binding for a refund reminder. It holds two ConstraintLayouts named process and result,
 * an icon, a title, a message, two floating pills, a result notice and a confirm text. It keeps
 * two variables, a visibility Boolean and a view model; each is read back by a getter and set by
 * an abstract setter.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReminderViewModel;

public abstract class RefundReminderBinding3 extends ViewDataBinding {
    public ECommerceRefundReminderViewModel mRefundReminderViewModel;
    /**
     * A boxed Boolean, so it has three states: true, false and null, and it stays null until it is
     * set.
     */
    public Boolean mVisible;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView messageView;
    @NonNull
    public final FloatingResizableActionPillCompact firstPill;
    @NonNull
    public final FloatingResizableActionPillCompact secondPill;
    @NonNull
    public final AppCompatTextView resultNotice;
    @NonNull
    public final AppCompatTextView confirmView;
    /**
     * process and result are both ConstraintLayout, passed third and seventh, so swapping them
     * would still compile.
     */
    @NonNull
    public final ConstraintLayout process;
    @NonNull
    public final ConstraintLayout result;

    /**
     * Both pills share a type, as do titleView, messageView, resultNotice and confirmView. Their
     * position alone keeps each view in its field.
     */
    public RefundReminderBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingResizableActionPillCompact firstPill
        , FloatingResizableActionPillCompact secondPill
        , ConstraintLayout process
        , AppCompatTextView titleView
        , AppCompatTextView messageView
        , AppCompatImageView iconView
        , ConstraintLayout result
        , AppCompatTextView resultNotice
        , AppCompatTextView confirmView
        ) {
        // Fields are assigned in declaration order, not argument order, so the call site alone
        // decides where each view lands.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.firstPill = firstPill;
        this.secondPill = secondPill;
        this.resultNotice = resultNotice;
        this.confirmView = confirmView;
        this.process = process;
        this.result = result;
    }

    public abstract void setVisible(@Nullable Boolean mVisible);

    public abstract void setRefundReminderViewModel(@Nullable ECommerceRefundReminderViewModel mRefundReminderViewModel);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }

    @Nullable
    public ECommerceRefundReminderViewModel getRefundReminderViewModel() {
        return mRefundReminderViewModel;
    }
}
