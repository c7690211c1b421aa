/*
 * Screen that exercises CardApiManager and prints its raw results. The get button alternates
 * between fetching the card list and fetching artwork. The other buttons switch between a text
 * details pane, a grid of dormant-card thumbnails and the live card's main artwork, or ask for the
 * selected card to be made live. Callbacks fill the shared state: mCardList is split into
 * mActiveCard, mActiveIndex and mDormantCardList. The spinner, ImageAdapter and live card pane all
 * read that state. Images load through Picasso from URLs supplied by AddCardManager.
 */
package com.fs.starbucks.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fs.starbucks.StarbucksBaseFragment;
import com.fs.starbucks.model.CardArtworkModel;
import com.fs.starbucks.model.CardArtworkSizeModel;
import com.fs.starbucks.model.CardModel;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.squareup.picasso.Picasso;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddCardManager;
import unnamed.CardApiManager;
import unnamed.Logger;

public class TestApiCallsFragment extends StarbucksBaseFragment implements CardApiManager.CardApiCallback {

    private static final String TAG = "TestApiCalls";
    public static final boolean DEBUG = false;

    @ViewInject(R.id.result_textview) TextView mResultTextView;
    @ViewInject(R.id.card_list_spinner) Spinner mCardListSpinner;
    @ViewInject(R.id.get_card_list_btn) Button mGetCardListButton;
    @ViewInject(R.id.show_details_btn) Button mShowDetailsButton;
    @ViewInject(R.id.show_thumbnails_btn) Button mShowThumbnailsButton;
    @ViewInject(R.id.show_live_card_btn) Button mShowLiveCardButton;
    @ViewInject(R.id.make_live_btn) Button mMakeLiveButton;
    @ViewInject(R.id.details_layout) ScrollView mDetailsLayout;
    @ViewInject(R.id.thumbnails_layout) GridView mThumbnailsLayout;
    @ViewInject(R.id.live_card_layout) RelativeLayout mLiveCardLayout;
    @ViewInject(R.id.live_card_title) TextView mLiveCardTitle;
    @ViewInject(R.id.live_card_image) ImageView mLiveCardImage;

    /**
     * Records which fetch the get button sent last, so the next press sends the other one.
     */
    private enum LastRequest {
        NONE, CARD_LIST, ART_WORK
    };
    private LastRequest lastRequest = LastRequest.NONE;

    private List<CardModel> mCardList;
    /**
     * Cards whose status is not Registered; the thumbnail grid draws exactly these. Both the list
     * callback and the active-card callback rebuild it.
     */
    private List<CardModel> mDormantCardList = new ArrayList<>();
    /**
     * The Registered card. If several cards qualify, the last one in list order wins.
     */
    private CardModel mActiveCard;
    /**
     * Zero-based; the live card title shows this value plus one.
     */
    private int mActiveIndex;//index in total list
    private List<CardArtworkModel> mCardArtworkList;
    private ImageAdapter mImageAdapter;

    private static final String IMAGE_BASE_URL = "http://203.0.113.10/apicalls/static/images/";

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        mImageAdapter = new ImageAdapter(this.getActivity());
        mThumbnailsLayout.setAdapter(mImageAdapter);
        // Picasso's indicators mark each image with the source it came from, such as memory, disk
        // or network.
        Picasso.with(this.getActivity()).setIndicatorsEnabled(true);
    }

    @Override
    protected int getPrivateLayoutId()
    {
        return R.layout.fragment_test_api_calls;
    }
    @OnClick({R.id.get_card_list_btn, R.id.show_details_btn, R.id.show_thumbnails_btn, R.id.show_live_card_btn, R.id.make_live_btn})
    public void onClick(View view) {
        // A new manager is made per click, with this fragment as the callback, so responses arrive
        // on the methods below.
        CardApiManager cardApiManager = new CardApiManager(this.getActivity(), this);
        switch(view.getId()) {
            case R.id.get_card_list_btn:
                mResultTextView.setText("Loading...");
                // The state flips when the request is sent, not when it succeeds. The first press
                // fetches the list, the second asks for artwork of mCardList, the third fetches
                // the list again, and so on.
                if(lastRequest==LastRequest.NONE || lastRequest==LastRequest.ART_WORK) {
                    cardApiManager.getCardList();
                    lastRequest = LastRequest.CARD_LIST;
                } else {
                    cardApiManager.getCardArtwork(mCardList, false);
                    lastRequest = LastRequest.ART_WORK;
                }
                break;
            case R.id.show_details_btn:
                makeLayoutVisible(mDetailsLayout);
                break;
            case R.id.show_thumbnails_btn:
                // Refreshes the grid before showing it, in case the dormant list changed since it
                // was last drawn.
                mImageAdapter.notifyDataSetChanged();
                makeLayoutVisible(mThumbnailsLayout);
                break;
            case R.id.show_live_card_btn:
                showLiveCardLayout();
                break;
            case R.id.make_live_btn:
                // Spinner positions match mCardList indexes because populateSpinnner builds the
                // entries in list order. Nothing happens until a non-empty card list is loaded.
                int position = mCardListSpinner.getSelectedItemPosition();
                if(mCardList == null || position < 0 || position >= mCardList.size())
                    break;
                String cardNumber = mCardList.get(position).getCardNumber();
                cardApiManager.makeCardLive(cardNumber);
                break;
        }
    }

    private void makeLayoutVisible(View view) {
        // Hides all three panes, then shows the chosen one, so only that pane is visible.
        mDetailsLayout.setVisibility(View.GONE);
        mThumbnailsLayout.setVisibility(View.GONE);
        mLiveCardLayout.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    private void showLiveCardLayout() {
        mDetailsLayout.setVisibility(View.GONE);
        mThumbnailsLayout.setVisibility(View.GONE);
        mLiveCardLayout.setVisibility(View.VISIBLE);

        // The title uses the one-based position, e.g. mActiveIndex 1 shows Card 2. With no active
        // card, only the title changes and the missing card is logged.
        mLiveCardTitle.setText("Card " + (mActiveIndex+1));
        if(mActiveCard!=null) {
            // The placeholder shows while loading, and the error drawable shows if Picasso fails.
            String url = AddCardManager.INSTANCE.getArtworkUrl(mActiveCard.getCardNumber(), AddCardManager.ArtworkType.Main);
            if(url != "")
                Picasso.with(this.getActivity()).load(url)
                        .placeholder(R.drawable.card_placeholder)
                        .error(R.drawable.card_placeholder_error)
                        .into(mLiveCardImage);
        } else {
            Logger.d(TAG, "TestApiCalls: No active card!!");
        }
    }

    @Override
    public void onGetCardListSuccess(List<CardModel> cardList) {
        mCardList = cardList;
        // Cleared before refilling so that repeated fetches do not duplicate thumbnails.
        mDormantCardList.clear();
        // count is one-based for display, and the active index is count-1. E.g. three cards with
        // only the second Registered give mActiveIndex 1 and dormant cards 1 and 3.
        int count = 1;
        mResultTextView.setText("");
        for(CardModel card: cardList) {
            mResultTextView.append("Card: " + count + "\n");
            mResultTextView.append("    Balance: " + card.getBalance() + "\n");
            mResultTextView.append("    CardNumber: " + card.getCardNumber() + "\n");
            mResultTextView.append("    CardStatus: " + card.getCardStatus() + "\n");
            mResultTextView.append("    CardType: " + card.getCardType() + "\n");
            mResultTextView.append("    ImageBaseName: " + card.getImageBaseName() + "\n");
            mResultTextView.append("    IsDefault: " + card.isDefault() + "\n");
            mResultTextView.append("--------------------\n");
            if(card.getCardStatus().equals(AddCardManager.CardStatus.Registered.name()))
            {
                mActiveCard = card;
                mActiveIndex = count-1;
            }
            else
                mDormantCardList.add(card);

            count++;
        }
        // The spinner and grid are refreshed only after the whole list has been split.
        populateSpinnner();
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetCardListFail(int errorCode) {
        mResultTextView.setText("Get Card List Error!! code: " + errorCode);
    }

    private void populateSpinnner() {
        List<String> list = new ArrayList<String>();
        for(int i=0; i<mCardList.size(); i++)
            list.add("Card " + (i+1));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCardListSpinner.setAdapter(adapter);
    }

    @Override
    public void onChangeActiveCardSuccess(String remark, String activeCardNumber) {

        // Rebuilds the default flags and the dormant list from the returned active number. The
        // matching card becomes mActiveCard and the live pane is shown. mCardList must already
        // hold a list from an earlier fetch.
        mDormantCardList.clear();
        for(int i=0; i<mCardList.size(); i++) {
            if (mCardList.get(i).getCardNumber().equals(activeCardNumber))
            {
                mCardList.get(i).setDefault(true);
                mActiveCard = mCardList.get(i);
                mActiveIndex = i;
                showLiveCardLayout();
            }
            else {
                mCardList.get(i).setDefault(false);
                mDormantCardList.add(mCardList.get(i));
            }
        }
    }

    @Override
    public void onChangeActiveCardFail(int errorCode) {
        mResultTextView.setText("Change Active Card Error!! code: " + errorCode);
    }

    @Override
    public void onGetCardArtworkSuccess(List<CardArtworkModel> cardArtworkList) {
        mCardArtworkList = cardArtworkList;
        int count = 1;
        mResultTextView.setText("");
        // Prints one block per card and under it one indented block per artwork size, with code,
        // label, width x height and url.
        for(CardArtworkModel card: cardArtworkList) {
            mResultTextView.append("Card "+ count + ": " + card.getCardNumber() + "\n");
            mResultTextView.append("--------------------\n");
            for(CardArtworkSizeModel sizeList: card.getCardArtworSizeList()) {
                mResultTextView.append("    code: " + sizeList.getCode() + "\n");
                mResultTextView.append("    label: " + sizeList.getLabel() + "\n");
                mResultTextView.append("    size: " + sizeList.getWidth() + "x" + sizeList.getHeight() + "\n");
                mResultTextView.append("    url: " + sizeList.getUrl() + "\n");
                mResultTextView.append("    --------------------\n");
            }
            count++;
        }
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetCardArtworkFail(int errorCode) {
        mResultTextView.setText("Card Artwork Error: " + errorCode);
    }

    @Override
    public void onAddCardSuccess(String remark, String cardNumber) {

    }

    @Override
    public void onAddCardFail(int errorCode) {

    }

    @Override
    public void onValidateCardRegisterSuccess(String remark, String cardNumber) {

    }

    @Override
    public void onValidateCardRegisterFail(int errorCode) {

    }

    public class ImageAdapter extends BaseAdapter {
        private Context context;

        public ImageAdapter(Context c) {
            context = c;
        }

        @Override
        public int getCount() {
            // The count follows the dormant list, so the grid has one cell per non-Registered
            // card.
            if(mDormantCardList != null)
                return mDormantCardList.size();
            else
                return 0;
        }

        @Override
        public Object getItem(int position) {
            // Items are identified by position only; getView reads the card directly from
            // mDormantCardList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if(mDormantCardList == null) return null;
            // A recycled view is reused as it is. Only new ImageViews get full-width layout params
            // and fit-centre scaling, with bounds adjusted to the image's aspect ratio.
            ImageView imageView = (ImageView) convertView;

            // if it's not recycled, initialize some attributes
            if (convertView == null) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT,GridView.LayoutParams.WRAP_CONTENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setAdjustViewBounds(true);
            }
            // Each cell requests the card's Dormant artwork. Picasso cancels any earlier request
            // on a recycled view before loading the new image into it.
            String url = AddCardManager.INSTANCE.getArtworkUrl(mDormantCardList.get(position).getCardNumber(), AddCardManager.ArtworkType.Dormant);
            if(url != "")
                Picasso.with(context).load(url)
                        .placeholder(R.drawable.card_placeholder)
                        .error(R.drawable.card_placeholder_dormant_error)
                        .into(imageView);
            return imageView;
        }
    }
}
