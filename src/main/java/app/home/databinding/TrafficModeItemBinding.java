/*
 * Binding for a traffic mode item that holds an icon, a navigation ConstraintLayout, a
 * RecyclerView, and title, subtitle and description texts, plus a TrafficModeDetail slot. The
 * three-argument inflate adds the default binding component and passes it to the four-argument
 * one. That one inflates R.layout.layout_item_traffic_mode via inflateInternal and casts the
 * result to this type. The constructor stores each passed view in a final field, and the setter
 * for the detail is left to a concrete subclass.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.TrafficModeDetail;

public abstract class TrafficModeItemBinding extends ViewDataBinding {
    public TrafficModeDetail mTrafficModeDetail;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout navigation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView descriptionView;

    @Deprecated
    @NonNull
    public static TrafficModeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is the attach-to-parent flag and obj the binding component; the cast assumes the
        // layout maps to this binding type.
        return (TrafficModeItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_traffic_mode, viewGroup, z, obj);
    }

    public abstract void setTrafficModeDetail(@Nullable TrafficModeDetail trafficModeDetail2);

    /**
     * Returns mTrafficModeDetail exactly as held, null until something assigns it; nothing in this
     * class writes that field.
     */
    @Nullable
    public TrafficModeDetail getTrafficModeDetail() {
        return mTrafficModeDetail;
    }

    /**
     * Parameter order differs from assignment order. The image view comes first, then the
     * ConstraintLayout, the title text, the RecyclerView, and the subtitle and description texts.
     * Callers must pass views in this positional order, and i2 goes to ViewDataBinding as the
     * observed local field count.
     */
    public TrafficModeItemBinding(Object obj, View view, int i2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i2);
        this.navigation = constraintLayout;
        this.titleView = appCompatTextView;
        this.icon = appCompatImageView;
        this.recyclerView = recyclerView2;
        this.subtitleView = appCompatTextView2;
        this.descriptionView = appCompatTextView3;
    }

    @NonNull
    public static TrafficModeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Same delegation as the other bindings: getDefaultComponent returns whatever component
        // was last installed, possibly null.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
