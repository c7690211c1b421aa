/*
 * Closed set of singleton steps for the order flow; NavigationViewModel pushes them on its stack
 * and publishes the current one.
 */
package app.cart.viewmodel

sealed interface FlowStep {
    object StartStep : FlowStep        // 流程开始
    object HomeStep : FlowStep         // 主页
    object CartStep : FlowStep         // 购物车
    object PreviousStep : FlowStep     // 前一页
    object ReviewStep : FlowStep       // 订单审核
    object PopupStep : FlowStep        // 流程弹窗
    object ConfirmStep : FlowStep
    object BackStep : FlowStep         // 后退
}
