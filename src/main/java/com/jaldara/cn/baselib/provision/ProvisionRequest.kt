package com.jaldara.cn.baselib.provision

/**
 * Provision 接口的抽象类，以兼容具体 App 中不同的 Provision 接口格式或者非网络请求的兼容
 */
abstract class ProvisionRequest {

    /**
     * Provision 具体执行的请求
     *
     * @param providers: Provision provider 列表
     */
    abstract suspend fun execute(providers: List<ProvisionProvider<*>>): List<ProvisionModel>

    /**
     * Each subclass decides what clearing means; nothing here calls any provider's cleanCache.
     */
    abstract fun cleanCache()

    companion object {
        const val DEFAULT_PROVISION_REQUEST = "default_provision_request"
    }
}
