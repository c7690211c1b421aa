/*
 * Drives a refund application screen: onCreate reads the "channel" and "orderCode" extras, binds
 * the layout, starts the view model query, then subscribes to the view model's LiveData and wires
 * the header widgets. Order rows reach the adapter through orderListLive, and the adapter and
 * dialogs call back into the public methods here to pick reasons, attach photos and change
 * quantities. A photo goes from the camera or gallery result through compression and an
 * upload-slot request into uploadPicture, which pushes the file and commits its content id to the
 * view model. Submitting first validates the chosen rows and the term checkbox, then shows a
 * confirm dialog built from submitApplicationListLive.
 */
package com.jaldara.cn.ecommerce.ui.refund

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.pay.dialog.AppAlertDialog
import app.progressoverlay.ProgressOverlay
import app.permissiondialog.requestPermissions
import app.util2.intOrZero
import app.permission.Permissions
import app.file.upload.FileType
import app.file.upload.UploadFileHelper
import app.util3.AppVersionHelper
import app.util3.onNoDoubleClick
import app.ecommerce.databinding.ECommerceRefundBinding
import app.ecommerce.refund.ClickableUrlSpan
import app.ecommerce.refund.RefundOrderAdapter
import app.ecommerce.util2.copyUriToTmpFile
import app.ecommerce.util2.compressImage
import app.ecommerce.util2.enable
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundApplyUploadResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundListRequestBodyParameter
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReason
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReasonList
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundSubmitApplicationList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileDescriptor

/**
 * Extends the Hilt-generated base, so the viewModels() delegates can get injected view models; the
 * progress overlay calls are made unqualified on this activity.
 */
@NBSInstrumented
@AndroidEntryPoint
class ECommerceRefundActivity : Hilt_ECommerceRefundActivity(), ProgressOverlay {

    /**
     * One fixed path in the external cache that the camera writes to and request code 3 reads
     * back, so each capture overwrites the last; the !! throws on first access if there is no
     * external cache dir.
     */
    private val file by lazy {
        File(externalCacheDir!!.absolutePath + "/tmp.jpg")
    }

    private lateinit var binding: ECommerceRefundBinding

    /**
     * Built on first use in initView; it gets the second view model, while the rows it shows come
     * from refundViewModel through onOrdersLoaded.
     */
    private val refundAdapter: RefundOrderAdapter by lazy {
        RefundOrderAdapter(this, viewModel = foPaidRefundViewModel)
    }

    private val uploader: UploadFileHelper by lazy {
        UploadFileHelper(FileType.PNG)
    }

    val refundViewModel: ECommerceRefundViewModel by viewModels()
    /**
     * Set from the intent in initData; when it is absent, the adapter is given "1" instead.
     */
    private var channel: String? = null
    /**
     * Holds the last caller's callback between selectReason and onReasonSelected; the shown code
     * only replaces it, so a pick always goes to the latest caller.
     */
    private var reasonCallback: ((ECommerceRefundReason?) -> Unit)? = null
    private val foPaidRefundViewModel: ECommerceFoPaidRefundViewModel by viewModels()

    /**
     * Must run after initData because the handlers use binding; LiveData hands each observer its
     * current value once the activity is started, so data already loaded is drawn then.
     */
    private fun initObserver() {
        refundViewModel.afterInstructionsUrlLive.observe(this, Observer {
            onTermTextChanged(it)
        })
        refundViewModel.statusLive.observe(this, Observer {
            onPageStateChanged(it)
        })
        refundViewModel.isLoadingLive.observe(this, Observer {
            onProgressChanged(it)
        })
        refundViewModel.loading.observe(this, Observer {
            onLoadingChanged(it)
        })
        refundViewModel.pictureAddedLive.observe(this, Observer {
            onRefreshedFlagChanged(it)
        })

        refundViewModel.orderListLive.observe(this, Observer {
            onOrdersLoaded(it)
        })

        refundViewModel.reasonListLive.observe(this, Observer {
            onReasonListLoaded(it)
        })

        refundViewModel.uploadResultLive.observe(this, Observer {
            onUploadResponse(it)
        })

        refundViewModel.returnCodeLive.observe(this, Observer {
            onRefundDetailIdReceived(it)
        })
    }

    private fun initView() {
        binding.recyclerView.adapter = refundAdapter
        binding.refundHeader.refundRequestButton.enable()

        binding.refundHeader.cbTerm.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChanged(isChecked)
        }

        // Tapping the row shows a hint built from buckleStarInfoLive; nothing happens while that
        // value is null.
        binding.refundHeader.firstActionRow.root.onNoDoubleClick(10L) {
            refundViewModel.buckleStarInfoLive.value?.let {
                showRefundRealHint(supportFragmentManager, it.title.orEmpty(), it.info.orEmpty())
            }
        }

        // First build of the term text; the clickable span takes the URL when built, so
        // onTermTextChanged builds it again once a URL arrives.
        binding.refundHeader.textTerm.text = buildHighlightedTerm(R.string.e_commerce_refund_term, R.string.e_commerce_refund_term_highlight)
    }

    /**
     * Returns before any dialog if validation fails or submitApplicationListLive is null. Entries
     * with index 1 come before those with index 2, so items [A(2), B(1)] give B.title, B.info,
     * A.title, A.info.
     */
    private fun requestRefund() {
        if (!validateRefundForm()) {
            return
        }

        refundViewModel.submitApplicationListLive.value?.let {
            val firstList = collectTitleAndInfo(it, 1)
            val secondList = collectTitleAndInfo(it, 2)

            val titleAndInfo = firstList + secondList
            showRefundConfirm(supportFragmentManager, titleAndInfo as ArrayList<String>)
        }
    }

    /**
     * The source picker opens only after camera permissions are granted, so even a gallery pick
     * needs them; on refusal a dialog offers the app settings.
     */
    private fun showPhotoSourcePicker() {
        requestPermissions(
                Permissions.cameraPermissions.toList(),
                {
                    showRefundPictureEntry(supportFragmentManager)
                }
        ) {
            showCameraPermissionDialog()
        }
    }

    /**
     * True means the list is empty, so actionsLayout takes the recycler view's place.
     */
    private fun setEmptyStateVisible(visible: Boolean) {
        if (visible) {
            binding.actionsLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.actionsLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Returns true when submission may go on, or shows one toast and returns false. A row counts
     * if checked with a positive rejectQty, or, if not a normal product, if any child is checked
     * with a positive rejectQty. A null order list returns true with no checks.
     */
    private fun validateRefundForm(): Boolean {
        val errorList = ArrayList<String>()

        val orders = refundViewModel.orderListLive.value?.filter {
            when {
                it.normalProduct() -> it.checked && it.rejectQty > 0
                else -> it.products?.any { subProduct ->
                    subProduct.checked && subProduct.rejectQty > 0
                } ?: false
            }
        } ?: return true

        if (orders.isEmpty()) {
            errorList.add(resources.getString(R.string.e_commerce_refund_request_product_not_choice_title))
        }

        if (!refundViewModel.selectAll) {
            errorList.add(resources.getString(R.string.e_commerce_refund_request_term_not_choice_title))
        }

        // No selected row and an unchecked term are reported together in one toast, before any
        // per-row checks.
        if (errorList.isNotEmpty()) {
            return showValidationErrors(errorList)
        }

        // Stops at the first order with missing data.
        for (order in orders) {
            // A normal row holds its reason and images itself; a row with no reason and no images,
            // when orderType is "1", gives two messages in one toast.
            if (order.normalProduct()) {
                if (order.selectReason == null) {
                    errorList.add(resources.getString(R.string.e_commerce_refund_request_reason_not_choice_title))
                }

                if (refundViewModel.orderType == "1" && order.selectImageDataList.isEmpty()) {
                    errorList.add(resources.getString(R.string.e_commerce_refund_request_images_not_choice_title))
                }
            } else {
                // Children are filtered only on checked, not on rejectQty, so a checked child with
                // zero quantity still needs a reason; the break stops at the first child with an
                // error.
                for (subOrder in order.products?.filter { it.checked }.orEmpty()) {
                    if (subOrder.selectReason == null) {
                        errorList.add(resources.getString(R.string.e_commerce_refund_request_reason_not_choice_title))
                    }

                    if (refundViewModel.orderType == "1" && subOrder.selectImageDataList.isEmpty()) {
                        errorList.add(resources.getString(R.string.e_commerce_refund_request_images_not_choice_title))
                    }

                    if (errorList.isNotEmpty()) {
                        break
                    }
                }
            }

            if (errorList.isNotEmpty()) {
                break
            }
        }

        if (errorList.isNotEmpty()) {
            return showValidationErrors(errorList)
        }

        return true
    }

    /**
     * Stores the callback and preselected reason, then asks for the reason list; it arrives via
     * reasonListLive, which opens the reason dialog, and onReasonSelected passes the pick to the
     * stored callback.
     */
    fun selectReason(type: String, initReason: ECommerceRefundReason?, orderCode: String, refundType: String, callback: (ECommerceRefundReason?) -> Unit) {
        reasonCallback = callback
        refundViewModel.selectedReason = initReason
        refundViewModel.fetchRefundReason(orderCode, refundType, type)
    }

    /**
     * Joins the messages with commas, so errors A and B show "A,B"; returning false lets callers
     * return its result directly.
     */
    private fun showValidationErrors(errorList: ArrayList<String>): Boolean {
        if (errorList.isNotEmpty()) {
            Toast.makeText(this, errorList.joinToString(",") {
                it
            }, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    fun onContentSelected(contentId: String) {
        refundViewModel.removeSelectedUploadPicture(contentId)
        onSelectionChanged()
    }

    /**
     * Records the row and index waiting for a picture, with the bitmap and upload response left
     * null; onActivityResult later fills those two slots and keeps this first one.
     */
    fun onOrderItemSelected(index: Pair<ECommerceRefundOrder, Int>) {
        refundViewModel.pendingUploadPictures = Triple(index, null, null)
        showPhotoSourcePicker()
    }

    fun onReasonSelected(reason: ECommerceRefundReason?) {
        reasonCallback?.invoke(reason)
    }

    /**
     * Code 2000 is the detail screen opened by onRefundDetailIdReceived, and cancelling there also
     * closes this screen. Codes 2 and 3 are the gallery and camera results; each uploads first,
     * and only on "success" decodes a bitmap and stores it with the pending row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 2000 && resultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                // The upload uses the file copyUriToTmpFile returns, while the preview bitmap is
                // decoded from the Uri itself; a result with no data does nothing.
                2 -> intent?.data?.also { uri ->
                    uploadImage(copyUriToTmpFile(app, uri)) { status, response ->
                        if (status == "success") {
                            val bitmap = decodeBitmapFromUri(uri)
                            refundViewModel.updatePendingUploadPictures(
                                    Triple(refundViewModel.pendingUploadPictures?.first, bitmap, response))
                        } else {
                            showErrorDialog()
                        }
                    }
                }
                // Uses only the cached file the camera wrote, so a result Intent with no data
                // still works here.
                3 -> uploadImage(file) { status, response ->
                    if (status == "success") {
                        val bitmap = NBSBitmapFactoryInstrumentation.decodeFile(file.absolutePath)
                        refundViewModel.updatePendingUploadPictures(
                                Triple(refundViewModel.pendingUploadPictures?.first, bitmap, response))
                    } else {
                        showErrorDialog()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Returns null when no descriptor opens or decoding throws; the finally closes the descriptor
     * on every path, including after a good decode.
     */
    private fun decodeBitmapFromUri(uri: Uri): Bitmap? {
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        return try {
            parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
            val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
            if (fileDescriptor == null) {
                null
            } else {
                NBSBitmapFactoryInstrumentation.decodeFileDescriptor(fileDescriptor)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        } finally {
            parcelFileDescriptor?.close()
        }
    }

    /**
     * Formats the base string with the highlight as its argument, then bolds, colours and links
     * the first case-insensitive match. For "Agree to Terms" and "terms" the spans cover 9 to 14;
     * if there is no match, start and end are both 0 and the spans cover nothing.
     */
    fun buildHighlightedTerm(baseStringRes: Int, argumentStringRes: Int): SpannableStringBuilder {
        val highlight = getString(argumentStringRes)
        val text = getString(baseStringRes, highlight)
        val cs = SpannableStringBuilder(text)
        val words = listOf(highlight)
        words.forEach { word ->
            val wordIndex = text.indexOf(word, 0, true)
            val start = if (wordIndex < 0) 0 else wordIndex
            val end = if (wordIndex < 0) 0 else start + word.length

            cs.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            cs.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_green_00A862, null)),
                    start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // The link URL and title are read now, so a value that is empty at this point stays
            // empty until the text is built again.
            cs.setSpan(ClickableUrlSpan(this, refundViewModel.afterInstructionsUrlLive.value.orEmpty(),
                    refundViewModel.afterInstructionsTitleLive.value.orEmpty()), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        return cs
    }

    fun refreshOrders() {
        refundViewModel.submitRefundRequest()
    }

    /**
     * Rebuilds the request list from scratch, then asks for amounts for the current order code.
     * Only rows with a positive rejectQty are visited, so a non-normal row whose own rejectQty is
     * 0 is skipped even when its children have quantities.
     */
    fun onRefundQuantityChanged(changed: Boolean) {
        if (!changed) {
            return
        }

        val orders = refundViewModel.orderListLive.value ?: return
        val refundOrders = orders.filter { it.rejectQty > 0 }
        if (refundOrders.isEmpty()) {
            return
        }

        refundViewModel.clearRefundListRequests()
        refundOrders.forEach { order ->
            if (order.normalProduct()) {
                // A normal row of groupType 2 sends each child's qty through intOrZero when the
                // parent is checked; other normal rows send their own rejectQty and need a
                // menuSkuId.
                if (order.groupType != 2) {
                    if (order.menuSkuId != null && order.checked) {
                        refundViewModel.addRefundListRequest(
                                ECommerceRefundListRequestBodyParameter(order.rejectQty, order.menuSkuId))
                    }
                } else {
                    order.products?.forEach { subOrder ->
                        if (order.checked) {
                            refundViewModel.addRefundListRequest(
                                    ECommerceRefundListRequestBodyParameter(subOrder.qty.intOrZero(), subOrder.menuSkuId.orEmpty()))
                        }
                    }
                }
            } else {
                order.products?.forEach { subOrder ->
                    if (subOrder.menuSkuId != null && subOrder.checked) {
                        refundViewModel.addRefundListRequest(
                                ECommerceRefundListRequestBodyParameter(subOrder.rejectQty, subOrder.menuSkuId))
                    }
                }
            }
        }

        // The request list is already rebuilt here; without an order code only the amount query is
        // skipped.
        val refundCode = refundViewModel.orderCodeLive.value
        if (refundCode.isNullOrEmpty()) {
            return
        }
        refundViewModel.queryRefundAmountAndStar(refundCode)
    }

    /**
     * Creates the cache directory if needed and gives the camera a FileProvider Uri under
     * "packageName.fileprovider", which has to match a provider in the manifest; the result comes
     * back as code 3.
     */
    private fun selectPicFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (!file.parentFile!!.exists()) {
            file.parentFile!!.mkdirs()
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(this,
                "$packageName.fileprovider", file)
        )
        startActivityForResult(intent, 3)
    }

    /**
     * Gallery pick limited to images; the result comes back as code 2 with the chosen Uri in its
     * data.
     */
    private fun selectPicFromLocal() {
        val photo = Intent(Intent.ACTION_PICK, null)
        photo.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(photo, 2)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED, Intent())
    }

    /**
     * Any other type string is ignored.
     */
    fun onPickerOptionSelected(type: String) {
        when (type) {
            "pick_picture" -> selectPicFromLocal()
            "take_picture" -> selectPicFromCamera()
        }
    }

    /**
     * Finishes with RESULT_CANCELED and an empty Intent.
     */
    fun close(view: View) {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * Only a non-empty URL rebuilds the text; LinkMovementMethod is what makes the clickable span
     * answer taps.
     */
    private fun onTermTextChanged(url: String?) {
        if (!url.isNullOrEmpty()) {
            binding.refundHeader.textTerm.text = buildHighlightedTerm(R.string.e_commerce_refund_term, R.string.e_commerce_refund_term_highlight)
            binding.refundHeader.textTerm.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun onPageStateChanged(status: String?) {
        when (status) {
            "normal" -> showErrorDialog()
        }
    }

    /**
     * Both this and onLoadingChanged drive the same overlay, so the last LiveData to emit decides
     * whether it shows.
     */
    private fun onProgressChanged(visible: Boolean) {
        if (visible) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    private fun onLoadingChanged(visible: Boolean) {
        if (visible) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    /**
     * Only an explicit true calls onSelectionChanged; null and false are ignored.
     */
    private fun onRefreshedFlagChanged(flag: Boolean?) {
        if (flag == true) {
            onSelectionChanged()
        }
    }

    /**
     * A null list is shown the same as an empty one; the adapter gets orderType or "" and channel
     * or "1".
     */
    private fun onOrdersLoaded(list: List<ECommerceRefundOrder>?) {
        if (list == null) {
            setEmptyStateVisible(true)
            refundAdapter.setData(emptyList(), refundViewModel.orderType.orEmpty(), channel ?: "1")
        } else {
            setEmptyStateVisible(list.isEmpty())
            refundAdapter.setData(list, refundViewModel.orderType.orEmpty(), channel ?: "1")
        }
    }

    /**
     * Opens the reason dialog with the reason stored by selectReason preselected.
     */
    private fun onReasonListLoaded(list: ECommerceRefundReasonList) {
        showRefundReason(supportFragmentManager, list, refundViewModel.selectedReason)
    }

    /**
     * Each upload-slot response starts the actual file upload.
     */
    private fun onUploadResponse(response: ECommerceRefundApplyUploadResponse) {
        uploadPicture(response)
    }

    /**
     * Opens the detail screen with code 2000, which onActivityResult watches for a cancel.
     */
    private fun onRefundDetailIdReceived(childId: String) {
        gotoRefundDetail(this, childId, 2000)
    }

    /**
     * Stores the checkbox state in selectAll, which validateRefundForm needs to be true.
     */
    private fun onCheckedChanged(isChecked: Boolean) {
        refundViewModel.selectAll = isChecked
        onSelectionChanged()
    }

    // Intentionally empty.
    fun onSelectionChanged() {
    }

    private fun showErrorDialog() {
        AppAlertDialog(this) {
            title = getString(R.string.err_general)
            positiveRes = R.string.e_commerce_refund_confirm
        }
    }

    /**
     * The positive button opens the app's system settings so the camera permission can be granted
     * there.
     */
    private fun showCameraPermissionDialog() {
        AppAlertDialog(this) {
            title = getString(R.string.e_commerce_permission_camera_take_picture_info)
            negativeRes = R.string.Cancel
            positiveRes = R.string.permission_camera_setting
            onPositiveClick = {
                AppVersionHelper.openAppSettings(
                    this@ECommerceRefundActivity,
                    app)
            }
        }
    }

    /**
     * Compresses first, then asks for an upload slot for the compressed file; callers treat only
     * the status "success" as a good result.
     */
    private fun uploadImage(file: File, callback: (String, ECommerceRefundApplyUploadResponse?) -> Unit) {
        compressImage(file) { f ->
            refundViewModel.applyUploadPictureV2(f, callback)
        }
    }

    /**
     * Takes the file from pictureFile; with none, the status goes back to normal and nothing is
     * sent. The URL joins accountUrl and token with "?", so "base" and "t1" give "base?t1".
     * Success commits the content id and URL; failure clears the status.
     */
    private fun uploadPicture(uploadResponse: ECommerceRefundApplyUploadResponse) {
        lifecycleScope.launch {
            val file = refundViewModel.pictureFile

            if (file == null) {
                refundViewModel.notifyStatusNormal()
                return@launch
            }

            val uploadUrl = "${uploadResponse.accountUrl}?${uploadResponse.token}"
            uploader.uploadFile(
                uploadUrl,
                file,
                FileType.PNG,
                {
                    refundViewModel.commitUploadResult(uploadResponse.contentId, uploadUrl)
                },
                {
                    refundViewModel.clearStatus()
                })
        }
    }

    /**
     * Has to run first in onCreate because it sets the content view and binding that the other
     * init steps use. Channels "1" and "2" choose the title string and orderType; any other
     * channel sets neither here.
     */
    private fun initData() {
        channel = intent.getStringExtra("channel")
        val orderCode = intent.getStringExtra("orderCode")

        binding = DataBindingUtil.setContentView<ECommerceRefundBinding>(this, R.layout.activity_e_commerce_refund)
        binding.lifecycleOwner = this@ECommerceRefundActivity

        refundViewModel.currentOrderCode = orderCode
        refundViewModel.executeQueryCurrent()

        when (channel) {
            "1" -> refundViewModel.setTitleAndOrderType(getString(R.string.e_commerce_refund_title), "1")
            "2" -> refundViewModel.setTitleAndOrderType(getString(R.string.e_commerce_refund_goods_title), "2")
        }

        binding.viewModel = refundViewModel

        binding.refundHeader.refundRequestButton.onNoDoubleClick(10L) {
            requestRefund()
        }

        binding.refundInfo.iconView.onNoDoubleClick(10L) {
            finish()
        }

        // Queries again with the stored order code, or "" when none was passed.
        binding.retryButtonPlaceholder.onNoDoubleClick(10L) {
            refundViewModel.executeQuery(refundViewModel.currentOrderCode.orEmpty())
        }
    }

    /**
     * Tracing wraps the setup; initData, initObserver and initView run in that order because the
     * later two use the binding set by initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        initData()
        initObserver()
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    companion object {
        /**
         * Flattens each item whose index equals sortType into a title then an info entry, with
         * null as "", so two such items give four strings in list order.
         */
        private fun collectTitleAndInfo(list: List<ECommerceRefundSubmitApplicationList>, sortType: Int): java.util.ArrayList<String> {
            val titleAndInfo = java.util.ArrayList<String>()
            list.filter { item ->
                item.index == sortType
            }.forEach { item ->
                titleAndInfo.add(item.title.orEmpty())
                titleAndInfo.add(item.info.orEmpty())
            }

            return titleAndInfo
        }
    }

    /**
     * This and the lifecycle overrides below only add tracing calls around the super call.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,javaClass.name)
        return super.onKeyDown(keyCode, event)
    }
}
