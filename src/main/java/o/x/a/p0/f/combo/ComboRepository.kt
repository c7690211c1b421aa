/*
 * Declares suspend loads of a combo menu as T and of a fixed-price combo, each nullable, with a
 * trace id defaulting to empty.
 */
package o.x.a.p0.f.combo

import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse

interface ComboRepository<T> {

    suspend fun fetchComboMenu(request: ComboMenuRequest, traceId: String = ""): T?

    suspend fun fetchFixedPriceCombo(request: FixedPriceComboRequest, traceId: String = ""): FixedPriceComboResponse?

}
