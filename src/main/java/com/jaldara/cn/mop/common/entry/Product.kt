/*
 * Models a product parsed by Gson and answers stock and shelf checks, the default price and the
 * default option id. Status 2 counts as on shelf, and stock -1 counts as unlimited; stockAvailable
 * requires both to pass. The sort functions reorder each nested specification list and addition
 * list in place by sequence, recursing through nested specification wrappers. getDefaultTempId
 * takes the first matching entries, so its result depends on whether sort has already run.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.mop.model.AddProduct
import com.jaldara.cn.mop.model.MediaInfo
import com.jaldara.cn.mop.model.Specification
import com.jaldara.cn.mop.model.SpecificationWrapper

import java.util.Collections

/**
 * 业务的商品数据信息
 */
open class Product(
    var id: String = "",
    var name: String = "",

    /**
     * 是否可加
     */
    @SerializedName("has_upsell")
    var hasUpSell: Int = 0,
    @SerializedName("has_crosssell")
    var hasCrossSell: Int = 0,
    var description: String = "",
    var price: Int = 0,
    var defaultPrice: Int = 0,
    var type: Int = 0,
    var status: Int = 0,
    var stock: Int = 0,

    @SerializedName("default_image")
    var defaultImage: String = "",
    var sequence: Int = 0,

    /**
     * 失败原因
     */
    @SerializedName("failure_cause")
    var failureCause: String? = null,

    /**
     * 广告信息
     */
    @SerializedName("media_info")
    var mediaInfo: MediaInfo? = null,

    /**
     * 附加配料List
     */
    @SerializedName("add_extra")
    var addExtra: List<AdditionWrapper>? = null,

    /**
     * 配方数据List
     */
    var specifications: List<SpecificationWrapper>? = null,
    var newFlag: String? = null,  // New, 没有是null
    var comboPrice: Int = 0,
    var addProduct: AddProduct? = null
) {

    /**
     * @return 商品是否无库存
     *         库存-1表示无限
     */
    fun outOfInventory(): Boolean {
        // Stock of 0 or below is out, except for -1; for example, -1 gives false, while 0 and -5
        // give true.
        return stock <= 0 && stock != -1
    }

    fun stockAvailable(): Boolean {
        // True only when status is 2 and stock is positive or -1.
        return status == 2 && (!outOfInventory())
    }

    /**
     * 商品是否下架
     */
    fun outOfShelf(): Boolean {
        return status != 2
    }

    /**
     * @return 用户是否可以定制选项：类型不为1，且有配方或者有配料。
     */
    private fun customizable(): Boolean {
        // Type 1 is never customizable, even when it has specifications or additions.
        val isCombo = type == 1
        // Only the first element is checked, so a list whose first entry is null counts as having
        // none.
        val hasAvailableRecipe = specifications?.firstOrNull() != null
        val hasAvailableAddition = addExtra?.firstOrNull() != null
        return !isCombo && (hasAvailableRecipe || hasAvailableAddition)
    }

    /**
     * 根据是否可定制返回默认的price
     */
    fun getDefaultRecipePrice(): Int {
        return if (customizable()) {
            // Falls back to 0, not to price, when the first wrapper yields no default
            // specification.
            specifications?.firstOrNull()?.getDefaultSpecification()?.getDefaultSpecificationPrice() ?: 0
        } else {
            price
        }
    }

    fun sort() {
        // Both lists may be null, in which case that branch does nothing.
        specifications?.forEach { sort(it) }
        addExtra?.forEach { sort(it) }
    }

    fun getDefaultTempId(): String {
        var id = this.id
        // Only type 6 derives the id from its options; every other type returns its own id.
        if (type == 6) {
            specifications?.firstOrNull()?.specifications?.forEach {
                // For each default entry of the first wrapper, this takes the first default entry
                // in its first nested wrapper. A later match overwrites an earlier one, so the
                // last default entry wins. A null isDefault counts as not default.
                if (it.isDefault?.toInt() == 1) {
                    // 每个默认选项下取第一个默认的子选项
                    it.specifications?.firstOrNull()?.specifications
                            ?.firstOrNull { second -> second.isDefault?.toInt() == 1 }
                            ?.let { second -> id = second.id }
                }
            }
        }
        return id
    }
    /**
     * 是否为 new 产品
     */
    fun isNew(): Boolean {
        // Case-sensitive exact match; a null newFlag gives false.
        return "New" == newFlag
    }
}

/**
 * Sorts the wrapper's list in place, then recurses into each entry's nested wrappers.
 */
fun sort(wrapper: SpecificationWrapper) {
    // entries without a sequence are placed last
    Collections.sort(wrapper.specifications, Comparator { o1, o2 ->
        when {
            // Collections.sort is stable, so entries with equal or missing sequences keep their
            // relative order; for example, 3, null, 1, null becomes 1, 3, null, null.
            o1.sequence == null && o2.sequence == null -> 0
            o1.sequence == null && o2.sequence != null -> 1
            o1.sequence != null && o2.sequence == null -> -1
            else -> o1.sequence!!.compareTo(o2.sequence!!)
        }

    })

    for (specification in wrapper.specifications) {
        sort(specification)
    }
}

/**
 * A null nested list ends this branch of the recursion.
 */
fun sort(specification: Specification) {
    specification.specifications?.let {
        for (specWrapper in it) {
            sort(specWrapper)
        }
    }
}

/**
 * Sorts only the top-level extraList, using the same nulls-last order; there is no deeper
 * recursion for additions.
 */
fun sort(wrapper: AdditionWrapper) {
    // entries without a sequence are placed last
    Collections.sort(wrapper.extraList, Comparator { o1, o2 ->
        when {
            o1.sequence == null && o2.sequence == null -> 0
            o1.sequence == null && o2.sequence != null -> 1
            o1.sequence != null && o2.sequence == null -> -1
            else -> o1.sequence!!.compareTo(o2.sequence!!)
        }
    })
}
