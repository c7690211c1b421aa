package com.jaldara.cn.ui.reward
