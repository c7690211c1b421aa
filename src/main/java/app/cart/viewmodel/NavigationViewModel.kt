/*
 * Keeps a stack of order-flow steps and publishes the step in view through a StateFlow that starts
 * at HomeStep. The show functions push a step and publish it. The navigateBack variants pop, then
 * publish the new top, or a fallback that differs per variant when the stack is empty. startFlow
 * and clearStack both empty the stack, but only startFlow seeds it with StartStep.
 */
package app.cart.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Stack

/**
 * 订单流程 导航 视图模型
 */
class NavigationViewModel : ViewModel() {
    // 导航
    private val currentStep = MutableStateFlow<FlowStep>(FlowStep.HomeStep)
    val currentStepFlow = currentStep.asStateFlow()

    private val stepStack = Stack<FlowStep>()

    fun reset(){
        this.clearStack()
    }

    // 清空所有步骤
    fun clearStack() {
        stepStack.clear()
        currentStep.value = FlowStep.HomeStep
    }

    // 返回，移除栈顶步骤，更新当前步骤
    fun navigateBack() {
        // Stack.pop throws EmptyStackException when nothing is pushed; runCatching swallows it, so
        // backing out of an empty stack just publishes the fallback step.
        runCatching {
            stepStack.pop()
        }
        val topStep = topOrDefault(FlowStep.PreviousStep)
        currentStep.value = topStep
    }

    // 从 confirm 返回
    fun navigateBackFromConfirm() {
        runCatching {
            stepStack.pop()
        }
        val topStep = topOrDefault(FlowStep.BackStep)
        currentStep.value = topStep
    }

    // 从 popup 返回
    fun navigateBackFromPopup() {
        runCatching {
            stepStack.pop()
        }
        val topStep = topOrDefault(FlowStep.PopupStep)
        currentStep.value = topStep
    }

    // 栈非空时取栈顶步骤，否则取默认步骤
    fun topOrDefault(defaultStep: FlowStep): FlowStep {
        // peek is reached only after the isNotEmpty check, since peek on an empty Stack throws;
        // e.g. startFlow then navigateBack leaves the stack empty, so the caller's default comes
        // back.
        return if (stepStack.isNotEmpty()) stepStack.peek() else defaultStep
    }

    // 启动流程，堆栈清空，添加初始步骤
    fun startFlow() {
        stepStack.clear()
        stepStack.add(FlowStep.StartStep)
        currentStep.value = FlowStep.StartStep
    }

    // 显示购物车
    fun showCart() {
        stepStack.add(FlowStep.CartStep)
        currentStep.value = FlowStep.CartStep
    }

    // 显示 Confirm
    fun showConfirm() {
        stepStack.add(FlowStep.ConfirmStep)
        currentStep.value = FlowStep.ConfirmStep
    }

    // 显示 Review
    fun showReview() {
        stepStack.add(FlowStep.ReviewStep)
        currentStep.value = FlowStep.ReviewStep
    }

    // 切换购物车
    fun toggleCart(show: Boolean) {
        if (show) {
            navigateBack()
        } else {
            showCart()
        }
    }

    // 切换Confirm
    fun toggleConfirm(show: Boolean) {
        if (show) {
            // 开启Confirm
            showConfirm()
        } else {
            // 关闭Confirm
            navigateBackFromConfirm()
        }
    }

    // 切换Review
    fun toggleReview(show: Boolean) {
        if (show) {
            // 开启Review
            showReview()
        } else {
            // 关闭Review
            navigateBackFromPopup()
        }
    }

}
