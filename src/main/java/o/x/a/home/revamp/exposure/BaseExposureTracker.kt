/*
 * Tracks one-time analytics exposure for a home page operation and for its list items, remembering
 * fired keys in an in-memory map. exposeOperationEvent can clear that map first, then waits
 * POSTPONE ms on the view's handler. If the view is fully visible at that point, it fires
 * onExposed and registers the subclass-supplied item visibility listener. Item keys combine the
 * operation and the index, so each position fires onItemExposed only once until clearRecords runs.
 */
package o.x.a.home.revamp.exposure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.util2.isFullyVisible
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty

abstract class BaseExposureTracker<T>(private val operation: String): AnalyticsContext {
    override val commonProperty: CommonProperty = CommonProperty("HomePage")
    private val exposureRecords = HashMap<String, Boolean>()

    /**
     * 定义静态组件曝光时需要执行任务
     */
    abstract fun onExposed(data: T)

    /**
     * 定义列表item的曝光
     */
    abstract fun onItemExposed(data: T, position: Int)

    /**
     * 配置如何观察可见性改变
     */
    abstract fun addVisibilityListener(view: View, listener: (isVisible: Boolean, index: Int) -> Unit)

    /**
     * 配置item view是否有曝光
     */
    fun observeVisibility(view: View, data: T?){
        data ?: return
        addVisibilityListener( view) { isVisible, index ->
            if (isVisible && index != RecyclerView.NO_POSITION) {
                // For example, operation "banner" and index 3 give "banner-3", a key distinct from
                // the plain operation key used for the component itself.
                val key = "$operation-$index"
                if (!isRecorded(key)) {
                    onItemExposed(data, index).also {
                        putRecord(key, true)
                    }
                }
            }
        }
    }

    /**
     * 统一的组件曝光事件触发入口
     */
    fun exposeOperationEvent(view: View, visibilityObserverView: View, data: T?, clearRecords: Boolean = false) {
        if(clearRecords) clearRecords()
        // If the view has no handler because it is not attached, nothing is posted and no exposure
        // is recorded.
        view.handler?.postDelayed({
            if(view.isFullyVisible().toBooleanOrFalse()) {
                markOperationExposed(data)
                observeVisibility(visibilityObserverView, data)
            }
        }, POSTPONE)
    }

    fun markOperationExposed(data: T?) {
        data ?: return
        if(!isRecorded(operation)) {
            onExposed(data).also {
                putRecord(operation, true)
            }
        }
    }

    fun isRecorded(key: String): Boolean = exposureRecords[key] == true

    // 允许选择在合适时机清空缓存记录，重新触发曝光事件
    open fun clearRecords() {
        exposureRecords.clear()
    }

    fun putRecord(key: String, isRecorded: Boolean) {
        exposureRecords[key] = isRecorded
    }

    fun getOperation() = operation

    companion object {
        private const val POSTPONE = 200L
    }
}
