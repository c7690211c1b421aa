package com.jaldara.cn.ui.signIn

/**
 * Takes a string and ignores it; H5SliderFragment passes it as the string callback when it builds
 * its PluginRegistry.
 */
fun NoOpStringCallback(s: String) {}
