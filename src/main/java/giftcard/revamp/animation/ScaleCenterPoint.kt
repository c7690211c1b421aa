package giftcard.revamp.animation

/**
 * 动画相关
 */
data class ScaleCenterPoint(val pivotX: Float, val pivotY: Float)
