/*
 * Shows a dialog listing string items for a JS page and reports back which one was picked.
 * showActionSheet validates the config and stores the callback, then buildSheet fills the title,
 * cancel label and list before showing the dialog. The item-click and dismiss listeners share the
 * callback and resultSent fields so that each display reports once: the chosen index, or -1 when
 * the sheet closes without a pick. onDestroy clears the callback before dismissing, so a destroyed
 * page gets no report.
 */
package com.taobao.windmill.api.basic.actionsheet;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.dynatrace.android.callback.Callback;
import com.taobao.windmill.api.basic.R;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionSheetBridge extends JSBridge {

  /**
   * Per-display state, replaced each time a sheet is built. callback is read by both listeners,
   * and resultSent marks that an index has already been sent.
   */
  private ActionSheetDialog actionSheet;
  private View sheetView;
  private int maxVisibleItems = 3;
  private TextView titleView;
  private TextView cancelView;
  private BridgeCallback callback;
  private boolean resultSent;

  /**
   * resultSent is reset only after validation passes, so a rejected call leaves the state of any
   * earlier sheet untouched.
   */
  @BridgeMethod
  public void showActionSheet(Map<String, Object> config, BridgeCallback callback) {
    // A missing or non-array "items" entry fails the call instead of showing a sheet.
    if (!(config.get("items") instanceof JSONArray)) {
      callback.failed(Status.PARAM_ERR);
      return;
    }
    resultSent = false;
    showSheet(callback, config);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.callback = null;
    if (actionSheet != null) {
      actionSheet.dismiss();
    }
  }

  private void showSheet(BridgeCallback callback, Map<String, Object> config) {
    this.callback = callback;
    buildSheet(callback.getContext(), config);
  }

  private void buildSheet(Context context, Map<String, Object> config) {
    sheetView = View.inflate(context, R.layout.action_sheet_layout, null);
    titleView =
        (TextView) sheetView.findViewById(R.id.action_sheet_title);
    cancelView =
        (TextView) sheetView.findViewById(R.id.action_sheet_cancle);
    // A null title keeps whatever text the layout provides; a null cancelButtonText falls back to
    // a fixed label.
    String title = (String) config.get("title");
    if (title != null) {
      titleView.setText(title);
    }
    String cancelButtonText = (String) config.get("cancelButtonText");
    if (cancelButtonText != null) {
      cancelView.setText(cancelButtonText);
    } else {
      cancelView.setText("取消");
    }

    setupItems(sheetView, context, config);

    actionSheet =
        ActionSheetDialog.create(context, sheetView);
    // The height uses the fixed maxVisibleItems rather than the item count: 3 * 50 + 114 + 3 + 1 =
    // 268, for any number of items.
    int height = maxVisibleItems * 50 + 114 + maxVisibleItems + 1;
    actionSheet.setHeight(height);
    actionSheet.show();
    // The listener is attached after show() and fires for every dismissal, including the cancel
    // button and item clicks. It reports -1 only while a callback is set and no index has been
    // sent.
    actionSheet.setOnDismissListener(new ActionSheetDialog.DismissListener() {
      @Override
      public void onDismiss() {
        // dismissed without picking an item: report index -1
        if (callback != null && !resultSent) {
          Map<String, Object> responseData = new HashMap<>();
          responseData.put("index", -1);
          if (callback != null) {
            callback.invoke(responseData);
          }
        }
      }
    });

    cancelView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        Callback.onClick_ENTER(v);
        if (actionSheet != null) {
          actionSheet.dismiss();
        }
        Callback.onClick_EXIT();
      }
    });
  }

  private void setupItems(View sheetView, Context context, Map<String, Object> config) {
    final ListView listItems =
        (ListView) sheetView.findViewById(R.id.action_sheet_content);
    listItems.setAdapter(new ArrayAdapter<String>(context, R.layout.action_sheet_item, parseItems(config)));
    // Sets resultSent before dismissing, so the dismiss listener that follows skips its -1 report.
    // The caller therefore receives exactly one result, the clicked position, which is zero-based.
    listItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Callback.onItemClick_ENTER(view, position);
        if (callback != null) {
          Map<String, Object> resData = new HashMap<>();
          resData.put("index", position);
          if (callback != null) {
            callback.invoke(resData);
          }
          resultSent = true;
        }
        if (actionSheet != null) {
          actionSheet.dismiss();
        }
        Callback.onItemClick_EXIT();
      }
    });
  }

  /**
   * Keeps the array order, so list positions match the indices the JS side passed. An empty array
   * gives a sheet with no rows.
   */
  private List<String> parseItems(Map<String, Object> config) {
    List<String> itemList = new ArrayList<>();
    JSONArray items = (JSONArray) config.get("items");
    // showActionSheet has checked that "items" is an array; each element is cast to String.
    for (int i = 0; i < items.size(); i++) {
      itemList.add((String) items.get(i));
    }
    return itemList;
  }

}
