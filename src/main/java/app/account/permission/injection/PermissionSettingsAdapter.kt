/*
 * Lists permission groups in a RecyclerView, showing for each one whether any of its permissions
 * is granted and sending every tap on the state control to the app's system settings page. Binding
 * reads the live grant state through isAnyPermissionGranted, so a row shows a change only when it
 * is bound again.
 */
package app.account.permission.injection

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util2.openAppSettings
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import kotlinx.android.synthetic.main.item_permission_settings.view.*

class PermissionSettingsAdapter(val context: Context, var permissions: List<PermissionSettingsAdapter.PermissionData>) : RecyclerView.Adapter<PermissionSettingsAdapter.PermissionViewHolder>() {

    override fun getItemCount(): Int = permissions.size


    override fun onBindViewHolder(permissionHolder: PermissionViewHolder, position: Int) {
        val permissionData = permissions[position]
        permissionHolder.itemView.tvTitle.setText(permissionData.titleRes)
        permissionHolder.itemView.tvDesc.setText(permissionData.describeRes)
        // A null result means no permission in the list is granted, so comparing with true sends
        // it to the settings branch; a granted row shows the opened text with the box unchecked,
        // and the reverse holds otherwise.
        if (isAnyPermissionGranted(permissionData.permissions) == true) {
            permissionHolder.itemView.cbState.setText(R.string.opened)
            permissionHolder.itemView.cbState.isChecked = false
        } else {
            permissionHolder.itemView.cbState.setText(R.string.to_settings)
            permissionHolder.itemView.cbState.isChecked = true
        }
        // The listener is set on every bind whatever the grant state, so even an opened row opens
        // settings.
        permissionHolder.itemView.cbState.setOnClickListener {
            onSettingsClicked(it)
        }
    }

    @SensorsDataInstrumented
    private fun onSettingsClicked(it: View) {
        context.openAppSettings()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PermissionViewHolder {
        return PermissionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_permission_settings, viewGroup, false))
    }

    fun isAnyPermissionGranted(permissions: List<String>): Boolean? {
        // find returns the first granted permission or null, and an empty list also yields null.
        return permissions.find { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }?.isNotEmpty()
    }

    class PermissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    data class PermissionData(
            val titleRes: Int,
            var describeRes: String,
            val permissions: List<String>,
            val gaPoint: Pair<String, String>
    )
}
