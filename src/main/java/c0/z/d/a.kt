package c0.z.d

open class a : c0.z.a() {
    override fun a(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
}
