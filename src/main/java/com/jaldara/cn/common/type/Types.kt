package com.jaldara.cn.common.type
