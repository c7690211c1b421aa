package app.mop.stores

/**
 * A load stays RUNNING until it ends in SUCCESS or FAILED.
 */
enum class LoadStatus {
    RUNNING, // 加载中
    SUCCESS, // 加载成功
    FAILED   // 加载失败
}
