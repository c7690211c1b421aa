package giftcard.ui.listener

import com.google.gson.JsonObject

/**
 * 数据变化的观察者
 */
interface DataObserver {
    /**
     * 插入数据
     */
    fun onItemInserted(position: Int, data: JsonObject) {}

    /**
     * 数据添加
     */
    fun onDataAdded(data: JsonObject) {}

    /**
     * 数据Item改变刷新
     *
     * @param data     新数据
     */
    fun onItemChanged(position: Int, data: JsonObject) {}

    /**
     * 数据刷新
     */
    fun onDataChanged(data: JsonObject) {}
}
