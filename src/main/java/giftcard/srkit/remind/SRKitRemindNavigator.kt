/*
 * Contract for the SRKit remind feature: observable remind state and count, a suspending fetch of
 * amount and remind data, and calls to show the remind dialog, open SRKit for a card and clear its
 * cache.
 */
package giftcard.srkit.remind

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jaldara.cn.model.SRKitRemindModel
import androidx.lifecycle.MutableLiveData

interface SRKitRemindNavigator {

  val sRKitRemind: MutableLiveData<SRKitRemindModel?>

  suspend fun fetchSRKitAmountAndRemind()

  fun observeRemindCount(): MutableLiveData<Int?>

  fun showRemindDialog(fragmentManager: FragmentManager, intentData: Bundle?)

  fun getSRKitActivityClass(): Class<*>?

  fun navigateToSRKit(activity: FragmentActivity, storedValueCardId: String)

  fun clearSRKitCache()

}
