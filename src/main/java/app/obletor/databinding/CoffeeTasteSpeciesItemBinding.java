/*
 * Binds a taste species item layout holding a name text and a nested RecyclerView of species. It
 * offers static helpers that inflate R.layout.coffee_taste_species_item through the data binding
 * library.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.obletor.R;

public abstract class CoffeeTasteSpeciesItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView speciesList;
    @NonNull
    public final TextView nameText;

    /**
     * Only stores the two views; nothing here sets an adapter or layout manager on speciesList.
     */
    public CoffeeTasteSpeciesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView speciesList, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speciesList = speciesList;
        this.nameText = nameText;
    }

    @NonNull
    public static CoffeeTasteSpeciesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing the default component from DataBindingUtil,
        // which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoffeeTasteSpeciesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, and root only supplies
        // layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.coffee_taste_species_item, root, attachToRoot, component);
    }
}
