package app.order.history.viewmodel

/**
 * EMPTY means loading finished with no data, which is separate from COMPLETE.
 */
enum class LoadState {

    LOADING, // 加载中
    EMPTY,   // 数据为空
    COMPLETE,// 加载完成
    ERROR,   // 加载出错
}
