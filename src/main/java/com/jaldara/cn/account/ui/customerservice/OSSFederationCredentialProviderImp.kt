package com.jaldara.cn.account.ui.customerservice

import account.service.AccountEntry
import com.jaldara.cn.ecommerce.common.model.NetworkState
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.jaldara.cn.mop.model.PickupAliOssTokenResponse
import com.jaldara.cn.baselib.network.data.ResponseCommonData

/**
 * Supplies temporary credentials to the OSS client by making a blocking call to the account
 * backend. A null body or null data yields a token whose four fields are all empty strings. Any
 * exception is reported through NetworkState and then rethrown as a ClientException, so the SDK
 * sees the failure.
 */
class OSSFederationCredentialProviderImp : OSSFederationCredentialProvider() {
  // Fetches STS credentials; fields that could not be read stay empty
  override fun getFederationToken(): OSSFederationToken {
    // The call is prepared here but runs only on execute() inside the try block.
    val call = AccountEntry.getInstance().accountDataManager.getPickupOssToken("starbucks", 600)
    var entity: ResponseCommonData<PickupAliOssTokenResponse>? = null
    var accessToken = ""
    var accessSecret = ""
    var securityToken = ""
    var expires = ""
    try {
      entity = call.execute().body()
      val data = entity?.data ?: return OSSFederationToken(
        accessToken,
        accessSecret,
        securityToken,
        expires
      )

      // The sts object is read without a null check, so if it is missing, the exception raised
      // here ends up in the catch block.
      securityToken = data.sts.token
      accessToken = data.sts.id
      accessSecret = data.sts.secret
      expires = data.sts.expiration
    } catch (e: Exception) {
      NetworkState.error(e.message ?: "unknown error")
      throw ClientException(e.message ?: "unknown error", e)
    }

    return OSSFederationToken(accessToken, accessSecret, securityToken, expires)
  }
}
