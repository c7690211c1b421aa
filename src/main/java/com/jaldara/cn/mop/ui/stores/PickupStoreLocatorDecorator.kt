/*
 * Binds a pickup store locator's search results, list callbacks, map marker icons and dialog
 * buttons to a PickupStoreLocatorDecorator. Each nested class holds the decorator and forwards to
 * its members, so the decorator's activity and views must be set before any of them runs. On a new
 * store list, the search observer rebuilds the results adapter, makes item clicks select the store
 * and toggle the search layout, and then sets the title and empty views. The objects without a
 * decorator keep no state.
 */
package com.jaldara.cn.mop.ui.stores

import android.arch.lifecycle.Observer
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupStoreList
import com.jaldara.cn.common.model.mop.PickupStoreModel

class PickupStoreLocatorDecorator {

  class AdapterSearchFactory(private val decorator: PickupStoreLocatorDecorator) : () -> PickupAddressSearchResultAdapter {
    override fun invoke(): PickupAddressSearchResultAdapter {
      // The adapter starts with an empty list, and its click lambda calls exitSearchMode before
      // searchWithResult with the clicked item.
      return PickupAddressSearchResultAdapter(decorator.mActivity, ArrayList(), {
        decorator.mActivity.vm.exitSearchMode()
        decorator.mActivity.vm.searchWithResult(it)
        })
    }
  }

  class SearchObserver(private val decorator: PickupStoreLocatorDecorator) : Observer<PickupStoreList> {
    override fun onChanged(it: PickupStoreList?) {
      // A new StoresAdapter replaces the previous one on every change, so earlier results and
      // listeners are dropped.
      decorator.mSearchStores.adapter = StoresAdapter(decorator.mActivity, 1,
              decorator::gotoStoreDetails, decorator::searchSelect, decorator::favorite, false)
      val storesAdapter = decorator.mSearchStores.adapter as StoresAdapter
      storesAdapter.addItemClickListener(object: StoreListAdapter.OnItemClickListener{
        override fun onItemClick(storeModel: PickupStoreModel, position: Int, subPosition: Int) {
          decorator.selectStore(storeModel)
          decorator.toggleSearchLayout()
        }
      })
      // A null list or null stores skips the visibility updates and setData, which leaves the new
      // adapter empty.
      it?.stores?.let {stores ->
        if (stores.isNotEmpty()) {
          decorator.mStoresTitle.visibility = View.VISIBLE
        } else {
          decorator.mStoresTitle.visibility = View.GONE
        }
        // The empty view shows only when both lists are empty: 0 stores with 2 address results
        // keeps it hidden.
        if (stores.isEmpty() && decorator.mAdapterSearch.itemCount <= 0) {
          decorator.mLinearEmpty.visibility = View.VISIBLE
        } else {
          decorator.mLinearEmpty.visibility = View.GONE
        }
        storesAdapter.setData(stores)
      }
      // The layout manager is set again after the adapter on every change.
      decorator.mSearchStores.layoutManager = LinearLayoutManager(decorator.mActivity, LinearLayoutManager.VERTICAL, false)
      decorator.mSearchStores.setHasFixedSize(false)
    }
  }

  class GotoStoreDetailsRef(private val decorator: PickupStoreLocatorDecorator) : (String) -> Unit {
    override fun invoke(p1: String) {
      decorator.gotoStoreDetails(p1)
    }
  }

  class SelectStoreRef(private val decorator: PickupStoreLocatorDecorator) : (PickupStoreModel) -> Unit {
    override fun invoke(p1: PickupStoreModel) {
      return decorator.selectStore(p1)
    }
  }

  class FavoriteRef(private val decorator: PickupStoreLocatorDecorator) : (PickupStoreModel, Int) -> Unit {
    override fun invoke(p1: PickupStoreModel, p2: Int) {
      decorator.favorite(p1, p2)
    }
  }

  /**
   * Loads the marker bitmap from a drawable resource each time it is invoked.
   */
  object OpenStoreMarkerIcon : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor {
      return BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_user)
    }
  }

  object SelectedStoreMarkerIcon : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor {
      return BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_store)
    }
  }

  object EmptyStoreObserver: Observer<PickupStoreModel> {
    override fun onChanged(t: PickupStoreModel?) {
    }
  }

  /**
   * Dismisses the dialog whichever button action triggered the callback.
   */
  object ConfirmDismissCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
      dialog.dismiss()
    }
  }

  object AlternateDismissCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
      dialog.dismiss()
    }
  }
}
