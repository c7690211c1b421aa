/*
 * Activity that shows a grouped, scrollable city list built from a JSON string in the launching
 * intent, with a side letter bar for jumping between groups and a floating overlay that briefly
 * shows the chosen group title. onCreate parses the data first, hands the initials that have
 * cities to the letter bar, then builds the adapter, whose constructor fills the shared
 * letterPositions and sectionTitles tables that the letter touch handler reads. Picking a city, or
 * pressing back, sends a local broadcast and also sets the activity result, so a caller can listen
 * either way.
 */
package com.taobao.windmill.api.basic.picker.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taobao.windmill.api.basic.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityList extends Activity {

    /**
     * Extra key under which the chosen CityModel is put into both the broadcast and the result
     * intent.
     */
    public static final String KEY_CITY_INFO = "city_info";

    /**
     * Keys read from the params JSON: two top-level arrays, then per-city fields; city and adCode
     * are read only when cityName and cityCode are both empty.
     */
    public static final String KEY_CITIES = "cities";
    public static final String KEY_HOT_CITIES = "hotCities";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_CITY_NAME = "cityName";
    public static final String KEY_CITY_CODE = "cityCode";
    public static final String KEY_SPELL = "spell";
    public static final String KEY_CITY = "city";
    public static final String KEY_AD_CODE = "adCode";
    /**
     * One action serves both selection and cancel; receivers tell them apart by the resultCode
     * extra.
     */
    public static final String ACTION_CHOOSE_CITY = "com.taobao.windmill.api.taobao.chooseCity.Broadcast";
    public static final int REQUEST_CODE = 4999;


    private ListView listView;
    private LetterListView letterListView;

    private BaseAdapter adapter;
    private TextView overlayView;

    /**
     * Order drives grouping: the first entry labels the hot-city group, then A to Z, and
     * loadCities walks them in this order so the list comes out grouped the same way.
     */
    private static final String[] SECTION_TITLES = {"热门", "A", "B", "C", "D",
            "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Parallel to adapter positions; an entry is non-null only at the first row of each group.
     */
    private String[] sectionTitles;
    /**
     * Starts empty so the letter bar still gets an array when there is no data or parsing fails.
     */
    private String[] sortedSections = new String[0];//城市列表中的索引

    /**
     * Keyed by nameSort, so the hot group is keyed by the first section title; the adapter
     * constructor rebuilds it.
     */
    private HashMap<String, Integer> letterPositions;//存放存在的汉语拼音首字母和与之对应的列表位置
    private Handler handler;
    /**
     * A single instance lets removeCallbacks cancel a pending hide before another is scheduled.
     */
    private HideOverlayTask hideOverlayTask;
    private ArrayList<CityModel> cities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.windmill_city_list);
        listView = findViewById(R.id.city_list);
        listView.setDividerHeight(0);
        letterListView = findViewById(R.id.cityLetterListView);
        // Must run before setB, because loadCities is what fills sortedSections.
        cities = loadCities();
        letterListView.setB(sortedSections);
        letterListView.setOnTouchingLetterChangedListener(new LetterTouchListener());
        // bindAdapter replaces this map when the adapter is built; this only keeps the field
        // non-null until then.
        letterPositions = new HashMap<>();
        handler = new Handler();
        hideOverlayTask = new HideOverlayTask();
        // The overlay is added to the window manager, so onDestroy removes it again.
        addOverlayView();
        bindAdapter(cities);
        //自定义点击事件
        listView.setOnItemClickListener(new CityItemClickListener());
    }

    /**
     * 加载城市列表,并对数据进行分类排序
     *
     * @return 城市集合
     */
    private ArrayList<CityModel> loadCities() {
        ArrayList<CityModel> list = new ArrayList<>();
        try {
            // A missing or empty extra skips parsing, giving an empty list and an empty
            // sortedSections.
            String citiesJson = getIntent().getStringExtra(KEY_PARAMS);
            Set<String> initialsSet = new HashSet<>();

            if (!TextUtils.isEmpty(citiesJson)) {
                JSONObject object = new JSONObject(citiesJson);
                JSONArray citiesArray = object.optJSONArray(KEY_CITIES);
                JSONArray hotCitiesArray = object.optJSONArray(KEY_HOT_CITIES);
                String initial; //城市列表中的索引,
                // Example: hot [X, Y] and cities with spell "beijing", "shanghai", "baoding" give
                // X, Y, then beijing and baoding in the B pass (input order kept), then shanghai
                // in the S pass.
                for (int j = 0; j < SECTION_TITLES.length; j++) {
                    initial = SECTION_TITLES[j];
                    // Hot cities get the first title as nameSort but are never added to
                    // initialsSet, so the letter bar does not list this group.
                    if (j == 0) {
                        //热门城市
                        if (hotCitiesArray != null) {
                            for (int i = 0; i < hotCitiesArray.length(); i++) {
                                JSONObject jsonObject = hotCitiesArray.optJSONObject(i);
                                String cityName = jsonObject.optString(KEY_CITY_NAME);
                                String cityCode = jsonObject.optString(KEY_CITY_CODE);
                                String spell = jsonObject.optString(KEY_SPELL);

                                if (TextUtils.isEmpty(cityName) && TextUtils.isEmpty(cityCode)) {
                                    cityName = jsonObject.optString(KEY_CITY);
                                    cityCode = jsonObject.optString(KEY_AD_CODE);
                                }
                                CityModel model = new CityModel();
                                model.setCityName(cityName);
                                model.setCityId(cityCode);
                                model.setNameSort(initial);
                                list.add(model);
                            }
                        }
                    } else {
                        if (citiesArray != null) {
                            // The whole cities array is rescanned once per letter, so each city is
                            // filed under the single letter its spell starts with.
                            for (int i = 0; i < citiesArray.length(); i++) {
                                JSONObject jsonObject = citiesArray.optJSONObject(i);
                                String cityName = jsonObject.optString(KEY_CITY_NAME);
                                String cityCode = jsonObject.optString(KEY_CITY_CODE);
                                String spell = jsonObject.optString(KEY_SPELL);

                                if (TextUtils.isEmpty(cityName) && TextUtils.isEmpty(cityCode)) {
                                    cityName = jsonObject.optString(KEY_CITY);
                                    cityCode = jsonObject.optString(KEY_AD_CODE);
                                }

                                // Spell is uppercased and trimmed first; an empty spell or one
                                // starting with a non-letter matches no title and the city is
                                // dropped.
                                if (spell == null || !spell.toUpperCase().trim().startsWith(initial)) {
                                    continue;
                                }
                                CityModel model = new CityModel();
                                model.setCityName(cityName);
                                model.setCityId(cityCode);
                                model.setNameSort(initial);
                                list.add(model);
                                // An initial is recorded only once a city actually falls under it,
                                // so letters with no cities stay off the letter bar.
                                if (!initialsSet.contains(initial)) {
                                    initialsSet.add(initial);
                                }
                            }
                        }
                    }
                }
            }
            sortedSections = new String[initialsSet.size()];
            initialsSet.toArray(sortedSections);
            // HashSet order is unspecified; sorting gives the letter bar A to Z order, e.g. {S, B}
            // becomes [B, S].
            Arrays.sort(sortedSections);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * ListView 的adapter
     *
     * @param list 城市列表对象
     */
    private void bindAdapter(List<CityModel> list) {
        if (list != null) {
            adapter = new CityAdapter(CityList.this, list);
            listView.setAdapter(adapter);
        }
    }

    private void addOverlayView() {
        // Inflated with no parent because the view is attached straight to the window manager, not
        // to this layout.
        overlayView = (TextView) LayoutInflater.from(this).inflate(R.layout.windmill_overlay, null);
        overlayView.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(overlayView, params);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is RESULT_CANCELED, and super.onKeyDown still finishes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Cancel is broadcast too, so a listener waiting on ACTION_CHOOSE_CITY hears about it,
            // not just onActivityResult.
            Intent intent = new Intent(ACTION_CHOOSE_CITY);
            intent.putExtra("requestCode", REQUEST_CODE);
            intent.putExtra("resultCode", Activity.RESULT_CANCELED);
            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
            setResult(Activity.RESULT_CANCELED);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        try {
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            // Any failure removing the overlay is swallowed so super.onDestroy still runs.
            windowManager.removeView(overlayView);
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }

    /**
     * Each lifecycle override calls the matching Callback hook before the superclass method.
     */
    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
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
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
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


    private class LetterTouchListener implements LetterListView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(final String s) {
            // Touching a letter with no group is ignored, since the map has no entry for it.
            if (letterPositions.get(s) != null) {
                int position = letterPositions.get(s);

                listView.setSelection(position);
                // position was a group start when the map was built, so sectionTitles holds a
                // title there.
                overlayView.setText(sectionTitles[position]);
                overlayView.setVisibility(View.VISIBLE);
                handler.removeCallbacks(hideOverlayTask);
                // Cancelling first restarts the timer, so the overlay hides 1500 ms after the last
                // letter change, not the first.
                handler.postDelayed(hideOverlayTask, 1500);
            }
        }
    }

    private class HideOverlayTask implements Runnable {

        @Override
        public void run() {
            overlayView.setVisibility(View.GONE);
        }
    }

    private class CityAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<CityModel> cities;

        public CityAdapter(Context context, List<CityModel> city) {
            inflater = LayoutInflater.from(context);
            this.cities = city;

            // Example: nameSorts [hot, hot, B, B, S] give letterPositions {hot:0, B:2, S:4} and
            // sectionTitles [hot, null, B, null, S].
            letterPositions = new HashMap<>();
            sectionTitles = new String[city.size()];
            for (int i = 0; i < city.size(); i++) {
                String currentStr = city.get(i).getNameSort();
                // A single space as the previous title for row 0 never equals a section title, so
                // the first row always starts a group.
                String previewStr = (i - 1) >= 0 ? city.get(i - 1).getNameSort() : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = city.get(i).getNameSort();
                    letterPositions.put(name, i);
                    sectionTitles[i] = name;
                }
            }
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled; a reused row keeps its holder in the tag, so both text views are
            // reset below on every call.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.windmill_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.alphaView = convertView.findViewById(R.id.alpha);
                viewHolder.nameView = convertView.findViewById(R.id.name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.nameView.setText(cities.get(position).getCityName());

            String currentStr = cities.get(position).getNameSort();
            String previewStr = (position - 1) >= 0 ? cities.get(position - 1).getNameSort() : " ";

            // Uses the same rule as the constructor, so a header shows exactly on rows that
            // letterPositions points to.
            if (!previewStr.equals(currentStr)) {
                viewHolder.alphaView.setVisibility(View.VISIBLE);
                viewHolder.alphaView.setText(currentStr);
            } else {
                viewHolder.alphaView.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            TextView alphaView;
            TextView nameView;
        }
    }

    class CityItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Callback.onItemClick_ENTER(view, position);

            //返回结果
            CityModel model = (CityModel) listView.getAdapter().getItem(position);

            Intent intent = new Intent(ACTION_CHOOSE_CITY);
            intent.putExtra("requestCode", REQUEST_CODE);
            // -1 is the value of Activity.RESULT_OK, matching the activity result set below.
            intent.putExtra("resultCode", -1);
            intent.putExtra(KEY_CITY_INFO, model);

            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);

            // The same intent, carrying the model, is returned as the activity result before
            // finishing.
            setResult(Activity.RESULT_OK, intent);
            finish();
            Callback.onItemClick_EXIT();
        }
    }

}
