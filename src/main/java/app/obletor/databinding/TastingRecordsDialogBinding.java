/*
 * Abstract binding for the tasting records dialog layout: it holds eleven views that a subclass
 * constructor supplies, and offers static inflate methods that build the binding from
 * R.layout.fragment_tasting_records_dialog. The three-argument inflate forwards to the deprecated
 * four-argument form, which takes an explicit component.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.obletor.R;

public abstract class TastingRecordsDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final CircleLoadingView loadingView;
    @NonNull
    public final CardView dialogCard;
    @NonNull
    public final RecyclerView recordsList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView historyList;

    /**
     * Each parameter is stored unchanged in its matching final field; the subclass decides which
     * mapped view goes where.
     */
    public TastingRecordsDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelText, TextView confirmText, ConstraintLayout contentLayout, TextView empty_text, ConstraintLayout loading_layout, CircleLoadingView loading_view, CardView dialog_card, RecyclerView records_list, TextView title_text, TextView subtitle_text, RecyclerView history_list) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentLayout = contentLayout;
        this.emptyText = empty_text;
        this.loadingLayout = loading_layout;
        this.loadingView = loading_view;
        this.dialogCard = dialog_card;
        this.recordsList = records_list;
        this.titleText = title_text;
        this.subtitleText = subtitle_text;
        this.historyList = history_list;
    }

    /**
     * root is used only for layout parameters unless attachToRoot is true, in which case the
     * inflated view is also added to it.
     */
    @NonNull
    public static TastingRecordsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; inflateInternal creates the binding registered for the layout, and
     * the cast requires that binding to extend this type.
     */
    @Deprecated
    @NonNull
    public static TastingRecordsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TastingRecordsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tasting_records_dialog, root, attachToRoot, component);
    }
}
