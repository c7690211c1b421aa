/*
 * Converts a mini promotion response body into a Realm object tree: one details object holding
 * stages, each with one reward (plus its reservation) and a list of tasks. The companion factory
 * copies fields top-down, building children inside nested also blocks. Missing numbers or flags
 * become 0, 0.0 or false, while strings stay null.
 */
package com.jaldara.cn.common.realm

import com.jaldara.cn.common.model.MiniPromotionDetailResponseBody
import com.jaldara.cn.services.startup.Reservation

import io.realm.RealmList
import io.realm.RealmObject

open class MiniPromotionDetailsModel: RealmObject() {
    open var id: String? = null
    open var status: String? = null
    open var descriptionEn: String? = null
    open var descriptionZh: String? = null
    open var warmUpDate: String? = null
    open var startDate: String? = null
    open var endDate: String? = null
    open var nameEn: String? = null
    open var nameZh: String? = null
    open var ruleDescriptionEn: String? = null
    open var ruleDescriptionZh: String? = null
    open var promotionImage: String? = null
    open var stages: RealmList<MiniPromotionStageModel>? = null

    companion object {

        /**
         * Builds the graph with plain constructors, so the returned tree is unmanaged and is not
         * stored until a caller copies it into a Realm; each call makes a new tree, with no lookup
         * by id.
         */
        fun createFromMiniPromotionDetail(detail: MiniPromotionDetailResponseBody) : MiniPromotionDetailsModel {
            return MiniPromotionDetailsModel().also {
                it.id = detail.id
                it.status = detail.status
                it.descriptionEn = detail.descriptionEn
                it.descriptionZh = detail.descriptionZh
                it.startDate = detail.startDate
                it.warmUpDate = detail.warmUpDate
                it.endDate = detail.endDate
                it.nameEn = detail.nameEn
                it.nameZh = detail.nameZh
                it.ruleDescriptionEn = detail.ruleDescriptionEn
                it.ruleDescriptionZh = detail.ruleDescriptionZh
                it.promotionImage = detail.promotionImage

                // stages is never null here: a null or empty source list gives an empty RealmList,
                // and each source stage maps to one stage model in order.
                it.stages = RealmList<MiniPromotionStageModel>().also {stages ->
                    detail.stages?.forEach { stage ->
                        stages.add(MiniPromotionStageModel().also {stageTmp ->
                            stageTmp.amount = stage.amount ?: 0.0
                            stageTmp.totalAmount = stage.totalAmount ?: 0.0

                            // A reward model is created even when stage.reward is null, leaving
                            // its strings null, rewardRemaining 0 and the flag false.
                            stageTmp.reward = MiniPromotionRewardModel().also {rewardTmp ->
                                rewardTmp.image = stage.reward?.image
                                rewardTmp.nameEn = stage.reward?.nameEn
                                rewardTmp.nameZh = stage.reward?.nameZh
                                rewardTmp.rewardType = stage.reward?.rewardType
                                rewardTmp.rewardRemaining = stage.reward?.rewardRemaining?.toInt() ?: 0
                                rewardTmp.shouldShowRewardRemaining = stage.reward?.shouldShowRewardRemaining ?: false

                                initMiniPromotionReservationModel(rewardTmp, stage.reward?.reservation)
                            }

                            stageTmp.tasks = RealmList<MiniPromotionTaskModel>().also {taskList ->
                                stage.tasks.forEach { task -> if (task != null)
                                    taskList.add(MiniPromotionTaskModel().also {taskModelTmp ->
                                        taskModelTmp.amount = task.amount
                                        taskModelTmp.totalAmount = task.totalAmount
                                        taskModelTmp.image = task.image
                                        taskModelTmp.nameEn = task.nameEn
                                        taskModelTmp.nameZh = task.nameZh
                                    })
                                }
                            }
                        })
                    }
                }
            }
        }

        /**
         * Always assigns a new reservation; a null source gives an object with all four fields
         * null instead of a null reservation.
         */
        private fun initMiniPromotionReservationModel(rewardModel: MiniPromotionRewardModel, reservationSrc: Reservation?) {
            rewardModel.reservation = MiniPromotionReservationModel().also {
                it.status = reservationSrc?.status
                it.startDate = reservationSrc?.startDate
                it.endDate = reservationSrc?.endDate
                it.actionURL = reservationSrc?.actionUrl
            }
        }
    }

}
