/*
 * Shows the current card's image, with buttons that open the QR code screen and the card menu. The
 * view is inflated once and cached in mView, and its child views are looked up once in
 * onActivityCreated. Click listeners are set again on each onResume, which runs after those
 * lookups. Menu choices come back through onMenuItemSelected, and adding a card requires a stored
 * user name. A listener on the flip-in animator keeps isAnimating up to date.
 */
package com.fs.starbucks.activity.myCards;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.fs.starbucks.StarbucksBaseFragment;
import com.fs.starbucks.activity.AddCardActivity;
import com.fs.starbucks.activity.qrcode.QRCodeActivity;
import com.fs.starbucks.model.CardModel;
import com.fs.starbucks.widget.SBTextView;
import com.jaldara.cn.R;

import unnamed.AddCardManager;
import unnamed.ToastUtil;
import unnamed.UserPrefs;
import unnamed.Logger;
import unnamed.ImageLoader;

public class MyCardFragment extends StarbucksBaseFragment implements CardsMenuDialog.OnMenuItemSelectedListener {

	/**
	 * With DEBUG true, the lifecycle log lines are always written through Logger.
	 */
	private static final boolean DEBUG = true;
	private static final String TAG = "MyCardFragment";
	private static final String LOG_TAG = "MYCARDS";
	
	
	private ImageView cardImageView;
	private SBTextView liveCardShowQrButton;
	private SBTextView cardManageButton; 
	private View menuView;
	private View mView;
	
	private View menuBarButton = null;
	private View addCardButton = null;
	private View makeLiveCardButton = null;
	
	/**
	 * Only stored and returned through setTheCard and getTheCard; nothing else in this class reads
	 * it.
	 */
	private CardModel theCard = null;
	/**
	 * Decides whether the QR button is shown and wired. It is read in addClickListeners on each
	 * resume, so a setLive call takes effect at the next onResume.
	 */
	private boolean isLive = true;
	
	private boolean isAnimating = false;;
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
    	// Reusing the cached view keeps the same child views across view recreations. Passing
    	// false for attachToRoot leaves adding the view to the container to the fragment manager.
    	if(mView == null){
    		mView= inflater.inflate(R.layout.my_cards_card_view, container, false);
    	}
        return mView;
    }
        
    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The null check limits the lookups to the first call, since mView is reused.
		if(cardImageView == null){
			cardImageView = (ImageView)mView.findViewById(R.id.cardImageView);
			liveCardShowQrButton = (SBTextView)mView.findViewById(R.id.liveCardShowQrButton);
			cardManageButton = (SBTextView)mView.findViewById(R.id.cardManageButton);
		}
		// The image is loaded again each time the activity is created, so a change of current card
		// shows after recreation.
		loadCardImage();
		

	}
    

    @Override
    public void onResume() {
    	super.onResume();
    	        
        if (DEBUG) Logger.d(LOG_TAG, TAG + ".onResume()");
        addClickListeners();
    }
    
    @Override 
    public void onPause() {
    	super.onPause();
        if (DEBUG) Logger.d(LOG_TAG, TAG + ".onPause()");
    }
    
    @Override
    public void onDetach() {
    	super.onDetach();
        if (DEBUG) Logger.d(LOG_TAG, TAG + ".onDetach()");
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
    
    @Override
    protected int getPrivateLayoutId() {
    	return R.layout.my_cards_card_view;
    }
        
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	switch(item.getItemId()) {
    	// The action bar add item goes through the same login check as the menu's add item.
    	case R.id.add:
    		showAddCard();
    		return true;
    	default:
    		return super.onOptionsItemSelected(item);
    	}
	}


	/**
	 * Works only when the fragment has an activity and AddCardManager has a current card. It asks
	 * for the main image URL of that card's number and loads it into cardImageView, with a
	 * placeholder and an error drawable.
	 */
	public void loadCardImage() {
		if(getActivity() != null && AddCardManager.INSTANCE.getCurrentCard() != null){
	        String str = AddCardManager.INSTANCE.getCardImageUrl(AddCardManager.INSTANCE.getCurrentCard().getCardNumber(), AddCardManager.UrlType.Main);
	        if (str != "")
	        	ImageLoader.INSTANCE.load(getActivity(), str, R.drawable.card_placeholder, R.drawable.card_placeholder_error, cardImageView);
	     }          	
    }
    
    private void addClickListeners() {
        // The card image always opens the QR screen, whether or not the card is live.
        cardImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showQr();
			}
		});
        
        // For a card that is not live, the QR button is hidden and gets no new listener.
        liveCardShowQrButton.setVisibility(isLive ? View.VISIBLE : View.GONE);
        
        if(isLive){
        	liveCardShowQrButton.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View view) {
    				showQr();
    			}
    		});    	        	
        }
      
        cardManageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showMenu();				
			}
		});
    }
 
    
    @Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    	super.onCreateOptionsMenu(menu, inflater);
    	String email = UserPrefs.getUserName(mContext);
    	// An empty stored user name means no one is logged in, so the add item is hidden.
    	if(!email.equals("")){
    		menu.findItem(R.id.add).setVisible(true);
    	}else{
    		menu.findItem(R.id.add).setVisible(false);
    	}
    }
        
    public void showQr() {
		Intent qrIntent = new Intent();
		qrIntent.setClass(getActivity(), QRCodeActivity.class);
		startActivity(qrIntent);
		// The new screen slides up from the bottom while the current one moves out at the top.
		getActivity().overridePendingTransition(R.anim.push_bottom_up, R.anim.push_top_out);  
    }
    
    public void showMenu() {
    	FragmentManager fm = getFragmentManager();
    	CardsMenuDialog dialog = new CardsMenuDialog();
    	// LIVE_CARD is always passed, so the make-live item never appears in a menu opened from
    	// here.
    	dialog.init(this, CardsMenuDialog.LIVE_CARD);
    	dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CardseMenuDialog);
    	// Retaining the instance keeps the dialog, and the listener it holds, across configuration
    	// changes.
    	dialog.setRetainInstance(true);
    	dialog.show(fm, "fragment_name");
    }
    
    public boolean isLive() {
		return isLive;
	}

	public void setLive(boolean isLive) {
		this.isLive = isLive;
	}


	public CardModel getTheCard() {
		return theCard;
	}


	public void setTheCard(CardModel theCard) {
		this.theCard = theCard;
		
	}
	
	/**
	 * Builds an animator only for card_flip_right_in. For an entering fragment, a listener sets
	 * isAnimating to true at start and false at end. Any other transition returns null, which
	 * leaves the fragment manager's default behaviour.
	 */
	@Override
	public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
		Animator animator = null;
		if(nextAnim == R.anim.card_flip_right_in) {
			animator = AnimatorInflater.loadAnimator(getActivity(), nextAnim);				
			
			if(animator != null && enter) {
				animator.addListener(new Animator.AnimatorListener() {
	
					@Override
					public void onAnimationCancel(Animator animation) {
					}
		
					@Override
					public void onAnimationEnd(Animator animation) {
						Log.d(TAG, "Animation right ended.");
						isAnimating = false;
					}
		
					@Override
					public void onAnimationRepeat(Animator animation) {
						
					}
		
					@Override
					public void onAnimationStart(Animator animation) {
						Log.d(TAG, "Animation right started.");
						isAnimating = true;
					}
									
	    		});		
				
			}

		}
				
		return animator;
	}
	
	public boolean isAnimating() {
		return isAnimating;
	}
	
	/**
	 * Only add-new opens a screen; the other three items show a short toast naming the action.
	 * Report-lost and remove are hidden in the dialog, and make-live is hidden because showMenu
	 * passes LIVE_CARD.
	 */
	@Override
	public void onMenuItemSelected(int menuItem) {

		switch (menuItem)
		{
			case R.id.menu_item_add_new:
				showAddCard();
				break;
			case R.id.menu_item_make_live:
				Toast.makeText(getActivity(), "Make live", Toast.LENGTH_SHORT).show();
				break;
			case R.id.menu_item_report_lost:
				Toast.makeText(getActivity(), "Report lost", Toast.LENGTH_SHORT).show();				
				break;
			case R.id.menu_item_remove_card:
				Toast.makeText(getActivity(), "Remove card", Toast.LENGTH_SHORT).show();				
				break;
			default:
				break;
		}
		
	}
	
	/*
	 * Show the add card activity,
	 * make sure the user has logged in.
	 */
	private void showAddCard(){
		 // An empty stored user name counts as not logged in, so a toast is shown and no screen
		 // opens.
		 if(UserPrefs.getUserName(mContext).equals("")){
		 	ToastUtil.showToast(mContext, R.string.notLogin);
		    return ;
		 }	
		Intent intent = new  Intent(getActivity(),AddCardActivity.class);
		startActivity(intent);
	
		// The new screen slides in from the right, matching the transition used when returning to
		// login.
		getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
