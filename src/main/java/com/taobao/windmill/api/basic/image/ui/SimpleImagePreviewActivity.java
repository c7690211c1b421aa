/*
 * A full-screen image viewer Activity. onCreate parses a JSON list of image paths from the imgData
 * query parameter of the launching Uri, wraps each path in the page shape that PageViewItemLayout
 * reads, and passes the list and a start index to BasicPreviewPagerViewContainer. A drag listener
 * fades the black background while a page is being pulled. Open and close transitions are switched
 * off, the back key finishes the Activity, and onDestroy clears the data and releases the pager.
 */
package com.taobao.windmill.api.basic.image.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dynatrace.android.callback.Callback;
import com.taobao.windmill.api.basic.R;

import java.util.Set;

public class SimpleImagePreviewActivity extends AppCompatActivity {

    public static final String KEY_IMG_PATH = "imgPath";
    public static final String KEY_IMG_DATA = "imgData";
    public static final String KEY_IMG_INDEX = "imgIndex";

    private BasicPreviewPagerViewContainer pagerContainer;
    private View background;
    private JSONArray imageArray;
    /**
     * The start index is static, so it outlives each instance; onDestroy resets it to 0.
     */
    private static int currentIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.setTheme(R.style.Theme_Windmill_Translucent);
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.windmill_basic_pager_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // data={"imgPath":[""],"imgIndex":0}
        if (!parseIntent(this.getIntent())) {
            Toast.makeText(this, "数据读取失败，请重试！",
                    Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        initViews();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    /**
     * Returns true only when at least one image was parsed. A missing Uri, a missing imgData key
     * or malformed JSON all yield false.
     */
    private boolean parseIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                Set<String> paramKeys = data.getQueryParameterNames();
                if (!paramKeys.isEmpty()) {
                    for (String key : paramKeys) {
                        // The key is matched case-insensitively, so "IMGDATA" is accepted too. If
                        // several keys match, each parse replaces the previous array.
                        if (!TextUtils.isEmpty(key)
                                && key.equalsIgnoreCase(
                                KEY_IMG_DATA)) {
                            // find the value
                            String value = data.getQueryParameter(key);
                            try {
                                if (!TextUtils.isEmpty(value)) {
                                    JSONObject valueObject = JSON.parseObject(value);
                                    if (valueObject != null) {
                                        // getIntValue yields 0 when imgIndex is absent, so the
                                        // viewer starts on the first image.
                                        currentIndex = valueObject.getIntValue(KEY_IMG_INDEX);
                                        JSONArray originArray = valueObject.getJSONArray(KEY_IMG_PATH);
                                        if (originArray != null) {
                                            imageArray = new JSONArray();
                                            for (int index = 0; index < originArray.size(); index++) {
                                                // Each path becomes
                                                // {"type":"PIC","pic":{"picUrl":path}}, the shape
                                                // that loadPreview looks up through pic.picUrl.
                                                JSONObject obj = new JSONObject();
                                                String url = originArray.getString(index);
                                                obj.put("type", "PIC");
                                                JSONObject pic = new JSONObject();
                                                pic.put("picUrl", url);
                                                obj.put("pic", pic);
                                                imageArray.add(index, obj);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A parse error discards any partial list, so parseIntent returns
                                // false.
                                imageArray = null;
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            if (imageArray != null && imageArray.size() > 0) {
                return true;
            }
        }
        return false;
    }

    private void initViews() {
        pagerContainer = (BasicPreviewPagerViewContainer) findViewById(R.id.layout_container);
        background = findViewById(R.id.rate_image_bg);
        // The header is refreshed before setData, so it exists when the pages are supplied.
        pagerContainer.refreshHeaderView();
        if (imageArray != null) {
            pagerContainer.setData(currentIndex, imageArray);
        }
        pagerContainer.setTranslationListener(new PageViewItemLayout.TranslationListener() {
            @Override
            public void onTranslate(float scale, float transY) {
                // Background alpha follows the page scale: 0.5 gives 127, and the lower limit of
                // 0.1 gives 25, so the background never fully disappears during a drag.
                background.setBackgroundColor(Color.argb((int) (0xff * scale), 0, 0, 0));
            }

            @Override
            public void onSlideStart() {
                // Restores a fully opaque black background when the page starts sliding back.
                background.setBackgroundColor(Color.argb(0xff, 0, 0, 0));
            }

            @Override
            public void onSlideEnd() {

            }
        });
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
        if (imageArray != null) {
            imageArray.clear();
            imageArray = null;
        }
        if (pagerContainer != null) {
            // Child pages are removed before release, and the static index is reset so that the
            // next launch does not inherit this one's position.
            pagerContainer.removeAllViews();
            pagerContainer.release();
        }
        currentIndex = 0;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the Activity closes without the default exit
        // animation, matching the disabled open animation in onCreate.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断按键记录否是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through finish so that the no-animation exit applies here too.
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
