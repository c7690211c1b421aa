/*
 * Carries the use type, offline root and remote base path for interception.
 */
package app.h5.offline

import com.jaldara.cn.services.provision.model.H5OfflineItem

data class InterceptorConfig(val useType: H5OfflineItem.UseType?, val offlinePath: String?, val remoteBasePath: String?)
