/*
 * Shows the signed-in customer's loyalty tier card, current rewards and latest order, with an
 * accelerometer-driven cup animation on the tier card. onCreate reads the tier, stars and
 * membership date from the application object, fills the tier-specific views and builds the card
 * background and the cup view. It also opens a live Realm query of unexpired rewards and requests
 * the order list. Network callbacks arrive on other threads and are forwarded as Messages to
 * mUiHandler on the main looper, which writes rewards into Realm or fills the order views. Realm
 * change notifications then redraw the reward rows through showRewards.
 */
package com.jaldara.cn.ui.rewards

import kotlinx.android.synthetic.main.rewards_main_activity.*

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseMainActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.GetOrderListRequest
import com.jaldara.cn.core.manager.msrapi.requests.GetRewardsListRequest
import com.jaldara.cn.core.model.RewardModel
import com.jaldara.cn.core.model.msrapi.Order
import com.jaldara.cn.core.model.msrapi.Reward
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.legacy.box2d.MySurfaceView
import com.jaldara.cn.ui.msr.MsrActivity
import com.jaldara.cn.ui.msr.MsrNewCardActivity

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort

import java.util.Calendar
import java.util.Date

import org.jbox2d.common.Vec2

class RewardsMainActivity : BaseMainActivity(), SensorEventListener, View.OnClickListener, GetRewardsListRequest.OnGetRewardsListListener
{
  companion object
  {
    // Message `what` codes for mUiHandler: network listeners post them, and handleMessage switches
    // on them to pick how msg.obj is cast.
    val MSG_WHAT_GET_REWARDS_LIST_FAILURE : Int = 0
    var MSG_WHAT_GET_REWARDS_LIST_SUCCESS : Int = 1
    var MSG_WHAT_GET_ORDER_LIST_FAILURE : Int = 2
    var MSG_WHAT_GET_ORDER_LIST_SUCCESS : Int = 3
    // Card height in dp, turned into pixels by UiUtil.dpToPx when building the gradient bitmaps.
    var MY_LEVEL_CARD_VIEW_HEIGHT_IN_DP : Int = 256
    @JvmStatic
    var GOLD_LEVEL_FREE_COFFEE_NEED_BUYS  : Int = 10

    // Start and end colours for each tier's vertical card gradient, one pair per tier.
    val COLOR_WELCOME_LEVEL_GRADIENT_START : Int = Color.parseColor("#242424")
    val COLOR_WELCOME_LEVEL_GRADIENT_END : Int = Color.parseColor("#171717")
    val COLOR_GREEN_LEVEL_GRADIENT_START : Int = Color.parseColor("#026339")
    val COLOR_GREEN_LEVEL_GRADIENT_END : Int = Color.parseColor("#015331")
    val COLOR_GOLD_LEVEL_GRADIENT_START : Int = Color.parseColor("#AC9269")
    val COLOR_GOLD_LEVEL_GRADIENT_END : Int = Color.parseColor("#9A7C51")

    // Returns the year in which Gold membership expires, based on the membership anniversary in
    // `since` (index 0 is a 1-based month string, index 1 a day string) and the star count. Both
    // entries must parse as integers, or parseInt throws. If today is on or before this year's
    // anniversary, 25 or more stars adds one year and fewer adds none. Once the anniversary has
    // passed, 25+ stars adds two years and fewer adds one. Example: anniversary month 3 with
    // current month 6 and 30 stars gives the current year + 2. `app` is not read.
    @JvmStatic
    fun getGoldMemershipExpiresYear(app: StarbucksApplication,since: List<String>, stars: Int) : Int
    {
      val now = Date()
      val cal = Calendar.getInstance()
      cal.time = now
      // Calendar.MONTH is 0-based, so 1 is added to match the 1-based month in since[0].
      val m = cal.get(Calendar.MONTH) + 1
      val d = cal.get(Calendar.DAY_OF_MONTH)
      var plus : Int = 0
      // Membership anniversary (month, day) has not passed yet this year
      if(Integer.parseInt(since[0]) > m || (Integer.parseInt(since[0]) == m && Integer.parseInt(since[1]) >= d))
      {
        if(stars >= 25)
        {
          plus = 1
        }
      }else{
        if(stars >= 25)
        {
          plus = 2
        }else{
          plus = 1
        }
      }

      return Calendar.getInstance().get(Calendar.YEAR) + plus

    }
  }
  // Default Realm instance opened in onCreate and closed in onDestroy. It is used only from the
  // main thread, because the network results are handed over through mUiHandler.
  lateinit var mRealm: Realm
  // Live query results. Realm updates them after each commit, and the adapter reads them directly.
  private lateinit var mRewards: RealmResults<RewardModel>
  // Calls showRewards whenever mRewards changes. It is attached only between onStart and onStop.
  private lateinit var mChangeListener: RealmChangeListener<RealmResults<RewardModel>>
  private lateinit var mAdapter:RewardsAdapter
  private lateinit var mSenSorManager: SensorManager
  private var mSensor: Sensor? = null
  private lateinit var mUiHandler: Handler
  private lateinit var mMonths: Array<String>
  private lateinit var mLoyaltyTier: String
  private lateinit var mNextTierName: String
  private var mLoyaltyPoints: Int = 0
  private var mPointsToNextTier: Int = 0
  private var mB10G1purchasesMade: Int = 0
  private var mB10G1purchasesNeeded: Int = 0
  private lateinit var mSince:List<String>
  private lateinit var mOnGetOrderListener: GetOrderListRequest.OnOrderListListener
  // Cup animation view created in renderCurrentLevelCardBg. It is attached to the layout in
  // onStart, detached in onStop and released in onDestroy.
  private var mCup:MySurfaceView?=null
  // Paints two half-card-width bitmaps with the tier's gradient: one becomes the card container's
  // background, the other is passed to the new cup view. The tier name is compared ignoring case,
  // and any unmatched name falls back to the Welcome colours. This must run after mLoyaltyPoints
  // is loaded and before onStart adds mCup.
  private fun renderCurrentLevelCardBg(level:String)
  {
    val myLevelCardContainerViewHeight = UiUtil.dpToPx(MY_LEVEL_CARD_VIEW_HEIGHT_IN_DP).toFloat()
    val myLevelCardContainerViewWidth  = UiUtil.getCardWidth(this).toFloat()
    val gradient: LinearGradient
    if(level.equals("Welcome", ignoreCase = true))
    {
      gradient = LinearGradient(0.toFloat(), 0.toFloat(), 0.toFloat(), myLevelCardContainerViewHeight, COLOR_WELCOME_LEVEL_GRADIENT_START, COLOR_WELCOME_LEVEL_GRADIENT_END, Shader.TileMode.CLAMP)

    }else if(level.equals("Green",ignoreCase = true)){
      gradient = LinearGradient(0.toFloat(), 0.toFloat(), 0.toFloat(), myLevelCardContainerViewHeight, COLOR_GREEN_LEVEL_GRADIENT_START, COLOR_GREEN_LEVEL_GRADIENT_END, Shader.TileMode.CLAMP)
    }else if(level.equals("Gold", ignoreCase = true)){
      gradient = LinearGradient(0.toFloat(), 0.toFloat(), 0.toFloat(), myLevelCardContainerViewHeight, COLOR_GOLD_LEVEL_GRADIENT_START, COLOR_GOLD_LEVEL_GRADIENT_END, Shader.TileMode.CLAMP)
    }else{
      gradient = LinearGradient(0.toFloat(), 0.toFloat(), 0.toFloat(), myLevelCardContainerViewHeight, COLOR_WELCOME_LEVEL_GRADIENT_START, COLOR_WELCOME_LEVEL_GRADIENT_END, Shader.TileMode.CLAMP)
    }
    val p = Paint()
    p.setDither(true)
    p.setShader(gradient)
    // The bitmap is only half the card width and as tall as the card, and the rectangle fills it
    // exactly.
    val bitmap = Bitmap.createBitmap(myLevelCardContainerViewWidth.toInt() / 2, myLevelCardContainerViewHeight.toInt(), Bitmap.Config.ARGB_8888)
    val c = Canvas(bitmap)
    var r = RectF()
    r.set(0.toFloat(), 0.toFloat(), myLevelCardContainerViewWidth / 2, myLevelCardContainerViewHeight)
    c.drawRect(r, p)

    // The second gradient spans a fixed 380 or 450 pixels depending on screen height. CLAMP fills
    // any bitmap rows below that with the end colour.
    var bgH = if(UiUtil.getScreenHeight(this) <= 1920) 380.toFloat() else 450.toFloat()
    var gradient2: LinearGradient
    if(level.equals("Welcome", ignoreCase = true))
    {
      gradient2 = LinearGradient(0.toFloat(), 0.toFloat(), 0.toFloat(), bgH, COLOR_WELCOME_LEVEL_GRADIENT_START, COLOR_WELCOME_LEVEL_GRADIENT_END, Shader.TileMode.CLAMP)

    }else if(level.equals("Green",ignoreCase = true)){
      gradient2 = LinearGradient(0.toFloat(), 0.toFloat(), 0.toFloat(), bgH, COLOR_GREEN_LEVEL_GRADIENT_START, COLOR_GREEN_LEVEL_GRADIENT_END, Shader.TileMode.CLAMP)
    }else if(level.equals("Gold", ignoreCase = true)){
      gradient2 = LinearGradient(0.toFloat(), 0.toFloat(), 0.toFloat(), bgH, COLOR_GOLD_LEVEL_GRADIENT_START, COLOR_GOLD_LEVEL_GRADIENT_END, Shader.TileMode.CLAMP)
    }else{
      gradient2 = LinearGradient(0.toFloat(), 0.toFloat(), 0.toFloat(), bgH, COLOR_WELCOME_LEVEL_GRADIENT_START, COLOR_WELCOME_LEVEL_GRADIENT_END, Shader.TileMode.CLAMP)
    }
    val bm = Bitmap.createBitmap(myLevelCardContainerViewWidth.toInt() / 2, myLevelCardContainerViewHeight.toInt(), Bitmap.Config.ARGB_8888)
    p.setDither(true)
    p.setShader(gradient2)
    val tmp_c = Canvas(bm)
    r = RectF()
    r.set(0.toFloat(), 0.toFloat(), myLevelCardContainerViewWidth / 2, myLevelCardContainerViewHeight)
    tmp_c.drawRect(r, p)
    // The star count handed to the cup is capped at 25: for example, 40 stars passes 25 and 7
    // passes 7.
    mCup = MySurfaceView(mApp, if(mLoyaltyPoints <= 25) mLoyaltyPoints else 25, bm)
    val mSurfaceViewLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
    mSurfaceViewLayoutParams.gravity=Gravity.CENTER
    // The left margin is given in raw pixels, not converted from dp.
    mSurfaceViewLayoutParams.setMargins(30,0,0,0)
    mCup!!.layoutParams=mSurfaceViewLayoutParams
    // View.setBackground exists from API 16 (JELLY_BEAN); older devices use the deprecated
    // setBackgroundDrawable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      findViewById<LinearLayout>(R.id.rewards_my_level_card_view_container_linear_layout).background = BitmapDrawable(resources, bitmap)
    } else {
      @Suppress("DEPRECATION")
      (findViewById<LinearLayout>(R.id.rewards_my_level_card_view_container_linear_layout).setBackgroundDrawable(BitmapDrawable(resources, bitmap)))
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.rewards_main_activity)
    super.setDrawerLayout(findViewById(R.id.drawer_layout),
        findViewById(R.id.nav_view),
        findViewById(R.id.toolbar),
        findViewById(R.id.appbar_layout),
        getString(R.string.rewards_title),
        null, false, false)
    // The API manager is initialised before requestOrderList is called below.
    MsrApiManager.INSTANCE.init(mApp)
    mRealm = Realm.getDefaultInstance()

    // Selects only rewards whose expiryDate is after today's midnight, soonest expiry first;
    // expired rows stay in Realm but never appear.
    mRewards = mRealm.where(RewardModel::class.java).greaterThan("expiryDate", mApp.getTodayAtMidnight().time).sort("expiryDate", Sort.ASCENDING).findAll()
    mChangeListener = RealmChangeListener { showRewards() }

    mAdapter = RewardsAdapter(mApp, mRewards)
    mSenSorManager = getSystemService(Service.SENSOR_SERVICE) as SensorManager
    mSensor = mSenSorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    mMonths = resources.getStringArray(R.array.month)

    // The customer values are cached once here. Later changes made elsewhere are not seen until
    // the activity is recreated.
    mLoyaltyTier = mApp.getCustomerLoyaltyTier()
    mNextTierName = mApp.getCustomerNextTierName()
    mLoyaltyPoints = mApp.getCustomerLoyaltyPoints()
    mPointsToNextTier = mApp.getCustomerPointsToNextTier()
    mB10G1purchasesMade = mApp.getB10G1purchasesMade()
    mB10G1purchasesNeeded = mApp.getb10G1purchasesNeeded()
    mSince = mApp.getCustomerSince()

    // The tier strings here must match exactly, including case. A tier outside these three sets no
    // text and leaves the default layout visible, while the background still falls back to the
    // Welcome colours.
    when(mLoyaltyTier) {

      /***********************************************************
       * Welcome Membership
       **********************************************************/

      "Welcome" -> {
        findViewById<TextView>(R.id.to_benefits_text_view).text = getString(R.string.blacktop)
        // The plural format is used only when more than one star is needed. For example, 1 star
        // needed picks the singular star_to_reach_green string.
        findViewById<TextView>(R.id.need_text_view).text = if(mPointsToNextTier > 1) String.format(getString(R.string.stars_to_reach_green), mPointsToNextTier) else getString(R.string.star_to_reach_green)
        if(mApp.isChineseLocale())
        {
          findViewById<TextView>(R.id.stars_collected_text_view).text =  getString(R.string.current_stars_collected)
        }else{
          findViewById<TextView>(R.id.stars_collected_text_view).text = if(mLoyaltyPoints > 1) getString(R.string.stars_collected) else getString(R.string.star_collected)
        }
        findViewById<TextView>(R.id.stars_text_view).text = mLoyaltyPoints.toString()
        findViewById<LinearLayout>(R.id.to_benefits_linear_layout).setOnClickListener(this)
      }

      /***********************************************************
       * Gold Membership
       **********************************************************/

      "Gold" -> {

        // The Gold expiry text puts the year first, then the month name and day, for Chinese.
        // Otherwise it reads as month name, day, year. mMonths is indexed by the 1-based month
        // minus one.
        var text: CharSequence?
        findViewById<TextView>(R.id.gold_level_to_benefits_text_view).text = getString(R.string.goldtop)
        text = if(mApp.isChineseLocale()){
          getString(R.string.until_prefix)+" "+ getGoldMemershipExpiresYear(mApp, mSince, mLoyaltyPoints) +getString(R.string.chinese_year)+mMonths[Integer.parseInt(mSince[0])-1]+ mSince[1] +getString(R.string.chinese_day)

        }else{
          getString(R.string.until_prefix)+" " + mMonths[Integer.parseInt(mSince[0])-1] + " " + mSince[1] + ", " + ( getGoldMemershipExpiresYear(mApp, mSince, mLoyaltyPoints))
        }
        findViewById<TextView>(R.id.gold_level_until_text_view).text = text
        if(mApp.isChineseLocale()){
          findViewById<TextView>(R.id.gold_level_stars_collected_text_view).text = String.format(getString(R.string.gold_stars_collected), mLoyaltyPoints)
        }else{
          findViewById<TextView>(R.id.gold_level_stars_collected_text_view).text = if (mLoyaltyPoints > 1) String.format(getString(R.string.gold_stars_collected), mLoyaltyPoints) else String.format(getString(R.string.gold_star_collected), mLoyaltyPoints)
        }

        findViewById<TextView>(R.id.gold_level_purchases_text_view).text = mB10G1purchasesNeeded.toString()
        findViewById<LinearLayout>(R.id.gold_level_to_benefits_linear_layout).setOnClickListener(this)

        // Gold swaps the Welcome/Green info block for the Gold block; the other tiers keep the
        // layout's default visibility.
        findViewById<LinearLayout>(R.id.welcome_green_level_info_linear_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.gold_level_info_linear_layout).visibility = View.VISIBLE
        if(!mApp.isChineseLocale())
        {
          findViewById<TextView>(R.id.zxf_text_view).visibility = View.GONE
        }
      }

      /***********************************************************
       * Green Membership
       **********************************************************/

      "Green" ->{
        findViewById<TextView>(R.id.to_benefits_text_view).text = getString(R.string.greentop)
        findViewById<TextView>(R.id.need_text_view).text = if(mPointsToNextTier > 1) String.format(getString(R.string.stars_to_reach_gold), mPointsToNextTier) else getString(R.string.star_to_reach_gold)
        if(mApp.isChineseLocale())
        {
          findViewById<TextView>(R.id.stars_collected_text_view).text =  getString(R.string.current_stars_collected)
        }else{
          findViewById<TextView>(R.id.stars_collected_text_view).text = if(mLoyaltyPoints > 1) getString(R.string.stars_collected) else getString(R.string.star_collected)
        }
        findViewById<TextView>(R.id.stars_text_view).text = mLoyaltyPoints.toString()
        findViewById<LinearLayout>(R.id.to_benefits_linear_layout).setOnClickListener(this)
      }
    }
    renderCurrentLevelCardBg(mLoyaltyTier.trim())
    findViewById<LinearLayout>(R.id.rewards_my_level_card_view_info_linear_layout).setOnClickListener(this)
    findViewById<LinearLayout>(R.id.rewards_my_level_card_view_info_linear_layout).setOnClickListener(this)
    findViewById<LinearLayout>(R.id.rewards_to_manage_msr_linear_layout).setOnClickListener(this)
    setActive(REWARDS_MENU_ITEM_ID)
    setMenuItemActive(REWARDS_MENU_ITEM_ID)

    // Runs on the main looper, so Realm writes and view updates happen on the thread that owns
    // mRealm and the views.
    mUiHandler = object: Handler(mainLooper){
      override fun handleMessage(msg: Message) {
        when(msg.what) {
          MSG_WHAT_GET_REWARDS_LIST_FAILURE -> {

          }

          MSG_WHAT_GET_REWARDS_LIST_SUCCESS -> {
            @Suppress("UNCHECKED_CAST")
            val rewardsList = msg.obj as MutableList<Reward>
            // Replaces every stored reward in one transaction. The commit fires mChangeListener,
            // which rebuilds the rows through showRewards.
            mRealm.beginTransaction()
            mRealm.delete(RewardModel::class.java)
            for(reward in rewardsList) {
              val rewardModel = RewardModel.createFromReward(reward)
              mRealm.copyToRealm(rewardModel)
            }
            mRealm.commitTransaction()
          }

          MSG_WHAT_GET_ORDER_LIST_FAILURE -> {

          }

          MSG_WHAT_GET_ORDER_LIST_SUCCESS -> {

            @Suppress("UNCHECKED_CAST")
            val orderList = msg.obj as MutableList<Order>
            if(orderList.size > 0){
              // The first element of the list is treated as the latest order.
              val latestOrder = orderList.get(0)
              findViewById<LinearLayout>(R.id.no_order_linear_layout)?.visibility = View.GONE
              if(mApp.isChineseLocale()){
                try{
                  // For Chinese, the text is cut off just before the "(" and the one character in
                  // front of it. For "Name (Area)" that gives "Name". If there is no bracket, the
                  // bracket is at index 0, or the store is null, the exception is caught and the
                  // full store text is shown.
                  val bracketIdx = latestOrder.store!!.indexOf("(",0,false)
                  findViewById<TextView>(R.id.latest_order_store_text_view).text = latestOrder.store!!.subSequence(0,bracketIdx-1)
                }catch (e: Exception)
                {
                  findViewById<TextView>(R.id.latest_order_store_text_view)?.text = latestOrder.store
                }
              }else{
                try{
                  // Other locales show only the text between the first "(" and the first ")". For
                  // "Name (Area)" that gives "Area". Any failed index or null store is caught, and
                  // the raw store string is shown.
                  val openBracketIdx = latestOrder.store!!.indexOf("(",0,false)
                  val closeBracketIdx = latestOrder!!.store!!.indexOf(")",0,false)
                  findViewById<TextView>(R.id.latest_order_store_text_view).text = latestOrder.store!!.subSequence(openBracketIdx+1,closeBracketIdx)
                }catch (e: Exception)
                {
                  findViewById<TextView>(R.id.latest_order_store_text_view)?.text = latestOrder.store
                }

              }
              findViewById<TextView>(R.id.latest_order_date_text_view)?.text = latestOrder.orderDate
              findViewById<LinearLayout>(R.id.latest_order_linear_layout)?.visibility = View.VISIBLE
              findViewById<LinearLayout>(R.id.to_order_history_linear_layout)?.setOnClickListener(this@RewardsMainActivity)
            }
          }
        }
      }
    }

    mOnGetOrderListener = object: GetOrderListRequest.OnOrderListListener {
      override fun onGetOrderListFail(errorCode: Int, message: String?) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_ORDER_LIST_FAILURE, errorCode, 0, message).sendToTarget()
      }

      override fun onGetOrderListSuccess(orderList: List<Order>) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_ORDER_LIST_SUCCESS, orderList).sendToTarget()
      }
    }

    // The result arrives through mOnGetOrderListener, which posts it to mUiHandler rather than
    // touching views directly.
    MsrApiManager.INSTANCE.requestOrderList(mOnGetOrderListener, 1 , 1)

    registerUserLogoutReceiver()
    registerTokenExpiredNotificationService()
    // Posting defers the first showRewards call until after onCreate returns, so the rows are
    // drawn from whatever Realm already holds.
    mUiHandler.post {
      showRewards()
    }
  }

  override fun onStart() {

    super.onStart()
    // The listener is attached here and removed in onStop, so Realm commits made while the
    // activity is stopped do not rebuild the list. The post from onCreate covers the first
    // display.
    mRewards.addChangeListener(mChangeListener)
    findViewById<LinearLayout>(R.id.rewards_my_level_card_view_cup_linear_layout).addView(mCup)
    // A type check doubles as a null check: devices without an accelerometer never register, and
    // onStop skips the matching unregister.
    if(mSensor is Sensor) {
      mSenSorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME)
    }
  }

  override fun onResume()
  {
    v("onResume")
    super.onResume()
    registerMsrLifeCycleEventRelayReceiver()
  }

  override fun onPause() {
    v("onStop")
    super.onPause()
    unregisterMsrLifeCycleEventRelayReceiver()

  }

  override fun onStop() {
    super.onStop()
    mRewards.removeChangeListener(mChangeListener)
    // Removing mCup here pairs with addView in onStart. Without it, the next onStart would add a
    // view that already has a parent and throw.
    findViewById<LinearLayout>(R.id.rewards_my_level_card_view_cup_linear_layout).removeView(mCup)
    if (mSensor is Sensor) {
      mSenSorManager.unregisterListener(this)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The cup is released only after the view has been detached in onStop.
    mCup?.clearCache()
    mCup = null
    unregisterUserLogoutReceiver()
    unregisterTokenExpiredNotificationService()
    mRealm.close()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.rewards_main_activity, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    when (item.itemId) {
      R.id.action_add_card -> {
        val i = Intent(this@RewardsMainActivity, MsrNewCardActivity::class.java)
        startActivity(i)
        return true
      }
      else -> throw UnsupportedOperationException()
    }
  }

  // Rebuilds the whole row container on each call, asking the adapter for a fresh view per reward
  // with no recycled view. When the adapter is empty, the placeholder is shown instead and
  // existing rows are left in place.
  private fun showRewards() {

    mAdapter.notifyDataSetChanged()
    if(mAdapter.count > 0) {
      findViewById<RelativeLayout>(R.id.rewards_card_view_body_placeholder).visibility = View.GONE
      findViewById<LinearLayout>(R.id.list_view)?.removeAllViews()
      for(i in 0..mAdapter.count-1) {
        val r = mAdapter.getItem(i) as RewardModel
        val v = mAdapter.getView(i, null, findViewById<LinearLayout>(R.id.list_view))
        val description = r.description
        val alternativeDescription = r.alternativeDescription
        val usageDescription = r.usageDescription
        val alternativeUsageDescription = r.alternativeUsageDescription
        // Only rewards with all four description fields non-null get the description hint and a
        // click that opens RewardDescriptionActivity with those texts.
        if((usageDescription is String) && (alternativeUsageDescription is String) && (description is String) && (alternativeDescription is String)) {
          v?.findViewById<View>(R.id.to_description_text_view)?.visibility = View.VISIBLE
          v?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
              val i = Intent(this@RewardsMainActivity, RewardDescriptionActivity::class.java)
              i.putExtra("description", description)
              i.putExtra("alternativeDescription", alternativeDescription)
              i.putExtra("usageDescription", usageDescription)
              i.putExtra("alternativeUsageDescription", alternativeUsageDescription)
              i.putExtra("slide", true)
              startActivity(i)
              overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left)
            }
          })
        }
        findViewById<LinearLayout>(R.id.list_view)?.addView(v)
      }
    }else{
      findViewById<RelativeLayout>(R.id.rewards_card_view_body_placeholder).visibility = View.VISIBLE
    }
  }



  // Forwards the failure to mUiHandler with the message text as obj; the error code is not passed
  // on.
  override fun onGetRewardsListFail(errorCode: Int, message: String?) {

    Message.obtain(mUiHandler, MSG_WHAT_GET_REWARDS_LIST_FAILURE, message).sendToTarget()

  }

  // Hands the list to the main thread, where it is written into Realm.
  override fun onGetRewardsListSuccess(rewardsList: List<Reward>) {

    Message.obtain(mUiHandler, MSG_WHAT_GET_REWARDS_LIST_SUCCESS, rewardsList).sendToTarget()

  }

  // Both benefit entries open the same benefits screen with the slide animation; the order-history
  // target is only clickable after an order has been loaded.
  override fun onClick(v: View) {

    when(v.id)
    {

      /*****************************************
       * Welcome / Green Level
       ****************************************/
      R.id.to_benefits_linear_layout -> {
        startActivity(Intent(this, RewardsBenefitsActivity::class.java))
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left)
      }


      /*****************************************
       * Gold Level
       ****************************************/
      R.id.rewards_level_card_view_gold_level_my_text_view,
      R.id.gold_level_to_benefits_linear_layout -> {
        startActivity(Intent(this, RewardsBenefitsActivity::class.java))
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left)
      }

      /***************************************
       * MSR
       **************************************/
      R.id.rewards_to_manage_msr_linear_layout -> {
        val i = Intent(this, MsrActivity::class.java)
        startActivity(i)
      }
      R.id.to_order_history_linear_layout -> {
        val i = Intent(this@RewardsMainActivity, RewardsOrderHistoryActivity::class.java)
        startActivity(i)
      }
      else -> {

      }
    }
  }

  // Turns accelerometer readings into the cup's vector: x is negated, and both axes are multiplied
  // by 10. For example, values (1.0, 9.8) give Vec2(-10, 98). The values are cloned before use
  // because the event's array may be reused by the framework.
  override fun onSensorChanged(se: SensorEvent) {
    when (se.sensor.type) {
      Sensor.TYPE_ACCELEROMETER -> {
        val values2 = se.values.clone()
        val vx:Float = -values2[0] * 10
        val vy:Float= values2[1] * 10

        val vec2 =  Vec2(vx, vy);
        mCup?.setVec2(vec2);
      }
    }
  }
  override fun onAccuracyChanged(s: Sensor, accuracy: Int) {}
}
