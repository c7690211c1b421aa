package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import com.jaldara.cn.home.revamp.cardfeed.CardFeed
import com.jaldara.cn.home.revamp.ordercard.model.PendingOrderCardResp
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import com.jaldara.cn.model.RedPoints
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Every field is nullable, so a section missing from the aggregate response stays null. selreRex
 * is the only var, so it can be replaced after construction.
 * Sections whose classes are not Parcelable are written as raw values.
 */
@Parcelize
data class RevampHomeAggregateStartupModel(

    val inboxMessage: InboxUnreadMessage?,

    val orderCards: @RawValue List<PendingOrderCardResp>?,

    val newProduct: @RawValue HomeNewProduct?,

    val miniNewProduct: @RawValue HomeNewProduct?,

    val homeCardfeed: @RawValue List<CardFeed>?,

    val starPresent: List<StarPresent>?,

    var selreRex: SelreRex?,

    val couponSize: Int?,

    val greeting: String?,

    val nearByStores: HomeStore?,

    val obleTorIcon: ObleTorIcon?,

    val redPoints: RedPoints?,

    val taskCenter: HomeTaskCenter?

) : Parcelable
