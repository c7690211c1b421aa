/*
 * Binds a row made of an icon and four text views (title, subtitle, status and action) to one
 * ReturnStarDetailInfo variable. Subclasses implement setDetailInfo, and getDetailInfo returns the
 * public mDetailInfo field as it stands.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceReturnStarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    /**
     * Null until assigned; because it is public, it can be read or written directly as well as
     * through the accessors.
     */
    public com.jaldara.cn.ecommerce.common.model.ReturnStarDetailInfo mDetailInfo;

    /**
     * The four text views share one type, so passing them in the wrong order still compiles but
     * stores each under the wrong field.
     */
    public ECommerceReturnStarBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView actionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    public abstract void setDetailInfo(@Nullable com.jaldara.cn.ecommerce.common.model.ReturnStarDetailInfo detailInfo);

    @Nullable
    public com.jaldara.cn.ecommerce.common.model.ReturnStarDetailInfo getDetailInfo() {
        return mDetailInfo;
    }
}
