/*
 * Opens the QR code screen from the given activity, passing the card id as a "card_id" extra only
 * when it is non-empty.
 */
package giftcard.qrcode

import android.app.Activity
import android.content.Intent
import com.jaldara.cn.giftcard.revamp.RevampQrcodeActivity

object QrcodeNavigator {

  fun openQrcode(activity: Activity, cardId: String? = "") {
    val intent = Intent(activity, RevampQrcodeActivity::class.java)
    if (!cardId.isNullOrEmpty()) intent.putExtra("card_id", cardId)
    activity.startActivity(intent)
  }

}
