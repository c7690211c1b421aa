/*
 * Holds up to four text lines for a refund confirmation screen, filled from a list by position and
 * exposed as read-only LiveData.
 */
package com.jaldara.cn.ecommerce.ui.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ecommerce.viewmodel.BaseViewModel2

class ECommerceRefundConfirmViewModel : BaseViewModel2() {

    private val fourthLine: MutableLiveData<String> = MutableLiveData()
    private val firstLine: MutableLiveData<String> = MutableLiveData()
    private val secondLine: MutableLiveData<String> = MutableLiveData()
    private val thirdLine: MutableLiveData<String> = MutableLiveData()

    /**
     * Index 0 to 3 map to the first through fourth lines, and extra entries are ignored. A null or
     * shorter list leaves the remaining lines unchanged.
     */
    fun setLines(list:ArrayList<String>?){

        list?.forEachIndexed { index, s ->
            when(index){
                0->firstLine.value=s
                1->secondLine.value=s
                2->thirdLine.value=s
                3->fourthLine.value=s
            }
        }

    }

    /**
     * JvmName gives JVM callers the getter getRefundNumber instead of the Kotlin-derived name, and
     * the next three getters are renamed the same way.
     */
    @get:JvmName("getRefundNumber")
    val firstLineData: LiveData<String> get() = firstLine
    @get:JvmName("getRefundAmount")
    val secondLineData: LiveData<String> get() = secondLine
    @get:JvmName("getRefundReason")
    val thirdLineData: LiveData<String> get() = thirdLine
    @get:JvmName("getRefundNote")
    val fourthLineData: LiveData<String> get() = fourthLine
}
