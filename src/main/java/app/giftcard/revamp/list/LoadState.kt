package app.giftcard.revamp.list

/**
 * 列表加载状态。
 *
 * @property LOADING 加载中
 * @property COMPLETE 加载完成
 * @property END 没有更多数据
 * @property ERROR 加载失败
 */
enum class LoadState {
    /**
     * COMPLETE is the adapter's initial state. END means no more data.
     */
    LOADING,
    COMPLETE,
    END,
    ERROR
}
