/*
 * Declares one method through which a RoomRouteFragment is handed over for injection.
 */
package app.room.route.inject;

import com.jaldara.cn.home.room.reservation.route.RoomRouteFragment;

public interface RoomRouteFragmentInjector {
    void injectFragment(RoomRouteFragment fragment);
}
