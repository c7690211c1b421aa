/*
 * A food-named adapter with no behavior of its own. All four arguments go unchanged to
 * DeliveryFeaturedRecommendationSingleAdapter, and the product list starts as a fresh empty
 * mutable list when omitted.
 */
package com.jaldara.cn.ui.delivery

import com.squareup.picasso.Picasso
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.data.DataManager

class DeliveryFeaturedRecommendationFoodAdapter(mActivity: DeliveryActivity,
                                                mDataManager: DataManager,
                                                mData: MutableList<DeliveryMenuProductModel> = mutableListOf(),
                                                mPicasso: Picasso)
    : DeliveryFeaturedRecommendationSingleAdapter(mActivity, mDataManager, mData, mPicasso)
