/*
 * Declares a view model with no members beyond those of BaseViewModel2.
 */
package com.jaldara.cn.ecommerce.ui.refund

import ecommerce.viewmodel.BaseViewModel2

class ECommerceRefundPictureViewModel : BaseViewModel2() {

}
