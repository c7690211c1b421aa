/*
 * Abstract base holding two text views and three public string fields for a label pair. A subclass
 * supplies the views; this class tracks no changes to the strings.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView firstView;
    @NonNull
    public final AppCompatTextView secondView;
    /**
     * Writing these fields does not trigger a rebind in this class.
     */
    public String thirdText;
    public String secondText;
    public String firstText;

    public LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView firstView
            , AppCompatTextView secondView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
