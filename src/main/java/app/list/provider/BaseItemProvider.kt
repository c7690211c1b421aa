/*
 * Serves as the base for one item view type in ItemProviderAdapter. A subclass gives the view
 * type, the layout id and the convert binding. The default holder inflates that layout through
 * ItemViewInflater. Click hooks do nothing and long-click hooks return false until overridden. The
 * adapter is held only weakly, so getAdapter returns null until setAdapter is called and again
 * after the adapter has been collected. Subclasses add view ids to the click lists, and the
 * getters return the same list instances.
 */
package app.list.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.list.ItemProviderAdapter
import app.list.view.ItemViewInflater
import com.didichuxing.doraemonkit.widget.brvah.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class BaseItemProvider<T> {

    /**
     * Both lists are created without locking on first access, so they are meant for one thread.
     */
    val childClickViewIds : ArrayList<Int>by lazy(LazyThreadSafetyMode.NONE){ ArrayList<Int>()}
    val longClickViewIds : ArrayList<Int>by lazy(LazyThreadSafetyMode.NONE){ ArrayList<Int>() }

    private var adapterRef: WeakReference<ItemProviderAdapter<T>>? = null

    open fun getAdapter(): ItemProviderAdapter<T>? {
        return adapterRef?.get()
    }

    fun setAdapter(adapter: ItemProviderAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    fun setContext(mContext: Context) {
    }


    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }


    abstract fun getItemType(): Int

    /**
     * Layout resource id
     */
    abstract fun getLayoutId(): Int

    /**
     * create ViewHolde, override to create special ViewHolder
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The item view is inflated against the parent but not attached to it.
        return BaseViewHolder(ItemViewInflater.getItemView(parent, getLayoutId()))
    }

    /**
     * viewholder attached to window
     */
    open fun onViewAttached(viewHolder: BaseViewHolder, position: Int) {
    }

    /**
     * Binds one item's data to the holder's views.
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    fun getChildClickIds(): ArrayList<Int> {
        return childClickViewIds
    }

    fun getLongClickIds(): ArrayList<Int> {
        return longClickViewIds
    }

    /**
     * The default ignores payloads, so partial updates bind nothing unless this is overridden.
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {
    }
}
