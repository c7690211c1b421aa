package com.jaldara.cn.core.custom

import app.account.ui.highlight.CircleBorderTransformation

/** Picasso's circle crop of the older screens, with an optional border: the program's CircleBorderTransformation. */
typealias CircleTransform = CircleBorderTransformation
