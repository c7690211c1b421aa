package com.jaldara.cn.core.custom

import app.account.ui.highlight.HighlightDialog

/** The dark overlay with a hole around a view and a hint beside it, of the older screens: the program's HighlightDialog. */
typealias HintDialog = HighlightDialog
