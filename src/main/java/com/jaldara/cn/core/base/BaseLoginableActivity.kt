/*
 * Drives a sign-in chain on the main thread: a successful login fetches the customer, then their
 * cards, then their rewards. Each API listener callback only wraps its result in a Message for one
 * Handler. That Handler runs the next request, or hands the message to a caller-supplied lambda
 * for failures and side outcomes. A subclass must call setLoginHandler before any request starts.
 * The final rewards step saves rewards to Realm, stores the token, opens the home screen in a
 * fresh task and finishes this activity.
 */
package com.jaldara.cn.core.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.GetRewardsListRequest
import com.jaldara.cn.core.model.RewardModel
import com.jaldara.cn.core.model.msrapi.Reward
import com.jaldara.cn.core.service.CardsSyncService
import com.jaldara.cn.core.service.LoginService
import com.jaldara.cn.ui.home.HomeMainActivity
import io.realm.Realm

open class BaseLoginableActivity : BaseActivity(), GatewayApiManager.LoginListener, GatewayApiManager.GetCustomerListener, GetRewardsListRequest.OnGetRewardsListListener, GatewayApiManager.GetCardsListener {

    /**
     * Opened on first use from the thread that touches it and closed in onDestroy. Reading it
     * there opens the default instance even if nothing else used it.
     */
    protected val mRealm : Realm by lazy {
        Realm.getDefaultInstance()
    }
    /**
     * Every listener callback posts to this Handler, so setLoginHandler has to run before any
     * login, customer, cards or rewards callback can arrive.
     */
    private lateinit var mLoginHandler : Handler
    /**
     * Set in onDestroy so that messages already queued are dropped instead of touching a finished
     * activity.
     */
    private var mDestroyed = false
    /**
     * Taken from the login response and reused as the credential for the customer, cards and
     * rewards requests.
     */
    var mToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets up the MSR API manager with the application before the rewards request is made
        // later in the chain.
        MsrApiManager.INSTANCE.init(mApp)
    }

    /**
     * Each lambda receives the raw Message for one outcome and defaults to doing nothing. Success
     * lambdas run after the chain's own next step. Failure and exception lambdas are the only
     * handling those outcomes get.
     */
    fun setLoginHandler(lscb: (Message) -> Unit = {},
                        lfcb: (Message) -> Unit = {},
                        lecb: (Message) -> Unit = {},
                        gcscb: (Message) -> Unit = {},
                        gcfcb: (Message) -> Unit = {},
                        gcecb: (Message) -> Unit = {},
                        gcsscb: (Message) -> Unit = {},
                        gcsfcb: (Message) -> Unit = {},
                        gcsecb: (Message) -> Unit = {},
                        grlscb: (Message) -> Unit = {},
                        grlfcb: (Message) -> Unit = {}) {

        mLoginHandler = object: Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (mDestroyed) return
                if (msg.what == MSG_WHAT_LOGIN_SUCCESS) {
                    val jsonObject: JsonObject = msg.obj as JsonObject
                    // The token must be stored before getCustomer, because every later step reads
                    // mToken rather than the message.
                    mToken = jsonObject.get("access_token").getAsString()


                    mApp.gatewayApiManager.getCustomer(mToken, this@BaseLoginableActivity)

                    lscb(msg)
                } else if (msg.what == MSG_WHAT_LOGIN_FAILURE) {
                    lfcb(msg)
                } else if (msg.what == MSG_WHAT_LOGIN_EXCEPTION) {
                    lecb(msg)
                } else if (msg.what == MSG_WHAT_GET_CUSTOMER_SUCCESS) {
                    val jsonObject: JsonObject = msg.obj as JsonObject
                    val data = jsonObject.get("data").asJsonObject

                    // The success lambda gcscb runs only when storing the customer or starting
                    // getCards throws. On the normal path the chain simply moves on to cards.
                    try {
                        mApp.setCustomer(data)
                        mApp.gatewayApiManager.getCards(mToken, this@BaseLoginableActivity, null)
                    } catch (e1: Exception) {
                        gcscb(msg)
                    }

                } else if (msg.what == MSG_WHAT_GET_CUSTOMER_FAILURE) {
                    gcfcb(msg)
                } else if (msg.what == MSG_WHAT_GET_CUSTOMER_EXCEPTION) {
                    gcecb(msg)
                } else if (msg.what == MSG_WHAT_GET_CARDS_SUCCESS) {
                    val jsonObject: JsonObject = msg.obj as JsonObject
                    val cardJsonArray: JsonArray = jsonObject.get("data").asJsonArray
                    // Copies the array into a list only to test whether the customer has any
                    // cards.
                    val cardList: MutableList<JsonElement> = ArrayList<JsonElement>()
                    for (jsonElement: JsonElement in cardJsonArray) {
                        cardList.add(jsonElement)
                    }

                    // 是否有卡
                    val haveCard = cardList.isEmpty() == false
                    // With no cards, gcsscb runs and the chain stops without a rewards request or
                    // navigation. For example, "data": [] ends here.
                    if (haveCard) {
                        CardsSyncService.setNetworkTimeOffset(mApp, jsonObject)
                        try {
                            CardsSyncService.saveCardsToRealm(mApp, jsonObject, true)
                            // The token gets the "Bearer " prefix here. A failure while saving
                            // cards skips this request and goes to gcsscb.
                            MsrApiManager.INSTANCE.requestRewardListAtLogin(
                                    "Bearer "
                                            + mToken, this@BaseLoginableActivity)
                        } catch (e: RuntimeException) {
                            gcsscb(msg)
                        }

                    } else {
                        gcsscb(msg)
                    }


                } else if (msg.what == MSG_WHAT_GET_CARDS_FAILURE) {
                    gcsfcb(msg)
                } else if (msg.what == MSG_WHAT_GET_CARDS_EXCEPTION) {
                    gcsecb(msg)
                } else if (msg.what == MSG_WHAT_GET_REWARDS_LIST_SUCCESS) {
                    hideProgressOverlay()

                    @Suppress("UNCHECKED_CAST")
                    val rewardList: MutableList<Reward> = msg.obj as MutableList<Reward>
                    // An empty reward list skips the Realm transaction, but login still completes
                    // below.
                    if (rewardList.size > 0) {

                        // 更新reward数据
                        mRealm.beginTransaction()
                        for (reward in rewardList) {
                            // A reward that fails to convert or save is logged and skipped, so the
                            // transaction still commits the others.
                            try {
                                val realmModel = RewardModel.createFromReward(reward)
                                mRealm.copyToRealmOrUpdate(realmModel)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        mRealm.commitTransaction()

                    }
                    // The non-null assertion relies on mToken having been set in the login-success
                    // branch earlier in the same chain.
                    mApp.setUserAccessToken(mToken!!)

                    val intent = Intent(mApp, HomeMainActivity::class.java)
                    // Clearing the task keeps Back from returning to this screen or any earlier
                    // one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    startService(Intent(mApp, LoginService::class.java))

                    // Send tracking data with Google Analytics tracker.
                    val tracker = mApp.tracker
                    val builder = HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_Login screen")
                            .setAction("BaiduMobileAssistant_click login button")
                            .setLabel("successful login")
                    tracker.send(builder.build())

                    // grlscb runs after finish has been requested, so it should not expect the
                    // activity to stay in use.
                    finish()

                    grlscb(msg)

                } else if (msg.what == MSG_WHAT_GET_REWARDS_LIST_FAILURE) {
                    grlfcb(msg)
                }
            }
        }

    }



    override fun onDestroy() {
        mDestroyed = true
        // The isInitialized check covers a subclass that never called setLoginHandler. Removing
        // with null clears every pending message.
        if (::mLoginHandler.isInitialized) mLoginHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mRealm.close()
    }

    override fun onLoginSuccess(body: JsonObject?) {
        // Success callbacks put the response body in obj for the Handler to cast.
        Message.obtain(mLoginHandler, MSG_WHAT_LOGIN_SUCCESS, body).sendToTarget()
    }

    override fun onLoginException(e: Exception?) {
        // Exception messages carry only the code, so the exception itself never reaches lecb.
        Message.obtain(mLoginHandler, MSG_WHAT_LOGIN_EXCEPTION).sendToTarget()
    }

    override fun onLoginFailure(statusCode: Int, body: JsonObject?) {
        // Failure messages put the HTTP status in arg1 and the body in obj.
        Message.obtain(mLoginHandler, MSG_WHAT_LOGIN_FAILURE, statusCode, 0, body).sendToTarget()
    }

    override fun onGetCustomerException(e: Exception?) {
        Message.obtain(mLoginHandler, MSG_WHAT_GET_CUSTOMER_EXCEPTION).sendToTarget()
    }

    override fun onGetCustomerFailure(statusCode: Int, body: JsonObject?) {
        Message.obtain(mLoginHandler, MSG_WHAT_GET_CUSTOMER_FAILURE, statusCode, 0, body).sendToTarget()
    }

    override fun onGetCustomerSuccess(jsonObject: JsonObject?) {
        Message.obtain(mLoginHandler, MSG_WHAT_GET_CUSTOMER_SUCCESS, jsonObject).sendToTarget()
    }

    // get cards
    override fun onGetCardsException(e: Exception?) {
        Message.obtain(mLoginHandler, MSG_WHAT_GET_CARDS_EXCEPTION).sendToTarget()
    }

    override fun onGetCardsFailure(statusCode: Int, body: JsonObject?) {
        Message.obtain(mLoginHandler, MSG_WHAT_GET_CARDS_FAILURE, statusCode, 0, body).sendToTarget()
    }

    override fun onGetCardsSuccess(jsonObject: JsonObject?) {
        Message.obtain(mLoginHandler, MSG_WHAT_GET_CARDS_SUCCESS, jsonObject).sendToTarget()

    }

    // get reward list
    override fun onGetRewardsListFail(errorCode: Int, message: String?) {
        // For rewards, arg1 holds the error code and obj holds the message string instead of a
        // JSON body.
        Message.obtain(mLoginHandler, MSG_WHAT_GET_REWARDS_LIST_FAILURE, errorCode, 0, message).sendToTarget()
    }

    override fun onGetRewardsListSuccess(rewardsList: MutableList<Reward>?) {
        Message.obtain(mLoginHandler, MSG_WHAT_GET_REWARDS_LIST_SUCCESS, rewardsList).sendToTarget()
    }

    /**
     * These distinct what codes let the single Handler route every callback. Within each group the
     * order differs: login lists success first, while the other groups list exception or failure
     * first.
     */
    companion object Static {
        val MSG_WHAT_LOGIN_SUCCESS = 700
        val MSG_WHAT_LOGIN_FAILURE = 701
        val MSG_WHAT_LOGIN_EXCEPTION = 702

        val MSG_WHAT_GET_CUSTOMER_EXCEPTION = 703
        val MSG_WHAT_GET_CUSTOMER_FAILURE = 704
        val MSG_WHAT_GET_CUSTOMER_SUCCESS = 705

        val MSG_WHAT_GET_CARDS_EXCEPTION = 706
        val MSG_WHAT_GET_CARDS_FAILURE = 707
        val MSG_WHAT_GET_CARDS_SUCCESS = 708

        val MSG_WHAT_GET_REWARDS_LIST_FAILURE = 709
        val MSG_WHAT_GET_REWARDS_LIST_SUCCESS = 710
    }

}
