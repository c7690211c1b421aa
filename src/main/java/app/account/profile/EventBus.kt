/*
 * Process-wide event bus backed by a PublishSubject. post pushes any object to current subscribers
 * of subject_, so a subscriber gets only events posted after it subscribes. The single instance is
 * created eagerly inside Holder.
 */
package app.account.profile

class EventBus private constructor() {
    private val subject: io.reactivex.subjects.Subject<Any> = io.reactivex.subjects.PublishSubject.create()

    val subject_: io.reactivex.subjects.Subject<Any>
        get() = subject

    fun post(any: Any) {
        subject.onNext(any)
    }

    companion object Factory {
        val instance: EventBus
            get() = Holder.getInstance()
    }

    object Holder {
        private val INSTANCE = EventBus()

        fun getInstance() = INSTANCE
    }
}
