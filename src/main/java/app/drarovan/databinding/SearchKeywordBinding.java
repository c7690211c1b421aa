/*
 * Abstract binding for a search keyword item that keeps no view fields and one String variable,
 * keyword, which is set through the abstract setKeyword. inflate creates the
 * drarovan_item_search_keyword layout with the default binding component.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class SearchKeywordBinding extends ViewDataBinding {
    /**
     * A public nullable field that stays null until a value is stored in it.
     */
    public String keyword;

    /**
     * Passes only the base arguments, because this class keeps no view references.
     */
    public SearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setKeyword(@Nullable String keyword);

    @NonNull
    public static SearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchKeywordBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes drarovan_item_search_keyword maps to this class.
        return (SearchKeywordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_search_keyword, root, attachToRoot, component);
    }
}
