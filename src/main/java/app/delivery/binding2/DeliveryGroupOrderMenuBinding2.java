/*
 * Holds the views of the group-order menu screen: a LinearLayout root, a menu ConstraintLayout, a
 * cart bar, a RecyclerView list, a count text and a BaseModBinding for an included header layout.
 * The view model arrives through the abstract setViewModel, and the constructor links the header
 * binding to this one.
 */
package app.delivery.binding2;

public abstract class DeliveryGroupOrderMenuBinding2 extends androidx.databinding.ViewDataBinding {

    // variables

  public abstract void setViewModel(@androidx.annotation.Nullable com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderMenuViewModel ViewModel);

  public com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderMenuViewModel viewModel;


    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout30;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuContainer;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout cartBarLayout;

    /**
     * This is the binding object of an included header layout rather than a plain view, which is
     * why it needs the extra setContainedBinding step.
     */
    @androidx.annotation.NonNull
    public final BaseModBinding headerBinding;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView menuList;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;

    public DeliveryGroupOrderMenuBinding2(java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root
        , int localFieldCount
        , android.widget.LinearLayout rootLayout30
        , androidx.constraintlayout.widget.ConstraintLayout menuContainer
        , android.widget.LinearLayout cartBarLayout
        , BaseModBinding headerBinding
        , androidx.recyclerview.widget.RecyclerView menuList
        , androidx.appcompat.widget.AppCompatTextView countText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout30 = rootLayout30;
        this.menuContainer = menuContainer;
        this.cartBarLayout = cartBarLayout;
        this.headerBinding = headerBinding;
        // Runs after the field is assigned because it reads this.headerBinding; it makes this
        // binding the containing parent of the header binding inside ViewDataBinding.
        setContainedBinding(this.headerBinding);
        this.menuList = menuList;
        this.countText = countText;
    }

}
