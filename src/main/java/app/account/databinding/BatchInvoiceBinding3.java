/*
 * Holds typed references to one layout's root container, empty-state text, floating action pill,
 * select-all checkbox and count text, plus the view model bound to them. The constructor captures
 * each view once. A subclass implements setViewModel and decides how that model reaches these
 * views.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;

public abstract class BatchInvoiceBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final FloatingResizableActionPillCompact actionPill;

    @NonNull
    public final AppCompatCheckBox selectAllCheckBox;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * Starts null and holds whichever view model a subclass stores.
     */
    public BatchInvoiceViewModel mViewModel;

    /**
     * The first three arguments go to ViewDataBinding, where _localFieldCount sizes the table of
     * observed fields. Each view argument is stored unchanged in its final field.
     */
    public BatchInvoiceBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView emptyText,
        FloatingResizableActionPillCompact actionPill, AppCompatCheckBox selectAllCheckBox,
        AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.actionPill = actionPill;
        this.selectAllCheckBox = selectAllCheckBox;
        this.countText = countText;
    }

    /**
     * Abstract, so each concrete binding decides how a new model, or null, becomes view updates.
     */
    public abstract void setViewModel(@Nullable BatchInvoiceViewModel viewModel);
}
