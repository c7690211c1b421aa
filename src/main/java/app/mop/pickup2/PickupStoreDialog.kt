/*
 * Bottom-anchored picker dialog that lists pickup stores and reports a store when it closes. The
 * adapter's tap callback records a tentative selectedStore and enables Done; only Done copies it
 * into pendingStore, and every dismiss passes pendingStore to onDismissListener. So cancelling
 * reports the store handed to show(), while confirming reports the tapped store. show() loads the
 * list and resets both store fields and the Done state.
 */
package app.mop.pickup2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.onNoDoubleClick
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreModel

class PickupStoreDialog(context: Context) : Dialog(context) {
    private var selectedStore: PickupStoreModel? = null
    private var pendingStore: PickupStoreModel? = null
    /**
     * Defaults to the no-op listener, so dismissing before a listener is set reports to nobody.
     */
    var onDismissListener: (PickupStoreModel?) -> Unit = NoOpSelectListener
    private val storeAdapter = StoreListAdapter {
        selectedStore = it
        findViewById<AppCompatTextView>(R.id.tvDone).isEnabled = true
    }

    init {
        setContentView(R.layout.pickup_dialog_picker_store)
        // Full width, content height and pinned to the bottom edge; zeroing the decor padding lets
        // the layout reach the screen edges.
        window?.attributes = window?.attributes.also {
            it?.width = ViewGroup.LayoutParams.MATCH_PARENT
            it?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it?.gravity = Gravity.BOTTOM
        }
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setWindowAnimations(R.style.DialogAnimatorStyle)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setupViews()
    }

    fun setupViews() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = storeAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<ImageView>(R.id.imageCancel).onNoDoubleClick {
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.tvDone).onNoDoubleClick {
            pendingStore = selectedStore
            dismiss()
        }
    }

    /**
     * The listener runs before the dialog actually closes, on cancel and Done alike.
     */
    override fun dismiss() {
        onDismissListener.invoke(pendingStore)
        super.dismiss()
    }

    fun show(storeList: List<PickupStoreModel>?, store: PickupStoreModel?) {
        storeAdapter.stores = storeList
        pendingStore = store
        selectedStore = store
        // Done stays disabled until a row tap, even when a current store was passed in.
        findViewById<AppCompatTextView>(R.id.tvDone).isEnabled = false
    }


}
