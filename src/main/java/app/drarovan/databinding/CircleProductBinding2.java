/*
 * Abstract base that keeps four views of a circular product item as final fields, plus a public
 * productName string. A concrete subclass passes in the views from its inflated layout.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

/**
 * Holds four views and productName. No setter for productName is declared here.
 */
public abstract class CircleProductBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final CircleFrameLayout circleFrame;
    @NonNull
    public final View comboStyleView;
    /**
     * This is a plain public field with no dirty bit behind it in this class, so writing it does
     * not request a rebind.
     */
    public String productName;

    public CircleProductBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameView
            , SbuxProductView productView
            , CircleFrameLayout circleFrame
            , View comboStyleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.productView = productView;
        this.circleFrame = circleFrame;
        this.comboStyleView = comboStyleView;
    }
}
