package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fs.starbucks.db.entity.MsrEntity;
import com.fs.starbucks.db.entity.UserEntity;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.fs.starbucks.model.msrapi.Customer;
import com.jaldara.cn.common.model.Reward;
import com.jaldara.cn.services.address.model.CustomerAddress;

import java.util.ArrayList;
import java.util.List;

/** Turns the member API's customer and rewards into the entities the oldest app's screens show. */
public final class CustomerConverter {
    /** The member API's customer carries no tier; a converted member starts at the entry level. */
    static final String ENTRY_LEVEL = "welcome";

    private CustomerConverter() {
    }

    /** The member's name, birthday and star counters (stars made, stars still needed for the next tier). */
    public static UserRewardsEntity convert(Customer customer) {
        UserRewardsEntity entity = new UserRewardsEntity();
        entity.setFirstname(customer.getFirstName());
        entity.setLastname(customer.getLastName());
        entity.setName(customer.getUserName());
        entity.setBirthday(customer.getBirthday());
        entity.setStar((int) customer.getB10G1purchasesMade());
        entity.setNeed((int) customer.getPointsToNextTier());
        entity.setCurrentLevel(ENTRY_LEVEL);
        return entity;
    }

    /** Each reward as a list row: Chinese and English names, from its reward type. */
    public static List<MsrEntity> toMsrEntities(List<Reward> rewards) {
        List<MsrEntity> entities = new ArrayList<MsrEntity>();
        if (rewards == null) {
            return entities;
        }
        for (Reward reward : rewards) {
            MsrEntity entity = new MsrEntity();
            entity.setName(reward.getNameZh());
            entity.setNameEn(reward.getNameEn());
            entity.setFrom(reward.getRewardType());
            entities.add(entity);
        }
        return entities;
    }
    public static UserRewardsEntity convertCustomer(Customer customer) {
        return convert(customer);
    }

    public static List<MsrEntity> convertRewards(List<Reward> rewards) {
        return toMsrEntities(rewards);
    }

    public static UserRewardsEntity toUserRewards(Customer customer) {
        return convert(customer);
    }

    /** Fills the profile form's model from the member API's customer. */
    public static void copyCustomer(UserEntity user, Customer customer) {
        if (user == null || customer == null) {
            return;
        }
        user.setName(customer.getUserName());
        user.setFristName(customer.getFirstName());
        user.setLastName(customer.getLastName());
        user.setGender(customer.getGender());
        user.setBirthday(customer.getBirthday());
        user.setEmail(customer.getEmail());
        user.setMobile(customer.getCellPhone());
        user.setLang(customer.getLanguage());
    }

    /** Fills the profile form's model from the member's (primary) address. */
    public static void copyAddress(UserEntity user, CustomerAddress address) {
        if (user == null || address == null) {
            return;
        }
        user.setProvince(address.getState());
        user.setCity(address.getCity());
        user.setAddr(address.getAddress());
        user.setPostcode(address.getZip());
    }

    /** The messages of a 422 answer ({"errors":[{"field":..,"message":..}]}), joined by ", "; the body itself when it has none. */
    public static String parseErrorMessage(String body, Context context) {
        StringBuilder out = new StringBuilder();
        for (JSONObject error : errors(body)) {
            String message = error.getString("message");
            if (message != null) {
                if (out.length() > 0) {
                    out.append(", ");
                }
                out.append(message);
            }
        }
        return out.length() > 0 ? out.toString() : (body == null ? "" : body);
    }

    /** The old API's registration error codes for the fields named in a 422 answer. */
    public static String[] parseErrorList(String body, Context context) {
        List<String> codes = new ArrayList<String>();
        for (JSONObject error : errors(body)) {
            String code = FIELD_CODES.get(String.valueOf(error.getString("field")).toLowerCase(java.util.Locale.ROOT));
            if (code != null && !codes.contains(code)) {
                codes.add(code);
            }
        }
        return codes.toArray(new String[0]);
    }

    private static final java.util.Map<String, String> FIELD_CODES = new java.util.HashMap<String, String>();

    static {
        FIELD_CODES.put("email", "-1");
        FIELD_CODES.put("username", "-2");
        FIELD_CODES.put("birthday", "-6");
        FIELD_CODES.put("primaryzip", "-8");
        FIELD_CODES.put("primarycity", "-9");
        FIELD_CODES.put("password", "-10");
        FIELD_CODES.put("firstname", "-11");
        FIELD_CODES.put("lastname", "-11");
        FIELD_CODES.put("primarystate", "-12");
        FIELD_CODES.put("primaryaddress", "-13");
        FIELD_CODES.put("cellphone", "-14");
    }

    private static List<JSONObject> errors(String body) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        try {
            JSONObject answer = JSON.parseObject(body);
            JSONArray errors = answer == null ? null : answer.getJSONArray("errors");
            if (errors != null) {
                for (int i = 0; i < errors.size(); i++) {
                    list.add(errors.getJSONObject(i));
                }
            }
        } catch (RuntimeException ignored) {
        }
        return list;
    }
}
