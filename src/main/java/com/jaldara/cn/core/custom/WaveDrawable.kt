package com.jaldara.cn.core.custom

import app.giftcard.terms.LogoWaveDrawable

/** The brewing wave of the older payment sheets: the program's LogoWaveDrawable. */
typealias WaveDrawable = LogoWaveDrawable
