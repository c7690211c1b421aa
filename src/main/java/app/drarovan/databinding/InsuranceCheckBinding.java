/*
 * Binds a checkbox with its label text and inflates that layout without any parent view.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class InsuranceCheckBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView labelText;

    public InsuranceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    @NonNull
    public static InsuranceCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component; no overload of this class takes a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InsuranceCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root gets no layout parameters
        // from a container and is not added to one, so the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_insurance_check, null, false,
            component);
    }
}
