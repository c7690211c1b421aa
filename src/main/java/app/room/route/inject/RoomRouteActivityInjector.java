/*
 * Declares one method through which a RoomRouteActivity is handed over for injection.
 */
package app.room.route.inject;

import com.jaldara.cn.home.room.reservation.route.RoomRouteActivity;

public interface RoomRouteActivityInjector {
    void injectActivity(RoomRouteActivity activity);
}
