/*
 * Abstract binding for one inbox list row. It holds nine row views and the message being shown.
 * The concrete subclass that fills the views is chosen at inflate time from the row layout, and it
 * writes the message through setItem.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.alvidex.custom.EllipsizingTextView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.model.InboxMessage;

/**
 * Declares no dirty flags or executeBindings, so all binding logic for the row sits in the
 * concrete subclass.
 */
public abstract class ItemInboxMessagesBinding extends ViewDataBinding  {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final EllipsizingTextView descriptionText;
    @NonNull
    public final SbuxImageView imageView;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatTextView statusText;
    /**
     * Not assigned anywhere in this class.
     */
    public InboxMessage item;

    public ItemInboxMessagesBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView iconImage
            , EllipsizingTextView descriptionText
            , SbuxImageView imageView
            , AppCompatTextView timeText
            , AppCompatTextView titleText
            , AppCompatTextView contentText
            , AppCompatTextView dateText
            , AppCompatImageView arrowIcon
            , AppCompatTextView statusText
    ) {
        // localFieldCount sets how many observable slots the base binding reserves for the
        // subclass's registrations.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.timeText = timeText;
        this.titleText = titleText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.arrowIcon = arrowIcon;
        this.statusText = statusText;
    }

    /**
     * The only way this type exposes to push a message into the row; a null message is allowed by
     * its annotation.
     */
    public abstract void setItem(@Nullable InboxMessage Item);

    @NonNull
    public static ItemInboxMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInboxMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_inbox_messages and returns that layout's binding;
        // the cast succeeds only if that binding extends this class.
        return (ItemInboxMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_inbox_messages, root, attachToRoot, bindingComponent);
    }


}
