/*
 * Hooks login work into the app's module lifecycle. Each override calls the superclass first, then
 * acts on MainApplication.instance, the shared state every method reads. Creation registers the
 * sign-in page intent with AccountManager, sign-in copies the customer id and reports tracking,
 * and sign-out queues a background job carrying the token before clearing tracking and profile.
 * Other classes reach the registered instance through getInstance. Services and the repository are
 * resolved on first use.
 */
package app.login

import android.content.Intent
import androidx.core.app.JobIntentService
import o.x.a.appservice.AppServiceApi
import app.core.MainApplication
import app.account.profile.CustomerProfileUpdater
import app.giftcard.recharge.GiftCardNavigator
import app.lifecycle.AbstractModuleLifeCycleObserver
import app.login.repository.SignInRepository
import o.x.a.sso.SsoHelper
import app.util3.DeviceInfo2
import com.jaldara.cn.baselib.user.AccountManager
import com.jaldara.cn.core.service.DeviceTrackJobIntentService
import com.jaldara.cn.core.service.SignOutJobIntentService
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.nuwa.router.annotation.RouterService
import dagger.hilt.android.EntryPointAccessors
import delivery.HomeNavigator
import app.shared.service.locator.ServiceLocator

@RouterService
class LoginModule : AbstractModuleLifeCycleObserver() {
    companion object {
        const val key = "login"
        /**
         * The cast throws if the observer registered under "login" is not a LoginModule.
         */
        fun getInstance() = ServiceLocator.getService(AbstractModuleLifeCycleObserver::class.java, key) as LoginModule
        /**
         * A Hilt entry point lets this class, which is not injected, obtain SignInRepository.
         */
        interface LoginEntryPoint {
            fun getSignInRepository(): SignInRepository
        }
    }
    /**
     * This is resolved at construction, so MainApplication.instance must already exist when the
     * module is created.
     */
    private val entryPoint = EntryPointAccessors.fromApplication(MainApplication.instance, LoginEntryPoint::class.java)
    /**
     * Each service is looked up once, on first access, not when the module is built.
     */
    val homeService by lazy { ServiceLocator.getService(HomeNavigator::class.java, "homeService") }
    val accountService by lazy { ServiceLocator.getService(AppServiceApi::class.java, "key_account_service") }
    val giftCardService by lazy { ServiceLocator.getService(GiftCardNavigator::class.java, "giftCardService") }
    val signInRepository by lazy { entryPoint.getSignInRepository() }

    override fun onCreate() {
        super.onCreate()
        val application = MainApplication.instance
        // The stored intent targets FROM and has no sign-in type.
        AccountManager.signInPageIntent = SignInActivity.createIntent(application, GotoTarget.FROM, null, null)
    }

    override fun onLazyInitSdk() {
        super.onLazyInitSdk()
        SsoHelper.initAuth(MainApplication.instance)
    }

    override fun onSignIn() {
        super.onSignIn()
        val app = MainApplication.instance
        // Login tracking fires only when the account detail and its specialExternalId are both
        // non-null.
        app.settings.accountId = app.session.customerId
        app.session.accountDetail?.specialExternalId?.let {
            app.trackingHub.trackLogin(it)
        }
    }

    override fun onSignOut() {
        super.onSignOut()
        // This is queued first, so the session token it copies is read before the tracking logout
        // and the profile reset.
        startSignOutJob()
        MainApplication.instance.trackingHub.logout()
        CustomerProfileUpdater.applyCustomer(MainApplication.instance, null)
    }

    override fun onStart() {
        super.onStart()
        // Device tracking is queued only when DeviceInfo2 reports it is not enabled.
        if (!DeviceInfo2.isEnabled(MainApplication.instance)) {
            startDeviceTrackJob()
        }
    }

    fun startDeviceTrackJob() {
        val deviceTrackIntent = Intent(MainApplication.instance, DeviceTrackJobIntentService::class.java)
        // Location is started, if permitted, before the job is queued.
        MainApplication.instance.locationTracker.startLocationIfPermitted()
        val DEVICE_INFO_JOB_ID = 1010
        // JobIntentService expects one fixed job id per service class, and each job in this module
        // uses its own id.
        JobIntentService.enqueueWork(
            MainApplication.instance,
            DeviceTrackJobIntentService::class.java,
            DEVICE_INFO_JOB_ID,
            deviceTrackIntent
        )
    }

    fun startSignOutJob() {
        val signOutIntent = Intent(MainApplication.instance, SignOutJobIntentService::class.java)
        // The token is copied into the intent when the job is queued.
        signOutIntent.putExtra("token", MainApplication.instance.sessionToken)
        val SIGN_OUT_JOB_ID = 1008
        JobIntentService.enqueueWork(
            MainApplication.instance,
            SignOutJobIntentService::class.java,
            SIGN_OUT_JOB_ID,
            signOutIntent
        )
    }

    /**
     * Returns the same "login" key that getInstance looks up.
     */
    fun key(): String = key
}
