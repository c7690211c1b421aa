/*
 * Shows the mode text of a SortMode in one text view, colored by whether it is the default, and
 * sends clicks on that text back to the SortMode. setSortMode sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits, attaches the click listener only on 0x2, and
 * updates text and color on either bit. Clicks reach onItemClick through the PositionClickListener
 * built in the constructor, which acts on whatever SortMode is set at click time. No observable is
 * registered, so only setSortMode or invalidateAll cause a rebind.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ui.listener.PositionClickListener;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.store.filter.SortMode;

public class SortModeBinding2 extends SortModeBinding implements PositionClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSortMode;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SortModeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 2 views of the layout: index 0 is the root and index 1 the sort
        // mode text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SortModeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots: nothing inside the SortMode is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textSortMode = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textSortMode.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Called after clickListener is created, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone runs both blocks in executeBindings, because 0x2 & 0x3 is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the sortMode id is accepted; any other id returns false and changes nothing.
        if (BR.sortMode == variableId) {
            setSortMode((SortMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSortMode(@Nullable SortMode SortMode) {
        this.sortMode = SortMode;
        synchronized(this) {
            // ORed, so a pending 0x2 from invalidateAll is kept until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sortMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortMode sortMode = this.sortMode;
        boolean sortModeIsDefault = false;
        String sortModeMode = null;
        int textSortModeAndroidColorRColorHomeRoomTextColorHighlightTextSortModeAndroidColorRColorAppresPrimaryLabelColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null SortMode, the mode stays null and isDefault stays false, so the text
                // is cleared and drawn in the primary label color.
                if (sortMode != null) {
                    sortModeMode = sortMode.getMode();
                    sortModeIsDefault = sortMode.isDefault();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(sortModeIsDefault) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the default sort mode is shown in the highlight color
                textSortModeAndroidColorRColorHomeRoomTextColorHighlightTextSortModeAndroidColorRColorAppresPrimaryLabelColor = sortModeIsDefault ? ViewDataBinding.getColorFromResource(this.textSortMode, R.color.home_room_text_color_highlight) : ViewDataBinding.getColorFromResource(this.textSortMode, R.color.appres_primary_label_color);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener never changes, so it is set only on full invalidation, not for every
            // new SortMode.
            this.textSortMode.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSortMode, sortModeMode);
            this.textSortMode.setTextColor(textSortModeAndroidColorRColorHomeRoomTextColorHighlightTextSortModeAndroidColorRColorAppresPrimaryLabelColor);
        }
    }
    @Override
    public final void onItemClick(int position, View view){
        boolean sortModeIsNull = false;
        // Reads the field at click time, so a SortMode set after the last pass still gets the
        // click. With none set, the click does nothing.
        SortMode sortMode = this.sortMode;



        sortModeIsNull = (sortMode) == (null);
        if (!(sortModeIsNull)) {


            // The SortMode receives its own mode string as the argument.
            sortMode.onClick(sortMode.getMode());
        }
    }
}
