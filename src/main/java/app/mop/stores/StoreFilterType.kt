/*
 * Four kinds of store filter, declared without any data.
 */
package app.mop.stores

enum class StoreFilterType {
    NORMAL,
    LANDMARK,
    ONESTORE,
    OTHERCITY
}
