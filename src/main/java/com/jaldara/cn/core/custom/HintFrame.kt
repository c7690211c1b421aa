package com.jaldara.cn.core.custom

/** The hint bubble with its arrow of the older on-boarding dialogs: the program's HintFrame. */
typealias HintFrame = com.jaldara.cn.account.common.component.HintFrame
