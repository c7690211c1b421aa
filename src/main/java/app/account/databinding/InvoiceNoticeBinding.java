package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

/**
 * Notice view with a title, content, rule text and confirm/cancel actions. It has no bound
 * variables, so only view references are kept.
 */
public abstract class InvoiceNoticeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout noticeLayout;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView ruleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatTextView cancelText;


    /**
     * Three ConstraintLayout and five AppCompatTextView arguments; the order decides which view
     * each field holds.
     */
    public InvoiceNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout, AppCompatTextView titleText,
                                   ConstraintLayout noticeLayout, AppCompatTextView contentText, AppCompatTextView ruleText,
                                   ConstraintLayout footerLayout, AppCompatTextView confirmText, AppCompatTextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.noticeLayout = noticeLayout;
        this.contentText = contentText;
        this.ruleText = ruleText;
        this.footerLayout = footerLayout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * Delegates with the default component. A null root means attachToRoot has no effect.
     */
    @NonNull
    public static InvoiceNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on invoice_notice_view producing this binding; any other layout fails here
     * with ClassCastException.
     */
    @Deprecated
    @NonNull
    public static InvoiceNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (InvoiceNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.invoice_notice_view, root, attachToRoot, bindingComponent);
    }
}
