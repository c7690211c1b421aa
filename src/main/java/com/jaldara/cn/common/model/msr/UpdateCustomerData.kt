package com.jaldara.cn.common.model.msr

import com.google.gson.annotations.SerializedName

/**
 * Body of the customer update call: only the fields that are set are sent (Gson leaves out nulls).
 */
data class UpdateCustomerData(
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("cellPhone") var cellPhone: String? = null,
    @SerializedName("cellPhoneValidFlag") var cellPhoneValidFlag: String? = null,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("language") var language: String? = null,
    @SerializedName("optOut") var optOut: Double? = null
)
