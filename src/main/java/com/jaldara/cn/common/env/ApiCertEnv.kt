/*
 * Holds one constant for the staging root SSL fingerprint.
 */
package com.jaldara.cn.common.env

object ApiCertEnv {

    const val STAG_ROOT_SSL_FINGERPRINT = "none"

}
