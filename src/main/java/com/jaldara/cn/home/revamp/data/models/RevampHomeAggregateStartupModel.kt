package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import com.jaldara.cn.home.revamp.cardfeed.CardFeed
import com.jaldara.cn.home.revamp.ordercard.model.PendingOrderCardResp
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import com.jaldara.cn.model.RedPoints
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a section missing from the aggregate response stays null. selreRex
 * is the only var, so it can be replaced after construction.
 */
@Parcelize
data class RevampHomeAggregateStartupModel(

    val inboxMessage: InboxUnreadMessage?,

    val orderCards: List<PendingOrderCardResp>?,

    val newProduct: HomeNewProduct?,

    val miniNewProduct: HomeNewProduct?,

    val homeCardfeed: List<CardFeed>?,

    val starPresent: List<StarPresent>?,

    var selreRex: SelreRex?,

    val couponSize: Int?,

    val greeting: String?,

    val nearByStores: HomeStore?,

    val obleTorIcon: ObleTorIcon?,

    val redPoints: RedPoints?,

    val taskCenter: HomeTaskCenter?

) : Parcelable
