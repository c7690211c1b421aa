/*
 * Shows the user's cached avatar and drives changing it through a view model shared with the host
 * activity. The modify button opens either a chooser dialog or the activity's avatar list,
 * depending on a provisioned toggle. When the view model's upload info arrives and a picked file
 * exists, the file goes through luban, is uploaded with UploadFileHelper, and the change is then
 * committed through the view model. The commit result comes back through updateResult, which
 * updates the cached avatar, reports the outcome and finishes the activity.
 */
package com.jaldara.cn.account.me.profile.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseFragment
import com.jaldara.cn.account.common.model.BooleanResponse
import com.jaldara.cn.account.me.profile.activity.ModifyAvatarActivity
import com.jaldara.cn.account.me.profile.model.AvatarType
import com.jaldara.cn.account.me.profile.model.UploadAvatarInfo
import com.jaldara.cn.account.me.profile.viewmodel.ModifyAvatarViewModel
import com.jaldara.cn.account.ui.customerservice.luban
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.ToggleConfig
import app.account.databinding.PreviewAvatarBinding
import o.x.a.s0.config.ProvisionType
import app.image.SbuxImageConfig
import app.util2.findActivity
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.file.upload.FileType
import app.file.upload.UploadFileHelper
import app.util3.onNoDoubleClick
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@NBSInstrumented
class PreViewAvatarFragment : BaseFragment() {
    /**
     * Set in onCreateView; onViewCreated checks it before any setup.
     */
    lateinit var binding: PreviewAvatarBinding
    /**
     * Scoped to the activity, so uploadInfo, avatarFile and avatarName set by the activity or the
     * chooser dialog are the same objects this fragment reads.
     */
    val viewModel: ModifyAvatarViewModel by activityViewModels()
    private val navController by lazy {
        findNavController()
    }
    /**
     * Created on first upload and then reused, always for PNG files.
     */
    private val uploadFileHelper by lazy { UploadFileHelper(FileType.PNG) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PreviewAvatarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If inflation never ran, no view setup or observers are attached.
        if (!::binding.isInitialized) {
            return
        }

        // The fetch in initView starts before the observers attach. LiveData hands an observer its
        // latest value once it becomes active.
        initView()
        initEvent()
        initObserver()
    }


    fun initView() {
        viewModel.getUserAppAvatar()
        binding.avatarImage.apply {
            // Shown when the URL fails to load: the default avatar drawable on white,
            // centre-cropped.
            errorConfig = SbuxImageConfig(
                R.drawable.baseui_default_avatar,
                R.color.appres_true_white,
                ImageView.ScaleType.CENTER_CROP
            )
            // The account avatar from the cache; null when nothing is cached, which leaves only
            // the error image.
            val imageUrl = app.cache.userAvatar?.account?.avatarUrl
            setImageUrl(imageUrl)
        }
    }

    fun initEvent() {
        binding.modifyAvatar.onNoDoubleClick {
            // With the toggle on, the chooser dialog opens; otherwise the host activity shows its
            // own list.
            if (isAvatarUploadEnabled()) {
                navController
                        .navigate(R.id.action_viewAvatarFragment_to_chooseAvatarDialogFragment)
            } else {
                // Does nothing when the host activity is not a ModifyAvatarActivity.
                activity?.findActivity()?.let { (it as? ModifyAvatarActivity)?.showAvatarList(requireContext()) }
            }
        }
        // Tapping the background closes the whole activity.
        binding.backgroundImage.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        activity?.finish()
    }

    fun initObserver() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.uploadInfo.observe(viewLifecycleOwner) {
            onUploadInfoChanged(it)
        }
        viewModel.updateResult.observe(viewLifecycleOwner) {
            onModifyResult(it)
        }
    }

    private fun onModifyResult(result: BooleanResponse?) {
        when {
            result == null -> {
            }
            result.success -> {
                // The cache is updated before RESULT_OK is set, so the caller sees the new avatar
                // once this activity returns.
                updateLocalAvatar()
                activity?.setResult(Activity.RESULT_OK)
                Toast.makeText(requireContext(), R.string.account_modify_avatar_success.getLocalizedString(), Toast.LENGTH_SHORT).show()
            }
            else -> {
                context?.findActivity()?.let {
                    when (it) {
                        is ModifyAvatarActivity -> it.dismissLoading()
                    }
                }
                Toast.makeText(requireContext(), R.string.account_modify_avatar_fail.getLocalizedString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Runs after every branch, including a null result.
        activity?.finish()
    }

    private fun onUploadInfoChanged(it: UploadAvatarInfo?) {
        // An upload needs both the info and a picked file; if either is missing, only the loading
        // state is dismissed.
        val file = if (it != null) viewModel.avatarFile else null
        if (it != null && file != null) {
            uploadAvatar(file)
        } else {
            context?.findActivity()?.let {
                when (it) {
                    is ModifyAvatarActivity -> {
                        it.dismissLoading()
                    }
                }
            }
        }
    }

    fun updateLocalAvatar() {
        val avatar = app.cache.userAvatar
        // Home and account both take the new avatar; the other fields stay. A null stored avatar
        // stays null.
        app.cache.userAvatar = avatar?.copy(
                home = avatar.home?.copy(
                        avatarUrl = localAvatarPath()
                ), account = avatar.account?.copy(
                avatarUrl = localAvatarPath()
        )
        )
    }

    /** The picked file of an upload, else the URL of the avatar chosen from the list. */
    private fun localAvatarPath(): String? = viewModel.avatarFile?.path ?: viewModel.avatarName

    fun uploadAvatar(AvatarFile: File) {
        // Cleared again on each failure path below.
        viewModel.loading.set(true)
        // Read now and captured, so the callback uploads to the URL current at this moment.
        val uploadAvatarInfo = viewModel.uploadInfo.value
        context?.let {
            // The callback gets a processed file, or null on failure, which clears loading and
            // posts an error event.
            it.luban(AvatarFile) { file ->
                if (file == null) {
                    viewModel.loading.set(false)
                    viewModel.events.postValue(ModifyAvatarViewModel.ModifyAvatarEvent.ErrorMessage())
                } else {
                    // Tied to the fragment's lifecycle, so the upload is cancelled if the fragment
                    // is destroyed.
                    lifecycleScope.launch {
                        // The first lambda dismisses loading and commits the change; the second
                        // clears loading and posts an error event.
                        uploadFileHelper.uploadFile(uploadAvatarInfo?.uploadUrl, file, FileType.PNG, {
                            context?.findActivity()?.let {
                                when (it) {
                                    is ModifyAvatarActivity -> it.dismissLoading()
                                }
                            }
                            // The update sends the upload info's commit URL; a missing local
                            // path is sent as an empty string.
                            lifecycleScope.launch(Dispatchers.Main) {
                                // The result of this call comes back through updateResult to
                                // onModifyResult.
                                viewModel.updateAvatar(AvatarType.PERSONALIZATION,
                                        localAvatarPath() ?: "", FileType.PNG.type)
                            }
                        }, {
                            lifecycleScope.launch(Dispatchers.Main) {
                                context?.findActivity()?.let {
                                    when (it) {
                                        is ModifyAvatarActivity -> it.dismissLoading()
                                    }
                                }
                                viewModel.loading.set(false)
                                viewModel.events.postValue(ModifyAvatarViewModel.ModifyAvatarEvent.ErrorMessage())
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Looks up the toggle named avatar_upload_toggle in the provisioned TOGGLE list.
     */
    private fun isAvatarUploadEnabled(): Boolean {
        //判断是否可以上传头像
        @Suppress("UNCHECKED_CAST") val toggleList =
                ProvisionManager.INSTANCE.getProvision(ProvisionType.TOGGLE.value) as List<ToggleConfig>?
        val avatarUploadToggle =
                toggleList?.firstOrNull { toggle -> toggle.name == "avatar_upload_toggle" }
        // A missing list, a missing toggle or a null status all give false. For example, with no
        // provision loaded, the activity's avatar list is used.
        return avatarUploadToggle?.status.toBooleanOrFalse()
    }

}
