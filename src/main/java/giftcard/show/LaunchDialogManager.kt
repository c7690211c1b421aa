/*
 * Shows launch dialogs for a launch scene one at a time, in priority order, on the main thread.
 * startSceneToLoadData queues the scene's types and starts each provider's loadData; when all of
 * them finish, showDialogIfNeeded keeps the types whose provider reports isNeedToShow and passes
 * them to showDialogs. Each pass broadcasts PRE_SHOW first and POST_SHOW at its end.
 */
package giftcard.show

import android.content.Intent
import android.util.Log
import app.core.ActivityTracker
import app.core.MainApplication
import giftcard.show.DialogType.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class LaunchDialogManager(private val activityManager: ActivityTracker) : CoroutineScope {

    /**
     * Registering a second provider for a type replaces the first.
     */
    private val providers = mutableMapOf<DialogType, LaunchDialogProvider>()
    /**
     * Null or empty means nothing is queued.
     */
    private var dialogTypes: List<DialogType>? = null
    /**
     * Holds the loadData deferreds, not dismissal ones.
     */
    private val dismissJobs = mutableMapOf<DialogType, Deferred<*>>()
    private val mutex = Mutex()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun clearState() {
        Log.d(TAG, "cleanState: ")
        dialogTypes = null
        // Cancelling a still-pending load makes the earlier awaitAll throw, so that wait does not
        // go on to call onAllProvidersLoaded.
        for (job in dismissJobs) {
            job.value.cancel()
        }
        dismissJobs.clear()
    }

    fun onAllProvidersLoaded() {
        Log.d(TAG, "onAllProviderLoadDataCompleted: ")
        showDialogIfNeeded()
    }

    fun registerProvider(provider: LaunchDialogProvider) {
        providers[provider.dialogType] = provider
    }

    fun dispatchLifecycleEvent(dialogPhase: ShowPhase) {
        val intent = Intent("intent_launch_dialog_lifecycle")
        Log.d(TAG, "dialogLifecycleEvent: $dialogPhase")
        intent.putExtra("event", dialogPhase.name)
        MainApplication.instance.sendBroadcast(intent)
    }

    fun showDialogIfNeeded() {
        launch {

            // The lock is held until POST_SHOW, including any dismissal wait, so
            // showDialogIfNeeded passes never overlap.
            mutex.withLock {
                dispatchLifecycleEvent(ShowPhase.PRE_SHOW)

                // True for an empty map and also for cancelled or failed deferreds.
                val isAllDataLoadCompleted =
                    dismissJobs.all { job -> job.value.isCompleted }
                Log.d(TAG, "showDialogIfNeed: isAllDataLoadCompleted: $isAllDataLoadCompleted")

                val dialogTypes = dialogTypes
                if (!dialogTypes.isNullOrEmpty() && isAllDataLoadCompleted) {
                    // Types without a registered provider drop out too.
                    this@LaunchDialogManager.dialogTypes =
                        dialogTypes.filter { type -> providers[type]?.isNeedToShow == true }

                    Log.d(TAG, "showDialogIfNeed: dialogTypes: ${this@LaunchDialogManager.dialogTypes}")

                    showDialogs()
                }
                else {

                    dispatchLifecycleEvent(ShowPhase.POST_SHOW)
                }
            }
        }
    }

    suspend fun showDialogs() {
        Log.d(TAG, "showDialogs: ")

        val currentActivity = activityManager.currentActivity
        val currentClassName = activityManager.resolveTitle()

        val currentDialogType =
            dialogTypes?.firstOrNull()

        // 启动页与入会引导页不显示弹框
        if (currentClassName == "launcher" || currentClassName == "join_member_guide") {

            // Early returns keep dialogTypes, so a later pass can still show the queue.
            dispatchLifecycleEvent(ShowPhase.POST_SHOW)
            return
        }

        // 当前activity为空
        if (currentActivity == null) {
            dispatchLifecycleEvent(ShowPhase.POST_SHOW)
            return
        }

        // 当前type为空
        if (currentDialogType == null) {
            dispatchLifecycleEvent(ShowPhase.POST_SHOW)

            return
        }

        // 非全局弹框且当前页面不是主页时不显示

        if (currentDialogType != DialogType.PRIVACY_POLICY_UPDATE &&
            currentDialogType != DialogType.MAINTENANCE &&
            currentDialogType != DialogType.FORCE_UPGRADE &&
            currentClassName != "main"
        ) {
            // Only privacy, maintenance and force-upgrade dialogs show off "main"; for example, a
            // queued MSR_LIFE_CYCLE waits in the queue there.
            dispatchLifecycleEvent(ShowPhase.POST_SHOW)
            return
        }

        providers[currentDialogType]?.let { provider ->
            if (!(currentActivity.isFinishing || currentActivity.isDestroyed)) {
                provider.showDialog(currentActivity)
            }
        }

        dialogTypes =
            dialogTypes?.filter { type -> type != currentDialogType }

        // Privacy chains into the next type: [PRIVACY_POLICY_UPDATE, MSR_LIFE_CYCLE] on "main"
        // shows both, with one POST_SHOW.
        if (currentDialogType == DialogType.PRIVACY_POLICY_UPDATE) {
            showDialogs()
            return
        }

        // Any other dialog drops the rest of the queue, so a pass shows at most one dialog besides
        // privacy.
        clearState()

        providers[currentDialogType]?.run {
            // Without a dismissal deferred, POST_SHOW follows right after showDialog.
            val job = dialogDismissDeferred()

            job?.await()
        }

        dispatchLifecycleEvent(ShowPhase.POST_SHOW)
    }

    fun startSceneToLoadData(scene: LaunchScene) {

        Log.d(TAG, "startSceneToLoadData: $scene")

        clearState()

        dialogTypes = when (scene) {
            LaunchScene.COLD_START -> COLD_START_DIALOG_TYPES
            LaunchScene.HOT_START -> HOT_START_DIALOG_TYPES
            LaunchScene.LOGIN -> LOGIN_DIALOG_TYPES
        }
        // Types with no registered provider start no load.
        dialogTypes?.forEach { type ->
            providers[type]?.let { provider -> dismissJobs[type] = provider.loadData() }
        }
        launch {
            // Returns at once if nothing loads; throws on a failed or cancelled load, which skips
            // onAllProvidersLoaded.
            dismissJobs.values.awaitAll()
            onAllProvidersLoaded()
        }
    }

    companion object {
        private val TAG = "LaunchDialog_${LaunchDialogManager::class.simpleName}"

        /**
         * Order is priority: the first needed type shows first.
         */
        private val COLD_START_DIALOG_TYPES =
            listOf(PRIVACY_POLICY_UPDATE, MAINTENANCE, FORCE_UPGRADE, MSR_LIFE_CYCLE, ROOM_CIP, MINI_PROMOTION, LADING_PAGE, RECOMMEND_UPGRADE,)
        private val HOT_START_DIALOG_TYPES =
            listOf(PRIVACY_POLICY_UPDATE, MAINTENANCE, FORCE_UPGRADE, MSR_LIFE_CYCLE, ROOM_CIP)

        /**
         * None of these types shows off "main".
         */
        private val LOGIN_DIALOG_TYPES = listOf(MSR_LIFE_CYCLE, MINI_PROMOTION, LADING_PAGE, RECOMMEND_UPGRADE,)
    }
}
