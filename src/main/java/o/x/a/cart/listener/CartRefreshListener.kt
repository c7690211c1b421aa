/*
 * No-argument refresh callback, implemented the same way as CartActionListener, through an object.
 */
package o.x.a.cart.listener

interface CartRefreshListener {

    fun onRefresh()

}
