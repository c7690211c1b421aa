/*
 * Enumerates paging states: loading, complete, end and error.
 */
package app.giftcard.cache

enum class PagingState { LOADING, COMPLETE, END, ERROR }
