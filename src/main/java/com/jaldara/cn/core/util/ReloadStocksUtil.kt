/*
 * Keeps reload stocks in memory, starting from a built-in default table. On first access, any copy
 * saved as JSON in app preferences replaces it. saveStocks updates memory and preferences
 * together.
 */
package com.jaldara.cn.core.util

import com.google.gson.Gson
import com.jaldara.cn.common.model.ReloadStock
import com.jaldara.cn.core.MobileApp

object ReloadStocksUtil {
  private var mReloadStocks = arrayOf(
    ReloadStock("100100", 10000),
    ReloadStock("100200", 20000),
    ReloadStock("100300", 30000),
    ReloadStock("100400", 40000),
    ReloadStock("100500", 50000),
    ReloadStock("100600", 60000),
    ReloadStock("100700", 70000),
    ReloadStock("100800", 80000),
    ReloadStock("100900", 90000),
    ReloadStock("101000", 100000)
  )

  fun saveStocks(app: MobileApp, stocks: Array<ReloadStock>) {
    mReloadStocks = stocks
    AppPrefsUtil.setReloadStocks(app, Gson().toJson(stocks))
  }

  fun getStocks() : Array<ReloadStock> {
    return mReloadStocks
  }

  init {
    com.jaldara.cn.core.MobileApp.instance().run {
      val stocksString : String = AppPrefsUtil.getReloadStocks(this)
      if (stocksString.isNotBlank()) {
        try {
          // Unparseable JSON is wiped from preferences and the built-in defaults stay in use. A
          // blank saved value also leaves the defaults.
          mReloadStocks = Gson().fromJson(stocksString, Array<ReloadStock>::class.java)
        } catch (ex : Exception) {
          // Invalid stock, remove
          AppPrefsUtil.setReloadStocks(this, "")
        }
      }
    }
  }

}
