/*
 * Supports the sign-in screens with multi-factor risk handling and version checks. An update
 * dialog is built once, kept in updateDialog and reused; its positive button opens the store
 * listing for this app's package. handleMfaRisk accepts risk data either as an MfaRiskEntity or as
 * any object whose string form is JSON, and it launches the slider activity with the token and
 * script URL, expecting a result. A blocked code button is disabled, recoloured and explained in a
 * snackbar.
 */
package app.login.signin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.ui.dialog2.createDialog
import app.mobile.shared.widget.snackbar.SnackbarHelper
import app.util3.ApiRequestFactory
import com.jaldara.cn.common.data.entity.login.MfaRiskEntity
import com.jaldara.cn.login.R
import com.jaldara.cn.login.base.BaseFragment
import com.jaldara.cn.ui.signIn.H5SliderActivity
import com.afollestad.materialdialogs.DialogAction
import androidx.core.app.ActivityOptionsCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonParser

class MfaUpgradeHelper {

  /**
   * Created on the first showUpdateDialog call and reused after that, so later calls keep the
   * activity and texts from the first call.
   */
  private var updateDialog: MaterialDialog? = null

  private fun onUpdateClicked(activity: Activity, dialog: MaterialDialog, action: DialogAction) {
    dialog.dismiss()
    openAppStore(activity)
  }

  private fun onCancelClicked(dialog: MaterialDialog, action: DialogAction) {
    dialog.dismiss()
  }

  fun disableCodeButton(activity: Activity, codeButton: Button, snackBar: View) {
    codeButton.isEnabled = false
    codeButton.setTextColor(ContextCompat.getColor(codeButton.context, R.color.alter_green_disabled))
    SnackbarHelper.show(snackBar, activity.getString(R.string.error_83000))
  }


  fun openAppStore(activity: Activity) {
    val appPackageName = MainApplication.getInstance().packageInfo.packageName
    try {
      // Tries the store app's market URI first; if no activity handles it, the web listing is
      // opened instead.
      activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)))
    } catch (anfe: ActivityNotFoundException) {
      activity.startActivity(Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)))
    }
  }

  fun showUpdateDialog(activity: Activity) {
    if (updateDialog == null) {
      updateDialog = createDialog(activity).apply {
        cancelable(false)
        title(activity.getString(R.string.mfa_lower_version_title))
        content(activity.getString(R.string.mfa_lower_version_message))
        positiveText(activity.getString(R.string.Update_Now))
        negativeText(activity.getString(R.string.mfa_lower_version_btn))
        onPositive { dialog, action ->  onUpdateClicked(activity, dialog, action) }
        onNegative { dialog, action -> onCancelClicked(dialog, action) }
      }.build()
    }

    // Shown only when there is no session token and it is not already on screen, so repeated calls
    // don't stack it.
    updateDialog?.let { dialog ->
      if (!MainApplication.getInstance().hasSessionToken() && !dialog.isShowing) {
        dialog.show()
      }
    }
  }

  // Opens the slider check when risk data and an activity are present; otherwise shows the hint.
  fun handleMfaRisk(fragment: BaseFragment, snackBar: View, mfaRisk: Any?, errHint: String?) {
    (mfaRisk ?.let { it }
        ?.let { risk ->
          fragment.activity?.let { activity ->
            (risk as? MfaRiskEntity)
                ?.let { mfa -> startMfaSlider(activity, fragment, mfa.token, mfa.jsUrl) }
            ?: run {
                    // Fallback for risk data of another type: its string form is parsed as JSON,
                    // and Gson throws if that text is not a JSON object.
                    val json = JsonParser.parseString(risk.toString())
                    val mfaRiskEntity = ApiRequestFactory.parseModel(MfaRiskEntity::class.java, json.asJsonObject)
                    // A missing token or script URL is passed as an empty string.
                    startMfaSlider(activity, fragment, mfaRiskEntity?.token ?: "", mfaRiskEntity?.jsUrl ?: "")
                  }
          }
        })
    ?: errHint?.let {
      SnackbarHelper.show(snackBar, it)
    }
  }

  fun startMfaSlider(activity: FragmentActivity, fragment: BaseFragment, token: String?, jsUrl: String?) {
    val intent = Intent(activity, H5SliderActivity::class.java).apply {
      putExtra("token", token)
      putExtra("jsurl", jsUrl)
    }
    val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
    // Request code 100 sends the result to this fragment's onActivityResult rather than the
    // activity's.
    fragment.startActivityForResult(intent, 100, options.toBundle())
  }
}
