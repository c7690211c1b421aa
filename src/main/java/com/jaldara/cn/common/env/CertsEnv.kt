/*
 * Holds three SHA-256 pin strings for the production API's root, intermediate and leaf
 * certificates, each written as sha256/ plus base64.
 */
package com.jaldara.cn.common.env

/**
 * Cert Pinning
 */

object CertsEnv {

    const val PROD_API_ROOT_CERT_PIN                = "sha256/JbQbUG5JMJUoI6brnx0x3vZF6jilxsapbXGVfjhN8Fg="
    const val PROD_API_INTERMEDIATE_CERT_PIN        = "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY="
    const val PROD_API_LEAF_CERT_PIN                = "sha256/a57LEoGbPuyO/lAFfxr+FZCrwE+wxfuSruILXbEdS+Y="

}
