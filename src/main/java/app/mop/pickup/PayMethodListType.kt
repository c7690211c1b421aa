package app.mop.pickup

import com.jaldara.cn.services.model.PayMethod
import o.m.d.z.a

/**
 * The class is empty and exists only to fix the type argument to List<PayMethod>.
 */
class PayMethodListType : a<List<PayMethod>>() {
}
