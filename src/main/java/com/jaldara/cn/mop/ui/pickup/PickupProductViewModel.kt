/*
 * Backs a pickup product detail screen: setData loads a product through DataManager, copies its
 * fields into observable fields for the view and builds an ordered cover-image list. User actions
 * go to a PickupProductNavigator attached with setNavigator; while none is attached, those actions
 * do nothing. addProductToOrder checks shelf, stock and customization before addToOrder sends a
 * cart request, and the result comes back through LiveData or the error subject. Every
 * subscription goes into one CompositeDisposable that onCleared clears. Because product is
 * lateinit, the personalize and add actions need a successful setData first.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.jaldara.cn.common.model.mop.PickupAddProduct
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupProduct
import com.jaldara.cn.common.util.getPriceStringWithSymbol
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.mop.PickupCodeUtil
import com.jaldara.cn.mop.PickupShoppingCartManager
import com.jaldara.cn.mop.core.custom.set
import com.jaldara.cn.ui.delivery.DeliveryCodeUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.regex.Pattern
import javax.inject.Inject

class PickupProductViewModel @Inject constructor(
  private val mDataManager: DataManager
) : ViewModel(), GaProvider {

  /**
   * These keep their previous values when setData receives null for the list name or position.
   */
  var fromListName: String = ""
  var fromListPosition: Int = 0

  private var mNavigator: PickupProductNavigator? = null
  lateinit var product: PickupProduct
  var coverImages = ObservableField<List<String>>(emptyList())
  var title = ObservableField("")
  val newFlag = ObservableBoolean(false)
  var description = ObservableField("")
  var description2: ObservableField<String> = ObservableField("")
  var note: ObservableField<String> = ObservableField("")
  var productType = ObservableInt(0)
  var productPrice = ObservableField("")
  val productName: PublishSubject<String> = PublishSubject.create()
  val showIngredientEvent: PublishSubject<String> = PublishSubject.create()
  var recommendation: ObservableField<List<PickupProduct>> = ObservableField()

  /**
   * Only a successful detail load sets this to true, and nothing here sets it back to false.
   */
  val canAddProduct = ObservableBoolean(false)
  val disableAdd = ObservableBoolean(false)
  var upSell= emptyList<PickupProduct>()
  var crossSell: List<PickupProduct> = emptyList()

  /**
   * Private mutable holders are exposed as read-only LiveData, so observers cannot post values
   * themselves.
   */
  private val mIsRefreshing = MutableLiveData<Boolean>()
  private val mAddedProductSingleProduct = MutableLiveData<PickupProduct>()
  private val mAddProductFailure = MutableLiveData<Throwable>()
  val isRefreshing: LiveData<Boolean> = mIsRefreshing
  val addProductFailure: LiveData<Throwable> = mAddProductFailure
  val addedProductSingleProduct: LiveData<PickupProduct> = mAddedProductSingleProduct

  /**
   * error receives the encoded DataException codes from both the detail load and the cart add.
   * isLoading is a BehaviorSubject, so a late subscriber still gets the latest state.
   */
  val error = PublishSubject.create<String>()!!
  val isLoading = BehaviorSubject.create<Boolean>()!!

  var disposables = CompositeDisposable()

  fun setNavigator(navigator: PickupProductNavigator?) {
    this.mNavigator = navigator
  }

  fun setData(productId: String, categoryCode: Int, fromList: String?, fromPosition: Int?) {
    // Loading is marked before the request starts, and doFinally clears it after either success or
    // failure.
    isLoading.set(true)
    if (fromList != null) {
      this.fromListName = fromList
    }
    if (fromPosition != null) {
      this.fromListPosition = fromPosition
    }
    disposables.add(mDataManager.getPickupProductDetail(productId, true)
      .doFinally { isLoading.set(false) }
      .subscribe({ it ->
        product = it
        (it.mediaInfo?.images as MutableList<String>?)?.let { list ->
          it.mediaInfo?.gifs?.firstOrNull()?.let { gif ->
            list.add(gif)
          }
          it.mediaInfo?.video?.firstOrNull()?.let { video ->
            list.add(video)
          }
          sortAndSetImages(list)
        }
        title.set(it.name)
        newFlag.set(it.isNew())
        productName.set(it.name)

        description.set(product.desc)
        if (!product.note.isNullOrEmpty()) {
          note.set(product.note)
        }

        if (it.hasUpSell >= 0) {
          getUpSell()
        }
        if (it.hasCrossSell >= 0) {
          getCrossSell()
        }
        productType.set(it.type)
        productPrice.set(getPriceStringWithSymbol(it.price))

        canAddProduct.set(true)

      }, {
        // Any load failure puts a message on error and then closes the screen.
        if (it is DataException) {
          error.set(DeliveryCodeUtil.encode(it))
        } else {
          error.set("not found")
        }
        mNavigator?.close()
      }))
  }

  private fun getUpSell() {
  }

  private fun getCrossSell() {
  }

  // Orders images by the digit in their "-N-" part; gif and mp4 entries rank by position, and entries ranked 1 are left out.
  private fun sortAndSetImages(images: List<String>) {
    // Each slot holds the sort rank of the image at the same index.
    val sequenceArray = IntArray(images.size)
    val pattern = Pattern.compile("-([0-9])-")
    for ((index, item) in images.withIndex()) {
      val m = pattern.matcher(item)
      // An entry with no "-N-" part that is not a gif or mp4 ends the method early, so coverImages
      // keeps its previous value.
      if (!m.find() && !item.endsWith("gif") && !item.endsWith("mp4")) {
        return
      } else {
        if (item.endsWith("gif")) {
          // Appended media rank by position; for example, a gif at index 3 gets rank 4, so a still
          // image marked "-5-" would sort after it.
          sequenceArray[index] = (index + 1)
        } else if (item.endsWith("mp4")) {
          sequenceArray[index] = (index + 1)
        } else {
          sequenceArray[index] = Integer.parseInt(m.group(1))
        }
      }
    }
    val newImages = images.filterIndexed { index, _ ->
      sequenceArray[index] != 1
    }
    // indexOf finds the first match, so duplicate URLs share the first one's rank. For
    // ["a-2-.jpg", "b-1-.jpg", "c.gif"] the ranks are [2, 1, 3]; b is dropped and the result is
    // [a, c].
    val finalImages = newImages.sortedBy {
      sequenceArray[images.indexOf(it)]
    }
    coverImages.set(finalImages)
  }

  fun showIngredient() {
    showIngredientEvent.set("show")
  }

  fun onBackClick() {
    mNavigator?.close()
  }

  fun personalizeProduct(position: Int) {
    mNavigator?.personalize(product, false, position)
  }

  fun viewCrossUpSell(product: PickupProduct, position: Int) {
    mNavigator?.viewProduct(product, position)
  }

  fun personalizeCrossUpSell(id: String, position: Int) {
  }

  fun addCrossUpSell(id: String) {
  }

  fun addProductToOrder(position: Int) {
    // The checks run in a fixed order: shelf first, then stock, then customization.
    if (product.outOfShelf() == false) {
      mNavigator?.showOutOfShelf()
    } else if (product.available() == false) {
      mNavigator?.showOutOfStock()
    } else {
      val hasCustomize = product.hasCustomize
      // A null hasCustomize leads to no action at all.
      if (hasCustomize != null) {
        if (hasCustomize) {
          mNavigator?.viewProduct(product, position)
        } else {
          // Adds one unit with no customization, passing the product id twice and the code twice.
          val products = listOf(
            PickupAddProduct(product.id, product.id, product.code, product.code, 1, null)
          )
          val request = PickupAddProductRequest(mDataManager.getPickupStoreId(), products)
          addToOrder(request, product)
        }
      }
    }
  }

  fun addToOrder(request: PickupAddProductRequest, product: PickupProduct) {
    // postValue can be called from any thread, so the result does not depend on which scheduler
    // the request completes on.
    disposables.add(mDataManager.addPickupProductToCart(request)
      .doOnSubscribe { mIsRefreshing.postValue(true) }
      .doFinally { mIsRefreshing.postValue(false)}
      .subscribe({ cart ->
        PickupShoppingCartManager.updateCart(cart)
        mAddedProductSingleProduct.postValue(product)
      }, {
        // A DataException becomes an encoded code on error. Any other failure goes to
        // addProductFailure instead.
        if(it is DataException) {
          error.set(PickupCodeUtil.encode(it))
        } else {
          mAddProductFailure.postValue(it)
        }
      }))

  }

  interface PickupProductNavigator {
    fun close()
    fun personalize(product: PickupProduct, isCrossUpSell: Boolean = false, position: Int = -1)
    fun viewProduct(product: PickupProduct, position:Int)
    fun showOutOfStock()
    fun showOutOfShelf()
  }

  /**
   * Clearing the disposables stops pending load and cart requests from updating this ViewModel
   * after the screen is gone.
   */
  public override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }
}
