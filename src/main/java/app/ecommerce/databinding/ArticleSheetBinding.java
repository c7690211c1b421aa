package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of fragment_article_bottom_sheet_dialog: the sheet's app bar, its close button and
 * the article list. It declares no variable setters.
 */
public abstract class ArticleSheetBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout appBar;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final RecyclerView recyclerView;

    public ArticleSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout appBar, AppCompatImageView close, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.close = close;
        this.recyclerView = recyclerView;
    }
}
