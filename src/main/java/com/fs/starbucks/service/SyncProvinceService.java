/*
 * Syncs the province list into the local database when the server's version log shows a version
 * above the stored one. The chain runs in order: onStart, then fetchVersionLog (code 1), then
 * applyProvinceVersion, then fetchProvinces (code 0), then saveProvinces. saveProvinces stores the
 * new version number. Code 2 saves cities under the last saved province id. A failed response at
 * any step stops the service.
 */
package com.fs.starbucks.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.db.entity.CityEntity;
import com.fs.starbucks.db.entity.ProvinceEntity;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.UserPrefs;
import unnamed.DbHelper;
import unnamed.JsonParser;

public class SyncProvinceService extends Service implements NetCallback {

    /**
     * Set to the id of the last province saved, and used as the parent id when a code 2 city
     * response is saved.
     */
    private String lastProvinceId = "";
    /**
     * A running total of parsed cities across all city responses handled by this instance.
     */
    private int cityCount = 0;
    /**
     * -1 means there is no version to record; applyProvinceVersion sets it before fetching
     * provinces.
     */
    private int pendingVersion = -1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        // The database is set up before the first request is sent.
        DbHelper.init(this);
        fetchVersionLog();
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int byteTransferred) {

    }

    @Override
    public <T> void onPostExecute(T result, int method) {

        Map<String, Object> t = (Map<String, Object>) result;
        // A failed response on any request code is logged and stops the service.
        if (!(Boolean) t.get("Status")) {
            LogUtils.e(t.get("Result").toString());
            stopSelf();
            return;
        }

        switch (method) {
            case 1:
                applyProvinceVersion((String) t.get("Result"));
                break;
            case 0:
                // The stop is requested first, then the provinces are saved within this same
                // callback.
                stopSelf();
                saveProvinces((String) t.get("Result"));
                break;
            case 2:
                saveCities((String) t.get("Result"), lastProvinceId);
                break;

        }
    }

    private void applyProvinceVersion(String result) {
        Map<Integer, String> v_province = JsonParser.parseVersionLog(result);
        // When the log can't be parsed, provinces are fetched anyway, but pendingVersion stays -1,
        // so no version is stored.
        if (v_province == null) {
            fetchProvinces();
            return;
        }


        int currentV = UserPrefs.getProvinceVersion(this);

        int new_v = -1;

        // Keeps the last key, in the map's iteration order, that is above the stored version. For
        // example, with a stored version of 3 and keys iterated as 2, 4, 5, the result is 5.
        for (int key : v_province.keySet()) {// 遍历该版本号的数据

            if (key <= currentV) {
                continue;
            }
            // 为最新的版本号赋值
            new_v = key;

        }
        // -1 means no newer version was found. The new version is stored only after the provinces
        // have been saved.
        if (new_v > -1) {
            pendingVersion = new_v;
            fetchProvinces();
        } else {
            stopSelf();
        }

    }

    public <S> void fetchProvinces() {
        // Request code 0 sends the response to saveProvinces.
        new HttpAsyncTask(this, 0).execute(ApiConfig.getProvinceUrl(),
                "POST", new LinkedHashMap<String, String>() {
                    {
                        put("Action", "GetProvince");

                    }
                });
    }

    public <S> void fetchVersionLog() {
        // Request code 1 sends the response to applyProvinceVersion.
        new HttpAsyncTask(this, 1).execute(ApiConfig.getLogUrl(),
                "POST", new LinkedHashMap<String, String>() {
                    {
                        put("Action", "GetLog");

                    }
                });
    }

    public void saveProvinces(String result) {
        // An empty body saves nothing and leaves the stored version unchanged.
        if (result.equals("")) {
            return;
        }
        List<ProvinceEntity> provinces = JsonParser.parseProvinces(result);
        DbHelper.init(this);
        try {
            for (ProvinceEntity provinceEntity : provinces) {
                DbHelper.db.save(provinceEntity);
                lastProvinceId = provinceEntity.getProvinceId();
            }
            // The version is stored only when at least one province was parsed. A DbException
            // inside the loop skips this step, so the next run fetches again.
            if (pendingVersion > -1 && provinces.size() > 0) {
                UserPrefs.setProvinceVersion(this, pendingVersion);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void saveCities(String result, String pid) {
        if (result.equals("")) {
            return;
        }
        List<CityEntity> cities = JsonParser.parseCities(result, pid);
        // Counted before any save, so cities that fail with a DbException are still included in
        // the total.
        cityCount += cities.size();
        DbHelper.init(this);

        try {
            for (CityEntity cityEntity : cities) {
                LogUtils.e("city:" + cityEntity.getCityId() + "--"
                        + cityEntity.getCityName());
                DbHelper.db.save(cityEntity);
            }
            String info = cityCount
                    + ":"
                    + DbHelper.db
                    .findAll(CityEntity.class).size();

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
