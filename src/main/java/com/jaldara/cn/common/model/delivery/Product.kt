/*
 * Product is a menu item that is stored in Realm and mapped from JSON by Gson, with helpers that
 * work out defaults from its nested specification and extra lists. customizable() decides whether
 * default extras and a specification-based price apply. getDefaultTempId separately resolves a
 * default specification id for type 6 items.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Realm gets the no-argument constructor it needs.
 */
open class Product(
    @PrimaryKey
    var id: String = "",
    var name: String = "",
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
    @SerializedName("failure_cause")
    var failureCause: String? = null,
    @SerializedName("media_info")
    var mediaInfo: MediaInfo? = null,
    @SerializedName("add_extra")
    var addExtra: RealmList<AdditionWrapper>? = null,
    var specifications: RealmList<SpecificationWrapper>? = null,
    var newFlag: String? = null
) : RealmObject() {

    // For type 6, the default spec of each default size overrides the product id
    fun getDefaultTempId(): String? {
        // Stays as the product id unless a type 6 lookup finds a default value.
        var defaultSpecId: String? = id
        if (this.type == 6) {
            // Only the first specification wrapper is searched.
            this.specifications?.firstOrNull()?.specifications?.let {
                for (specKey in it) {
                    if (specKey.isDefault == 1) {
                        specKey.specifications?.firstOrNull()?.specifications?.let {
                            for (specValue in it) {
                                if (specValue.isDefault == 1) {
                                    defaultSpecId = specValue.id
                                    // This break leaves only the inner loop, so a later default
                                    // key can still overwrite the id: the last default key's first
                                    // default value wins.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        return defaultSpecId
    }

    fun getDefaultAddExtraList(): List<AddExtra>? {
        // Null when the item is not customizable or addExtra is null; an empty list when no group
        // has a default.
        var defaultAddExtraList: MutableList<AddExtra>? = null
        if (customizable()) {
            addExtra?.let {
                defaultAddExtraList = mutableListOf()
                for (extraList in it) {
                    // If one group has two defaults, only the later one is used, so each group
                    // adds at most one entry.
                    val additionDefault = extraList.extraList?.lastOrNull {
                        it.isDefault == 1
                    }
                    additionDefault?.let {
                        defaultAddExtraList?.add(AddExtra(it.id, 1))
                    }
                }
            }
        }
        return defaultAddExtraList
    }

    fun isNew(): Boolean {
        return "New" == newFlag
    }

    fun getDefaultRecipePrice(): Int {
        return if (customizable()) {
            // Falls back to 0 when there is no specification wrapper or no default is resolved.
            this.specifications?.firstOrNull()?.getDefaultSpecification()?.getDefaultSpecificationPrice() ?: 0
        } else {
            price
        }
    }

    fun customizable(): Boolean {
        val singleFood = (type == 1)
        val hasSpec = specifications?.firstOrNull() != null
        val hasAddExtra = addExtra?.firstOrNull() != null
        // For example, a type 2 item with no specifications but one extra group is customizable,
        // while type 1 never is.
        return !singleFood && (hasSpec || hasAddExtra)
    }
}
