/*
 * Edits the user's nickname inside a host activity and shares ProfileEditorViewModel with it. The
 * profile's fullName is written into the input. Every content change is validated, which shows or
 * clears an error and toggles the save button. Save passes the input text to updateFirstName. The
 * shared submitEnabled flag drives dismissal: it is reset to false when the view is created, and
 * once it turns true the fragment removes itself from the parent manager.
 */
package com.jaldara.cn.account.me.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.account.databinding.ActivityNicknameEditorBinding
import app.input.ContentChangeListener
import com.jaldara.cn.account.R
import com.jaldara.cn.account.me.profile.viewmodel.ProfileEditorViewModel
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NicknameEditorFragment : Hilt_NicknameEditorFragment() {
    override val commonProperty = CommonProperty("PersonalInfoPage", otherProperties = preScreenProperties)

    lateinit var binding: ActivityNicknameEditorBinding

    private val viewModel by activityViewModels<ProfileEditorViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityNicknameEditorBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * A fragment that was hidden keeps its view, so showing it again reloads the current name and
     * sets firstCheck again, so the next content change leaves save disabled.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            firstCheck = true
            bindFullNameToInput()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is reset before the observer is attached because LiveData delivers its current
        // value on observe, so a leftover true would dismiss the editor at once.
        viewModel.submitEnabled.value = false
        initView()
        observeViewModel()
    }

    private fun initView() {
        binding.nicknameInput.contentChangeListener = (object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                refreshNicknameState(content)
            }
        })

        bindFullNameToInput()

        // Back is handled by raising submitEnabled, which the observer below turns into removal of
        // this fragment.
        binding.appBar.onNavigationBackClick = {
            viewModel.submitEnabled.value = true
        }

        binding.saveButton.setOnClickListener {
            viewModel.updateFirstName(binding.nicknameInput.inputText, updateSuccessCallback = {
                trackEvent("NicknameModifySuccess")
            })
        }
    }

    private fun bindFullNameToInput() {
        val fullName = viewModel.profileLiveData.value?.fullName
        binding.nicknameInput.setInput(fullName ?: "")
    }

    // Keeps the save button disabled for the first content change after the name is bound.
    private var firstCheck = true

    private fun isValidNickname(input: String): Boolean {
        // Accepts one or more CJK ideographs, Latin letters, dots or spaces: "Li Lei" passes,
        // while "Lei1" and the empty string fail.
        val regex = Regex("^[\\u4e00-\\u9fa5a-zA-Z. ]+$")
        return regex.matches(input)
    }


    private fun refreshNicknameState(nickname: String) {
        if (!isValidNickname(nickname) && nickname.isNotEmpty()) {
            binding.nicknameInput.setError(getString(R.string.account_profile_editor_wrong_nickname_input))
        } else {
            binding.nicknameInput.setError("")
        }
        // Save needs a valid name that is not the first change, so clearing the field shows no
        // error yet still disables save.
        binding.saveButton.isEnabled = isValidNickname(nickname) && !firstCheck
        firstCheck = false
    }


    private fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.submitEnabled.observe(viewLifecycleOwner) {
            if (it) {
                dismissEditorFragment()
            }
        }
    }

    private fun dismissEditorFragment() {
        // Removal happens only if the fragment was added under this tag; otherwise the lookup
        // returns null and nothing is committed.
        val foundFragment = parentFragmentManager.findFragmentByTag("NicknameEditorFragment")
        foundFragment?.let {
            parentFragmentManager.beginTransaction().run {
                remove(it)
                commit()
            }
        }
    }
}
