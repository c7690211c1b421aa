/*
 * Function object that returns a new, empty CompositeDisposable on every call, so callers never
 * share one.
 */
package com.jaldara.cn.ui.welcome

import io.reactivex.disposables.CompositeDisposable

internal object MiniPromotionCardInProgressRendererDisposables : () -> CompositeDisposable {
    override operator fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
