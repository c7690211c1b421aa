/*
 * Holds the state behind the gift-card QR screen. The customer's tier, read once at construction,
 * picks the close icon, background, star icon and level label. init starts three coroutine loads
 * that fill the pay-channel, QR-seed and popup LiveData. The click handlers do no work themselves;
 * each one posts a QrcodeAction for the view to act on. uploadQrCode gets and caches an
 * AES-encrypted upload token, puts the camera bytes into an OSS bucket under an MD5-based name,
 * posts the object's URL to the repository and then deletes the object. resetLoadingFlags and
 * setLoadingResult bracket a load: the first sets pending and clears both flags, the second clears
 * pending and raises one flag.
 */
package com.jaldara.cn.giftcard.revamp

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.google.gson.Gson
import app.core.MainApplication
import app.logging.Logger
import app.mvvm.extension.bffResourceOf
import app.mvvm.extension.resourceOfRevamp
import app.common.livedata.SingleEventLiveData
import app.util3.AesCipher
import app.util3.NumberUtils
import app.util2.getLocalizedString
import app.util2.map2
import core.shared.app.giftcard.revamp.QrcodeAction
import giftcard.repository.GiftCardRepository
import giftcard.scan.injection.OssTokenCredentialProvider
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.CustomerTier
import com.jaldara.cn.common.model.StarReward
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseViewModel
import com.jaldara.cn.giftcard.common.model.GetTokenResponse
import com.jaldara.cn.giftcard.common.model.Popup
import com.jaldara.cn.giftcard.common.model.PostScanResponse
import com.jaldara.cn.giftcard.revamp.data.model.PayChannel
import com.jaldara.cn.services.giftcard.model.Qrseed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.RoundingMode
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.io.UnsupportedEncodingException

class RevampQrcodeViewModel(private val repository: GiftCardRepository) : BaseViewModel() {

    /**
     * Read once here, so the tier-based getters below keep this value even if the session tier
     * changes later.
     */
    private val tier: String = app.session.loyaltyTier.uppercase()

    private val partner: Boolean = repository.isPartner()

    /**
     * Falls back to the localized default name when the session's full name is empty or only
     * whitespace.
     */
    val defaultName: String = MainApplication.getInstance().session.fullName().let {
        if (it.isBlank()) R.string.giftcard_default_name.getLocalizedString()
        else it
    }

    /**
     * Set by resetLoadingFlags and cleared by setLoadingResult; read from outside only through
     * isPending.
     */
    private var pending = false

    /**
     * Starts with a full-width comma so title reads as name, comma, username; an empty username
     * leaves only the comma.
     */
    val info: String = "，${MainApplication.getInstance().session.username.ifEmpty { null } ?: ""}"

    /**
     * Cached decrypted upload token. uploadQrCode fetches a new one only while this is null, so
     * later uploads reuse the same bucket, endpoint and credentials.
     */
    var tokenResponse: GetTokenResponse? = null

    /**
     * Passed together with ossIv to AesCipher to decrypt the uploadInfo field of the token
     * response.
     */
    val ossSecret: String = "REPLACE_WITH_OSS_AES_KEY"

    val ossIv: String = "REPLACE_WITH_AES_IV"

    private val levelState: MutableLiveData<String> = MutableLiveData(app.session.loyaltyTier.uppercase())

    private val rewardsState: MutableLiveData<List<StarReward>> = MutableLiveData()

    private val rewards: LiveData<List<StarReward>> = rewardsState

    private val popupState: MutableLiveData<Popup> = MutableLiveData()

    private val popup: LiveData<Popup> = popupState

    private val channelsState: MutableLiveData<List<PayChannel>> = MutableLiveData()

    private val channels: LiveData<List<PayChannel>> = channelsState

    private val postScanState: MutableLiveData<PostScanResponse> = MutableLiveData()

    private val postScan: LiveData<PostScanResponse> = postScanState

    private val qrSeedState: MutableLiveData<Qrseed> = MutableLiveData()

    private val qrSeed: LiveData<Qrseed> = qrSeedState

    val primaryFlag: MutableLiveData<Boolean> = MutableLiveData(false)

    val secondaryFlag: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Job of the latest upload. uploadQrCode cancels it before launching a new one, and
     * cancelFetch cancels it from outside.
     */
    private var fetchJob: Job? = null

    val isPending: Boolean
        get() = pending

    /**
     * Partner is checked first, so a partner gets the gold/partner icon whatever the tier. Any
     * tier other than GOLD or GREEN falls to the welcome icon.
     */
    val closeIconRes: Int
        get() = when {
            partner -> R.drawable.giftcard_icon_close_gold_or_partner
            tier == CustomerTier.GOLD.name -> R.drawable.giftcard_icon_close_gold_or_partner
            tier == CustomerTier.GREEN.name -> R.drawable.giftcard_icon_close_green
            else -> R.drawable.giftcard_icon_close_welcome
        }

    val isPartner: Boolean
        get() = partner

    /**
     * True only for a GOLD tier with a positive point balance; a GOLD member with 0 points gives
     * false.
     */
    val isGoldMember: Boolean
        get() = tier == CustomerTier.GOLD.name && app.session.points() > 0f

    /**
     * Uses the same order as closeIconRes, but each of the four cases has its own drawable.
     */
    val qrBackgroundRes: Int
        get() = when {
            partner -> R.drawable.giftcard_partner_qrcode_background
            tier == CustomerTier.GOLD.name -> R.drawable.giftcard_gold_qrcode_background
            tier == CustomerTier.GREEN.name -> R.drawable.giftcard_green_qrcode_background
            else -> R.drawable.giftcard_welcome_qrcode_background
        }

    /**
     * orEmpty turns a null URL from the repository into an empty string.
     */
    fun getQrCodeBackground(): String {
        return repository.getQrCodeBackground().orEmpty()
    }

    /**
     * Unlike the other tier getters, this one ignores partner status.
     */
    val starIconRes: Int
        get() = when {
            tier == CustomerTier.GOLD.name -> R.drawable.icon_star_gold
            tier == CustomerTier.GREEN.name -> R.drawable.icon_star_green
            else -> R.drawable.icon_star_welcome
        }

    /**
     * Maps the stored tier name to its localized label; any unknown tier gets the welcome label.
     */
    val levelLabel: LiveData<String>
        get() = levelState.map2 {
            when (it) {
                CustomerTier.GOLD.name -> R.string.giftcard_gold_level.getLocalizedString()
                CustomerTier.GREEN.name -> R.string.giftcard_green_level.getLocalizedString()
                else -> R.string.giftcard_welcome_level.getLocalizedString()
            }
        }

    /**
     * GOLD shows the session points rounded down by NumberUtils. Other tiers show loyaltyPoints
     * cut by toInt, so 12.7 is shown as 12.
     */
    val pointsText: String
        get() = if(tier == CustomerTier.GOLD.name) {
            NumberUtils.formatFloat(app.session.points(), RoundingMode.FLOOR)
        } else {
            app.session.loyaltyPoints.toInt().toString()
        }

    val payChannelsLive: LiveData<List<PayChannel>> = channels

    val popupLive: LiveData<Popup> = popup

    val postScanLive: LiveData<PostScanResponse> = postScan

    val qrSeedLive: LiveData<Qrseed> = qrSeed

    val rewardsLive: LiveData<List<StarReward>> = rewards

    private val actionEvent: SingleEventLiveData<QrcodeAction> = SingleEventLiveData()
    val actionLiveData: SingleEventLiveData<QrcodeAction>
        get() = actionEvent

    /**
     * The three loads run as separate coroutines with no order between them. fetchStarRewards is
     * not started here and needs its own call.
     */
    init {
        fetchPayChannels()
        fetchQrSeed()
        fetchQrBubbleConfig()
    }

    fun fetchStarRewards() {
        viewModelScope.launch {
            // Nothing is requested while the level is null.
            val level = levelState.value ?: return@launch
            val response = bffResourceOf { repository.getStarRewards(level) }
            // A failed response is ignored, so the previous rewards value stays.
            if (response.status == State.SUCCESS) {
                rewardsState.setValue(response.data)
            }
        }
    }

    /**
     * Each emit method maps one UI intent to one QrcodeAction on actionEvent; the handlers below
     * only forward to them.
     */
    fun emitDefaultAction() {
        actionEvent.setEventValue(QrcodeAction.Scan)
    }

    fun emitCancelled() {
        actionEvent.setEventValue(QrcodeAction.Close)
    }

    fun emitPayChannel(payChannel: PayChannel) {
        actionEvent.setEventValue(QrcodeAction.PayChannelClick(payChannel))
    }

    fun emitPending() {
        actionEvent.setEventValue(QrcodeAction.SelectSvc)
    }

    fun emitEmpty() {
        actionEvent.setEventValue(QrcodeAction.Obtain)
    }

    fun emitSuccess() {
        actionEvent.setEventValue(QrcodeAction.Reload)
    }

    // Members the QR layouts bind: the title line, the pay-channel list and the flags under the
    // names the bindings read, and the click handlers of the header, code and buttons.
    val title: String
        get() = "$defaultName$info"

    val payChannels: LiveData<List<PayChannel>>
        get() = channels

    val primaryFlags: MutableLiveData<Boolean>
        get() = primaryFlag

    fun onDismiss() = emitCancelled()

    fun onQrImageClick() = emitPending()

    fun emitActionE() = emitEmpty()

    fun emitActionF() = emitSuccess()

    /**
     * Marks pending and clears both flags before asking for a new seed. pending stays true until
     * setLoadingResult is called.
     */
    fun reloadCard() {
        resetLoadingFlags()
        fetchQrSeed()
    }

    fun svcViewHideAnimation() = emitCancelled()

    fun switchSvcCard() = emitEmpty()

    // Members the QR fragment reads: the pay channels it inflates the stub for, the background
    // image (the repository's URL over the tier's background), and the start of a reload.
    val payChannelsData: LiveData<List<PayChannel>>
        get() = channels

    val backgroundImageUrl: String
        get() = getQrCodeBackground()

    val backgroundPlaceholder: Int
        get() = qrBackgroundRes

    fun startLoading() = resetLoadingFlags()

    /**
     * The flags use postValue, so they change asynchronously, while pending changes at once.
     */
    fun resetLoadingFlags() {
        pending = true
        primaryFlag.postValue(false)
        secondaryFlag.postValue(false)
    }

    /**
     * true raises primaryFlag and false raises secondaryFlag. The other flag keeps its value,
     * which is false after resetLoadingFlags.
     */
    fun setLoadingResult(flag: Boolean) {
        pending = false
        if (flag) {
            primaryFlag.postValue(true)
        } else {
            secondaryFlag.postValue(true)
        }
    }

    fun cancelFetch() {
        fetchJob?.cancel()
    }

    /**
     * Rebuilds the key under the same exampledir/ prefix that uploadQrCode uses. A null client
     * does nothing, and any exception is only logged.
     */
    fun deleteOssObject(context: Context, oss: OSSClient?, objectKey: String?) {
        try {
            val delRequest = DeleteObjectRequest(tokenResponse?.bucket, "exampledir/${objectKey}")
            oss?.deleteObject(delRequest)
        } catch (e: Exception) {
            val exceptionMessage = e.message
            Logger.error(exceptionMessage?: "")
        }
    }

    fun fetchPayChannels() {
        viewModelScope.launch {
            val response = bffResourceOf { repository.getPayChannels() }
            // As with the rewards, a failure leaves the previous channel list in place.
            if (response.status == State.SUCCESS) {
                channelsState.setValue(response.data)
            }
        }
    }

    fun fetchQrBubbleConfig() {
        viewModelScope.launch {
            val response = resourceOfRevamp { repository.getPopup() }
            if (response.status == State.SUCCESS) {
                // Only a non-null inner payload is posted, so a success without data keeps the
                // previous popup.
                response.data?.data?.let {
                    popupState.postValue(it)
                }
            }
        }
    }

    fun fetchQrSeed() {
        viewModelScope.launch {
            // The seed is set with no status check, unlike the other loads.
            val seed = repository.getQrSeed()
            qrSeedState.setValue(seed)
        }
    }

    /**
     * Each byte becomes two hex digits, with a zero added where needed, so byte 0x0a gives "0a"
     * and not "a". The result is 32 characters. Either caught exception returns an empty string.
     */
    fun md5Hex(info: String): String {
        return try {
            val md5 = MessageDigest.getInstance("MD5").apply {
                update(info.toByteArray(Charset.forName("UTF-8")))
            }
            val sb = StringBuffer()
            md5.digest().forEach { b ->
                if (Integer.toHexString(0xff and b.toInt()).length == 1) {
                    sb.append("0").append(Integer.toHexString(0xff and b.toInt()))
                } else {
                    sb.append(Integer.toHexString(0xff and b.toInt()))
                }
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            ""
        } catch (e: UnsupportedEncodingException) {
            ""
        }
    }

    /**
     * Runs three guarded stages: token, client, then upload and post. Each stage is skipped once
     * an earlier one has set shouldRetry or shouldReturn.
     */
    fun uploadQrCode(context: Context, business: String, bytesCamera: ByteArray, categoryId: String?, param: String?) {
        var oss: OSSClient? = null
        var objectName: String? = null

        // Cancelling the previous job lets only the latest upload go on.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            var shouldRetry = false
            var shouldReturn = false
            try {
                if (tokenResponse == null) {
                    // 上传参数经过加密，需解密后解析
                    val response = repository.getToken(business)
                    val aesCipher = AesCipher.getInstance(ossSecret, ossIv)
                    val decodedData = aesCipher.decrypt(response.data?.uploadInfo ?: "")
                    tokenResponse = NBSGsonInstrumentation.fromJson(Gson(), decodedData, GetTokenResponse::class.java)
                }
            } catch (_: Exception) {
                // A failed token call, decryption or parse lands here and asks for a retry.
                shouldRetry = true
            }

            if (!shouldRetry) {
                // A token fetch that ran without error but left tokenResponse null ends the job
                // without a retry.
                if (tokenResponse == null) {
                    shouldReturn = true
                } else {
                    try {
                        oss = OSSClient(
                            context,
                            tokenResponse?.endpoint ?: "", OssTokenCredentialProvider(tokenResponse!!)
                        )
                    } catch (_: Exception) {
                        shouldRetry = true
                    }
                }
            }

            if (!shouldRetry && !shouldReturn) {
                try {
                    val uuid = UUID.randomUUID().toString()
                    // A fresh UUID joined with the customer id gives a new object name on each
                    // attempt. The same UUID is also sent to postScanInfo.
                    val traceId = "$uuid&sample_shop&${app.session.customerId}"
                    objectName = "${md5Hex(traceId)}.png"
                    val put = PutObjectRequest(tokenResponse!!.bucket, "exampledir/${objectName}", bytesCamera)

                    // Only the put runs on the IO dispatcher. The rest of the coroutine stays on
                    // the viewModelScope dispatcher, where the toasts and setValue run.
                    withContext(Dispatchers.IO) { oss?.putObject(put) }

                    // The public URL uses the bucket as a subdomain of the endpoint, followed by
                    // the same exampledir/ key used for the put.
                    val qrUrl = "https://${tokenResponse?.bucket?: ""}.${tokenResponse?.endpoint?: ""}/exampledir/${objectName}"
                    val postScanResponse = repository.postScanInfo(qrUrl, categoryId.orEmpty(), param.orEmpty(), uuid)
                    // Only code "200" publishes data. "500" shows the busy toast, and any other
                    // code shows the general error toast.
                    when(postScanResponse.code) {
                        "500" -> Toast.makeText(context, R.string.giftcard_ar_toast_hot, Toast.LENGTH_SHORT).show()
                        "200" -> postScanState.setValue(postScanResponse.data)
                        else -> Toast.makeText(context, R.string.err_general, Toast.LENGTH_SHORT).show()
                    }
                } catch (_: Exception) {
                    shouldRetry = true
                }
            }

            // isActive stops retries once the job is cancelled. The retry call cancels this job,
            // which is still held in fetchJob, and launches a new one that starts again from the
            // token check.
            if (shouldRetry && isActive) {
                // 失败时整体重试
                uploadQrCode(context, business, bytesCamera, categoryId, param)
            }
            // 删除已上传的文件
            deleteOssObject(context, oss, objectName)
        }
    }

}
