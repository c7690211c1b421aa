package com.jaldara.cn.core.composite

interface NewCatalogHandler {
    fun onNewCatalog()
}
