/*
 * Declares the package-level component ID; JvmName exposes it to Java as
 * NVASimpleTextDescProviderKt.COMPONENT_ID.
 */
@file:JvmName("NVASimpleTextDescProviderKt")

package com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc

const val COMPONENT_ID = "simple-text-desc"
