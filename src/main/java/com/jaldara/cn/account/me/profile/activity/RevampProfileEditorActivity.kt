/*
 * Shows the profile editor screen, with avatar, nickname, gender and birthday rows that each open
 * their own editor. Profile data arrives through the view model's profile LiveData and fills the
 * row texts. Error messages become toasts, and the keyboard hides once submit becomes enabled. The
 * view model's updateSucceeded flag, set here after an avatar change, decides whether leaving the
 * screen asks the account service to start its customer job. onCreate must create the binding
 * before the view setup, click listeners and observers run, because each of them uses it.
 */
package com.jaldara.cn.account.me.profile.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.account.R
import com.jaldara.cn.account.me.profile.fragment.ChooseBirthdayDialogFragment
import com.jaldara.cn.account.me.profile.fragment.ChooseGenderDialogFragment
import com.jaldara.cn.account.me.profile.fragment.NicknameEditorFragment
import com.jaldara.cn.account.me.profile.model.CustomerProfile
import com.jaldara.cn.account.me.profile.viewmodel.ProfileEditorViewModel
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import o.x.a.appservice.AppServiceApi
import app.account.databinding.ProfileEditorBinding
import app.analytics.tracking.AnalyticsContext
import app.gif.GlideLoader
import app.util3.DateUtils2
import app.util2.getColorValue
import app.util2.startForResultFromActivity
import app.shared.service.locator.ServiceLocator

@NBSInstrumented
class RevampProfileEditorActivity: Hilt_RevampProfileEditorActivity(), AnalyticsContext {
    /**
     * Page name for analytics, with the previous screen's properties attached as extra properties
     * to events sent through trackEvent.
     */
    override val commonProperty: CommonProperty =
        CommonProperty("PersonalInfoPage", otherProperties = preScreenProperties)
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileEditorBinding
    /**
     * Scoped to this activity, so it outlives configuration changes for as long as the activity
     * lives.
     */
    private val viewModel by viewModels<ProfileEditorViewModel>()


    /**
     * Runs only on leaving the screen. If the service lookup returns null, nothing is started.
     */
    private fun startCustomerJobIfUpdated() {
        if (viewModel.updateSucceeded) {
            ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.startCustomerJob()
        }
    }

    private fun initView() {
        window.statusBarColor = this.getColor(R.color.appres_cool_neutral)
        loadAvatar()

        // The birthday reward hint is shown only while no birthday is stored
        binding.bubble.visibility =
            if (app.session.birthday.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Matching is exact and case-sensitive, so "male", an empty string or any other value shows
     * the prefer-not-to-say label.
     */
    private fun getGenderStringRes(gender: String) = when (gender) {
        "Male" -> R.string.male
        "Female" -> R.string.female
        else -> R.string.prefer_not_to_say
    }

    /**
     * Each row is updated only when its field has a value. A blank or empty field leaves the text
     * already in the layout, and the colour change marks the row as filled.
     */
    private fun renderProfile(profile: CustomerProfile) {
        profile.fullName.takeUnless { it.isNullOrBlank() }?.let {
            binding.subtitleText.text = it
            binding.subtitleText.setTextColor(getColorValue(R.color.appres_tertiary_label_color))
        }

        profile.gender.takeUnless { it.isNullOrEmpty() }?.let {
            binding.hintText.text = getString(getGenderStringRes(it))
            binding.hintText.setTextColor(getColorValue(R.color.appres_tertiary_label_color))
        }

        profile.birthday.takeUnless { it.isNullOrEmpty() }?.let {
            // Converts the stored month/day/year text into a year/month/day display string.
            val date = DateUtils2.parseDate(it, "MM/dd/yyyy")
            binding.footerText.text = DateUtils2.formatWithPattern(date, pattern = "yyyy/MM/dd")
            // A stored birthday hides the reward bubble even if initView showed it from the
            // session value.
            binding.bubble.visibility = View.GONE
            binding.footerText.setTextColor(getColorValue(R.color.appres_tertiary_label_color))
        }

    }

    private fun setupClickListeners() {
        // Finishes first, then checks whether the customer job should start.
        binding.appBar.onNavigationBackClick = {
            finish()
            startCustomerJobIfUpdated()
        }
        // Reuses the nickname editor by tag: it is shown if already added, otherwise added once
        // into set_nickname_fragment. onBackPressed removes it, so the next tap adds a fresh one.
        binding.thirdLayout.setOnClickListener { it ->
            with(supportFragmentManager) {
                findFragmentByTag("NicknameEditorFragment")?.let {
                    beginTransaction().show(it).commit()
                } ?: kotlin.run {
                    beginTransaction().add(
                        R.id.set_nickname_fragment,
                        NicknameEditorFragment(),
                        "NicknameEditorFragment"
                    ).commit()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.secondLayout.setOnClickListener {
            // Copies the current gender into the view model before the dialog opens. It is empty
            // when no profile has loaded yet.
            val gender = viewModel.profileLiveData.value?.gender.orEmpty()
            viewModel.gender = gender

            ChooseGenderDialogFragment.newInstance(gender)
                .show(supportFragmentManager, "ChooseGenderDialogFragment")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.firstLayout.setOnClickListener {
            ChooseBirthdayDialogFragment.newInstance()
                .show(supportFragmentManager, "ChooseBirthdayDialogFragment")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.fourthLayout.setOnClickListener {
            // The avatar change runs in a separate activity, and the callback's boolean is treated
            // as success. On success, the avatar is reloaded and the flag makes leaving the screen
            // start the customer job.
            this.startForResultFromActivity(Intent(
                this,
                ModifyAvatarActivity::class.java
            )) { resultCode, _ ->
                if (resultCode) {
                    viewModel.updateSucceeded = true
                    loadAvatar()
                    trackEvent("ImageModifySuccess")
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            profileLiveData.observe(this@RevampProfileEditorActivity, { renderProfile(it) })
            errorMessage.observeNonNull { showToast(it) }
            // Hides the keyboard each time submitEnabled turns true; false leaves the keyboard as
            // it is.
            submitEnabled.observe(this@RevampProfileEditorActivity, { if (it) hideSoftKeyboard() })
        }

    }

    private fun loadAvatar() {
        // A missing URL becomes an empty string. The default avatar is used both as the
        // placeholder and as the fallback if loading fails.
        val userProfileUrl = app.cache.userAvatar?.account?.avatarUrl.orEmpty()
        GlideLoader.with(this).loadString(userProfileUrl)
            .apply {
                errorRes(R.drawable.baseui_default_avatar)
                placeholderRes(R.drawable.baseui_default_avatar)
            }.into(binding.avatarImage)
    }

    private fun showToast(msg: String) {
        // Empty messages are dropped so that no blank toast appears.
        msg.takeUnless { it.isEmpty() }?.run {
            Toast.makeText(this@RevampProfileEditorActivity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing calls bracket the whole creation, including super.onCreate.
        NBSTraceEngine.startTracing(RevampProfileEditorActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding =ProfileEditorBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setContentView(binding.root)
        initView()
        setupClickListeners()
        observeViewModel()
        trackEvent("PersonalInfo_View")
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Back while the nickname editor is visible only removes that fragment. Otherwise back
     * proceeds normally, then checks whether to start the customer job.
     */
    override fun onBackPressed() {
        supportFragmentManager.apply {
            findFragmentByTag("NicknameEditorFragment")?.let {
                if (it.isVisible) {
                    beginTransaction().remove(it).commit()
                } else {
                    super.onBackPressed()
                    startCustomerJobIfUpdated()
                }
            } ?: kotlin.run {
                super.onBackPressed()
                startCustomerJobIfUpdated()
            }
        }
    }

    /**
     * This and the lifecycle overrides below only report to the performance monitor, then defer to
     * the default behaviour.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, RevampProfileEditorActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(RevampProfileEditorActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RevampProfileEditorActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(RevampProfileEditorActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RevampProfileEditorActivity::class.java.name)
        super.onStop()
    }

}
