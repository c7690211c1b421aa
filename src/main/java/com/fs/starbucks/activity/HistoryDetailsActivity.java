/*
 * Shows the detail of one purchase history entry passed in the launching Intent: the header fields
 * are filled at once from that entry, and the line items are fetched one second later. In order
 * mode the items come from an order-items call that reports back through onGetOrderItemsSuccess or
 * onGetOrderItemsFail. Otherwise an HTTP POST returns a JSON string to onPostExecute, which parses
 * it into rows. Either path fills the list and stretches it to the full height of its rows, or
 * shows the noDetail text instead. The progress message opened when the fetch starts is closed in
 * every callback.
 */
package com.fs.starbucks.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvaria.api.adapter.YunBaseAdapterInject;
import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.adapter.HistoryDetailAdapter;
import com.fs.starbucks.adapter.msrapi.OrderItemAdapter;
import com.fs.starbucks.db.entity.HistoryDetailEntity;
import com.fs.starbucks.db.entity.HistoryEntity;
import com.fs.starbucks.model.msrapi.OrderItem;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.AuthTokenProvider;
import unnamed.LogoutHelper;
import unnamed.Logger;
import unnamed.JsonParser;
import unnamed.OrderItemsApi;
import unnamed.RewardsHelper;
import unnamed.SessionChecker;
import unnamed.UserPrefs;

public class HistoryDetailsActivity extends BaseActivity implements
        NetCallback, OrderItemsApi.OrderItemsCallback {
    public static final String TAG = HistoryDetailsActivity.class
            .getSimpleName();

    @ViewInject(R.id.history_detail_list)
    ListView history_detail_list;
    @ViewInject(R.id.currency)
    TextView currency;
    @ViewInject(R.id.PointsEarned)
    // 星星
    TextView PointsEarned;
    @ViewInject(R.id.ModifiedDate)
    // 时间
    TextView ModifiedDate;
    @ViewInject(R.id.address)
    TextView address;
    @ViewInject(R.id.total_price)
    TextView total_price;
    @ViewInject(R.id.storename)
    TextView storename;
    @ViewInject(R.id.time)
    TextView time;

    @ViewInject(R.id.noDetail)
    TextView noDetail;

    private HistoryEntity history;
    /**
     * Request code passed to HttpAsyncTask and matched again in onPostExecute.
     */
    private static final int TRANSACTION_DETAIL = 1;
    /**
     * Handler message id for the delayed detail fetch.
     */
    private static final int REQ_TRANSACTION_DETAIL = 0;
    private String mmx_id;
    private String sId;
    private String historyId;
    private String total;
    private Handler handler;
    private List<HistoryDetailEntity> itemEntities;

    /**
     * The order matters: initview reads mmx_id and initHandler schedules the fetch for one second
     * later, while gethistory runs at once and sets historyId and sId before the fetch uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
        initHandler();
        gethistory();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed fetch so it cannot start a request after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void initHandler() {
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                case REQ_TRANSACTION_DETAIL:
                    String loading = HistoryDetailsActivity.this
                            .getResources().getString(R.string.loading);
                    HistoryDetailsActivity.this.toShowProgressMsg(loading);

                    // Chooses the data source: order mode fetches by order id alone, otherwise the
                    // POST is sent with the user id.
                    if (SessionChecker.INSTANCE
                            .isOrderMode(HistoryDetailsActivity.this)) {
                        newShowTransactionDetail(historyId);
                    } else {
                        // The ID parameter joins the history id and sId with a comma, e.g.
                        // historyId "123" and sId "45" give "123,45".
                        ShowTransactionDetail(mmx_id, historyId + "," + sId);
                    }
                    break;
                default:
                    break;
                }

                // Returning false lets the Handler go on to its own handleMessage, which does
                // nothing here.
                return false;
            }
        });
        // The one-second delay gives onCreate time to finish before the progress message appears
        // and the request starts.
        handler.sendEmptyMessageDelayed(REQ_TRANSACTION_DETAIL, 1000);
    }

    public boolean isEnglish() {
        return UserPrefs.isEnglish(this);
    }

    public void gethistory() {
        history = (HistoryEntity) getIntent().getSerializableExtra(
                "intent_history");
        // In order mode the entry is keyed by its order id string; otherwise its numeric history
        // id is turned into a string.
        if (SessionChecker.INSTANCE.isOrderMode(this)) {
            historyId = history.getOrderId();
        } else {
            historyId = String.valueOf(history.getHistoryId());
        }
        sId = history.getsId();
        // Rounded to a whole number, e.g. a total of 35.6 becomes "36"; kept so the price can be
        // written again after the items load.
        total = String.format("%.0f", history.getTotalAmount());
        if (isEnglish()) {
            storename.setText(history.getStorenameEn());
        } else {
            storename.setText(history.getStorename());
        }
        if (SessionChecker.INSTANCE.isOrderMode(this)) {
            PointsEarned.setText(history.getNewPointsEarned() + " stars earned");
        } else {
            PointsEarned.setText(history.getPointsEarned() + " stars earned");
        }
        String currencyCode = history.getLocalCurrency();
        // In order mode only "CNY" becomes the currency symbol and any other code is shown as it
        // is; outside order mode the symbol is always shown.
        if (SessionChecker.INSTANCE.isOrderMode(this)) {
            if ("CNY".equals(currencyCode)) {
                currencyCode = "￥";
            }
        } else {
            currencyCode = "￥";
        }
        currency.setText(currencyCode);
        total_price.setText(String.format("%.0f", history.getTotalAmount()));
        String mtFt = "MMM dd, yyyy ";
        String mtFt2 = "yyyy/MM/dd ";
        boolean lanflag = UserPrefs.isEnglish(this);
        // English uses a month-name pattern ("MMM dd, yyyy "), other languages a numeric one
        // ("yyyy/MM/dd ").
        if (lanflag) {
            time.setText(RewardsHelper.formatDate(mContext,
                    history.getModifiedDate(), lanflag, mtFt));
        } else {
            time.setText(RewardsHelper.formatDate(mContext,
                    history.getModifiedDate(), lanflag, mtFt2));

        }
        ModifiedDate.setText(RewardsHelper.formatModifiedDate(history
                .getModifiedDate()));

    }

    /**
     * Sends a form POST with Action, mmx_uid and ID to the base API URL; the LinkedHashMap keeps
     * the parameters in that order, and the reply comes back to onPostExecute under
     * TRANSACTION_DETAIL.
     */
    public <S> void ShowTransactionDetail(String uid, String id) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "ShowTransactionDetail");
        params.put("mmx_uid", uid);
        params.put("ID", id);
        new HttpAsyncTask(this, TRANSACTION_DETAIL).execute(
                ApiConfig.getBaseUrl(), "POST", params);
    }

    /**
     * The result arrives asynchronously in onGetOrderItemsSuccess or onGetOrderItemsFail, because
     * this activity is passed as the callback.
     */
    private void newShowTransactionDetail(String orderId) {
        AuthTokenProvider.INSTANCE.fetchOrderItems(orderId, this);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void initHistoryInfo() {
        YunBaseAdapterInject adapter;
        if (SessionChecker.INSTANCE.isOrderMode(this)) {
            adapter = new OrderItemAdapter(this);
        } else {
            adapter = new HistoryDetailAdapter(this);
        }
        history_detail_list.setAdapter(adapter);
        history_detail_list.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Sizes the ListView to show every row at once by measuring each row and adding the dividers,
     * e.g. 3 rows of 80px with a 2px divider give 240 + 2 × 2 = 244px. Callers only reach it after
     * checking that the list is not empty.
     */
    private void setListViewHeightBasedOnChildren(
            final ListView history_detail_list, YunBaseAdapterInject adapter) {
        if (adapter == null)
            return;

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, and measure(0, 0) asks for
            // its natural height with no size limit.
            View listItem = adapter.getView(i, null, history_detail_list);
            listItem.measure(0, 0);

            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = history_detail_list.getLayoutParams();
        params.height = totalHeight
                + (history_detail_list.getDividerHeight() * (adapter.getCount() - 1));

        history_detail_list.setLayoutParams(params);
    }

    public void initview() {
        titleLayout.showBackButton(this);
        titleLayout.createTitleTextView("HISTORY");
        titleLayout.setLogoBack(this);
        titleLayout.createLeftIBtn(R.drawable.back_arrow);
        mmx_id = UserPrefs.getMmxId(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.history_details;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void onPostExecute(T data, int requestCode) {
        // Closed before the status check so the progress message goes away on failure too.
        toCloseProgressMsg();

        Map<String, Object> t = (Map<String, Object>) data;
        Boolean status = (Boolean) t.get("Status");
        // A false status means the request failed, so the empty-state text replaces the list.
        if (!status) {
            noDetail.setVisibility(View.VISIBLE);
            history_detail_list.setVisibility(View.GONE);
            return;
        }
        switch (requestCode) {
        case TRANSACTION_DETAIL:

            String transactionDetail = (String) t.get("Result");

            parseTransactionDetailToView(transactionDetail);

            break;
        default:
            break;

        }
    }

    /**
     * Handles the raw reply text: empty or null text shows the empty state, and an exact errorcode
     * -98 body shows the empty state and then, outside order mode, logs the user out. Any other
     * text is parsed into rows; if that gives no rows the details are hidden, otherwise they are
     * bound to the list.
     */
    public void parseTransactionDetailToView(String transactionDetail) {
        if ((null != transactionDetail) && !transactionDetail.equals("")) {
            // Compared as an exact string, so the same code with different spacing or extra fields
            // is passed on to the parser.
            if (transactionDetail.equals("{\"errorcode\":\"-98\"}")) {
                noDetail.setVisibility(View.VISIBLE);
                history_detail_list.setVisibility(View.GONE);
                if (SessionChecker.INSTANCE.isOrderMode(this)) {
                    Logger.info("AvoidLogout", "HistoryDetailActivity");
                } else {
                    LogoutHelper.logout(this);
                    LogoutHelper.logout(this, "", null, 0);
                }
                return;
            }

            itemEntities = JsonParser
                    .parseItems(transactionDetail, HistoryDetailsActivity.this);
            if (itemEntities.isEmpty()) {
                hideHistoryDetails();
                return;
            }

            HistoryDetailAdapter adapter = new HistoryDetailAdapter(
                    HistoryDetailsActivity.this);
            adapter.setData(itemEntities);
            history_detail_list.setAdapter(adapter);
            // Must run after setAdapter, because the height is measured from the rows this adapter
            // builds.
            setListViewHeightBasedOnChildren(history_detail_list, adapter);
            history_detail_list.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // Writes the same rounded total that gethistory already showed.
            total_price.setText(total);
        } else {
            noDetail.setVisibility(View.VISIBLE);
            history_detail_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int uploadPercent) {

    }

    @Override
    protected int setActionBarTitle() {
        return R.string.s_title_history;
    }

    @Override
    public void onGetOrderItemsSuccess(List<OrderItem> orderItems) {
        Logger.info(
                TAG,
                String.format("onGetOrderItemsSuccess() -- %s items",
                        orderItems.size()));
        toCloseProgressMsg();

        // An empty order still gets the empty-state text rather than a list with no rows.
        if (orderItems.size() == 0) {
            hideHistoryDetails();
            return;
        }

        OrderItemAdapter adapter = new OrderItemAdapter(this);
        adapter.setData(orderItems);
        history_detail_list.setAdapter(adapter);

        // Unlike the POST path, the row selector is left at its default here.
        setListViewHeightBasedOnChildren(history_detail_list, adapter);

    }

    @Override
    public void onGetOrderItemsFail(int errorCode, String message) {
        toCloseProgressMsg();
        hideHistoryDetails();
        Logger.warn(TAG,
                String.format("onGetOrderItemsFail() -- %s", message));

    }

    /**
     * Shared empty state: shows the noDetail text and removes the list from the layout.
     */
    private void hideHistoryDetails() {
        noDetail.setVisibility(View.VISIBLE);
        history_detail_list.setVisibility(View.GONE);
    }
}
