/*
 * Parcelable cancellation terms; omitted fields default to not cancellable and empty strings.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cancellation(
    val cancellable: Boolean? = false, // 是否可取消
    val refundAmount: String? = "", // 退款金额
    val description: String? = "" // 取消说明
) : Parcelable
