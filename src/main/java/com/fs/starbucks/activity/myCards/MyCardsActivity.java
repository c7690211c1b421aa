/*
 * Shows the user's cards as two tabs, a live card on the front and a dormant card view on the
 * back, which is either a grid or a single card. mFragmentShown records the active tab and is
 * saved across recreation; mVisibleDormantView decides which dormant fragment getBackCardFragment
 * returns. Card data comes from the AddCardManager singleton: the activity registers as its
 * listener in onStart, and every data callback runs updateCardsUi to refresh the header and
 * fragments. The tab buttons are looked up in onStart, get click listeners in onResume and lose
 * them in onPause. Grid taps, closing the single view and back presses move between the grid,
 * single and live views by replacing the container's fragment.
 */
package com.fs.starbucks.activity.myCards;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.fs.starbucks.StarbucksBaseFragment;
import com.fs.starbucks.model.CardModel;
import com.fs.starbucks.utils.flipCard.CardFlipActivity;
import com.fs.starbucks.widget.ConfirmDialog;
import com.jaldara.cn.R;

import unnamed.AddCardManager;
import unnamed.Logger;

/**
 * My Cards screen.
 */
public class MyCardsActivity extends CardFlipActivity implements MyDormantCardsFragment.OnCardSelectedListener,
        SingleDormantCardFragment.OnCloseDormantViewListener, AddCardManager.CardDataListener {
    private static final boolean DEBUG = true;
    /**
     * Bundle key under which mFragmentShown survives recreation.
     */
    private static final String SAVED_FRAGMENT_SHOWN = "save_fragment_shown";
    /**
     * Tab ids, also passed to changeTitleBg; any other value leaves both title buttons unselected.
     */
    private static final int LIVE_CARD_FRAGMENT = 1;
    private static final int DORMANT_CARD_FRAGMENT = 2;

    /**
     * Logger tag to use.
     */
    private static final String LOG_TAG = "MYCARDS";
    private View mHeader = null;

    /**
     * Card number kept only through the setter and getter below; nothing else in this class reads
     * it.
     */
    private String mSelectedDormantCard = null;

    // Buttons
    private View mLiveCardButton = null;
    private View mDormantCardsButton = null;

    // Show live card fragment first by default
    private int mFragmentShown = LIVE_CARD_FRAGMENT;
    /**
     * Chooses which dormant fragment getBackCardFragment returns, so the same call can give the
     * grid or the single card.
     */
    private enum VisibleDormantView { GRID_VIEW, SINGLE_VIEW }
    private VisibleDormantView mVisibleDormantView = VisibleDormantView.GRID_VIEW;

    private MyCardFragment mLiveCardFragment = null;
    private DormantCardBaseFragment mSingleDormantCardFragment = null;
    private DormantCardBaseFragment mGridDormantCardsFragment = null;
    /**
     * Set by switchToLiveView so that the next request for the single view builds a fresh fragment
     * instead of reusing old arguments.
     */
    private boolean mInvalidateSingleDormantCardFragment = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.log(LOG_TAG, "MyCardsActivity.onCreate()");
        super.onCreate(savedInstanceState);

        // Restores the tab shown before recreation, falling back to the live tab when the key is
        // absent.
        if (null != savedInstanceState) {
            mFragmentShown = savedInstanceState.getInt(SAVED_FRAGMENT_SHOWN, LIVE_CARD_FRAGMENT);
        }

        mHeader = findViewById(R.id.myCardsHeader);

        // The header is visible only when the manager has card data holding at least one card;
        // with null data or zero cards it is hidden.
        if(AddCardManager.INSTANCE.getCardData() != null){
            if(AddCardManager.INSTANCE.getCards().size() >= 1)
                mHeader.setVisibility(View.VISIBLE);
            else
                mHeader.setVisibility(View.GONE);
        } else mHeader.setVisibility(View.GONE);

        // Starts a load if the cards aren't loaded; an exception is printed and swallowed, and
        // later data callbacks update the header.
        if(! AddCardManager.INSTANCE.isLoaded()) try {
            AddCardManager.INSTANCE.loadCards();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SAVED_FRAGMENT_SHOWN, mFragmentShown);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The buttons are found here, so changeTitleBg, addClickListeners and removeClickListeners
        // all depend on onStart having run first.
        mLiveCardButton = findViewById(R.id.radiobn_live);
        mDormantCardsButton = findViewById(R.id.radiobn_dormant);

        changeTitleBg(mFragmentShown);

        // From here on each data callback from the manager reaches updateCardsUi.
        AddCardManager.INSTANCE.addListener(this);
    }

    @Override
    protected int setActionBarTitle() {
        return R.string.title_myCards;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu
        getMenuInflater().inflate(R.menu.main, menu);
        // The add item is shown and refresh hidden on this screen.
        menu.findItem(R.id.add).setVisible(true);
        menu.findItem(R.id.refresh).setVisible(false);
        return true;
    }


    @Override
    protected StarbucksBaseFragment getFrontCardFragment() {
        // Created once and reused, so the animation check, loadCardImage and the flip all act on
        // the same instance.
        if( mLiveCardFragment == null ) {
            mLiveCardFragment = new MyCardFragment();
            mLiveCardFragment.setLive(true);
        }
        return mLiveCardFragment;
    }

    @Override
    protected Fragment getBackCardFragment() {

        // In grid mode the grid fragment is created lazily and then reused.
        if(mVisibleDormantView == VisibleDormantView.GRID_VIEW) {
            if( mGridDormantCardsFragment == null ) {
                mGridDormantCardsFragment = new MyDormantCardsFragment();
            }
            return mGridDormantCardsFragment;
        }
        else {
            // The fragment is recreated when invalidated because the data is set using an
            // arguments bundle in the ::switchToDormantSingleView method.
            // This recreate is not necessary the first time.
            if( mSingleDormantCardFragment == null || mInvalidateSingleDormantCardFragment ) {
                mSingleDormantCardFragment = new SingleDormantCardFragment();
                mInvalidateSingleDormantCardFragment = false;
            }
            return mSingleDormantCardFragment;
        }
    }
    @Override
    protected int getContainerResourceId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.msr_my_cards;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log(LOG_TAG, "MyCardsActivity.onResume()");
        // Listeners are attached only while resumed and removed in onPause, so taps while paused
        // do nothing.
        addClickListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log(LOG_TAG, "MyCardsActivity.onPause()");
        removeClickListeners();
    }

    /**
     * Marks the title button of the given fragment as selected.
     * @param clickedPosition LIVE_CARD_FRAGMENT or DORMANT_CARD_FRAGMENT
     */
    public void changeTitleBg(int clickedPosition) {
        // Both are cleared first so that at most one button ends up selected.
        mLiveCardButton.setSelected(false);
        mDormantCardsButton.setSelected(false);

        switch (clickedPosition) {
            case LIVE_CARD_FRAGMENT:
                mLiveCardButton.setSelected(true);
                break;
            case DORMANT_CARD_FRAGMENT:
                mDormantCardsButton.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Removes all click listeners set on the title of my cards activity.
     */
    public void removeClickListeners() {
        mLiveCardButton.setOnClickListener(null);
        mDormantCardsButton.setOnClickListener(null);
    }

    /**
     * Adds click listeners for the title of my cards fragment.
     */
    private void addClickListeners() {
        // Live Cards clicked

        mLiveCardButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Do not flip if the other card is currently being flipped.
                if (((DormantCardBaseFragment)getBackCardFragment()).isAnimating() ||
                        mFragmentShown == LIVE_CARD_FRAGMENT) {
                    return;
                }

                changeTitleBg(LIVE_CARD_FRAGMENT);
                flipCard( getFrontCardFragment() );
                // The tab state is updated only after the flip has been requested.
                mFragmentShown = LIVE_CARD_FRAGMENT;
            }
        });

        // Dormant Cards clicked
        mDormantCardsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Do not flip if the other card is currently being flipped.
                if (((MyCardFragment)getFrontCardFragment()).isAnimating() ||
                        mFragmentShown == DORMANT_CARD_FRAGMENT) {
                    return;
                }

                changeTitleBg(DORMANT_CARD_FRAGMENT);
                // Because getBackCardFragment follows mVisibleDormantView, returning to this tab
                // shows whichever dormant view was last visible.
                flipCard( getBackCardFragment() );

                mFragmentShown = DORMANT_CARD_FRAGMENT;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only the make-live request is handled; other codes and non-OK results leave the view
            // unchanged.
            case MyDormantCardsFragment.MAKE_LIVE_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    changeTitleBg(LIVE_CARD_FRAGMENT);

                    // After a successful make-live, the tracked live MyCardFragment replaces the
                    // container and is pushed on the back stack.
                    getFragmentManager().beginTransaction().replace(getContainerResourceId(),
                            getFrontCardFragment()).addToBackStack(null).commit();
                    mFragmentShown = LIVE_CARD_FRAGMENT;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCardSelected(CardModel selectedCard) {
        // The card number selects the card that the single dormant view displays.
        switchToDormantSingleView(selectedCard.getCardNumber());
    }

    @Override
    public void onCardDataAvailable() {
        // All four data callbacks share updateCardsUi.
        updateCardsUi();
    }

    @Override
    public void onCardDataChanged() {
        updateCardsUi();
    }

    @Override
    public void onCardArtworkDataAvailable() {
        updateCardsUi();
    }

    public void onCardArtworkDataChanged() {
        updateCardsUi();
    }

    /**
     * Get card id of the selected card in the grid view.
     */
    public String getSelectedDormantCard() {
        return mSelectedDormantCard;
    }

    public void setSelectedDormantCard(String cardNumber) {
        mSelectedDormantCard = cardNumber;
    }

    /**
     * Update my cards UI, for now it updates the live tab and dormant tab.
     */
    private void updateCardsUi() {
        ((MyCardFragment)getFrontCardFragment()).loadCardImage();

        // Same header rule as onCreate, but the dormant grid is also refilled when there is at
        // least one card.
        if(AddCardManager.INSTANCE.getCardData() != null){
            if(AddCardManager.INSTANCE.getCards().size() >= 1) {
                // Only in grid mode is the back fragment a MyDormantCardsFragment, so the cast is
                // valid here; the single view is not refreshed.
                if (mVisibleDormantView == VisibleDormantView.GRID_VIEW) {
                    ((MyDormantCardsFragment) getBackCardFragment()).initCards();
                }
                mHeader.setVisibility(View.VISIBLE);
            }
            else mHeader.setVisibility(View.GONE);
        } else mHeader.setVisibility(View.GONE);
    }

    /**
     * Switch to live card fragment.
     */
    private void switchToLiveView() {
        // Reached when the single dormant view closes towards the live tab.
        changeTitleBg(LIVE_CARD_FRAGMENT);
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.card_flip_right_in,
                R.anim.card_flip_right_out, R.anim.card_flip_left_in,
                R.anim.card_flip_left_out)
                .replace(getContainerResourceId(),
                getFrontCardFragment()).commit();
        // Resetting to grid means the next dormant-tab tap shows the grid, not the card that was
        // just open.
        mVisibleDormantView = VisibleDormantView.GRID_VIEW;
        mFragmentShown = LIVE_CARD_FRAGMENT;

        // This is needed so that the single dormant fragment is reset, and is not carrying forward
        // information from previous contents.
        mInvalidateSingleDormantCardFragment = true;

        //Show dialog
        ConfirmDialog mConfirmDialog = new ConfirmDialog(getActivity(), getActivity().getResources().getString(R.string.makeLiveSuccessTitle),
                getActivity().getResources().getString(R.string.makeLiveSuccessMessage),
                new ConfirmDialog.OnConfirmDialogClickListener() {
            @Override
            public void onOkayButtonClick() {
            }

            @Override
            public void onCancelButtonClick() {
            }
        }, ConfirmDialog.ButtonsCount.ONE_BUTTON);

        // Both dialog callbacks are empty, so its buttons trigger no further action here.
        mConfirmDialog.show();
    }

    /**
     * Switch card view to dormant grid.
     */
    private void switchToDormantGridView() {
        // Set before getBackCardFragment is called so that it returns the grid fragment.
        mVisibleDormantView = VisibleDormantView.GRID_VIEW;
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.scale_down)
                .replace(getContainerResourceId(),
                getBackCardFragment()).commit();
        changeTitleBg(DORMANT_CARD_FRAGMENT);
        mFragmentShown = DORMANT_CARD_FRAGMENT;
    }

    /**
     * Switch card view to dormant single card.
     * @param cardNumber number of the card to show
     */
    private void switchToDormantSingleView(String cardNumber) {
        // Set first so both getBackCardFragment calls below return the single-card fragment.
        // Example: after switchToLiveView set the invalidate flag, the call that sets the
        // arguments creates a new fragment and clears the flag, and the call in the transaction
        // returns that same instance carrying the arguments.
        mVisibleDormantView = VisibleDormantView.SINGLE_VIEW;

        // Set the selected card in the arguments so that the dormant card fragment can take it
        // as input.
        Bundle args = new Bundle();
        // The card number is handed to the fragment under this key.
        args.putString("CARD_NUMBER", cardNumber);
        getBackCardFragment().setArguments(args);

        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.scale_up,
                R.anim.fade_out)
                .replace(getContainerResourceId(),
                getBackCardFragment()).commit();
        changeTitleBg(DORMANT_CARD_FRAGMENT);
        mFragmentShown = DORMANT_CARD_FRAGMENT;
    }

    @Override
    public void onBackPressed() {
        // Back from the single dormant view returns to the grid; in any other state the activity
        // finishes with a slide-out animation.
        if (mFragmentShown == DORMANT_CARD_FRAGMENT
                && mVisibleDormantView == VisibleDormantView.SINGLE_VIEW) {
            switchToDormantGridView();
        } else {
            finish(); // finish activity
            overridePendingTransition(R.anim.push_right_in,
                    R.anim.push_right_out);
        }
    }

    @Override
    public void onCloseDormantView(SingleDormantCardFragment.BackToTab backToTab) {
        // Any value other than LIVE_CARD returns to the dormant grid.
        if (backToTab == SingleDormantCardFragment.BackToTab.LIVE_CARD) {
            switchToLiveView();
        } else {
            switchToDormantGridView();
        }
    }

}
