/*
 * Collects a card number and PIN, keeps the card number grouped in fours while typing, and
 * validates the pair through MsrApiManager from the options menu's next action. Text watchers are
 * attached in onResume and removed in onPause. Each edit runs afterTextChanged, which reformats
 * the number, refreshes the space-stripped copies in mRealCardNumber and mRealCardPin, toggles the
 * clear icons and tints the next icon. Validation callbacks become messages for mUiHandler, which
 * on the main thread either shows a snackbar error or opens RegisterTermsAndConditionsActivity
 * with both values. A global layout listener scrolls the form to the bottom when the content area
 * shrinks enough.
 */
package com.jaldara.cn.ui.register

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.widget.Toolbar
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.google.android.gms.analytics.HitBuilders
import com.mikepenz.iconics.view.IconicsImageView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.ValidateCardRequest
import com.jaldara.cn.common.model.msr.MsrCardState
import com.jaldara.cn.ui.stores.StoresMainActivity

class RegisterMsrActivity : BaseActivity(), ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener, ValidateCardRequest.OnValidateCardListener, TextWatcher {
    companion object {
        /**
         * These are the what values of messages sent to mUiHandler; the handler ignores any other
         * value.
         */
        val MSG_WHAT_VALIDATE_CARD_FAILURE: Int = 1
        val MSG_WHAT_VALIDATE_CARD_SUCCESS: Int = 0
        /**
         * Both are counts without spaces, and both must match exactly before the next icon turns
         * white and before validation is sent.
         */
        val CARD_NUMBER_LENGH: Int = 16
        val PIN_LENGTH: Int = 8
    }

    /**
     * Bound to the main looper, so validation results are handled on the UI thread whichever
     * thread the callback arrives on; it is assigned in onCreate, before any request can be made.
     */
    private lateinit var mUiHandler: Handler
    private var isPasswordVisible: Boolean = false
    private var mMenu: Menu? = null
    /**
     * Space-stripped field contents refreshed by readCardFields; these, not the raw EditText text,
     * are validated and forwarded as extras.
     */
    private var mRealCardNumber: String = ""
    private var mRealCardPin: String = ""
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_msr_activity);
        val toolbar: Toolbar = findViewById<android.view.View>(R.id.toolbar) as Toolbar;
        val appBarLayout: AppBarLayout = findViewById<android.view.View>(R.id.appbar_layout) as AppBarLayout;
        val title: String = getString(R.string.register_msr_title);
        super.setActionBar(toolbar, appBarLayout, title, true, null, true, true);
        // Initialised here, before the next action can ever call validateCard.
        MsrApiManager.INSTANCE.init(mApp);
        (findViewById<android.view.View>(R.id.register_msr_footer_linear_layout) as LinearLayout).setVisibility(View.VISIBLE);
        (findViewById<android.view.View>(R.id.register_msr_to_stores_text_view) as TextView).setOnClickListener(this);
        (findViewById<android.view.View>(R.id.register_msr_pin_clear_image_view) as IconicsImageView).setOnClickListener(this);
        (findViewById<android.view.View>(R.id.register_msr_card_number_clear_image_view) as IconicsImageView).setOnClickListener(this);
        // Reports every layout pass of the root view to onGlobalLayout.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mUiHandler = object : Handler(Looper.getMainLooper()) {
            public override fun handleMessage(msg: Message): Unit {
                if (msg.what == RegisterMsrActivity.MSG_WHAT_VALIDATE_CARD_FAILURE) {
                    hideProgressOverlay();
                    val errorMsg: String;
                    // arg1 carries the error code from onValidateCardFail; each listed code has
                    // its own string, and any other code falls back to the general error.
                    when (msg.arg1) {
                        104 -> errorMsg = getString(R.string.err_msr_validate_card_104);
                        105 -> errorMsg = getString(R.string.err_msr_validate_card_105);
                        106 -> errorMsg = getString(R.string.err_msr_validate_card_106);
                        3006 -> errorMsg = getString(R.string.err_msr_validate_card_3006);
                        3008 -> errorMsg = getString(R.string.err_msr_validate_card_3008);
                        3015 -> errorMsg = getString(R.string.err_msr_validate_card_3015);
                        else -> errorMsg = getString(R.string.err_general);
                    }
                    showMessageOnSnackbar(findViewById<android.view.View>(R.id.relative_layout) as RelativeLayout, errorMsg);
                    mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_REGISTER_STEP_ONE").setAction("registerstepone").setLabel("BaiduMobileAssistant_REGISTER_STEP_ONE_FAILED").build());
                } else if (msg.what == RegisterMsrActivity.MSG_WHAT_VALIDATE_CARD_SUCCESS) {
                    hideProgressOverlay();
                    // Forwards the stripped values, so the next screen gets "1234123412341234"
                    // rather than the displayed "1234 1234 1234 1234".
                    val intent: Intent = Intent(this@RegisterMsrActivity, RegisterTermsAndConditionsActivity::class.java);
                    intent.putExtra("cardNumber", mRealCardNumber);
                    intent.putExtra("pin", mRealCardPin);
                    startActivity(intent);
                    mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_REGISTER_STEP_ONE").setAction("registerstepone").setLabel("BaiduMobileAssistant_REGISTER_STEP_ONE_SUCCESS").build());
                }
            }
        };
    }

    protected override fun onResume(): Unit {
        // Watchers are added here and removed in onPause, so each field has this activity
        // registered once while resumed.
        super.onResume();
        (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).addTextChangedListener(this);
        (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).addTextChangedListener(this);
        // Syncs the stored values with any text the fields already hold when the screen comes
        // back.
        readCardFields();
    }

    private fun readCardFields(): Unit {
        // Spaces are dropped so that "1234 5678" counts as 8 characters, not 9.
        mRealCardPin = (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).getText().toString().replace(" ", "").trim();
        mRealCardNumber = (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).getText().toString().replace(" ", "").trim();
    }

    protected override fun onPause(): Unit {
        super.onPause();
        (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).removeTextChangedListener(this);
        (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).removeTextChangedListener(this);
    }

    public override fun onDestroy(): Unit {
        super.onDestroy();
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.register_msr_activity, menu);
        // Kept so afterTextChanged can find and tint the next item; until this runs,
        // afterTextChanged does no work at all.
        mMenu = menu;
        return true;
    }

    public override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_next) {
            // With incomplete input the tap does nothing and no message is shown.
            if (mRealCardPin.length == PIN_LENGTH && mRealCardNumber.length == CARD_NUMBER_LENGH) {
                showProgressOverlay();
                MsrApiManager.INSTANCE.validateCard(mRealCardNumber, mRealCardPin, this);
            }
        }
        // Returns true for every item, whichever branch was taken.
        return true;
    }

    public override fun onValidateCardFail(errorCode: Int, message: String?): Unit {
        // The error code goes into arg1 and the message text into obj; the handler reads only
        // arg1.
        Message.obtain(mUiHandler, MSG_WHAT_VALIDATE_CARD_FAILURE, errorCode, 0, message).sendToTarget();
    }

    public override fun onValidateCardSuccess(cardState: MsrCardState): Unit {
        // Only the what value is sent; the handler takes the card values from the fields.
        Message.obtain(mUiHandler, MSG_WHAT_VALIDATE_CARD_SUCCESS).sendToTarget();
    }

    public override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int): Unit {
        // Picks the field by comparing the hash of s with the hash of each field's current text; a
        // hash matching neither throws. Both matching branches are empty, so only the throw has an
        // effect.
        when (s.hashCode()) {
            (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).getText().hashCode() -> {
            }
            (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).getText().hashCode() -> {
            }
            else -> {
                throw UnsupportedOperationException();
            }
        }
    }

    public override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int): Unit {
        when (s.hashCode()) {
            (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).getText().hashCode() -> {
            }
            (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).getText().hashCode() -> {
            }
            else -> {
                throw UnsupportedOperationException();
            }
        }
    }

    public override fun afterTextChanged(s: Editable): Unit {
        // Separator placed between four-digit groups of the card number.
        val delimiter: Char = ' ';
        var menuItem: MenuItem? = null;
        if (mMenu != null) {
            menuItem = mMenu?.findItem(R.id.action_next);
        }
        // Everything below, including readCardFields, runs only once the menu exists and holds the
        // next item.
        if (menuItem is MenuItem) {
            val icon = menuItem.getIcon();
            when (s.hashCode()) {
                (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).getText().hashCode() -> {
                    // Keep the card number in groups of four digits separated by spaces
                    if (s.length > 0 && s.length % 5 == 0) {
                        // Removes a trailing separator at a group boundary: deleting the 5 from
                        // "1234 5" leaves "1234 " (length 5), which becomes "1234".
                        val ch: Char = s.get(s.length - 1);
                        if (delimiter == ch) {
                            s.delete(s.length - 1, s.length);
                        }
                    }
                    // A fifth character in a group is moved behind a new separator: "12345"
                    // becomes "1234 5", and "1234 56789" becomes "1234 5678 9". Editing s
                    // re-enters afterTextChanged for the longer text, where length 6 or 11 matches
                    // neither check. The limit of three split parts stops after three separators,
                    // so 16 digits take 19 characters.
                    if (s.length > 0 && s.length % 5 == 0) {
                        var ch: Char = s.get(s.length - 1);
                        if (Character.isDigit(ch) && TextUtils.split(s.toString(), delimiter.toString()).size <= 3) {
                            s.insert(s.length - 1, delimiter.toString());
                        }
                    }
                }
                (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).getText().hashCode() -> {
                }
                else -> {
                    throw UnsupportedOperationException();
                }
            }
            // Runs after reformatting, so the stored values reflect the final text.
            readCardFields();
            if (mRealCardNumber.length > 0) {
                (findViewById<android.view.View>(R.id.register_msr_card_number_clear_image_view) as IconicsImageView).setVisibility(View.VISIBLE);
            } else {
                (findViewById<android.view.View>(R.id.register_msr_card_number_clear_image_view) as IconicsImageView).setVisibility(View.INVISIBLE);
            }
            if (mRealCardPin.length > 0) {
                (findViewById<android.view.View>(R.id.register_msr_pin_clear_image_view) as IconicsImageView).setVisibility(View.VISIBLE);
            } else {
                (findViewById<android.view.View>(R.id.register_msr_pin_clear_image_view) as IconicsImageView).setVisibility(View.INVISIBLE);
            }
            if (mRealCardPin.length == PIN_LENGTH && mRealCardNumber.length == CARD_NUMBER_LENGH) {
                // mutate keeps the tint on this drawable instance rather than on state shared with
                // other drawables from the same resource. Opaque white marks complete input, and
                // translucent grey with alpha 100 marks incomplete input.
                icon.mutate().setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.SRC_IN);
                menuItem?.setIcon(icon);
            } else {
                icon.mutate().setColorFilter(Color.argb(100, 120, 117, 115), PorterDuff.Mode.SRC_IN);
                menuItem?.setIcon(icon);
            }
        }
    }

    public override fun onClick(v: View): Unit {
        when (v.getId()) {
            // Clearing the text fires afterTextChanged, which hides this icon again because the
            // field is now empty.
            R.id.register_msr_card_number_clear_image_view -> (findViewById<android.view.View>(R.id.register_msr_card_number_edit_text) as EditText).getText().clear();
            R.id.register_msr_pin_clear_image_view -> (findViewById<android.view.View>(R.id.register_msr_pin_edit_text) as EditText).getText().clear();
            R.id.register_msr_to_stores_text_view -> {
                val intent: Intent = Intent(this, StoresMainActivity::class.java);
                startActivity(intent);
            }
            else -> {
                // Any other view registered with this listener throws.
                throw UnsupportedOperationException();
            }
        }
    }

    public override fun onGlobalLayout(): Unit {
        // Checks how much shorter the content layout is than the root: with an 1800-pixel root and
        // an 1100-pixel content layout the gap is 700, which is at least 600, so the form scrolls.
        if (mRootView.getHeight() - (findViewById<android.view.View>(R.id.relative_layout) as RelativeLayout).getHeight() >= mRootView.getHeight() / 3) {
            val sv: ScrollView = findViewById<android.view.View>(R.id.scroll_view) as ScrollView;
            // Posting defers the scroll until after the current layout pass.
            sv.post(object : Runnable {
                public override fun run(): Unit {
                    sv.scrollTo(0, (findViewById<android.view.View>(R.id.scroll_view) as ScrollView).getBottom());
                }
            })
        }
    }
}
