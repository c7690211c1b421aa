/*
 * Declares an empty singleton object; it has no members or logic.
 */
package com.jaldara.cn.core.util

object SecurityUtil
