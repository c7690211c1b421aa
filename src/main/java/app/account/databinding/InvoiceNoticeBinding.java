/*
 * Binds the invoice_notice_view layout, which holds separate notice blocks for an invoice that can
 * be modified, has been modified or cannot be modified, along with modify buttons, notice texts
 * and a footer. It declares no model variable, so whatever fills these views works on the public
 * fields directly. The static inflate methods build the concrete subclass through
 * ViewDataBinding.inflateInternal, and that subclass's constructor stores each view here.
 */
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

public abstract class InvoiceNoticeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout availableModifyNotice;

    @NonNull
    public final AppCompatTextView modifiedButton;

    @NonNull
    public final ConstraintLayout modifiedNotice;

    @NonNull
    public final AppCompatTextView modifiedNoticeContent;

    @NonNull
    public final AppCompatTextView modifyButton;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView noticeContent;

    @NonNull
    public final AppCompatTextView unavailableModifyNotice;


    /**
     * Eight views arrive by position, and five of them are AppCompatTextView. A mix-up in the
     * caller's argument order would therefore compile and wire the wrong view.
     */
    public InvoiceNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout availableModifyNotice, AppCompatTextView modifiedButton,
                                   ConstraintLayout modifiedNotice, AppCompatTextView modifiedNoticeContent, AppCompatTextView modifyButton,
                                   ConstraintLayout footerLayout, AppCompatTextView noticeContent, AppCompatTextView unavailableModifyNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableModifyNotice = availableModifyNotice;
        this.modifiedButton = modifiedButton;
        this.modifiedNotice = modifiedNotice;
        this.modifiedNoticeContent = modifiedNoticeContent;
        this.modifyButton = modifyButton;
        this.footerLayout = footerLayout;
        this.noticeContent = noticeContent;
        this.unavailableModifyNotice = unavailableModifyNotice;
    }

    @NonNull
    public static InvoiceNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the globally set default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which generated class inflateInternal returns, which is why the cast
        // to InvoiceNoticeBinding holds.
        return (InvoiceNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.invoice_notice_view, root, attachToRoot, bindingComponent);
    }
}
