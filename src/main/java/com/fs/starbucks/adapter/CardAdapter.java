/*
 * Binds a list of cards to a grid, showing each card's artwork and its number split into
 * four-digit groups. The number's text size is measured once after layout and then shared by every
 * cell. The holder reads the card list from the second constructor for artwork and the bound item
 * for the number. With the one-argument constructor that list stays null, so cells are left
 * unfilled.
 */
package com.fs.starbucks.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvaria.api.adapter.YunBaseAdapterInject;
import com.cyvaria.api.adapter.YunViewHolderInject;
import com.fs.starbucks.model.CardArtworkModel;
import com.fs.starbucks.model.CardModel;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import java.util.List;

import unnamed.AddCardManager;
import unnamed.AlertDialogHelper;
import unnamed.ImageLoader;

public class CardAdapter extends YunBaseAdapterInject<CardModel> {
	private static final boolean DEBUG = false;

	/**
	 * Zero means not yet measured; once the first layout pass sets it, every later cell reuses it.
	 */
	private float textSize = 0;
	private Context ctx;
	private Resources res;
	private List<CardModel> myCards;
	private List<CardArtworkModel> myCardsArtwork;

	public CardAdapter(Context context) {
		super(context);
		res = context.getResources();
		ctx = context;
	}

	/**
	 * Cards adapter
	 * 
	 * @param context
	 * 
	 * @param myCards
	 *            MY CARDS
	 * @param myCardsArtwork
	 *            MY CARDS ARTWORK
	 */
	public CardAdapter(Context context, List<CardModel> myCards, List<CardArtworkModel> myCardsArtwork) {
		super(context);
		this.myCards = myCards;
		this.myCardsArtwork = myCardsArtwork;
		this.ctx = context;
		res = context.getResources();
	}

	@Override
	public int getConvertViewId(int position) {
		return R.layout.my_card_gridview_item;
	}

	@Override
	public YunViewHolderInject<CardModel> getNewHolder(int position) {
		return new ViewHolder();
	}

	class ViewHolder extends YunViewHolderInject<CardModel> {
		@ViewInject(R.id.cardIcon)
		ImageView cardIcon;

		@ViewInject(R.id.cardNumber)
		TextView cardNumber;

		@Override
		public void loadData(CardModel data, int position) {
			if (myCards == null) {
				return;
			}
			// The listener waits for the number view to be laid out, removes itself so it runs
			// once per bind, then applies the cached size; below Jelly Bean only the older remove
			// method exists.
			ViewTreeObserver vto = cardNumber.getViewTreeObserver();
			if (vto.isAlive()) {
				vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
							cardNumber.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						} else {
							cardNumber.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						}
						if (textSize == 0) {
							textSize = AlertDialogHelper.computeTextSize(cardNumber);
						}
						cardNumber.setTextSize(textSize);
					}
				});
			}

			// Positions past the card list still get the layout listener but no artwork or number.
			if (position >= myCards.size())
				return;

			String remoteUrl = AddCardManager.INSTANCE.getArtworkUrl(myCards.get(position).getCardNumber(), AddCardManager.CardState.Dormant);
			// Empty means no artwork URL, so the static placeholder is shown; otherwise the loader
			// gets dormant placeholder and error drawables.
			if(!"".equals(remoteUrl))
				ImageLoader.INSTANCE.display(ctx, remoteUrl, R.drawable.card_placeholder_dormant, R.drawable.card_placeholder_dormant_error, cardIcon);
			else
				cardIcon.setImageResource(R.drawable.card_placeholder);

			if (data.getCardNumber() != null) {
				String s = data.getCardNumber();
				// Needs at least 12 characters or substring throws; e.g. 1234567812345678 becomes
				// 1234 5678 1234 5678, with everything from index 12 on kept as the last group.
				s = s.substring(0, 4) + " " + s.substring(4, 8) + " " + s.substring(8, 12) + " " + s.substring(12);
				cardNumber.setText(s);
			}
		}
	}
}
