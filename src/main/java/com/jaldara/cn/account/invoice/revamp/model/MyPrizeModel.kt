/*
 * Holds one page of Prize entries plus paging metadata: current and neighbouring page numbers,
 * page size, totals and row bounds.
 */
package com.jaldara.cn.account.invoice.revamp.model

data class MyPrizeModel(
    val endRow: Int,
    val firstPage: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val lastPage: Int,
    val list: List<Prize>,
    val nextPage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val previousPage: Int,
    val rows: Int,
    val startRow: Int
)
