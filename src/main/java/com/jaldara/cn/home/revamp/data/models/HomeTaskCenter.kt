package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The task-center entry of the home aggregate response (group taskCenter): the page it loads. */
@Parcelize
data class HomeTaskCenter(
    val url: String?
) : Parcelable
