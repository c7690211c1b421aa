package com.jaldara.cn.ui.signIn

import app.jsbridge.ResultCallback
import o.m.d.n_2

fun NoOpResponseCallback(event: n_2, callback: ResultCallback) {}
