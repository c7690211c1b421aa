/*
 * ListView adapter over a Realm result of cards, showing each card's artwork and a label built
 * from the last four characters of its card number. Each call reuses the recycled row when one is
 * given, looks up the card's dormant@2x artwork in the activity's Realm, and loads its URL through
 * the activity's Picasso.
 */
package com.jaldara.cn.ui.msr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.R;
import com.jaldara.cn.core.model.MsrCardArtworkModel;
import com.jaldara.cn.core.model.MsrCardModel;

import io.realm.RealmResults;

public class MsrDormantCardsAdapter extends BaseAdapter {
    private MsrActivity mMsrActivity;
    private RealmResults<MsrCardModel> mCards;

    public MsrDormantCardsAdapter(MsrActivity msrActivity,
                           RealmResults<MsrCardModel> results) {
        mMsrActivity = msrActivity;
        mCards = results;
    }

    @Override
    public int getCount() {
        return mCards.size();
    }

    @Override
    public MsrCardModel getItem(int position) {
        return mCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the card number parsed as a long, so a non-numeric card number throws
        // NumberFormatException.
        return Long.valueOf(mCards.get(position).getCardNumber());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsrCardModel msrCard = getItem(position);
        // Needs a card number of at least 16 characters; for a 16-digit number, characters 12 to
        // 15 are its last four, and a shorter one throws StringIndexOutOfBoundsException.
        String last4Digits = msrCard.getCardNumber().substring(12, 16);
        View v;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    mMsrActivity.getSystemService(mMsrActivity.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.msr_dormant_cards_fragment_item, parent, false);
        } else {
            v = convertView;
        }
        ImageView cardArtView = (ImageView) v.findViewById(R.id.card_artwork);
        TextView cardInfoTextView = (TextView) v.findViewById(R.id.card_info);
        // Takes the first artwork whose linked cards include this card number and whose code is
        // dormant@2x; findFirst returns null when none matches.
        MsrCardArtworkModel artwork = mMsrActivity.mRealm.where(MsrCardArtworkModel.class)
                .equalTo("cards.cardNumber", msrCard.getCardNumber())
                .equalTo("code", "dormant@2x")
                .findFirst();
        // The placeholder stays visible until Picasso finishes loading the artwork URL.
        mMsrActivity.getMPicasso().load(artwork.getUrl())
                .placeholder(R.drawable.card_placeholder_dormant)
                .into(cardArtView);
        cardInfoTextView.setText(String.format(mMsrActivity.getString(R.string.msr_my_card), last4Digits));

        return v;
    }

    private class ViewHolder {
        public View view;
        public RoundedImageView artworkView;
        public TextView infoTextView;

        public ViewHolder(View v){
            view = v;
            artworkView = (RoundedImageView) view.findViewById(R.id.card_artwork);
            infoTextView = (TextView) view.findViewById(R.id.card_info);
        }
    }
}
