package app.push

import android.content.Context

/**
 * Handles one kind of push message. The push entry asks each registered processor whether it
 * handles the message type and passes the message to those that do.
 */
interface PushProcessor {
    /**
     * Names the processor in logs; the class name unless a processor gives its own.
     */
    val processorName: String
        get() = javaClass.simpleName

    fun needProcess(messageType: String): Boolean

    /**
     * extra is the message's JSON payload; content is null when the message was not shown as a
     * notification.
     */
    fun process(context: Context, type: String, content: NotificationContent?, extra: String)
}
