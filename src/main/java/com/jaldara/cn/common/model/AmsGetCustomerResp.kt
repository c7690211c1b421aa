/*
 * A plain class, so equality is by identity; data is mutable and starts null.
 */
package com.jaldara.cn.common.model

import com.jaldara.cn.common.model.msr.Customer

class AmsGetCustomerResp (
        var data: Customer? = null
)
