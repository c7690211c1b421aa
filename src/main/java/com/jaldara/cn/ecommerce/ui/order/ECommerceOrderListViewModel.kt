/*
 * Adds no members; all its behaviour comes from BaseViewModel2.
 */
package com.jaldara.cn.ecommerce.ui.order

import ecommerce.viewmodel.BaseViewModel2

class ECommerceOrderListViewModel : BaseViewModel2()
