/*
 * Hands out a new CompositeDisposable on each call, through a function object.
 */
package com.jaldara.cn.ui.minipromotion

import io.reactivex.disposables.CompositeDisposable

/**
 * Provides CompositeDisposable
 */
internal object MiniPromotionAchievedDialogDisposablesProvider: () -> CompositeDisposable {
  override fun invoke() = CompositeDisposable()
}
