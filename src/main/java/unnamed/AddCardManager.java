package unnamed;

import android.content.Context;

import com.fs.starbucks.model.CardArtworkModel;
import com.fs.starbucks.model.CardArtworkSizeModel;
import com.fs.starbucks.model.CardModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's stored-value cards in the oldest app: loads the card list and the cards' artwork
 * from the member API (CardApiManager), keeps them, and tells the screens that listen when they
 * arrive or change; adds a card, checks a card for registration, and makes a dormant card the live
 * one. The live (active) card is the first card whose status is Active.
 */
public final class AddCardManager implements CardApiManager.CardApiCallback {
    public static final AddCardManager INSTANCE = new AddCardManager();

    /** Card statuses of the member API. */
    public enum CardStatus { Active, Registered, Inactive }

    /** Which artwork picture: the full card or the small one of the dormant card list. */
    public enum ArtworkType { Main, Dormant }

    public enum ImageSource { Home, Main }

    public enum UrlType { Main, Thumbnail }

    public enum CardImageType { Main, Thumbnail }

    public enum CardState { Live, Dormant }

    /** Answer of adding a card (AddCardActivity) or of checking one for registration (RegisterStep1Activity). */
    public interface AddCardCallback {
        default void onAddCardSuccess(String remark, String activeCardNumber) {
        }

        default void onAddCardFail(int ret) {
        }

        default void onValidateCardRegisterSuccess(String remark, String activeCardNumber) {
        }

        default void onValidateCardRegisterFail(int errorCode) {
        }
    }

    /** Told when the cards or their artwork arrive or change. */
    public interface CardListener {
        void onCardDataAvailable();

        void onCardArtworkDataAvailable();

        void onCardDataChanged();

        void onCardArtworkDataChanged();
    }

    /** Same as CardListener, for the cards screen. */
    public interface CardDataListener extends CardListener {
    }

    /** Told how making a card live went. */
    public interface Listener {
        void onActiveCardChanged(String cardNumber);

        void onChangeActiveCardFail();
    }

    private Context context;
    private AddCardCallback addCardCallback;
    private final List<CardListener> cardListeners = new ArrayList<CardListener>();
    private Listener listener;
    private List<CardModel> cards;
    private List<CardArtworkModel> artworks = new ArrayList<CardArtworkModel>();
    private boolean loading;
    private String savedCardNumber;

    private AddCardManager() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        AuthTokenProvider.INSTANCE.init(this.context);
    }

    public void bind(Context context) {
        init(context);
    }

    private CardApiManager api() {
        if (context == null) {
            throw new IllegalStateException("AddCardManager.init was not called");
        }
        return new CardApiManager(context, this);
    }

    public boolean isReady() {
        return context != null && cards != null;
    }

    public boolean isLoaded() {
        return cards != null;
    }

    /** Loads the cards (once at a time); the artwork follows. */
    public void loadCards() {
        if (loading) {
            return;
        }
        loading = true;
        api().getCardList();
    }

    public void load() {
        loadCards();
    }

    /** Loads the cards again, e.g. after a new sign-in. */
    public void refresh() {
        loading = false;
        loadCards();
    }

    public List<CardModel> getCardData() {
        return cards;
    }

    public List<CardModel> getCards() {
        return cards == null ? new ArrayList<CardModel>() : cards;
    }

    public List<CardArtworkModel> getArtworks() {
        return artworks;
    }

    /** The live card: the first Active card, else the first card; null without cards. */
    public CardModel getCurrentCard() {
        if (cards == null || cards.isEmpty()) {
            return null;
        }
        for (CardModel card : cards) {
            if (CardStatus.Active.name().equals(card.getCardStatus())) {
                return card;
            }
        }
        return cards.get(0);
    }

    public CardModel getCard() {
        return getCurrentCard();
    }

    /** The card number the user last entered on the add-card screen. */
    public void saveCardNumber(String cardNumber) {
        savedCardNumber = cardNumber;
    }

    public String getSavedCardNumber() {
        return savedCardNumber;
    }

    /** The artwork address of the card: the largest picture, or the smallest for the dormant list; "" when none. */
    public String getArtworkUrl(String cardNumber, ArtworkType type) {
        return artworkUrl(cardNumber, type == ArtworkType.Dormant);
    }

    public String getArtworkUrl(String cardNumber, CardState state) {
        return artworkUrl(cardNumber, state == CardState.Dormant);
    }

    public String getCardImageUrl(String cardNumber, ImageSource source) {
        return artworkUrl(cardNumber, source == ImageSource.Home);
    }

    public String getCardImageUrl(String cardNumber, UrlType type) {
        return artworkUrl(cardNumber, type == UrlType.Thumbnail);
    }

    public String getCardImageUrl(String cardNumber, CardImageType type) {
        return artworkUrl(cardNumber, type == CardImageType.Thumbnail);
    }

    private String artworkUrl(String cardNumber, boolean smallest) {
        if (cardNumber == null) {
            return "";
        }
        for (CardArtworkModel artwork : artworks) {
            if (!cardNumber.equals(artwork.getCardNumber())) {
                continue;
            }
            CardArtworkSizeModel chosen = null;
            for (CardArtworkSizeModel size : artwork.getCardArtworSizeList()) {
                if (chosen == null || (smallest ? size.getWidth() < chosen.getWidth() : size.getWidth() > chosen.getWidth())) {
                    chosen = size;
                }
            }
            if (chosen != null && chosen.getUrl() != null) {
                return chosen.getUrl();
            }
        }
        return "";
    }

    public void registerCallback(AddCardCallback callback) {
        addCardCallback = callback;
    }

    public void register(AddCardCallback callback) {
        addCardCallback = callback;
    }

    public void register(CardListener listener) {
        addListener(listener);
    }

    public void addListener(CardListener listener) {
        if (!cardListeners.contains(listener)) {
            cardListeners.add(listener);
        }
    }

    public void addListener(Listener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        listener = null;
    }

    /** Adds the card to the member's account (uid and flag are the old API's; the member API knows the member by token). */
    public void addCard(String uid, String cardNumber, String pin, String flag) {
        api().addCard(cardNumber, pin);
    }

    /** Checks a card and its PIN for a new registration. */
    public void addCard(String cardNumber, String pin) {
        api().validateCardRegister(cardNumber, pin);
    }

    public void activateCard(String cardNumber) {
        api().makeCardLive(cardNumber);
    }

    @Override
    public void onGetCardListSuccess(List<CardModel> cardList) {
        loading = false;
        boolean first = cards == null;
        cards = cardList;
        CardModel live = getCurrentCard();
        if (live != null && live.getCardNumber() != null) {
            UserPrefs.setActiveCardNumber(context, live.getCardNumber());
        }
        for (CardListener l : new ArrayList<CardListener>(cardListeners)) {
            if (first) {
                l.onCardDataAvailable();
            } else {
                l.onCardDataChanged();
            }
        }
        api().getCardArtwork(cardList, false);
    }

    @Override
    public void onGetCardListFail(int errorCode) {
        loading = false;
    }

    @Override
    public void onGetCardArtworkSuccess(List<CardArtworkModel> cardArtworkList) {
        boolean first = artworks.isEmpty();
        artworks = cardArtworkList;
        for (CardListener l : new ArrayList<CardListener>(cardListeners)) {
            if (first) {
                l.onCardArtworkDataAvailable();
            } else {
                l.onCardArtworkDataChanged();
            }
        }
    }

    @Override
    public void onChangeActiveCardSuccess(String remark, String activeCardNumber) {
        if (cards != null) {
            for (CardModel card : cards) {
                if (card.getCardNumber() != null && card.getCardNumber().equals(activeCardNumber)) {
                    card.setCardStatus(CardStatus.Active.name());
                } else if (CardStatus.Active.name().equals(card.getCardStatus())) {
                    card.setCardStatus(CardStatus.Registered.name());
                }
            }
        }
        UserPrefs.setActiveCardNumber(context, activeCardNumber);
        if (listener != null) {
            listener.onActiveCardChanged(activeCardNumber);
        }
        for (CardListener l : new ArrayList<CardListener>(cardListeners)) {
            l.onCardDataChanged();
        }
    }

    @Override
    public void onChangeActiveCardFail(int errorCode) {
        if (listener != null) {
            listener.onChangeActiveCardFail();
        }
    }

    @Override
    public void onAddCardSuccess(String remark, String cardNumber) {
        if (addCardCallback != null) {
            addCardCallback.onAddCardSuccess(remark, cardNumber);
        }
        refresh();
    }

    @Override
    public void onAddCardFail(int errorCode) {
        if (addCardCallback != null) {
            addCardCallback.onAddCardFail(errorCode);
        }
    }

    @Override
    public void onValidateCardRegisterSuccess(String remark, String cardNumber) {
        if (addCardCallback != null) {
            addCardCallback.onValidateCardRegisterSuccess(remark, cardNumber);
        }
    }

    @Override
    public void onValidateCardRegisterFail(int errorCode) {
        if (addCardCallback != null) {
            addCardCallback.onValidateCardRegisterFail(errorCode);
        }
    }
}
