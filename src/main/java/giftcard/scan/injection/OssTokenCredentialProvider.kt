/*
 * Supplies federation credentials to the OSS SDK by copying the access key id, secret, security
 * token and expiration from a token response into a new OSSFederationToken on each request.
 */
package giftcard.scan.injection

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.jaldara.cn.giftcard.common.model.GetTokenResponse

class OssTokenCredentialProvider(private val securityTokenService: GetTokenResponse)
    : OSSFederationCredentialProvider() {
    override fun getFederationToken(): OSSFederationToken {
        with(securityTokenService) {
            return OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration)
        }
    }
}
