/*
 * Holds the four views of a simple store row: a ConstraintLayout root, an icon, and a title and
 * value TextView pair. It has no variables and no inflate method, so it only carries the view
 * references passed to its constructor.
 */
package app.delivery.binding2;

public abstract class DeliveryStoreSimpleBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout30;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    @androidx.annotation.NonNull
    public final android.widget.TextView valueText;

    /**
     * titleText and valueText share the TextView type, so passing them in swapped order still
     * compiles.
     */
    public DeliveryStoreSimpleBinding(java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root
        , int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout30
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.TextView titleText
        , android.widget.TextView valueText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout30 = rootLayout30;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
