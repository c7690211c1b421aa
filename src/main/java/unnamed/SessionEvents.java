package unnamed;

import com.jaldara.cn.common.model.Reward;

import java.util.List;

/** Answers of the member API's rewards list (AuthTokenProvider fetches it for a listener). */
public final class SessionEvents {
    private SessionEvents() {
    }

    public interface SessionListener {
        void onGetRewardsListSuccess(List<Reward> rewards);

        void onGetRewardsListFail(int errorCode, String message);
    }
}
