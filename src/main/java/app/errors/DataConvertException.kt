package app.errors

/**
 * 数据转换异常
 */
class DataConvertException(msg: String) : Exception(msg)
