package degrade

/**
 * 失败记录实体类
 *
 * 用于记录接口请求失败的信息：
 * @param path 接口路径
 * @property timestamp 失败发生时间戳
 */
class FailureRecord(path: String, val timestamp: Long)
