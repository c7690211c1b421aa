/*
 * Shows one dormant card and lets the user make it the live card. onStart reads the card number
 * from the fragment arguments, loads the card image, prints the number in groups of four and sizes
 * that text once the image has been laid out. The make-live button opens a confirm dialog;
 * confirming calls AddCardManager.activateCard and shows progress on the host. The manager's
 * callbacks, registered in onStart and removed in onStop, hide the progress and then either close
 * to the live-card tab or show an error dialog. The host must implement OnCloseDormantViewListener
 * and be a MyCardsActivity.
 */
package com.fs.starbucks.activity.myCards;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fs.starbucks.activity.AddCardActivity;
import com.fs.starbucks.widget.ConfirmDialog;
import com.fs.starbucks.widget.SBTextView;
import com.jaldara.cn.R;

import unnamed.AddCardManager;
import unnamed.ToastUtil;
import unnamed.UserPrefs;
import unnamed.AlertDialogHelper;
import unnamed.ImageLoader;

public class SingleDormantCardFragment extends DormantCardBaseFragment implements
        AddCardManager.Listener {
  
    private static final String TAG = "DormantCardFragment";
    private static final boolean DEBUG = false;
    private static final boolean USE_TOAST = false;

    /**
     * Tells the host which tab to return to: DORMANT_CARD for a plain close, LIVE_CARD after
     * activation succeeded.
     */
    public enum BackToTab{
        DORMANT_CARD, LIVE_CARD;
    }

    /**
     * Set in onAttach and called by closeView without a null check, so the fragment must be
     * attached before any close.
     */
    OnCloseDormantViewListener mListener;
    public interface OnCloseDormantViewListener {
        public void onCloseDormantView(BackToTab tab);
    }

    private View mView;
    private ImageButton mCloseButton;
    private View mDormandCardMakeLiveButton;
    private ImageView mDormandCardImageView;
    private SBTextView mCardNumberTextView;

    /**
     * Stays empty when there are no arguments or no CARD_NUMBER key; onStart then skips the image
     * and number setup.
     */
    private String mCardNumber = "";

    /**
     * Zero means not yet measured; onStart computes it once after the first layout and reuses it
     * on later starts.
     */
    private float textSize = 0;

    /**
     * Same object as mListener; this cast sits outside the try, so a host that is not a
     * MyCardsActivity throws a plain ClassCastException here.
     */
    private MyCardsActivity cardsActivity;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept, so a re-created view returns the same hierarchy with
        // its earlier listeners and text.
        if(mView == null){
            mView = inflater.inflate(R.layout.activity_dormant_card, container, false);
        }
        return mView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is wrapped so the exception message names the activity that lacks the
        // interface.
        try {
            mListener = (OnCloseDormantViewListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnCloseDormantViewListener");
        }

        cardsActivity = (MyCardsActivity) activity;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so mView is set; tapping the card image closes the view just
        // like the close button.
        mDormandCardImageView = (ImageView) mView.findViewById(R.id.dormantCardImageView);
        mDormandCardImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeView(BackToTab.DORMANT_CARD); 
            }
        });

        // Only the click listener is needed, so the SBTextView is stored as a plain View.
        mDormandCardMakeLiveButton = (SBTextView) mView.findViewById(R.id.dormantCardMakeLiveButton);
        mDormandCardMakeLiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeLive();
            }
        });

        mCloseButton = (ImageButton) mView.findViewById(R.id.buttonClose);
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeView(BackToTab.DORMANT_CARD);
            }
        });
        mCardNumberTextView = (SBTextView) mView.findViewById(R.id.cardNumber);
    }

    public void makeLive(){
        showConfirmDialog();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The number is read again on every start, from the "CARD_NUMBER" argument with "" as
        // default.
        Bundle args = getArguments();
        if (args != null) {
            mCardNumber = args.getString("CARD_NUMBER", "");
        }

        if (!"".equals(mCardNumber)) {
            String imageUrl = AddCardManager.INSTANCE.getCardImageUrl(mCardNumber, AddCardManager.CardImageType.Main);
            if (imageUrl != "") {
                ImageLoader.INSTANCE.load(getActivity(),
                        imageUrl,
                        R.drawable.card_placeholder,
                        R.drawable.card_placeholder_error,
                        mDormandCardImageView);
            }

            // The number must have at least 12 characters or substring throws, and the last group
            // takes everything after 12; for example, "1234567890123456" becomes "1234 5678 9012
            // 3456".
            String formatedCardNumber = mCardNumber.substring(0, 4) + ' ' + 
                    mCardNumber.substring(4, 8) + ' ' +
                    mCardNumber.substring(8, 12) + ' ' +
                    mCardNumber.substring(12);
            mCardNumberTextView.setText(formatedCardNumber);

            // The image width is unknown until layout, so the size is computed in a global layout
            // listener that removes itself first and so runs once per registration.
            if (textSize == 0) {
                ViewTreeObserver vto = mDormandCardImageView.getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Before API 16 the removal method is named
                            // removeGlobalOnLayoutListener; later levels use
                            // removeOnGlobalLayoutListener.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                mDormandCardImageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            } else {
                                mDormandCardImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }

                            // The number is fitted to 95% of the image width; for example, a 400
                            // px wide image gives a 380 px target.
                            textSize = AlertDialogHelper.calculateTextSize(
                                    mCardNumberTextView, (int) (mDormandCardImageView.getWidth() * 0.95f));

                            mCardNumberTextView.setTextSize(textSize);
                        }
                    });
                }

            }
            // On the first start textSize is still 0 here and the layout listener sets it later;
            // on later starts the cached size applies at once.
            mCardNumberTextView.setTextSize(textSize);
        }

        // Paired with removeListener in onStop, so activation results are expected only while the
        // fragment is started.
        AddCardManager.INSTANCE.addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        AddCardManager.INSTANCE.removeListener();
    }

    /**
     * Success callback: it hides the progress shown after confirming and asks the host to switch
     * to the live-card tab.
     */
    @Override
    public void onActiveCardChanged(String cardNumber) {
        cardsActivity.toCloseProgressMsg();
        closeView(BackToTab.LIVE_CARD);
    }

    /**
     * Failure callback: it shows a one-button error dialog whose handlers do nothing, then hides
     * the progress.
     */
    @Override
    public void onChangeActiveCardFail() {
        String dialogTitle = getActivity().getResources().getString(R.string.makeLiveErrorTitle);
        String dialogDescription = getActivity().getResources().getString(R.string.makeLiveErrorMessage);
        ConfirmDialog alert = new ConfirmDialog(getActivity(), dialogTitle, dialogDescription,
                new ConfirmDialog.OnConfirmDialogClickListener() {
                    @Override
                    public void onOkayButtonClick() {
                    }

                    @Override
                    public void onCancelButtonClick() {
                    }
                }, ConfirmDialog.ButtonsCount.ONE_BUTTON);

        alert.show();
        cardsActivity.toCloseProgressMsg();
    }

    /**
     * Only the okay button starts activation of mCardNumber and shows the "making the card live"
     * progress; cancel just dismisses. The result arrives through onActiveCardChanged or
     * onChangeActiveCardFail.
     */
    private void showConfirmDialog() {
        String dialogTitle = getActivity().getResources().getString(R.string.makeLiveWarningDialogTitle);
        String dialogDescription = getActivity().getResources().getString(R.string.makeLiveWarningDialogDescription);
        ConfirmDialog alert = new ConfirmDialog(getActivity(), dialogTitle, dialogDescription,
                new ConfirmDialog.OnConfirmDialogClickListener() {
                    @Override
                    public void onOkayButtonClick() {
                        AddCardManager.INSTANCE.activateCard(mCardNumber);
                        cardsActivity.toShowProgressMsg(cardsActivity.getResources().getString(R.string.makingTheCardLive));
                    }

                    @Override
                    public void onCancelButtonClick() {

                    }
                }, ConfirmDialog.ButtonsCount.TWO_BUTTONS);

        alert.getConfirmButton().setText(alert.getConfirmButton().getText().toString().toUpperCase());
        alert.getConfirmButton().setText(getActivity().getResources().getString(R.string.makeLive));

        alert.show();
    }

    private void closeView(BackToTab tab) {
        /*
         * Notify the parent view
         */
        mListener.onCloseDormantView(tab);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getPrivateLayoutId() {
        return R.layout.activity_dormant_card;
    }

    @Override
    protected void init() {
        
    }
    
    

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The add item is visible only when a non-empty access token is stored; showAddCard checks
        // again and shows the notLogin toast otherwise.
        if(!UserPrefs.getAccessToken(mContext).equals("")){
            menu.findItem(R.id.add).setVisible(true);
        } else {
            menu.findItem(R.id.add).setVisible(false);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.add:
                showAddCard();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        Animator anim = null;
        // Only card_flip_right_in gets an animator; any other nextAnim returns null. The listener
        // is added only when entering, so isAnimating is true from start to end of the flip-in.
        switch (nextAnim) {
            case R.anim.card_flip_right_in:
                anim = AnimatorInflater.loadAnimator(getActivity(), nextAnim);
                if (anim != null && enter) {
                    anim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            Log.d(TAG, "Animation right started.");
                            isAnimating = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            Log.d(TAG, "Animation right ended.");
                            isAnimating = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                }
                break;
        }

        return anim;
    }
    
    @Override
    public boolean isAnimating() {
        return isAnimating;
    }
    
    private void showAddCard(){
        if(!UserPrefs.getAccessToken(mContext).equals("")){
            Intent intent = new Intent(getActivity(), AddCardActivity.class);
            startActivity(intent);
            // The push-left pair replaces the default transition for opening AddCardActivity.
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else {
            ToastUtil.show(mContext, R.string.notLogin);
        }
    }
}
