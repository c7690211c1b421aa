package com.jaldara.cn.services.provision.model

import o.m.d.n_2

/**
 * Each section is optional; a page may carry any subset of the three.
 */
data class Page(
    val theme: n_2?,
    val custom: n_2?,
    val basicVenue: n_2?
)
