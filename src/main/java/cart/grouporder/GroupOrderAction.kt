/*
 * Group-order actions a caller can signal, with NONE as the no-action value.
 */
package cart.grouporder

enum class GroupOrderAction {
    UN_LOCK_GROUP_ORDER,
    CREATE_GROUP_ORDER,
    CLOSE_GROUP_ORDER,
    NONE;
}
