/*
 * Inflates the special activity theme fragment layout through the data binding library and exposes
 * eleven of its views in final fields that a subclass fills. The three-argument inflate supplies
 * the default binding component and defers to the four-argument form, which passes the layout id
 * to inflateInternal. A nullable Float guidePercent is held in a public field and set through an
 * abstract setter that the subclass implements.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.jaldara.cn.home.R;

public abstract class SpecialActivityThemeBinding extends ViewDataBinding {

    @NonNull
    public static SpecialActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the application-wide component, or null when
        // none is set, and the next overload accepts either.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpecialActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag pass through unchanged, and the library's generic return
        // gives the result this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_special_activity_theme, root, attachToRoot, component);
    }

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final View separator;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final View topDivider;

    /**
     * Boxed so it can be null, as the setter's annotation allows; it starts as null.
     */
    public Float guidePercent;

    /**
     * The parameter order differs from the order of the field declarations, so callers must pass
     * the views positionally as listed here, not as the fields appear above.
     */
    public SpecialActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , AppCompatButton actionButton
        , View bottomDivider
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , View divider
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , LinearLayout infoLayout
        , View separator
        , View topDivider
        , androidx.appcompat.widget.AppCompatTextView titleText
        , Space spaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.bottomDivider = bottomDivider;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.infoLayout = infoLayout;
        this.separator = separator;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.spaceView = spaceView;
    }

    public abstract void setGuidePercent(@Nullable Float guidePercent);

}
