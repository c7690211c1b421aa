/*
 * Abstract data binding for a ticket item layout that holds its icon, name and description views
 * plus a ticketInfo variable that this class never assigns.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.room.store.filter.TicketInfo;

public abstract class TicketInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView ticketDesc;
    @NonNull
    public final AppCompatImageView ticketIcon;
    @NonNull
    public final AppCompatTextView ticketName;
    public TicketInfo ticketInfo;

    /**
     * Views are assigned by position, and the parameter order is icon, name, description, unlike
     * the field order.
     */
    public TicketInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ticketIcon2, AppCompatTextView ticketName2, AppCompatTextView ticketDesc2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketIcon = ticketIcon2;
        this.ticketName = ticketName2;
        this.ticketDesc = ticketDesc2;
    }
}
