/*
 * Holds one constant: the default app store page address.
 */
package com.jaldara.cn.common.env

object RatingEnv {

  // App store link
  const val DEFAULT_STORE_URL = "http://sj.qq.com/myapp/detail.htm?apkName=com.jaldara.cn"

}
