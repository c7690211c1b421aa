/*
 * Abstract base for delivery store view models, extending BaseViewModel without members.
 */
package com.jaldara.cn.delivery.base.viewmodel

import com.jaldara.cn.delivery.base.BaseViewModel

abstract class DeliveryStoreViewModel : BaseViewModel()
