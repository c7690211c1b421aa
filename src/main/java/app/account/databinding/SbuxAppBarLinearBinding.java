/*
 * Provides typed fields for an app bar, five row layouts and a footer text view of one layout. It
 * has no binding variables, so it serves only as a way to look these views up. The constructor
 * stores them in the order given and passes the observable slot count to the base class.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class SbuxAppBarLinearBinding extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;
    @NonNull
    public final LinearLayout row3;
    @NonNull
    public final LinearLayout row4;
    @NonNull
    public final LinearLayout row5;
    @NonNull
    public final TextView footer;

    /**
     * The five rows share one type, so argument order alone decides which field holds which row.
     */
    public SbuxAppBarLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbuxLightAppBar appBar
        , LinearLayout row1
        , LinearLayout row2
        , LinearLayout row3
        , LinearLayout row4
        , LinearLayout row5
        , TextView footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.footer = footer;
    }

}
