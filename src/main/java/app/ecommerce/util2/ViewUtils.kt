/*
 * Android helpers for views and contexts. They unwrap a Hilt fragment context and copy a content
 * Uri into one fixed temp JPEG, then compress it with Luban. They also map the session's loyalty
 * tier to a numeric code, detect the soft keyboard showing or hiding from changes in visible-frame
 * height, and launch a WeChat mini program.
 */
package app.ecommerce.util2

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.MainApplication
import app.service.config.MemberTierConfig
import com.jaldara.cn.ecommerce.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupChatInfo
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@JvmField
val FILE_SEPARATOR: String = File.separator

/**
 * Only one level is unwrapped: a Hilt FragmentContextWrapper yields its base context, and any
 * other context is returned as is.
 */
fun View.getActivityContext(): Context {
    var context = this.context
    if (context is ViewComponentManager.FragmentContextWrapper) {
        context = context.baseContext
    }
    return context
}

/**
 * Each call gives the same path, filesDir/image/tmp.jpg, so each copy overwrites the previous one.
 */
fun Context.getTmpImagePath() = "${filesDir.path}${FILE_SEPARATOR}image${FILE_SEPARATOR}tmp.jpg"

fun copyUriToTmpFile(context: Context, uri: Uri): File {
    val targetFile = File(context.getTmpImagePath())
    val parent = targetFile.parentFile
    parent?.mkdirs()

    // If openInputStream returns null, the target file is still created empty and returned.
    context.contentResolver.openInputStream(uri).use { fileInputStream ->
        FileOutputStream(targetFile).use { fileOutputStream ->
            fileInputStream?.copyTo(fileOutputStream)
        }
    }
    return targetFile
}

/**
 * The callback gets the compressed file on success or null on any error; onStart does nothing.
 */
fun Context.compressImage(file: File, call: (File?) -> Unit) {
    Luban.with(this)
        .load(file)
        .setCompressListener(object : OnCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(compressedFile: File) {
                call(compressedFile)
            }

            override fun onError(error: Throwable?) {
                call(null)
            }
        }).launch()
}


// member tier
fun getMemberLevelCode(): Int {
    // Compares the uppercased tier name with each tier's upperLevelName. An unknown tier gets 100,
    // the same code as WELCOME.
    return when (MainApplication.instance.session.loyaltyTier.uppercase(Locale.getDefault())) {
        MemberTierConfig.MemberTier.WELCOME.upperLevelName -> 100
        MemberTierConfig.MemberTier.GREEN.upperLevelName -> 200
        MemberTierConfig.MemberTier.GOLD.upperLevelName -> 300
        else -> 100
    }
}

/**
 * The first layout pass only records the visible height. After that, a drop of more than 200 px
 * reports true and a rise of more than 200 px reports false, and the baseline moves only when one
 * of these fires. For example, 2000 to 1200 gives a diff of 800, so onChange(true) is called.
 */
fun Activity.observeKeyboard(onChange: (Boolean) -> Unit) {
    val decorView = this.window.decorView
    val rect = Rect()
    var mLastHeight = 0
    decorView.getViewTreeObserver().addOnGlobalLayoutListener {
        decorView.getWindowVisibleDisplayFrame(rect)
        if (mLastHeight == 0) {
            mLastHeight = rect.height()
        } else {
            val diffHeight: Int = mLastHeight - rect.height()
            if (diffHeight > 200) {
                onChange(true)
                mLastHeight = rect.height()
            } else if (diffHeight < -200) {
                onChange(false)
                mLastHeight = rect.height()
            }
        }
    }
}

/**
 * Uses the same height logic as the Activity version, but removes the listener and unregisters
 * itself when this fragment's lifecycle reaches ON_DESTROY.
 */
fun BaseBottomSheetDialogFragment.observeKeyboard(onChange: (Boolean) -> Unit) {
    val decorView = this.requireActivity().window.decorView
    val rect = Rect()
    var mLastHeight = 0
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        decorView.getWindowVisibleDisplayFrame(rect)
        if (mLastHeight == 0) {
            mLastHeight = rect.height()
        } else {
            val diffHeight: Int = mLastHeight - rect.height()
            if (diffHeight > 200) {
                onChange(true)
                mLastHeight = rect.height()
            } else if (diffHeight < -200) {
                onChange(false)
                mLastHeight = rect.height()
            }
        }
    }
    decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                source.lifecycle.removeObserver(this)
            }
        }
    })
}

fun Activity.launchMiniProgram(group: ECommerceGroupChatInfo) {
    val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    // A null user name or path becomes an empty string. Any type other than the preview or test
    // names, null included, gives 0.
    api.sendReq(WXLaunchMiniProgram.Req().apply {
        userName = group.userName.orEmpty()
        path = group.miniProgramPath.orEmpty()
        // 0 = release, 1 = test, 2 = preview
        miniprogramType = when (group.miniProgramType) {
            "WXMiniProgramTypePreview" -> 2
            "WXMiniProgramTypeTest" -> 1
            else -> 0
        }
    })
}
