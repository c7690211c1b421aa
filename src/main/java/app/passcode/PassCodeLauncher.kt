/*
 * Decides whether to show the passcode lock dialog on the activity, and in which mode, or else
 * runs the fallback callback. It reads the enabled flag and the stored code from PassCodeManager
 * and the resumed flag of ModuleLifeCycleManager. It uses the fragment tag so that a second dialog
 * is never stacked on the first.
 */
package app.passcode

import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.lifecycle.ModuleLifeCycleManager
import com.jaldara.cn.services.passcode.PassCodeLockDialogFragment

object PassCodeLauncher {
    fun showPassCodeLock(
        activity: FragmentActivity,
        onSuccess : (() -> Unit)? = null,
        notLockCheckCode: () -> Unit = {}
    ) {
        val app = MainApplication.instance
        // A lock dialog already attached under this tag suppresses a new one, and the fallback
        // callback runs instead.
        val fragment = activity.supportFragmentManager.findFragmentByTag("TAG_PASS_CODE_LOCK")

        //不在栈顶，弹窗验证 code
        if (ModuleLifeCycleManager.INSTANCE.resumed.not()) {
            //需要校验
            if (PassCodeManager.isEnabled && fragment is PassCodeLockDialogFragment == false) {
                var dialogFragment: PassCodeLockDialogFragment =
                    PassCodeLockDialogFragment.newInstance(0)
                //还没设置 code，弹窗创建 code
                if (PassCodeManager.getStoredCode(app)?.isEmpty() != false) {
                    dialogFragment = PassCodeLockDialogFragment.newInstance(1)
                }
                //1创建或者2校验成功回调
                dialogFragment.setOnSuccessCallback(onSuccess)
                dialogFragment.show(activity.supportFragmentManager, "TAG_PASS_CODE_LOCK")
            } else {
                //不需要校验
                notLockCheckCode()
            }
        } else {
            //在栈顶，直接弹窗（模式 1）
            if (PassCodeManager.isEnabled && fragment is PassCodeLockDialogFragment == false) {
                val dialogFragment: PassCodeLockDialogFragment =
                    PassCodeLockDialogFragment.newInstance(1)
                dialogFragment.setOnSuccessCallback(onSuccess)
                dialogFragment.show(activity.supportFragmentManager, "TAG_PASS_CODE_LOCK")
            } else {
                //不需要校验
                notLockCheckCode()
            }
        }
    }
}
