package address.listener;

import com.jaldara.cn.services.video.ScreenRotateVideoActivity;

/**
 * Called with the ScreenRotateVideoActivity when a screen rotation is reported.
 */
public interface ScreenRotateListener {
    void onScreenRotate(ScreenRotateVideoActivity activity);
}
