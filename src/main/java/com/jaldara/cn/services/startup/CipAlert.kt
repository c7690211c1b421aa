/*
 * Parcelable wrapper, generated through Parcelize, around an optional list of CipReservation
 * entries.
 */
package com.jaldara.cn.services.startup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CipAlert(val reservations: List<CipReservation>?) : Parcelable
