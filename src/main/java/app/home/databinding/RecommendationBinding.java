/*
 * Abstract data binding base that holds a title TextView and a RecyclerView from its layout, plus
 * the RecommendRepresentation variable mRecommendation, whose setter a subclass supplies.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.room.data.models.RecommendRepresentation;

public abstract class RecommendationBinding extends ViewDataBinding {
    public RecommendRepresentation mRecommendation;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;

    public RecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
    public abstract void setRecommendation(@Nullable RecommendRepresentation recommendation);
}
