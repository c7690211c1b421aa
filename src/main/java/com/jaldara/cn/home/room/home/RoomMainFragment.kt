package com.jaldara.cn.home.room.home

import androidx.fragment.app.Fragment
import com.jaldara.cn.home.room.data.models.RoomTopEntranceItem

/** The room main screen's fragment; its top-entrance row (home_room_top_entrance) reports clicks to [RoomTopEntranceListener]. */
class RoomMainFragment : Fragment() {

    /** Click on one of the three top entrances; position is 1, 2 or 3. */
    interface RoomTopEntranceListener {
        fun onEntranceClick(entrance: RoomTopEntranceItem?, position: Int)
    }
}
