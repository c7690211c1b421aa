/*
 * Top-level ID that NVASimpleButtonProvider reports for this component.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_button

const val COMPONENT_ID: String = "simple-button"
