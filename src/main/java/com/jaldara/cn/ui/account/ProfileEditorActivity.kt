/*
 * Hosts the profile editor screen: it inflates the layout, installs the collapsing appbar's
 * toolbar as its action bar, and passes lifecycle, back presses and avatar picks to the injected
 * decorator and executor.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import javax.inject.Inject

class ProfileEditorActivity : BaseActivity(), AvatarListBottomSheetDialogFragment.ChooseAvatarListener {

    enum class TO(val code: Int) { ADDRESS(0), ELSE(1) }

    companion object {
        const val INTENT_EXTRA_KEY_TO_CODE = "TO_code"
    }

    @Inject
    lateinit var decorator: ProfileEditorDecorator
    @Inject
    lateinit var executor: ProfileEditorExecutor
    @Inject
    lateinit var msrApiService: MsrApiService
    @Inject
    lateinit var vm: ProfileEditorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_editor)

        setSupportActionBar(findViewById<CollapsingAppbar>(R.id.collapsingAppbar).toolbar)

        // Both lateinit fields are read here, so injection must already have set them or this
        // throws.
        addLifecycleObservers(executor, decorator)
    }

    override fun onBackPressed() {
        // The decorator gets first refusal; the default back behaviour runs only when
        // handleBackPress returns false.
        if (!decorator.handleBackPress()) super.onBackPressed()
    }

    override fun onAvatarChosen(avatarListResponseBody: Avatar?) {
        decorator.onAvatarChosen(avatarListResponseBody)
    }
}
