/*
 * Starts two separate requests per job: one fetches the shopping cart and the other the cart
 * limitation, and each result goes to ShoppingCartManager.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.ui.delivery.ShoppingCartManager
import io.reactivex.exceptions.CompositeException
import javax.inject.Inject

class ShoppingCartJobIntentService : BaseJobIntentService() {

  @Inject
  lateinit var dataManager: DataManager

  override fun onHandleWork(intent: Intent) {

    disposables.add(dataManager.getShoppingCart()
        .subscribe({
          ShoppingCartManager.updateCart(it)
        },{
          // For a composite error the second inner exception is the one to inspect
          val exception = if (it is CompositeException) it.exceptions[1] else it
          // Only a "data null" DataException clears the cart; any other error leaves the current
          // cart unchanged.
          if(exception is DataException && exception.type == "data null") {
            ShoppingCartManager.updateCart(null)
          }
        }))

    // Errors here are dropped, so the previous limit stays.
    disposables.add(dataManager.getCartLimitation(true)
        .subscribe({ ShoppingCartManager.updateLimit(it) }, { }))
  }
}
