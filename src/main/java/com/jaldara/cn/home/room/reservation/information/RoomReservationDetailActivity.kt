/*
 * Hosts the room reservation detail screen. onCreate loads intent extras into the activity-scoped
 * view model and then asks it to fetch reservation detail. A back-key release steps back inside
 * the nested navigation, or finishes the activity when there is nowhere to step back to. Page
 * tracking fires on finish and on each back step.
 */
package com.jaldara.cn.home.room.reservation.information

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics.tracking.trackPage
import app.home.databinding.FragmentContainerBinding
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.RoomOrder
import com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment
import com.jaldara.cn.home.room.theme.ThemeType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomReservationDetailActivity : Hilt_RoomReservationDetailActivity() {

    private val viewModel: RoomReservationDetailViewModel by viewModels()

    override fun finish() {
        // Tracking comes after super.finish, so every finish, including the one from onKeyUp, logs
        // the page.
        super.finish()
        trackPage("1971ConfirmBookPage")
    }

    private fun loadIntentExtras() {
        // An order extra takes priority, and when it is present the reservation arguments are
        // never read.
        intent.getParcelableExtra<RoomOrder>("reservation_order_detail")?.let {
            viewModel.setOrder(it)
        } ?: run {
            // A missing arguments extra falls back to a default ReservationRequest, so the view
            // model never gets null.
            val args =
                this.intent.getParcelableExtra<ReservationRequest>("reservation_arguments")
                    ?: ReservationRequest()

            viewModel.reservationRequest = args
        }
        // Without the extra, the theme defaults to the ROOM_RESERVATION type.
        viewModel.setThemeType(
            this.intent.getIntExtra(
                "reservation_theme_type",
                ThemeType.ROOM_RESERVATION.type
            )
        )
    }

    // On back key release, step back inside the nested navigation or close the screen.
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            // The visible screen is the primary navigation fragment of the container's child
            // manager. If the container is missing this is null, which falls to finish.
            val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.room_fragment_container_view)?.childFragmentManager?.primaryNavigationFragment
            when(fragment) {
                is RoomReservationConfirmFragment -> {
                    fragment.findNavController().navigateUp()
                    trackPage("1971BookSubmitPage")
                }
                is RoomCustomFragment -> {
                    fragment.findNavController().navigateUp()
                    trackPage("1971_CUSTOM_MOMMENT")
                }
                else -> finish()
            }
            // Returning true consumes the back release so the default handling does not also run.
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<FragmentContainerBinding>(
            this,
            R.layout.activity_room_reservation_detail
        )
        // Must run before the fetch so that the order or request and the theme are set when it
        // starts.
        loadIntentExtras()
        viewModel.fetchReservationDetail()
    }
}
