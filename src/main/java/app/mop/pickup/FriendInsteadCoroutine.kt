/*
 * Asks the data manager to create a share for an order and consignee name, then hands the result
 * to WeChat. When a model comes back, onSuccess runs first and sharing follows only if the
 * fragment still has a context. A mini program card is preferred, with an H5 link as fallback; a
 * null result calls onError instead.
 */
package app.mop.pickup

import androidx.fragment.app.Fragment
import app.common.request.executeRequest
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.common.model.mop.PickupOrderShareRequestBody
import com.jaldara.cn.mop.R
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo
import app.share.Platform2
import app.share.PlatformFactory

@NBSInstrumented
class FriendInsteadCoroutine(
    val orderId: String,
    val consigneeName: String,
    val onSuccess: () -> Unit,
    val fragment: Fragment,
    val onError: () -> Unit
) {
    suspend fun run() {
        // This overload takes only the block and yields its model or null, which the elvis at the
        // end turns into onError.
        val model = executeRequest {
            MOPEntry.get().mopDataManager.shareOrder(
                PickupOrderShareRequestBody(orderId, consigneeName)
            )
        }

        // onSuccess fires before any sharing, so it runs even when nothing ends up being shared.
        model?.let { order ->
            onSuccess()

            val context = fragment.context
            // Fragment.context is null once the fragment is detached; sharing is skipped then,
            // though onSuccess has already run.
            if (context != null) {

                // Missing id, path, URLs and type become empty strings, while title and
                // shareTicket are passed unchanged.
                order.shareMiniProgramInfo?.let { miniProgram ->
                    val shareModel = WxMiniProgramShareInfo(
                        miniProgram.miniProgramId.orEmpty(),
                        miniProgram.path.orEmpty(),
                        miniProgram.title,
                        miniProgram.webURL.orEmpty(),
                        miniProgram.imageURL.orEmpty(),
                        miniProgram.miniProgramType.orEmpty(),
                        miniProgram.shareTicket
                    )
                    WXMiniProgramShareManager.shareWxMiniProgram(context, shareModel)

                } ?: run {
                    // No mini program info: share the H5 page to WeChat instead
                    val shareContent = Platform2.ShareParams()
                    shareContent.shareType = "h5"
                    shareContent.title = order.shareInfo?.shareTitle.orEmpty()
                    shareContent.text = order.shareInfo?.shareDescription.orEmpty()
                    shareContent.url = order.shareUrl
                    // A bundled drawable serves as the thumbnail, decoded through the instrumented
                    // BitmapFactory wrapper.
                    shareContent.imageData = (
                        NBSBitmapFactoryInstrumentation.decodeResource(
                            context.resources,
                            R.drawable.home_pickup_friend_pickup
                        )
                    )
                    // The platform is chosen by the string key "wechat".
                    PlatformFactory.createPlatform("wechat").share(shareContent)
                }
            }

        } ?: onError()
    }

}
