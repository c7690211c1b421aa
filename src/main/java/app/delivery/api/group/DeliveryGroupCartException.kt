/*
 * A DataException that additionally carries the group cart, which may be null, alongside its error
 * details.
 */
package app.delivery.api.group

import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart

class DeliveryGroupCartException(errCode: Int, errMsg: String?, type: String, val data: DeliveryGroupCart?) : DataException(errCode, errMsg, type)
