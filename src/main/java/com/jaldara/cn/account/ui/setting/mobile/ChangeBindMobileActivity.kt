/*
 * Shows the account's current phone number in masked form and offers two routes to change it. A
 * button opens the old-number verification screen with that number, and a service link opens a
 * deep link. Each click is tracked with its own label before acting.
 */
package com.jaldara.cn.account.ui.setting.mobile

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.account.profile.TextFormatter
import app.account.databinding.PhoneBindingBaseBinding
import app.account.settings.tracking.SettingsTracker
import app.account.navigation2.DeepLinkManager
import app.util3.MaskUtils
import app.util3.onNoDoubleClick
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 设置-手机号管理
 */
@AndroidEntryPoint
class ChangeBindMobileActivity : Hilt_ChangeBindMobileActivity(), ProgressOverlay {

    /**
     * Set in onCreate before initView runs; touching it earlier throws.
     */
    private lateinit var binding: PhoneBindingBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_change_bind_mobile_number)
        initView()
        SettingsTracker.trackChangePhoneView()
    }

    private fun initView() {
        binding.phoneAppbar.backIv.onNoDoubleClick{ finish() }
        // Only the masked form of the number is displayed here.
        binding.tvPhone.text = MaskUtils.maskPhoneNumber(app.session.cellphone)
        binding.btnChange.onNoDoubleClick{
            SettingsTracker.trackChangePhoneClick("更换手机号")
            startOldMobileVerification(this, app.session.cellphone)
        }
        binding.tvService.text =
            TextFormatter.fromHtmlText(
                binding.tvService.resources.getString(R.string.account_contact_service)
            )
        binding.tvService.onNoDoubleClick{
            SettingsTracker.trackChangePhoneClick("联系客服换绑")
            DeepLinkManager.handleDeepLink(this, "exampleapp://mod-ccc-online?scenario=account")
        }
    }

    /**
     * Passes the session cellphone, which may be null, under the "old_mobile" extra. The receiving
     * screen has to read this exact key to get it.
     */
    private fun startOldMobileVerification(context: BaseActivity, oldMobile: String?) {

        Intent(context, OldMobileVerificationActivity::class.java)
            .apply {
                this.putExtra("old_mobile", oldMobile)
            }
            .let {
                context.startActivity(it)
            }
    }

}
