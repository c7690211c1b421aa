/*
 * Holds typed references to the six views of a card list screen (root layout, card, image, list,
 * title and subtitle) so callers reach them as fields instead of looking them up by id. No data
 * variable is declared, and each field is final, set once by the constructor.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class CardListScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final SbuxImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores each view exactly as given. Callers must supply views in this parameter order, since
     * nothing is checked here.
     */
    public CardListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, CardView cardView, SbuxImageView imageView
        , RecyclerView recyclerView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
