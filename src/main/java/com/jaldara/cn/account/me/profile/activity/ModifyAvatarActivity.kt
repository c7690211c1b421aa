/*
 * Lets the user change their profile avatar. The activity binds its layout to a
 * ModifyAvatarViewModel and observes that view model's event stream. When showAvatarList is
 * called, it fetches the default avatars and shows them in a bottom sheet. A pick from the sheet
 * comes back through AvatarSelectionListener, which passes the new avatar to the view model. An
 * error event shows a toast, deletes any local avatar file and closes the screen, while a load
 * failure only shows a toast.
 */
package com.jaldara.cn.account.me.profile.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.me.profile.fragment.AvatarListBottomSheetDialogFragment
import com.jaldara.cn.account.me.profile.model.AvatarType
import com.jaldara.cn.account.me.profile.model.UserAvatarData
import com.jaldara.cn.account.me.profile.viewmodel.ModifyAvatarViewModel
import com.jaldara.cn.common.model.AccountAvatar
import app.account.databinding.ModifyAvatarBinding
import app.coupon.redeem.listener.AvatarListener
import app.util2.getLocalizedString
import app.util3.setActivityStatusBarStyle
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class ModifyAvatarActivity : Hilt_ModifyAvatarActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: Lazy<ModifyAvatarViewModel> = viewModels()
    lateinit var binding: ModifyAvatarBinding

    fun initObserver() {
        // The observer is tied to this activity's lifecycle, so events are delivered only while it
        // is active.
        modifyAvatarViewModel().events.observe(this){
            when(it){
                is ModifyAvatarViewModel.ModifyAvatarEvent.ErrorMessage -> {
                    // A null message falls back to the generic failure text. Any pending avatar
                    // file is then removed before the screen closes.
                    Toast.makeText(this,it.message ?: getLocalizedString(R.string.account_modify_avatar_fail),Toast.LENGTH_SHORT).show()
                    deleteAvatarFile()
                    finish()
                }
                is ModifyAvatarViewModel.ModifyAvatarEvent.LoadFailed -> {
                    // Unlike ErrorMessage, a load failure leaves the screen open so the user can
                    // retry.
                    Toast.makeText(this,getLocalizedString(R.string.account_network_error),Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun deleteAvatarFile() {
        // The view model's reference is cleared only when the file existed and was deleted; a
        // missing file leaves the reference untouched.
        val file = modifyAvatarViewModel().avatarFile
        file?.let {
            if (file.exists()) {
                file.delete()
                modifyAvatarViewModel().avatarFile = null
            }
        }
    }

    fun modifyAvatarViewModel() = viewModel.value

    /** Hides the loading view that the binding shows while the view model's loading flag is set. */
    fun dismissLoading() = modifyAvatarViewModel().loading.set(false)

    fun showAvatarList(context: Context) {
        // The callback runs after the fetch and reads the result from the view model's
        // defaultAvatars, not from a callback argument.
        modifyAvatarViewModel().getDefaultAvatars {
            val avatarItems = modifyAvatarViewModel().defaultAvatars.value
            if (avatarItems.isNullOrEmpty()) {
                return@getDefaultAvatars
            }
            val localAvatarData: UserAvatarData? = modifyAvatarViewModel().userAvatarData
            // The current avatar's id is passed to the sheet so it can mark it; it falls back to
            // an empty id when no avatar is known.
            val selectedAvatarId = localAvatarData?.avatar?.avatarId ?: ""
            AvatarListBottomSheetDialogFragment.newInstance(
                modifyAvatarViewModel().defaultAvatars.value ?: emptyList(),
                selectedAvatarId).apply {
                // The listener is attached before show, so a selection made in the sheet reaches
                // this activity.
                chooseAvatarListener = AvatarSelectionListener(context)
            }.show(supportFragmentManager, AvatarListBottomSheetDialogFragment::class.java.simpleName)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, "com.jaldara.cn.account.me.profile.activity.ModifyAvatarActivity");
        return super.onKeyDown(keyCode, event);
    }

    inner class AvatarSelectionListener(private val context: Context) : AvatarListener {
        override fun onAvatarSelected(avatar: AccountAvatar) {
            // Re-selecting the avatar the user already has is ignored, so no redundant update is
            // sent.
            if (avatar == null || avatar == modifyAvatarViewModel().userAvatarData?.avatar) {
                return
            }
            // The URL must be stored before updateAvatar, which runs with the view model's current
            // state.
            modifyAvatarViewModel().avatarName = avatar.getUrl(context)
            modifyAvatarViewModel().updateAvatar(AvatarType.APP, avatar.avatarId.orEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing("com.jaldara.cn.account.me.profile.activity.ModifyAvatarActivity");
        super.onCreate(savedInstanceState)
        // The binding has to exist before the view model can be assigned to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_avatar)
        setActivityStatusBarStyle(true, statusBarColor = Color.TRANSPARENT)
        // Bound before initObserver so that layout expressions see the view model from the first
        // frame.
        binding.viewModel = modifyAvatarViewModel()
        initObserver()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onRestart() {
        // Each lifecycle override calls the tracing begin hook before the superclass call and the
        // end hook after it, so the hooks time only the superclass work.
        NBSAppInstrumentation.activityRestartBeginIns("com.jaldara.cn.account.me.profile.activity.ModifyAvatarActivity");
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns("com.jaldara.cn.account.me.profile.activity.ModifyAvatarActivity");
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted("com.jaldara.cn.account.me.profile.activity.ModifyAvatarActivity");
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped("com.jaldara.cn.account.me.profile.activity.ModifyAvatarActivity");
        super.onStop()
    }

}
