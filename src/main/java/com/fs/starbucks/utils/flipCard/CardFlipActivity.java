package com.fs.starbucks.utils.flipCard;

import android.app.Fragment;
import android.os.Bundle;

import com.fs.starbucks.BaseActivity;
import com.jaldara.cn.R;

/**
 * A screen showing one of two card faces (front and back fragments) in a container, turning from
 * one to the other with the card-flip animations. It starts on the front face.
 */
public abstract class CardFlipActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(getContainerResourceId(), getFrontCardFragment()).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return getLayoutResourceId();
    }

    /** Turns the card to the given face. */
    protected void flipCard(Fragment face) {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.card_flip_right_in, R.anim.card_flip_right_out,
                        R.anim.card_flip_left_in, R.anim.card_flip_left_out)
                .replace(getContainerResourceId(), face)
                .commit();
    }

    protected abstract Fragment getFrontCardFragment();

    protected abstract Fragment getBackCardFragment();

    protected abstract int getContainerResourceId();

    protected abstract int getLayoutResourceId();
}
