/*
 * Shows the dormant cards in a grid backed by a CardAdapter over AddCardManager's card list, and
 * reports a tapped card to the host through OnCardSelectedListener, which is captured in onAttach.
 * The view is inflated once and kept; the grid is wired in onActivityCreated and filled by
 * initCards, which the host also calls whenever card data changes. It tracks the flip-in animation
 * through isAnimating so that the host won't flip while it runs, and offers an add-card menu item
 * that needs a logged-in user.
 */
package com.fs.starbucks.activity.myCards;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fs.starbucks.activity.AddCardActivity;
import com.fs.starbucks.adapter.CardAdapter;
import com.fs.starbucks.model.CardModel;
import com.jaldara.cn.R;

import unnamed.AddCardManager;
import unnamed.AlertDialogHelper;
import unnamed.NetworkUtil;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

/**
 * Dormant card grid view fragment.
 */
public class MyDormantCardsFragment extends DormantCardBaseFragment {
    private static final boolean DEBUG = true;
    private static final String TAG = "MyDormantCardsFragment";

	private View mView;
	private GridView gridView;
    private CardAdapter adapter = null;

	/**
	 * Code for starting Make Live activity for result.
	 */
	public static final int MAKE_LIVE_REQUEST_CODE = 1001;


	/**
	 * Callback interface so that selected dormant card can be passed to cards base activity.
	 */
    OnCardSelectedListener mListener;

	/**
	 * The view is inflated only once and reused, so replacing and re-adding this fragment keeps
	 * the same grid and adapter.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		if( mView == null ) {
			mView = inflater.inflate(R.layout.my_cards_dormant_cards, container, false);
		}

		return mView;
	}

    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // A host that does not implement the listener fails at attach time with a message
            // naming the activity.
            mListener = (OnCardSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnCardSelectedListener");
        }
	}

	@Override
	public void onActivityCreated (Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// mView is already set because onCreateView runs before this method.
		gridView = (GridView) mView.findViewById(R.id.cardsgridview);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
                showDormantCard(position);
			}
		});

        // The grid is filled when the network is up or the cards are already loaded; otherwise a
        // dialog is shown and the grid stays empty until the host calls initCards.
        if(NetworkUtil.isNetworkAvailable(getActivity()) || AddCardManager.INSTANCE.isLoaded()) {
            initCards();
        } else {
            AlertDialogHelper.showDialog(getActivity(),
                    getResources().getString(R.string.dormantCards),
                    getResources().getString(R.string.nonetwork));
        }
	}

    /**
     * Taps are ignored until the cards are loaded; the grid position indexes the manager's card
     * list directly.
     */
    public void showDormantCard(int position) {
        if(AddCardManager.INSTANCE.isLoaded()) {
            mListener.onCardSelected((CardModel) AddCardManager.INSTANCE.getCards().get(position));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The add item is shown only when the stored user name is not empty.
        if(!UserPrefs.getUserName(mContext).equals("")){
            menu.findItem(R.id.add).setVisible(true);
        } else {
            menu.findItem(R.id.add).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Only the add item is handled here; others go to the superclass.
            case R.id.add:
                showAddCard();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }


	@Override
	protected int getLayoutId() {
		return 0;
	}


	@Override
	protected int getPrivateLayoutId() {
		return R.layout.my_cards_dormant_cards;
	}

    @Override
	protected void init() {
	}

	/**
	 * Initialize the grid view for dormant cards.
	 */
    public void initCards() {

        // gridView is null until onActivityCreated, so data callbacks from the host that arrive
        // earlier return here.
        if (gridView == null) {
            return;
        }

        // A transparent selector removes the grid's press highlight.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        if(AddCardManager.INSTANCE.isLoaded()) {
            // No adapter is built while the fragment has no activity.
            if(getActivity() != null) {
                adapter = new CardAdapter(getActivity(), AddCardManager.INSTANCE.getCards(), AddCardManager.INSTANCE.getArtworks());
                gridView.setAdapter(adapter);
                // The adapter gets the manager's card list again after being attached to the grid.
                adapter.setData(AddCardManager.INSTANCE.getCards());
            }
        } else try {
            // When the cards are not loaded, a load is started instead; exceptions are printed and
            // swallowed.
            AddCardManager.INSTANCE.loadCards();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	@Override
	public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
		Animator animator = null;
		// Only the card_flip_right_in animation is inflated here; for any other nextAnim null is
		// returned.
		if (nextAnim == R.anim.card_flip_right_in) {
			animator = AnimatorInflater.loadAnimator(getActivity(), nextAnim);
			if (animator != null && enter) {
				animator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {
						if (DEBUG) Log.d(TAG, "Animation right started.");
                        // isAnimating is inherited from the base class and is read by the host
                        // before it flips to the live card.
                        isAnimating = true;
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						if (DEBUG) Log.d(TAG, "Animation right ended.");
                        isAnimating = false;
					}

					@Override
					public void onAnimationCancel(Animator animation) {}

					@Override
					public void onAnimationRepeat(Animator animation) {}

				});
			}
		}

		return animator;
	}

    @Override
    public boolean isAnimating() {
        return isAnimating;
    }

    /** Callback container needs to implement call for this so that dormant card base fragment
     * can show single card view.
     */
    public interface OnCardSelectedListener {
        public void onCardSelected(CardModel selectedCard);
    }

    /**
     * A user with no stored name gets a toast instead of the add-card screen.
     */
    private void showAddCard (){
        if(UserPrefs.getUserName(mContext).equals("")){
            ToastUtil.showToast(mContext, R.string.notLogin);
            return;
        }
        Intent intent = new Intent(getActivity(), AddCardActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in,
                R.anim.push_left_out);
    }
}
