package com.jaldara.cn.common.realm

/**
 * Kinds of stored-value cards; SvcModel.type stores the lower-cased name (or a card art type such
 * as "gold").
 */
enum class SvcType {
    PROVISIONED,
    PHYSICAL,
    VIRTUAL
}
