/*
 * Holds a title text, left and right icons and a value text for a selection row, plus a
 * PoiViewModel field named selectionModel.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.delivery.widget.PoiViewModel;

public abstract class SelectionItemBinding extends ViewDataBinding
{
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final TextView valueText;
    /**
     * No setter for it is declared in this class and nothing here assigns it, so it stays null
     * unless set from outside.
     */
    public PoiViewModel selectionModel;
    
    public SelectionItemBinding(final Object o, final View view, final int n, final TextView titleText, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final TextView valueText) {
        super(o, view, n);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
    }
}
