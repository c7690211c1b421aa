/*
 * Binds one BannerData to the home_item_room_scenario_view layout, which has an image and three
 * text views for a title, a subtitle and a description. Callers inflate through either static
 * inflate method and then hand a banner to setBanner, which the concrete subclass implements to
 * push its values into the views.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.BannerData;

public abstract class HomeRoomScenarioBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView scenarioImage;

    @NonNull
    public final TextView scenarioTitle;

    @NonNull
    public final TextView scenarioSubtitle;

    @NonNull
    public final TextView scenarioDescription;

    /**
     * This class only declares this field and never reads or writes it, so its value depends on
     * the implementing class.
     */
    public BannerData mBanner;

    public HomeRoomScenarioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView scenarioImage, TextView scenarioTitle, TextView scenarioSubtitle, TextView scenarioDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scenarioImage = scenarioImage;
        this.scenarioTitle = scenarioTitle;
        this.scenarioSubtitle = scenarioSubtitle;
        this.scenarioDescription = scenarioDescription;
    }

    public abstract void setBanner(@Nullable BannerData banner);

    @NonNull
    public static HomeRoomScenarioBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeRoomScenarioBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout bound here has to produce a HomeRoomScenarioBinding, because
        // inflateInternal's result is cast to this type. Pointing it at an unrelated layout would
        // fail at that cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_room_scenario_view, root, attachToRoot, component);
    }
}
