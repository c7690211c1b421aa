package app.melrizo

/**
 * 消息接收端
 * Intent消息载体，消息传递参数请使用Intent ExtraData
 */
interface IntentReceiver : IntentListener
