/*
 * Abstract binding for the simple title layout, holding the title and button-title TextViews and
 * the current SimpleTitleRepresentation. getRepresentation returns mRepresentation as last stored.
 * Storing it and refreshing the views is left to the subclass's setRepresentation.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTitleBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView buttonTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    public com.jaldara.cn.alvidex.floor.components.nva_simple_title.SimpleTitleRepresentation mRepresentation;

    /**
     * buttonTitle comes before title in the parameters; SimpleTitleBindingImpl passes them from
     * binding slots 2 and 1.
     */
    public SimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buttonTitle, android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTitle = buttonTitle;
        this.title = title;
    }
    public abstract void setRepresentation(@androidx.annotation.Nullable com.jaldara.cn.alvidex.floor.components.nva_simple_title.SimpleTitleRepresentation Representation);

    @androidx.annotation.Nullable
    public com.jaldara.cn.alvidex.floor.components.nva_simple_title.SimpleTitleRepresentation getRepresentation() {
        return mRepresentation;
    }
}
