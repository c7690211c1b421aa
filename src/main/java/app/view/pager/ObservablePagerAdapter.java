package app.view.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for pager adapters with two kinds of listener: one directly set observer and any number
 * registered on dataSetObservable. Both are told on each notifyDataSetChanged.
 */
public abstract class ObservablePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final DataSetObservable dataSetObservable = new DataSetObservable();
    public DataSetObserver dataSetObserver;

    /**
     * @return Number of pages.
     */
    public abstract int getCount();

    /**
     * Determines whether a page View is associated with a key object
     * as returned by {@link #instantiateItem(ViewGroup, int)}.
     * @param view Page View to check for association with <code>object</code>.
     * @param object Object to check for association with <code>view</code>.
     * @return true if View and object are associated, false otherwise.
     */
    public abstract boolean isViewFromObject(@NonNull View view, @NonNull Object object);

    /**
     * Called when a change in the shown pages is going to start being made.
     * @param container the containing View
     */
    public void startUpdate(@NonNull ViewGroup container) {
        // By default this only forwards to the deprecated View overload, which is empty, so a
        // subclass that overrides only the old overload is still reached.
        startUpdateFromView(container);
    }

    /**
     * Creates the page for the given position.
     * @param container the containing View
     * @param position  the page position to be created.
     * @return Returns an Object representing the new page.
     */
    @NonNull
    public abstract Object instantiateItem(@NonNull ViewGroup container, int position);

    public abstract void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object);

    /**
     * Called to inform the adapter that a whole set of changes has finished.
     *
     * @param container the containing View
     * @see #startUpdate(ViewGroup)
     */
    public void finishUpdate(@NonNull ViewGroup container) {
        finishUpdateFromView(container);
    }

    /**
     * Return the proportional width of a given page.
     * @param position Position to check the width of
     * @return Proportional width for the given page position
     */
    public float getPageWidth(int position) {
        // A value of 1 means each page takes the full width of the pager.
        return 1.f;
    }

    /**
     * @deprecated Use {@link #startUpdate(ViewGroup)} instead.
     */
    @Deprecated
    public void startUpdateFromView(@NonNull View container) {}

    /**
     * Notifies the attached observer and then all registered observers
     * that the underlying data set has changed.
     */
    public void notifyDataSetChanged() {
        // The single observer is read and called under the same lock that setDataSetObserver uses,
        // so it cannot be swapped or cleared midway. A null observer is skipped.
        synchronized (this) {
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        // Registered observers are told outside the lock, always after the single observer.
        dataSetObservable.notifyChanged();
        // The pager this adapter is set on hears of the change through PagerAdapter's own observer.
        super.notifyDataSetChanged();
    }

    /**
     * @deprecated Use {@link #destroyItemCompat(ViewGroup, int, Object)} instead.
     */
    @Deprecated
    public void destroyItemFromView(@NonNull View view, int position, @NonNull Object object) {}

    /**
     * This is not abstract, so subclasses need not override it. By default it reaches the
     * deprecated View overload, which does nothing.
     */
    public void destroyItemCompat(@NonNull ViewGroup container, int position, @NonNull Object object) {
        destroyItemFromView(container, position, object);
    }

    /**
     * @deprecated Use {@link #finishUpdate(ViewGroup)} instead.
     */
    @Deprecated
    public void finishUpdateFromView(@NonNull View container) {}

    public abstract int getItemPosition(@NonNull Object object);

    /**
     * Replaces any earlier observer; passing null stops the direct notifications.
     */
    public void setDataSetObserver(DataSetObserver observer) {
        synchronized (this) {
            dataSetObserver = observer;
        }
    }

    /**
     * Restores state saved by {@link #saveState()}; does nothing by default.
     * @param state State previously retrieved from {@link #saveState()}.
     * @param loader The {@link ClassLoader} to use when restoring objects.
     */
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {}

    /**
     * Save the state of this adapter.
     * @return this adapter's state as a {@link Parcelable}, or null by default.
     */
    @Nullable
    public Parcelable saveState() {
        return null;
    }
}
