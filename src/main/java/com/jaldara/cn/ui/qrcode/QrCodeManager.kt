/*
 * Builds QR code bitmaps for a stored-value card on a fixed-size thread pool and sends each result
 * to every registered Handler. refreshQrCode wraps the card in a BuildQrCodeTask, whose
 * constructor creates the BuildQrCodeRunnable that the pool executes. The runnable renders a real
 * code when the card's seed is present and unexpired, and a placeholder otherwise. setResult
 * stores the bitmap and calls handleResult, which posts a GENERATE_QR_CODE_DONE message carrying
 * the task to each handler.
 */
package com.jaldara.cn.ui.qrcode

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Process
import android.util.Log

import com.jaldara.cn.core.manager.SvcSeedManager
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.service.CardsSyncService
import com.jaldara.cn.core.utils.LogUtil
import com.jaldara.cn.core.util.UiUtil

import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class QrCodeManager private constructor() {
    private val mHandlers = HashSet<Handler>()
    private val mDecodeWorkQueue = LinkedBlockingQueue<Runnable>()
    private val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
    private val KEEP_ALIVE_TIME = 500L
    private val KEEP_ALIVE_TIME_UNIT = TimeUnit.MILLISECONDS

    /**
     * Core and maximum sizes are both the processor count, so the pool never grows past it;
     * further tasks wait in the unbounded mDecodeWorkQueue.
     */
    private val mThreadPool = ThreadPoolExecutor(
            NUMBER_OF_CORES,
            NUMBER_OF_CORES,
            KEEP_ALIVE_TIME,
            KEEP_ALIVE_TIME_UNIT,
            mDecodeWorkQueue);

    companion object Connector {

        val GENERATE_QR_CODE_DONE = 0

        private var mInstance: QrCodeManager? = null

        /**
         * The !! throws if no instance has been created yet.
         */
        private val workQueueSize: Int
            get() = mInstance?.mDecodeWorkQueue?.size!!

        /**
         * Creates the instance on the first call and returns that same instance afterward.
         */
        fun getInstance(): QrCodeManager {
            if (mInstance == null) {
                mInstance = QrCodeManager()
            }
            return mInstance!!
        }

        /**
         * The set is locked because handleResult iterates it from pool threads; adding the same
         * handler twice keeps one entry.
         */
        fun addHandler(handler: Handler) {
            val handlers = getInstance().mHandlers
            synchronized(handlers) {
                handlers.add(handler)
            }
        }

        fun removeHandler(handler: Handler) {
            val handlers = getInstance().mHandlers
            synchronized(handlers) {
                handlers.remove(handler)
            }
        }

        fun refreshQrCode(card: SvcModel, qsa: QrCodeSvcActivity) {
            Log.d("SBUX", "QrcodeManager going to refresh qr code")
            getInstance().mThreadPool.execute(
                    BuildQrCodeTask(card, qsa).mRunnable)
        }

        /**
         * Runs on the pool thread that called setResult; each handler gets its own Message (what
         * GENERATE_QR_CODE_DONE, obj the task), handled on that handler's looper.
         */
        private fun handleResult(task: BuildQrCodeTask) {
            val handlers = getInstance().mHandlers
            synchronized(handlers) {
                for (handler in handlers) {
                    val completeMessage = handler.obtainMessage(GENERATE_QR_CODE_DONE, task)
                    completeMessage.sendToTarget()
                }
            }
        }

        /**
         * Takes a snapshot of the waiting runnables and removes only the BuildQrCodeRunnable ones;
         * a task already running still finishes and reports its result.
         */
        fun cancelAll() {
            val runnableArray = arrayOfNulls<Runnable>(workQueueSize)

            if (mInstance != null) {
                val queue = mInstance?.mDecodeWorkQueue
                queue?.toArray(runnableArray)
            }

            synchronized(mInstance as Any) {
                for (i in runnableArray.indices) {
                    val runnable = runnableArray[i]
                    if (runnable is BuildQrCodeRunnable) {
                        mInstance?.mThreadPool?.remove(runnable)
                    }
                }
            }
        }

        /**
         * Returns false if any argument is null. Example: an expiry of 1,000,000 ms against
         * currentTimeMills 999,999 gives true, while equal values give false.
         */
        fun isCardUsble(qrOpenId: String?, qrSeedToken: String?, qrSeedexpiredAt: Date?, manager: SvcSeedManager): Boolean {
            var ret = false
            if (qrOpenId is String && qrSeedToken is String && qrSeedexpiredAt is Date) {
                val expiredAt = Calendar.getInstance()
                expiredAt.setTime(qrSeedexpiredAt)
                LogUtil.d("QrcodeManager", "Svc seed will expired at " + expiredAt.getTimeInMillis())

                LogUtil.d("QrcodeManager", "Svc current time mill is " + manager.currentTimeMills)
                ret = expiredAt.getTimeInMillis() > manager.currentTimeMills
            }
            return ret
        }
    }

    class BuildQrCodeRunnable(val task: BuildQrCodeTask, val qsa: QrCodeSvcActivity) : Runnable{
        /**
         * These values are read when the task is constructed, not when the runnable later runs.
         */
        private val qrOpenId = task.mCard.qrOpenId
        private val qrSeedToken = task.mCard.qrSeedToken
        private var qrSeedexpiredAt: Date?

        init {
            qrSeedexpiredAt = task.mCard.qrSeedexpiredAt;
        }

        private fun runCardsSyncServiceIfConnected() {
            if (qsa.mApp.isConnected) {
                qsa.d("QrCodeManager going to run the CardsSyncService")
                val i = Intent(qsa, CardsSyncService::class.java)
                qsa.startService(i)
            }
        }

        override fun run() {

            if(Connector.isCardUsble(qrOpenId, qrSeedToken, qrSeedexpiredAt, qsa.mSvcSeedManager)) {

                // Lowers the priority of the pool thread, which is done only on this branch.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)


                var pin = qsa.mSvcSeedManager.computePin(qrSeedToken)
                var qrCodeStr = QrCodeActivity.buildQrCodeString(qrOpenId, pin)

                // Both dimensions are 150dp; a null bitmap leaves success false in setResult.
                var qrCodeImg : Bitmap? = QrCodeActivity.generateQrCodeBitmap(qrCodeStr, UiUtil.dpToPx(150), UiUtil.dpToPx(150))
                task.setResult(qrCodeImg)
            }else{
                // Seed missing or expired: deliver the placeholder image instead
                val noBallenceQrcodeBitmap = QrCodeActivity.generateQrCodePlaceHolderBitmap(qsa.mApp, UiUtil.dpToPx(150), UiUtil.dpToPx(150))
                task.setResult(noBallenceQrcodeBitmap)
            }

        }
    }

    /**
     * The constructor hands this task to the new runnable, so mCard must be assigned first because
     * the runnable reads it during its own initialization.
     */
    class BuildQrCodeTask constructor(card: SvcModel, qsa: QrCodeSvcActivity) {
        lateinit var mCard: SvcModel
        lateinit var mQSA: QrCodeSvcActivity
        var success: Boolean = false
        var qrCodeImg: Bitmap? = null

        lateinit var mRunnable: BuildQrCodeRunnable

        init {
            mCard = card
            mQSA = qsa
            mRunnable = BuildQrCodeRunnable(this, qsa)
        }

        /**
         * success is true exactly when bitmap is non-null; handlers are notified synchronously on
         * the calling pool thread.
         */
        fun setResult(bitmap: Bitmap?) {
            qrCodeImg = bitmap
            success = (bitmap != null)
            Connector.handleResult(this)
        }
    }
}
