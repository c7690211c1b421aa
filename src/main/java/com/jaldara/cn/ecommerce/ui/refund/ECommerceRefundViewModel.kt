/*
 * Runs a refund application screen: it loads the refundable lines of an order, recalculates refund
 * amount and stars for chosen lines, fetches refund reasons, uploads and commits evidence
 * pictures, and submits the refund. Results go into private MutableLiveData holders, and the
 * screen observes them through read-only LiveData views. Pictures follow a fixed order:
 * applyUploadPictureV2 stores the callback and uploads; commitUploadResult commits and passes the
 * last upload result to that callback; updatePendingUploadPictures attaches the bitmap to an order
 * line. Submission reads orderCodeLive and orderListLive, so executeQuery must have delivered them
 * first.
 */
package com.jaldara.cn.ecommerce.ui.refund

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.data.ECommerceApi
import app.ecommerce.util2.DeviceInfo2
import app.file.upload.FileType
import app.logging.Logger
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundApplyCommitRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundApplyUploadResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundBuckleStarInfo
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundListAmountAndStarRequestBody
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundListRequestBody
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundListRequestBodyParameter
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderPictureData
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReason
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReasonList
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundSubmitApplicationList
import com.jaldara.cn.ecommerce.common.model.ECommerceRemoveImageRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceSubmitRefundRequestBody
import com.jaldara.cn.ecommerce.common.model.RefundOrderDetailBodyParameter
import ecommerce.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch
import java.io.File

/**
 * Each network call runs in viewModelScope through executeRequest. Failures are logged and not
 * rethrown, and most calls wrap the request in setLoading(true/false).
 */
class ECommerceRefundViewModel(
    private val dataManager: ECommerceApi
) : BaseViewModel2() {

    var orderType: String? = null

    /**
     * Gives an empty string while setTitleAndOrderType has not yet set orderType.
     */
    val refundOrderType: String
        get() = orderType ?: ""

    private var titleData: MutableLiveData<String> = MutableLiveData()
    private val orderListData: MutableLiveData<List<ECommerceRefundOrder>> = MutableLiveData()

    private val orderCodeData: MutableLiveData<String> = MutableLiveData()
    private val totalStarData: MutableLiveData<String> = MutableLiveData()
    private val totalAmountData: MutableLiveData<String> = MutableLiveData()
    private val reasonListData: MutableLiveData<ECommerceRefundReasonList> = MutableLiveData()
    private val isLoadingData: MutableLiveData<Boolean> = MutableLiveData()
    private val buckleStarInfoData: MutableLiveData<ECommerceRefundBuckleStarInfo> = MutableLiveData()
    private val submitApplicationListData: MutableLiveData<List<ECommerceRefundSubmitApplicationList>> = MutableLiveData()
    private var refundOrderCodeData: MutableLiveData<String> = MutableLiveData()
    private var returnCodeData: MutableLiveData<String> = MutableLiveData()
    private val uploadResultData: MutableLiveData<ECommerceRefundApplyUploadResponse> = MutableLiveData()
    private var statusData: MutableLiveData<String> = MutableLiveData()
    private var pictureAddedData: MutableLiveData<Boolean> = MutableLiveData()
    private var afterInstructionsTitle: MutableLiveData<String> = MutableLiveData()
    private var afterInstructionsUrl: MutableLiveData<String> = MutableLiveData()

    /**
     * The JVM getter is named getTitle instead of getTitleLive, so Java callers and binding
     * expressions see it as title.
     */
    @get:JvmName("getTitle")
    var titleLive: LiveData<String> = titleData
        private set
    val orderListLive: LiveData<List<ECommerceRefundOrder>> = orderListData
    val orderCodeLive: LiveData<String> = orderCodeData
    val totalStarLive: LiveData<String> = totalStarData
    val totalAmountLive: LiveData<String> = totalAmountData
    val reasonListLive: LiveData<ECommerceRefundReasonList> = reasonListData
    val isLoadingLive: LiveData<Boolean> = isLoadingData
    var returnCodeLive: LiveData<String> = returnCodeData
        private set
    var uploadResultLive: LiveData<ECommerceRefundApplyUploadResponse> = uploadResultData
        private set
    var statusLive: LiveData<String> = statusData
        private set
    var pictureAddedLive: LiveData<Boolean> = pictureAddedData
        private set
    var afterInstructionsTitleLive: LiveData<String> = afterInstructionsTitle
        private set
    var afterInstructionsUrlLive: LiveData<String> = afterInstructionsUrl
        private set
    val buckleStarInfoLive: LiveData<ECommerceRefundBuckleStarInfo> = buckleStarInfoData
    val submitApplicationListLive: LiveData<List<ECommerceRefundSubmitApplicationList>> = submitApplicationListData

    /**
     * A null assignment does not clear the stored code; it only posts the "normal" status. The
     * field therefore starts as "" and is never null, so the !! in executeQueryCurrent cannot
     * throw.
     */
    var currentOrderCode: String? = ""
        set(value) {
            if (value == null) {
                statusData.postValue("normal")
            } else {
                field = value
            }
        }
    /**
     * Filled by addRefundListRequest and sent as a whole by queryRefundAmountAndStar. Duplicates
     * are not filtered out, and the list persists until clearRefundListRequests.
     */
    private var refundListRequests: MutableList<ECommerceRefundListRequestBodyParameter> = mutableListOf()
    /**
     * Set by applyUploadPictureV2 and invoked only by commitUploadResult.
     */
    private var uploadCallback: (Function2<String, ECommerceRefundApplyUploadResponse?, Unit>)? = null
    var pictureFile: File? = null
        private set
    var selectAll = false

    var selectedReason: ECommerceRefundReason? = null

    // Attaches the uploaded picture to the matching order (or bundle item) before storing the value
    var pendingUploadPictures: Triple<Pair<ECommerceRefundOrder, Int>?, Bitmap?, ECommerceRefundApplyUploadResponse?>? = null
        set(value) {
            // A picture is attached only when the target pair, the bitmap and the upload response
            // are all present. Both path and contentId come from the upload response, and both
            // must be non-empty.
            value?.let {
                if (it.second != null && it.first != null && it.third != null) {
                    orderListLive.value?.forEachIndexed { index, order ->
                        val path = it.third!!.accountUrl
                        val contentId = it.third!!.contentId
                        // For a single-product line, the Int in the pair is the line's index in
                        // orderListLive, and the line's id must also match. For a bundle, the same
                        // Int is compared with each child's position inside products. For example,
                        // Pair(order with id 7, 2) attaches to any bundle whose products[2] is a
                        // normal product with id 7.
                        if (order.normalProduct()) {
                            // 单品
                            if (index == it.first?.second) {
                                if (!path.isNullOrEmpty())
                                    if (contentId.isNotEmpty()) {
                                        if (order.id == it.first?.first?.id){
                                            order.selectImageDataList.add(ECommerceRefundOrderPictureData(it.second!!, path, contentId))
                                            pictureAddedData.postValue(true)
                                        }
                                    }
                            }
                        } else {
                            order.products?.forEachIndexed { ordinal, bundleOrder ->
                                if (ordinal == it.first?.second) {
                                    if (!path.isNullOrEmpty())
                                        if (contentId.isNotEmpty()) {
                                            if (bundleOrder.normalProduct() && bundleOrder.id == it.first?.first?.id){
                                                bundleOrder.selectImageDataList.add(ECommerceRefundOrderPictureData(it.second!!, path, contentId))
                                                pictureAddedData.postValue(true)
                                            }
                                        }
                                }
                            }
                        }
                    }
                    // The mutated list is reposted even if nothing matched, so observers redraw.
                    // postValue is asynchronous, so a read of orderListLive.value right after may
                    // not yet see this post.
                    orderListData.postValue(orderListLive.value)
                }
            }
            // The triple is stored even when some of its parts are null and nothing was attached.
            field = value
        }

    fun executeQuery(orderCode: String) {
        viewModelScope.launch {
            setLoading(true)
            val response = executeRequest {
                dataManager.getRefundOrderList(ECommerceRefundListRequestBody(orderCode))
            }
            if (response.isSuccessfully) {
                response.data?.let {
                    orderListData.postValue(it.returnValidationResults)
                    // A present totalStar is posted in its toInt() form, and a missing one is
                    // posted as "-". queryRefundAmountAndStar posts it unconverted instead.
                    when (it.totalStar) {
                        null -> totalStarData.postValue("-")
                        else -> totalStarData.postValue(it.totalStar.toInt().toString())
                    }
                    when (it.totalAmount) {
                        null -> totalAmountData.postValue("-")
                        else -> totalAmountData.postValue(it.totalAmount)
                    }
                    // Each optional field is posted only when present, so an older value stays
                    // visible when a response leaves it out.
                    it.orderCode?.let { orderCode ->
                        orderCodeData.postValue(orderCode)
                    }
                    it.buckleStarInfo?.let {
                        buckleStarInfoData.postValue(it)
                    }
                    it.submitApplicationList?.let {
                        submitApplicationListData.postValue(it)
                    }
                    it.afterInstructionsTitle?.let {
                        afterInstructionsTitle.postValue(it)
                    }
                    it.afterInstructionsUrl?.let {
                        afterInstructionsUrl.postValue(it)
                    }

                }
            } else {
                // Posting null lets observers clear the list after a failed load.
                orderListData.postValue(null)
                Logger.network(response.throwable?.message.orEmpty())
            }
            setLoading(false)
        }
    }

    fun executeQueryCurrent() {
        executeQuery(currentOrderCode!!)
    }

    /**
     * Recalculates totals for the lines collected in refundListRequests. The order list itself is
     * not reloaded here.
     */
    fun queryRefundAmountAndStar(code: String) {
        viewModelScope.launch {
            setLoading(true)
            val response = executeRequest {
                dataManager.getRefundAmountAndStar(ECommerceRefundListAmountAndStarRequestBody(code, refundListRequests))
            }

            if (response.isSuccessfully) {
                response.data?.let {
                    when (it.totalStar) {
                        null -> totalStarData.postValue("-")
                        else -> totalStarData.postValue(it.totalStar)
                    }
                    when (it.totalAmount) {
                        null -> totalAmountData.postValue("-")
                        else -> totalAmountData.postValue(it.totalAmount)
                    }
                    it.orderCode?.let { orderCode ->
                        orderCodeData.postValue(orderCode)
                    }
                    it.submitApplicationList?.let {
                        submitApplicationListData.postValue(it)
                    }

                }
            } else {
                Logger.network(response.throwable?.message.orEmpty())
            }
            setLoading(false)
        }
    }

    fun notifyStatusNormal() {
        statusData.postValue("normal")
    }

    /**
     * The title arrives at observers later through postValue, while orderType is assigned at once
     * for submitRefundRequest to read.
     */
    fun setTitleAndOrderType(title: String, orderType: String) {
        this.titleData.postValue(title)
        this.orderType = orderType
    }

    fun submitRefundRequest() {
        val orderCode = orderCodeLive.value
        val type = orderType
        val refundRequestParams: MutableList<RefundOrderDetailBodyParameter> = mutableListOf()
        // A single-product line is kept when it is checked. A bundle is kept when at least one
        // child product is checked.
        orderListLive.value?.filter { e ->
            if (e.normalProduct()) {
                e.checked
            } else {
                e.products?.let {
                    it.find {it.checked} != null
                } ?: false
            }
        }?.forEach {
            if (it.normalProduct()) {
                // A normal line with groupType 0 yields one detail with rejectQty. Any other
                // normal line is expanded into its products, each sent with its qty.
                if (it.groupType != null && it.groupType == 0) {
                    appendRefundDetail(it, type, refundRequestParams)
                } else {
                    it.products?.forEach { item ->
                        item.selectReason = it.selectReason
                        // Each child takes the parent's reason and shares the parent's picture
                        // list object rather than a copy.
                        item.selectImageDataList = it.selectImageDataList
                        appendRefundDetail(item, type, refundRequestParams, true)
                    }
                }
            } else {
                // For bundles, only checked children are sent, each with rejectQty.
                it.products?.filter { product -> product.checked }?.forEach {
                    appendRefundDetail(it, type, refundRequestParams)

                }
            }
        }

        // If nothing produced a detail, no request is sent and the status goes back to "normal".
        // This happens, for example, for type "1" when every chosen line has no pictures.
        if (orderCode == null || type == null || refundRequestParams.isEmpty()) {
            statusData.postValue("normal")
        } else {
            // The body also carries device information built from the application instance.
            val body = ECommerceSubmitRefundRequestBody(orderCode, type, refundRequestParams, DeviceInfo2.createUserDevice(MainApplication.getInstance()))
            viewModelScope.launch {
                setLoading(true)
                val response = executeRequest {
                    dataManager.submitRefund(body)
                }
                if (response.isSuccessfully) {
                    response.data?.let { rsp ->
                        refundOrderCodeData.postValue(orderCode)
                        rsp.returnCode?.let { pc ->
                            returnCodeData.postValue(pc)
                        }
                    }
                    // After a successful submit, true is posted to the shared
                    // CartManager.loadingState, whether or not the response had data.
                    CartManager.loadingState.postValue(true)
                } else {
                    Logger.network(response.throwable?.message.orEmpty())
                }
                setLoading(false)
            }
        }
    }

    /**
     * needQty selects qty over rejectQty. Picture URLs are joined with commas and no trailing
     * comma, so two URLs "a" and "b" become "a,b".
     */
    private fun appendRefundDetail(it: ECommerceRefundOrder, type: String?, params: MutableList<RefundOrderDetailBodyParameter>, needQty: Boolean = false) {
        val refundQty = if (needQty) it.qty else it.rejectQty
        val cause = it.selectReason?.code
        val pictures = StringBuilder()
        it.selectImageDataList.forEachIndexed { index, picture ->
            pictures.append(picture.pictureUrl)
            if (index < it.selectImageDataList.size - 1) {
                pictures.append(",")
            }
        }
        val menuSkuId = it.menuSkuId
        // Type "1" requires at least one picture
        if (type == "1" && pictures.isEmpty()) {
            return
        }
        // A line without menuSkuId is skipped, and the caller gets no error for it.
        menuSkuId?.let {
            params.add(
                RefundOrderDetailBodyParameter(
                    refundQty,
                    cause,
                    pictures.toString(),
                    menuSkuId
                )
            )
        }
    }

    fun clearStatus() {
        statusData.postValue("normal")
    }

    fun addRefundListRequest(refundListRequest: ECommerceRefundListRequestBodyParameter) {
        refundListRequests.add(refundListRequest)
    }

    /**
     * The callback and the file are stored even when file is null. The file is always uploaded
     * with the PNG file type, whatever its actual format.
     */
    fun applyUploadPictureV2(file: File?, Callback: Function2<String, ECommerceRefundApplyUploadResponse?, Unit>) {
        uploadCallback = Callback
        this.pictureFile = file
        val validOp = file?.let { file ->
            viewModelScope.launch {
                setLoading(true)
                val response = executeRequest {
                    dataManager.uploadRefundApplyImage(file.path, FileType.PNG.type)
                }
                if (response.isSuccessfully) {
                    response.data?.let { resp ->
                        uploadResultData.postValue(resp)
                    }
                } else {
                    Logger.network(response.throwable?.message.orEmpty())
                }
                setLoading(false)
            }
        }
        // validOp is the launched Job, or null when there was no file. In the null case only the
        // status is reset to "normal".
        validOp ?: notifyStatusNormal()
    }

    fun clearRefundListRequests() {
        refundListRequests.clear()
    }

    /**
     * The upload result is read when this method is called, not when the commit response returns.
     */
    fun commitUploadResult(contentId: String, fileUrl: String) {
        // The callback gets "success" and the last upload result only after the commit request
        // succeeds.
        val uploadResult = uploadResultLive.value
        viewModelScope.launch {
            setLoading(true)
            val response = executeRequest {
                dataManager.commitRefundApply(ECommerceRefundApplyCommitRequest(contentId, fileUrl))
            }
            if (response.isSuccessfully) {
                uploadCallback?.invoke("success", uploadResult)
            } else {
                Logger.network(response.throwable?.message.orEmpty())
            }
            setLoading(false)
        }
    }


    fun fetchRefundReason(orderCode: String, refundType: String, type: String) {
        // An empty order code returns before the loading flag is touched.
        if (orderCode.isEmpty()) {
            return
        }
        viewModelScope.launch {
            setLoading(true)
            val response = executeRequest {
                dataManager.getRefundReasons(orderCode, refundType, type)
            }
            if (response.isSuccessfully) {
                response.data?.let {
                    reasonListData.postValue(it)
                }
            } else {
                Logger.network(response.throwable?.message.orEmpty())
            }
            setLoading(false)
        }
    }

    /**
     * The loading flag is not touched here, and a successful removal is not reported to the
     * screen.
     */
    fun removeSelectedUploadPicture(contentId: String) {
        viewModelScope.launch {
            val response = executeRequest {
                dataManager.removeRefundImage(ECommerceRemoveImageRequest(contentId))
            }
            if (!response.isSuccessfully) {
                Logger.network(response.throwable?.message.orEmpty())
            }
        }
    }

    /**
     * Assigning the property runs its setter, which attaches the picture and reposts the order
     * list.
     */
    fun updatePendingUploadPictures(parameters: Triple<Pair<ECommerceRefundOrder, Int>?, Bitmap?, ECommerceRefundApplyUploadResponse?>?) {
        this.pendingUploadPictures = parameters
    }

}
