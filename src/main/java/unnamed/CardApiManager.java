/*
 * Calls the member API's card endpoints, borrowing AuthTokenProvider's base address and bearer
 * token. Each public method builds a path and an optional JSON body. call sends it, as a POST when
 * there is a body and a GET when there is none. The private Answer then routes the result: onBody
 * runs on the main thread for a 2xx answer, and onFail runs otherwise. The constructor initialises
 * the token provider, so an instance works even if nothing else has called init yet.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fs.starbucks.model.CardArtworkModel;
import com.fs.starbucks.model.CardModel;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The member API's card calls (with the member's bearer token): the card list, the cards' artwork,
 * making a card the live one, adding a card and checking a card for registration. Each answer comes
 * back on the main thread to the callback; a failure gives the HTTP code (-1 without a connection).
 */
public class CardApiManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client is shared by every instance, unlike AuthTokenProvider's client, which is built on
     * first use.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * A field's JSON key is the JsonFieldName annotation's value when the annotation is present,
     * and otherwise the Java field name; a field cardNo annotated with card_number reads the key
     * card_number.
     */
    static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            JsonFieldName name = f.getAnnotation(JsonFieldName.class);
            return name != null ? name.value() : f.getName();
        }
    }).create();

    /** Answers of the card calls; a caller overrides those of the calls it makes. */
    public interface CardApiCallback {
        /**
         * Every method has an empty default, so a callback overrides only the answers it needs and
         * the rest are dropped.
         */
        default void onGetCardListSuccess(List<CardModel> cardList) {
        }

        default void onGetCardListFail(int errorCode) {
        }

        default void onChangeActiveCardSuccess(String remark, String activeCardNumber) {
        }

        default void onChangeActiveCardFail(int errorCode) {
        }

        default void onGetCardArtworkSuccess(List<CardArtworkModel> cardArtworkList) {
        }

        default void onGetCardArtworkFail(int errorCode) {
        }

        default void onAddCardSuccess(String remark, String cardNumber) {
        }

        default void onAddCardFail(int errorCode) {
        }

        default void onValidateCardRegisterSuccess(String remark, String cardNumber) {
        }

        default void onValidateCardRegisterFail(int errorCode) {
        }
    }

    private final Context context;
    private final CardApiCallback callback;
    /**
     * Answers are posted through this handler, so callbacks may touch views.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public CardApiManager(Context context, CardApiCallback callback) {
        this.context = context;
        this.callback = callback;
        // Gives getAccessToken a context; without a context the header would carry an empty token.
        AuthTokenProvider.INSTANCE.init(context);
    }

    public void getCardList() {
        call("cards", null, new Answer() {
            @Override
            public void onBody(String body) {
                // {"cards":[...]} and a bare [...] both parse, while {"cards":null} yields null,
                // which becomes an empty list.
                List<CardModel> cards = GSON.fromJson(listOf(body, "cards"), new TypeToken<List<CardModel>>() { }.getType());
                callback.onGetCardListSuccess(cards == null ? new ArrayList<CardModel>() : cards);
            }

            @Override
            public void onFail(int code) {
                callback.onGetCardListFail(code);
            }
        });
    }

    /** The artwork of the given cards (their numbers as the "cards" query); thumbnails only when asked. */
    public void getCardArtwork(List<CardModel> cards, boolean thumbnails) {
        // Two cards numbered 111 and 222 with thumbnails true request
        // cards/artwork?cards=111,222&thumbnails=true; a null or empty list gives an empty cards
        // value.
        StringBuilder numbers = new StringBuilder();
        if (cards != null) {
            for (CardModel card : cards) {
                if (numbers.length() > 0) {
                    numbers.append(',');
                }
                numbers.append(card.getCardNumber());
            }
        }
        call("cards/artwork?cards=" + numbers + "&thumbnails=" + thumbnails, null, new Answer() {
            @Override
            public void onBody(String body) {
                List<CardArtworkModel> artwork = GSON.fromJson(listOf(body, "artwork"), new TypeToken<List<CardArtworkModel>>() { }.getType());
                callback.onGetCardArtworkSuccess(artwork == null ? new ArrayList<CardArtworkModel>() : artwork);
            }

            @Override
            public void onFail(int code) {
                callback.onGetCardArtworkFail(code);
            }
        });
    }

    public void makeCardLive(final String cardNumber) {
        JsonObject body = new JsonObject();
        body.addProperty("cardNumber", cardNumber);
        // Posts {"cardNumber": ...}; on success the callback gets the answer's remark together
        // with the number the caller sent, not a number read from the answer.
        call("cards/active", body, new Answer() {
            @Override
            public void onBody(String answer) {
                callback.onChangeActiveCardSuccess(remark(answer), cardNumber);
            }

            @Override
            public void onFail(int code) {
                callback.onChangeActiveCardFail(code);
            }
        });
    }

    public void addCard(final String cardNumber, String pin) {
        JsonObject body = new JsonObject();
        body.addProperty("cardNumber", cardNumber);
        body.addProperty("pin", pin);
        // The same cards path as getCardList, but the body makes this call a POST.
        call("cards", body, new Answer() {
            @Override
            public void onBody(String answer) {
                callback.onAddCardSuccess(remark(answer), cardNumber);
            }

            @Override
            public void onFail(int code) {
                callback.onAddCardFail(code);
            }
        });
    }

    public void validateCardRegister(final String cardNumber, String pin) {
        JsonObject body = new JsonObject();
        body.addProperty("cardNumber", cardNumber);
        body.addProperty("pin", pin);
        // Checks the number and pin without adding the card; success echoes the caller's number
        // along with the remark.
        call("cards/validate", body, new Answer() {
            @Override
            public void onBody(String answer) {
                callback.onValidateCardRegisterSuccess(remark(answer), cardNumber);
            }

            @Override
            public void onFail(int code) {
                callback.onValidateCardRegisterFail(code);
            }
        });
    }

    /** The list in an answer: the answer itself or the array under key. */
    private static JsonElement listOf(String body, String key) {
        // An object without the key is returned whole; Gson then fails to read it as a list, and
        // the fail callback runs with the 2xx code.
        JsonElement element = JsonParser.parseString(body);
        if (element.isJsonObject() && element.getAsJsonObject().has(key)) {
            return element.getAsJsonObject().get(key);
        }
        return element;
    }

    /**
     * Never throws: a missing remark, a remark that is not a primitive, a non-object answer or
     * unparseable text all give an empty string.
     */
    private static String remark(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject() && element.getAsJsonObject().has("remark")) {
                return element.getAsJsonObject().get("remark").getAsString();
            }
        } catch (RuntimeException ignored) {
        }
        return "";
    }

    private interface Answer {
        void onBody(String body);

        void onFail(int code);
    }

    /** GET (no body) or POST of path under the member API; answers on the main thread. */
    private void call(String path, JsonObject body, final Answer answer) {
        // The path is appended to the member API base, so the artwork query string travels inside
        // it.
        Request.Builder request = new Request.Builder().url(AuthTokenProvider.MEMBER_API_URL + path)
                .header("Authorization", "Bearer " + AuthTokenProvider.INSTANCE.getAccessToken());
        // OkHttp defaults to GET, and post switches the method only when a body is given.
        if (body != null) {
            request.post(RequestBody.create(body.toString(), JSON));
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 marks that no answer arrived at all, which keeps it apart from any HTTP
                // status.
                deliverFail(answer, -1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be consumed only once, so it is read here on the network thread
                // before anything is posted.
                final String text = response.body() == null ? "" : response.body().string();
                // Non-2xx answers go to onFail with the status, such as 401 or 404, and the body
                // text is dropped.
                if (!response.isSuccessful()) {
                    deliverFail(answer, response.code());
                    return;
                }
                // Captured so that an exception later on the main thread can still report a code.
                final int code = response.code();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any runtime exception, whether from Gson or from the success callback
                        // itself, turns into the matching fail callback with the success code, for
                        // example onGetCardListFail(200).
                        try {
                            answer.onBody(text);
                        } catch (RuntimeException e) {
                            answer.onFail(code);
                        }
                    }
                });
            }
        });
    }

    /**
     * Failures are posted to the main thread just as successes are.
     */
    private void deliverFail(final Answer answer, final int code) {
        main.post(new Runnable() {
            @Override
            public void run() {
                answer.onFail(code);
            }
        });
    }
}
