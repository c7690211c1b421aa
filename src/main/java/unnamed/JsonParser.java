package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fs.starbucks.db.entity.CityEntity;
import com.fs.starbucks.db.entity.HistoryDetailEntity;
import com.fs.starbucks.db.entity.HistoryEntity;
import com.fs.starbucks.db.entity.InboxMessageEntity;
import com.fs.starbucks.db.entity.MsrEntity;
import com.fs.starbucks.db.entity.ProvinceEntity;
import com.fs.starbucks.db.entity.StoreEntity;
import com.fs.starbucks.db.entity.StoreRegularHoursEntity;
import com.fs.starbucks.db.entity.UserEntity;
import com.fs.starbucks.db.entity.UserRewardsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the old API's JSON answers into the oldest app's entities. An answer is either the list itself or
 * an object that holds it (the first array among its values); an object's keys map onto the entity's
 * properties by name. Unparsable text gives an empty list (or null for a single object).
 */
public final class JsonParser {
    private JsonParser() {
    }

    /** The province-list versions of the log: version number -> its text. Null when unparsable. */
    public static Map<Integer, String> parseVersionLog(String json) {
        try {
            Map<Integer, String> versions = new LinkedHashMap<Integer, String>();
            for (JSONObject row : rows(json)) {
                Integer version = null;
                String text = "";
                for (Map.Entry<String, Object> e : row.entrySet()) {
                    if (version == null && e.getKey().toLowerCase().contains("version")) {
                        version = Integer.valueOf(String.valueOf(e.getValue()).trim());
                    } else if (e.getValue() != null) {
                        text = String.valueOf(e.getValue());
                    }
                }
                if (version != null) {
                    versions.put(version, text);
                }
            }
            return versions;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static List<ProvinceEntity> parseProvinces(String json) {
        return list(json, ProvinceEntity.class);
    }

    /** The cities of province pid (each row is tagged with it). */
    public static List<CityEntity> parseCities(String json, String pid) {
        List<CityEntity> cities = list(json, CityEntity.class);
        for (CityEntity city : cities) {
            city.setProId(pid);
        }
        return cities;
    }

    public static List<HistoryEntity> parseHistory(String json, String language) {
        return list(json, HistoryEntity.class);
    }

    /** The member's inbox messages, tagged with the member id and the app's language. */
    public static List<InboxMessageEntity> parseInbox(String json, String mmxId, Context context) {
        List<InboxMessageEntity> messages = list(json, InboxMessageEntity.class);
        String language = UserPrefs.getLanguage(context);
        for (InboxMessageEntity message : messages) {
            message.setMmx_id(mmxId);
            message.setLanguage(language);
        }
        return messages;
    }

    public static List<MsrEntity> parseRewards(String json, String language) {
        return list(json, MsrEntity.class);
    }

    public static List<MsrEntity> parseRewardsList(String json, String locale) {
        return list(json, MsrEntity.class);
    }

    public static UserRewardsEntity parseRewards(String json) {
        return object(json, UserRewardsEntity.class);
    }

    public static UserRewardsEntity parseUserRewards(String json) {
        return object(json, UserRewardsEntity.class);
    }

    public static UserRewardsEntity parseRewardEntity(String json) {
        return object(json, UserRewardsEntity.class);
    }

    public static UserEntity parseUser(String json) {
        return object(json, UserEntity.class);
    }

    /** The nearest store answer as a map of its fields (the first row where the answer is a list). */
    public static Map<String, Object> parseNearestMap(String json) {
        return parseStoreMap(json);
    }

    public static HashMap<String, Object> parseStoreMap(String json) {
        List<JSONObject> rows = rows(json);
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (!rows.isEmpty()) {
            map.putAll(rows.get(0));
        }
        return map;
    }

    /** A flat answer object as text fields. */
    public static Map<String, String> parseResultMap(String json) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            JSONObject object = JSON.parseObject(json);
            if (object != null) {
                for (Map.Entry<String, Object> e : object.entrySet()) {
                    map.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
            }
        } catch (RuntimeException ignored) {
        }
        return map;
    }

    public static Map<String, String> parseMap(String json) {
        return parseResultMap(json);
    }

    /**
     * The stores of a store answer; each store's regularHours object (weekday name to its hours) is
     * read into StoreRegularHoursEntity values.
     */
    public static List<StoreEntity> parseStores(String json) {
        List<StoreEntity> stores = new ArrayList<StoreEntity>();
        for (JSONObject row : rows(json)) {
            JSONObject hours = row.getJSONObject("regularHours");
            JSONObject plain = new JSONObject(new LinkedHashMap<String, Object>(row));
            plain.remove("regularHours");
            StoreEntity store = plain.toJavaObject(StoreEntity.class);
            if (hours != null) {
                Map<String, Object> byDay = new LinkedHashMap<String, Object>();
                for (String day : hours.keySet()) {
                    JSONObject dayHours = hours.getJSONObject(day);
                    if (dayHours != null) {
                        byDay.put(day, dayHours.toJavaObject(StoreRegularHoursEntity.class));
                    }
                }
                store.setRegularHours(byDay);
            }
            stores.add(store);
        }
        return stores;
    }

    /** The receipt lines of a transaction answer. */
    public static List<HistoryDetailEntity> parseItems(String json, Context context) {
        return list(json, HistoryDetailEntity.class);
    }

    private static <T> List<T> list(String json, Class<T> type) {
        List<T> items = new ArrayList<T>();
        for (JSONObject row : rows(json)) {
            items.add(row.toJavaObject(type));
        }
        return items;
    }

    private static <T> T object(String json, Class<T> type) {
        List<JSONObject> rows = rows(json);
        return rows.isEmpty() ? null : rows.get(0).toJavaObject(type);
    }

    /** The rows of an answer: the array itself, the first array inside an object, or the object alone. */
    private static List<JSONObject> rows(String json) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        Object parsed;
        try {
            parsed = JSON.parse(json);
        } catch (RuntimeException e) {
            return rows;
        }
        if (parsed instanceof JSONObject) {
            JSONObject object = (JSONObject) parsed;
            JSONArray inner = null;
            for (Object value : object.values()) {
                if (value instanceof JSONArray) {
                    inner = (JSONArray) value;
                    break;
                }
            }
            if (inner == null) {
                rows.add(object);
                return rows;
            }
            parsed = inner;
        }
        if (parsed instanceof JSONArray) {
            for (Object item : (JSONArray) parsed) {
                if (item instanceof JSONObject) {
                    rows.add((JSONObject) item);
                }
            }
        }
        return rows;
    }

    /** Keeps the old API's token answer ({"access_token", "expires_in"} or "token"/"timeout"). */
    public static void storeJson(Context context, String json) {
        try {
            JSONObject answer = JSON.parseObject(json);
            if (answer == null) {
                return;
            }
            String token = answer.containsKey("access_token") ? answer.getString("access_token") : answer.getString("token");
            long timeout = answer.containsKey("expires_in") ? answer.getLongValue("expires_in") : answer.getLongValue("timeout");
            if (token != null) {
                UserPrefs.saveToken(context, token, timeout);
            }
        } catch (RuntimeException ignored) {
        }
    }
}
