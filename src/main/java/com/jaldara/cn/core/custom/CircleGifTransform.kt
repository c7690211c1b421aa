package com.jaldara.cn.core.custom

import pl.droidsonroids.gif.transforms.CornerRadiusTransform
import pl.droidsonroids.gif.transforms.Transform

/** A GIF avatar drawn in a circle of [diameter] pixels: the library's rounded corners at half the diameter. */
class CircleGifTransform(diameter: Int) : Transform by CornerRadiusTransform(diameter / 2f)
