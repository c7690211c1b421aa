package app.account.profile

class EventBus private constructor() {
    private val subject: y.a.a0.a<Any> = y.a.a0.b_2.A()

    val subject_: y.a.a0.a<Any>
        get() = subject

    /**
     * Subscribers receive posted values through subject_.
     */
    fun post(any: Any) {
        subject.c(any)
    }

    companion object Factory {
        val instance_: EventBus
            get() = Holder.getInstance()
    }

    /**
     * The single instance is created when Holder is first accessed.
     */
    object Holder {
        private val INSTANCE = EventBus()

        fun getInstance() = INSTANCE
    }
}
