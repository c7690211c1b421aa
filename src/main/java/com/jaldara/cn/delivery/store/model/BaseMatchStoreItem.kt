/*
 * Abstract base for store match list entries, which must report whether they are a parent.
 */
package com.jaldara.cn.delivery.store.model

abstract class BaseMatchStoreItem(
)
{
    abstract val isParent : Boolean
}
