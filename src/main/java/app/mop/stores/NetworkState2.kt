/*
 * Pairs a load status with an optional message. The success and running states carry no message
 * and are shared instances, while each failure is built fresh with its own message.
 */
package app.mop.stores

class NetworkState2(val status: LoadStatus, val message: String? = null) {

    companion object Factory {
        private val success: NetworkState2 = NetworkState2(LoadStatus.SUCCESS, null)
        private val running: NetworkState2 = NetworkState2(LoadStatus.RUNNING, null)
        fun failed(message: String?): NetworkState2 = NetworkState2(LoadStatus.FAILED, message)
        fun success(): NetworkState2 = success
        fun running(): NetworkState2 = running
    }

    /**
     * Equality is by status and message, so two separate failed("x") results are equal and also
     * give equal hashCode values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkState2) return false
        if (this.status != other.status) return false
        if (this.message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.status.hashCode()
        result = result * 31 + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetworkState(status=${this.status}, msg=${this.message})"
    }
}
