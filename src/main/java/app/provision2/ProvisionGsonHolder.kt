package app.provision2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jaldara.cn.baselib.provision.ProvisionModel
import com.jaldara.cn.services.provision.remote.ProvisionDateDeserializer
import com.jaldara.cn.services.provision.remote.ProvisionModelDeserializer
import java.time.LocalDateTime

/**
 * [GsonBuilder] registered with custom deserializers for provision.
 */
val gson = GsonBuilder().apply {
  // This holds a builder, not a Gson instance; call create() to parse provision responses with
  // both adapters.
  registerTypeAdapter(LocalDateTime::class.java, ProvisionDateDeserializer())
  registerTypeAdapter(ProvisionModel::class.java, ProvisionModelDeserializer())
}

/** Holds the provider of the provision [Gson], built once from the builder above. */
object ProvisionGsonHolder {
    val gsonProvider = ProvisionGsonProvider
}

object ProvisionGsonProvider {
    val gson: Gson by lazy { app.provision2.gson.create() }
}
