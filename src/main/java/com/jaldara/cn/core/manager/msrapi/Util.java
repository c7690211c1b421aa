/*
 * Static helpers that copy customer, address, card and reward data from the MSR API models into
 * the entities used elsewhere in the app, and that turn API error responses into codes and
 * messages. The request classes call checkForSessionExpired with every HTTP status and then
 * parseError with any error body. A 401 therefore raises the expiry broadcast and still reaches
 * the caller's fail path. getFieldErrorsList and getOldErrorsList read the same
 * error.details.codes object of a JSON error body and report which fields it names: one as joined
 * display labels, the other as fixed code strings.
 */
package com.jaldara.cn.core.manager.msrapi;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldara.cn.R;
import com.jaldara.cn.account.common.model.msr.Card;
import com.jaldara.cn.common.model.msr.Customer;
import com.jaldara.cn.services.address.model.CustomerAddress;
import com.jaldara.cn.core.model.msrapi.InternalError;
import com.jaldara.cn.core.model.msrapi.ResponseError;
import com.jaldara.cn.core.model.msrapi.Reward;
import com.fs.starbucks.db.entity.MsrEntity;
import com.fs.starbucks.db.entity.UserEntity;
import com.jaldara.cn.legacy.db.entity.UserRewardsEntity;
import com.jaldara.cn.legacy.model.CardModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class Util {
  /**
   * Builds a new rewards entity rather than filling an existing one; points, drink count and
   * points-to-next-tier are narrowed to int, so the entity holds whole numbers only.
   */
  public static UserRewardsEntity mapUserRewardsFromNewToOldModel(Customer userNewModel) {
    UserRewardsEntity userOldModel = new UserRewardsEntity();
    userOldModel.setName(userNewModel.getUserName());
    userOldModel.setCurrentLevel(userNewModel.getLoyaltyTier());
    userOldModel.setSince(userNewModel.getSince());
    userOldModel.setBirthday(userNewModel.getBirthday());
    // Loyalty points are rounded to the nearest integer, so 12.5 becomes 13 and 12.4 becomes 12.
    // A null throws here.
    userOldModel.setStar((int)Math.round(userNewModel.getLoyaltyPoints()));
    userOldModel.setFree_drink((int)userNewModel.getB10G1purchasesNeeded());
    userOldModel.setNeed((int)userNewModel.getPointsToNextTier());
    userOldModel.setFirstname(userNewModel.getFirstName());
    userOldModel.setLastname(userNewModel.getLastName());
    return userOldModel;
  }

  /**
   * Fills the given entity in place, overwriting the name, gender, email, phone and language
   * fields; fields not set here keep their previous values.
   */
  public static void mapUserFromNewToOldModel(UserEntity userOldModel, Customer userNewModel) {
    userOldModel.setName(userNewModel.getUserName());
    userOldModel.setLastName(userNewModel.getLastName());
    userOldModel.setGender(userNewModel.getGender());
    userOldModel.setEmail(userNewModel.getEmail());

    // The combined birthday field is always cleared to null; the birthday survives only as the
    // separate year, month and day parts set below.
    String birthDate = null;
    userOldModel.setBirthday(birthDate);
    userOldModel.setMobile(userNewModel.getCellPhone());
    userOldModel.setPhone(userNewModel.getHomePhone());


    String[] date = null;
    // The birthday is read as month/day/year, so "07/15/1990" splits into month "07", day "15" and
    // year "1990". A null birthday, or one without exactly three parts, leaves the three fields as
    // they were.
    if (userNewModel.getBirthday()!=null){date = userNewModel.getBirthday().split("/");}
    if(date!=null && date.length==3){
      userOldModel.setBiryear(date[2]);
      userOldModel.setBirmonth(date[0]);
      userOldModel.setBirdate(date[1]);
    }

    userOldModel.setLang(userNewModel.getLanguage());
  }

  /**
   * Copies the four address fields onto the existing user entity; all other user fields are
   * untouched.
   */
  public static void mapUserAddressFromNewToOldModel(UserEntity userOldModel, CustomerAddress addressNewModel) {
      userOldModel.setAddr(addressNewModel.getAddress());
      userOldModel.setPostcode(addressNewModel.getZip());
      userOldModel.setProvince(addressNewModel.getState());
      userOldModel.setCity(addressNewModel.getCity());
  }

  /**
   * Keeps the list order and carries only the number and status of each card. An empty input gives
   * an empty list, and a null list throws as soon as the loop starts.
   */
  public static List<CardModel> mapCardFromNewToOldModel(List<Card> cardListNewModel) {
    List<CardModel> cardList = new ArrayList<>();
    for (Card card : cardListNewModel) {
      CardModel cardModel = new CardModel(card.getCardNumber());
      cardModel.setCardStatus(card.getCardStatus());
      cardList.add(cardModel);
    }
    return cardList;
  }

  /**
   * The expiry date feeds both endTime and expiresTime. All four time fields pass through the
   * converter below, so each holds whatever it returns.
   */
  public static List<MsrEntity> mapRewardsFromNewToOldModel(List<Reward> rewardListNewModel) {
    List<MsrEntity> rewardList = new ArrayList<>();
    for (Reward reward : rewardListNewModel) {
      MsrEntity msrEntity = new MsrEntity();
      msrEntity.setName(reward.getAlternativeDescription());
      msrEntity.setNameEn(reward.getDescription());
      msrEntity.setIdTime(convertDateFromMmDdYyyyToYyyyMmDdHhMmSs(reward.getIssueDate()));
      msrEntity.setStartTime(convertDateFromMmDdYyyyToYyyyMmDdHhMmSs(reward.getStartDate()));
      msrEntity.setEndTime(convertDateFromMmDdYyyyToYyyyMmDdHhMmSs(reward.getExpiryDate()));
      msrEntity.setExpiresTime(convertDateFromMmDdYyyyToYyyyMmDdHhMmSs(reward.getExpiryDate()));
      rewardList.add(msrEntity);
    }
    return rewardList;
  }

  // Returns an empty string for every input.
  private static String convertDateFromMmDdYyyyToYyyyMmDdHhMmSs(String orgDate) {
      return "";
  }

  /**
   * Only status 401 has an effect. It broadcasts an intent with this action string and the default
   * category through MsrApiManager.INSTANCE.mApp, which must be set before any response arrives.
   * Every other code returns without doing anything.
   */
  public static void checkForSessionExpired(int statusCode) {
    if (statusCode == 401) {
      Intent intent = new Intent();
      intent.setAction("TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER");
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      MsrApiManager.INSTANCE.mApp.sendBroadcast(intent);
    }
  }

  /**
   * Prefers the server's own error code and message. It falls back to the HTTP status and the raw
   * body text when the body can't be parsed, has no error object, or yields code 0. If reading the
   * body itself throws, the fallback message is the empty string.
   */
  public static InternalError parseError(ResponseBody errorResponse, int statusCode) {
    InternalError error;
    String errorBody = "";
    try {
      Gson gson = new Gson();
      errorBody = errorResponse.string();
      ResponseError responseError = gson.fromJson(errorBody, ResponseError.class);
      int errorCode = 0;
      // The code arrives as a double; nudge it away from zero before truncating
      if (responseError.getError().getCode() > 0) {
        // For example, 403.0 becomes 403 and -2.0 becomes -2, while 2.9999999 becomes
        // (int)3.0999999 = 3 rather than 2.
        errorCode = (int)(responseError.getError().getCode() + 0.1);
      } else if (responseError.getError().getCode() < 0){
        errorCode = (int)(responseError.getError().getCode() - 0.1);
      }
      // Any code with magnitude below 0.9 truncates to 0 (0.5 gives (int)0.6 = 0), so it falls
      // through to the status-code fallback.
      if (errorCode != 0) {
        error = new InternalError(errorCode, responseError.getError().getMessage());
        return error;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    error = new InternalError(statusCode, errorBody);
    return error;
  }

  /**
   * Joins a localized label for each key present in error.details.codes, in the fixed order
   * userName, password, gender, email, firstName, lastName, birthday, cellPhone. Only whether a
   * key is present matters, not its value. With email and birthday present, the result is the
   * email label, a comma and space, then the birthday label; with no keys present it is "".
   * Nothing here catches, so JSON that isn't an object or lacks any level of that path throws to
   * the caller.
   */
  public static String getFieldErrorsList(String json, Context context) {
    String errorList = "";
    // isFirst stays true until the first label is added, so ", " appears only between labels and
    // never at the start.
    boolean isFirst = true;

    JsonParser parser = new JsonParser();
    JsonObject locObj = parser.parse(json).getAsJsonObject().getAsJsonObject("error").getAsJsonObject("details").getAsJsonObject("codes");
    if (locObj.has("userName")) {
      errorList += context.getString(R.string.username);
      isFirst = false;
    }
    if (locObj.has("password")) {
      errorList += (isFirst?"":", ") + context.getString(R.string.as_s8_0);
      isFirst = false;
    }
    if (locObj.has("gender")) {
      errorList += (isFirst?"":", ") + context.getString(R.string.gender);
      isFirst = false;
    }
    if (locObj.has("email")) {
      errorList += (isFirst?"":", ") + context.getString(R.string.email);
      isFirst = false;
    }
    if (locObj.has("firstName")) {
      errorList += (isFirst?"":", ") + context.getString(R.string.firstname);
      isFirst = false;
    }
    if (locObj.has("lastName")) {
      errorList += (isFirst?"":", ") + context.getString(R.string.lastname);
      isFirst = false;
    }
    if (locObj.has("birthday")) {
      errorList += (isFirst?"":", ") + context.getString(R.string.birthday);
      isFirst = false;
    }
    if (locObj.has("cellPhone")) {
      // As the last check, this one needs no isFirst update.
      errorList += (isFirst?"":", ") + context.getString(R.string.phone);
    }
    return errorList;
  }

  /**
   * Maps error keys to fixed code strings in the order password, userName, email, birthday,
   * cellPhone; gender and the name keys get no code. When codes holds email and password, the
   * result is ["-10", "-1"]. It needs the same JSON path as getFieldErrorsList and throws the same
   * way.
   */
  public static String[] getOldErrorsList(String json, Context context) {
    List<String> oldErrorsList = new ArrayList<>();
    JsonParser parser = new JsonParser();
    JsonObject locObj = parser.parse(json).getAsJsonObject().getAsJsonObject("error").getAsJsonObject("details").getAsJsonObject("codes");
    if (locObj.has("password")) {
      oldErrorsList.add("-10");
    }
    if (locObj.has("userName")) {
      oldErrorsList.add("-2");
    }
    if (locObj.has("email")) {
      oldErrorsList.add("-1");
    }
    if (locObj.has("birthday")) {
      oldErrorsList.add("-6");
    }
    if (locObj.has("cellPhone")) {
      oldErrorsList.add("-14");
    }
    // The array is sized to the matched keys, so toArray fills it exactly and an empty match gives
    // a zero-length array.
    String[] oldErrors = new String[oldErrorsList.size()];
    oldErrorsList.toArray(oldErrors);
    return oldErrors;
  }

}
