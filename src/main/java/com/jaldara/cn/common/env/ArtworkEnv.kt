package com.jaldara.cn.common.env

import app.account.ui.asset.AssetSize
import app.service.config.ImageSize

/** The artwork sizes of the older screens: the program's stored-value card and member card sizes. */
object ArtworkEnv {
    object Svc {
        val LIST = ImageSize.LIST
        val HOMEHDPI = ImageSize.HOMEHDPI
        val HOME2X = ImageSize.HOME2X
        val HOME3X = ImageSize.HOME3X
    }

    object Msr {
        val MAIN2X = AssetSize.MAIN2X
        val DORMANT2X = AssetSize.DORMANT2X
    }
}
