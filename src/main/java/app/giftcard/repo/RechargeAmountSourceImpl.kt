/*
 * Supplies recharge amounts: a fixed preset list, charge amounts parsed from the runtime
 * provision, and a default reload amount from the business provision with a fallback. Nothing is
 * cached, so each call reads ProvisionManager again.
 */
package app.giftcard.repo

import o.x.a.s0.config.ProvisionType
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.BusinessConfigKey
import com.jaldara.cn.services.provision.model.BusinessItem
import com.jaldara.cn.services.provision.model.RuntimeConfigItem
import com.jaldara.cn.services.provision.model.RuntimeConfigKey

@NBSInstrumented
class RechargeAmountSourceImpl : RechargeAmountSource {

    override fun getPresetAmounts(): List<Int> {
        return listOf(
            1000,
            2000,
            3000,
            5000,
            10000,
            20000,
            30000,
            40000,
            50000,
            60000,
            70000,
            80000,
            90000,
            100000
        )
    }

    override fun getChargeAmounts(): List<Int> {
        // Takes the first runtime item whose name matches the key; a missing provision, a missing
        // item or an empty value leaves raw null.
        val raw = ProvisionManager.INSTANCE.getProvision<MutableList<RuntimeConfigItem>>(ProvisionType.RUNTIME.value).orEmpty()
            .firstOrNull { it.name == RuntimeConfigKey.SVC_CHARGE_AMOUNTS.value }
            ?.value
            ?.takeIf { it.isNotEmpty() }
            ?.let { value ->
                runCatching {
                    // Malformed JSON is caught by runCatching and also gives null.
                    NBSGsonInstrumentation.fromJson<List<String>>(Gson(), value, RechargeAmountListType().type)
                }.getOrNull()
            }
        // Non-integer entries are dropped, so ["100","abc","300"] gives [100, 300], and a null raw
        // gives an empty list.
        return raw.orEmpty().mapNotNull { it.toIntOrNull() }
    }

    override fun getDefaultReloadAmount(): Int {
        // A missing item or a non-numeric value falls back to 20000.
        return ProvisionManager.INSTANCE.getProvision<MutableList<BusinessItem>>(ProvisionType.BUSINESS.value).orEmpty()
            .firstOrNull { it.name == BusinessConfigKey.SVC_RELOAD_DEFAULT_AMOUNT.value }
            ?.value
            ?.toIntOrNull()
            ?: 20000
    }
}
