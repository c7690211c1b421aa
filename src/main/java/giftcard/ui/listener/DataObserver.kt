package giftcard.ui.listener

import o.m.d.n_2

/**
 * 数据变化的观察者
 */
interface DataObserver {
    /**
     * 插入数据
     */
    fun onItemInserted(position: Int, data: n_2) {}

    /**
     * 数据添加
     */
    fun onDataAdded(data: n_2) {}

    /**
     * 数据Item改变刷新
     *
     * @param data     新数据
     */
    fun onItemChanged(position: Int, data: n_2) {}

    /**
     * 数据刷新
     */
    fun onDataChanged(data: n_2) {}
}
