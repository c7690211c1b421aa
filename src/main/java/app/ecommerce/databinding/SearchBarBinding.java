/*
 * Abstract binding for a city search header layout. It holds the search icon, the text input and
 * the delete icon, with inflate and bind entry points that return this type.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the SearchBarBindingImpl binding (layout header_e_commerce_city_search): the views with ids and expressions, and the layout's variables.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView deleteIcon;
    @NonNull
    public final AppCompatEditText input;
    @NonNull
    public final AppCompatImageView searchIcon;

    /**
     * Assigns the three views the subclass resolved. They are final, so the same views serve for
     * the binding's whole life.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView deleteIcon, AppCompatEditText input, AppCompatImageView searchIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.input = input;
        this.searchIcon = searchIcon;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates header_e_commerce_city_search; DataBindingUtil returns the binding type
        // registered for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.header_e_commerce_city_search, root, attachToRoot);
    }

    public static SearchBarBinding bind(@NonNull View view) {
        // Returns the existing binding if the view already has one, and otherwise makes one for
        // it.
        return DataBindingUtil.bind(view);
    }
}
