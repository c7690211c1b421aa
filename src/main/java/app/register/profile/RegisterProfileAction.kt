/*
 * Singleton usable wherever a (RegisterProfile) -> Unit is expected; invoking it does nothing.
 */
package app.register.profile

import com.jaldara.cn.domain.model.RegisterProfile

object RegisterProfileAction :(RegisterProfile)->Unit{
    override fun invoke(it: RegisterProfile) {
    }
}
