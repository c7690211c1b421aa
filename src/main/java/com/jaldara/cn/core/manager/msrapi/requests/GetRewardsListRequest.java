/*
 * Downloads a reward list page by page and delivers the combined result through a listener.
 * execute sets mCurrentPage from the options and enqueues the first page. The callback appends
 * each page to allRewards, and while pages come back full it increments mCurrentPage and
 * re-enqueues itself. It calls onGetRewardsListSuccess once a short page arrives. Error bodies and
 * transport failures go to onGetRewardsListFail. mCurrentPage is instance state shared by the
 * whole callback chain, so the chain assumes no other execute runs on the same instance while it
 * is active.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

import android.util.Log;

import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.Util;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.core.model.msrapi.Reward;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetRewardsListRequest {

    private static final String TAG = GetRewardsListRequest.class.getSimpleName();
    private OnGetRewardsListListener mOnGetRewardsListListener;
    private int mCurrentPage = 0;

    public GetRewardsListRequest(OnGetRewardsListListener onGetRewardsListListener) {
        mOnGetRewardsListListener = onGetRewardsListListener;
        Log.d(TAG, "init");
    }

    public void execute(final String authToken, final RewardsStatus rewardsStatus, final PaginationOptions paginationOptions) {
        Log.d(TAG, String.format("execute(%s) 在执行", paginationOptions));
        mCurrentPage = paginationOptions.getPageNum();

        // One list per execute gathers every page, so the listener receives all pages combined
        // rather than only the last one.
        final List<Reward> allRewards = new ArrayList<>();

        getPage(authToken, rewardsStatus, paginationOptions.getPageNum(), paginationOptions.getPageSize(), new Callback<List<Reward>>() {
            @Override
            public void onResponse(Call<List<Reward>> call, Response<List<Reward>> response) {
                Log.d(TAG,
                        String.format("execute()#onResponse() (pageNum: %s, pageSize: %s)", mCurrentPage, paginationOptions.getPageSize()));

                int responseCode = response.code();

                Util.checkForSessionExpired(responseCode);

                if (response.body() != null) {
                    List<Reward> rewards = response.body();

                    if (rewards.size() >= 0) {
                        // Example with page size 50 starting at page 1: pages of 50 and 50 trigger
                        // fetches of pages 2 and 3, and a third page of 12 stops the chain and
                        // delivers 112 rewards. A total that is an exact multiple, such as 100,
                        // needs one more request that returns an empty page (0 < 50) before
                        // success fires.
                        allRewards.addAll(rewards);

                        // 所有奖励已下载, 返回结果
                        if (rewards.size() < paginationOptions.getPageSize()) {
                            if (mOnGetRewardsListListener != null) {
                                mOnGetRewardsListListener.onGetRewardsListSuccess(allRewards);
                            }
                        }
                        // 如果还有更多页面下载, 请通过递归快速触发下一页的提取
                        else {
                            // mCurrentPage lives on the instance and is reset to the start page
                            // at the beginning of each execute call.
                            mCurrentPage++;
                            // Passing this reuses the same anonymous callback, so allRewards and
                            // paginationOptions carry over to the next page.
                            getPage(authToken, rewardsStatus, mCurrentPage, paginationOptions.getPageSize(), this);
                        }
                    }
                }

                // An error body reports failure even if earlier pages were already collected. No
                // further page is requested after it, so the chain ends there.
                if (response.errorBody() != null) {
                    InternalError error = Util.parseError(response.errorBody(), responseCode);
                    mOnGetRewardsListListener.onGetRewardsListFail(error.getCode(), error.getMessage());
                }

                // A successful reply with no body ends the chain as success, with whatever pages
                // were gathered so far.
                if (response.body() == null && response.errorBody() == null && mOnGetRewardsListListener != null) {
                    mOnGetRewardsListListener.onGetRewardsListSuccess(allRewards);
                }
            }

            @Override
            public void onFailure(Call<List<Reward>> call, Throwable t) {
                Log.e(TAG,
                        String.format("错误 execute()#onFailure() -- %s", t.getMessage()), t);

                if (mOnGetRewardsListListener != null) {
                    mOnGetRewardsListListener.onGetRewardsListFail(-1001, t.getMessage());
                }
            }
        });
    }

    public void execute(String authToken, RewardsStatus rewardsStatus) {
        // Starts at page 1 with 100 rewards per request. The pagination flag is not read, so every
        // page is still fetched.
        execute(authToken, rewardsStatus, new PaginationOptions(false, 100));
    }

    private void getPage(String authToken, RewardsStatus rewardsStatus, int pageNum, int pageSize, Callback<List<Reward>> callback) {
        // A null rewardsStatus throws NullPointerException here, before any request is built.
        rewardsStatus.ordinal();
        // 奖励状态始终以 "Unused" 请求
        String rewardsStatusString = "Unused";

        Call<List<Reward>> getRewardsCall = MsrApiManager.INSTANCE.getApiService()
                .getRewardsList(authToken, rewardsStatusString, pageNum, pageSize);
        getRewardsCall.enqueue(callback);
    }

    public enum RewardsStatus {
        ALL,
        UNUSED,
        USED
    }

    /**
     * Success receives the combined list of every page fetched during one execute.
     */
    public interface OnGetRewardsListListener {
        public void onGetRewardsListSuccess(List<Reward> rewardsList);

        public void onGetRewardsListFail(int code, String error);
    }

}
