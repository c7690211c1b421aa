/*
 * Names known banner type values with their wire strings.
 */
package com.jaldara.cn.model.advertisement

enum class BannerAdvertisementType(val type: String) {
    SVC("svc")
}
