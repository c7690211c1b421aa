/*
 * One page of the intro pager. newInstance packs four resource ids into the fragment's argument
 * bundle, and onCreateView reads them back to fill the page indicator icon, the background, the
 * optional prefix text and the description. Each of the three buttons leaves the intro. Skip opens
 * MainActivity alone. Sign-in and join call tostartActivity, which opens MainActivity with the
 * login or registration screen stacked on top. After that the button finishes the host activity
 * and calls UserPrefs.setIntroShown.
 */
package com.fs.starbucks.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldara.cn.R;

import unnamed.UserPrefs;

public class IntroPagerFragment extends Fragment {

    private static final String KEY_BACKGROUND_RES_ID = "KEY_BACKGROUND_RES_ID";
    private static final String KEY_ICON_RES_ID = "KEY_ICON_RES_ID";
    private static final String KEY_TEXT_RES_ID = "KEY_TEXT_RES_ID";
    private static final String KEY_TEXT_PREFIX_RES_ID = "KEY_TEXT_PREFIX_RES_ID";

    /**
     * The ids travel in the argument Bundle, not in fields, because the framework rebuilds a
     * fragment with its no-arg constructor and hands the same arguments back. Passing 0 for
     * textPrefixResId means the page has no prefix text.
     */
    public static IntroPagerFragment newInstance(int iconResId, int textPrefixResId, int textResId, int backgroundResID) {
        Bundle args = new Bundle();
        args.putInt(KEY_BACKGROUND_RES_ID, backgroundResID);
        args.putInt(KEY_ICON_RES_ID, iconResId);
        args.putInt(KEY_TEXT_RES_ID, textResId);
        args.putInt(KEY_TEXT_PREFIX_RES_ID, textPrefixResId);

        IntroPagerFragment f = new IntroPagerFragment();
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.ui_refresh_fragment_intro_pager, parent, false);

        // Set page indicator icon.
        int iconResId = getArguments().getInt(KEY_ICON_RES_ID);
        ImageView icon = (ImageView) root.findViewById(R.id.page_indicator);
        icon.setImageResource(iconResId);

        // Set fragment background.
        int backgroundResId = getArguments().getInt(KEY_BACKGROUND_RES_ID);
        View top = root.findViewById(R.id.top);
        top.setBackgroundResource(backgroundResId);

        // set text content.
        int textResId = getArguments().getInt(KEY_TEXT_RES_ID);
        TextView text = (TextView) root.findViewById(R.id.description);
        int textPrefixResId = getArguments().getInt(KEY_TEXT_PREFIX_RES_ID);

        // getInt returns 0 for an absent key, and 0 is never a valid resource id. With 0 the
        // prefix view keeps whatever text the layout gives it.
        if (textPrefixResId != 0) {
            TextView textPrefix = (TextView) root.findViewById(R.id.description_prefix);
            textPrefix.setText(textPrefixResId);
        }

        text.setText(textResId);

        Button skipButton = (Button) root.findViewById(R.id.skip_button);
        skipButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentActivity act = getActivity();
                // getActivity returns null once the fragment is detached from its activity, so a
                // click that arrives after that does nothing.
                if (act != null) {
                    Intent t = new Intent(act, MainActivity.class);
                    startActivity(t);
                    act.finish();
                    UserPrefs.setIntroShown(act, "true");
                }
            }
        });

        // Sign in.
        Button signInButton = (Button) root.findViewById(R.id.sign_in_button);
        signInButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentActivity act = getActivity();
                if (act != null) {
                    tostartActivity(act, LoginActivity.class);
                    act.finish();
                    UserPrefs.setIntroShown(act, "true");
                }
            }
        });

        // Join.
        Button joinButton = (Button) root.findViewById(R.id.join_button);
        joinButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FragmentActivity act = getActivity();
                if (act != null) {
                    tostartActivity(act, RegisterStep1Activity.class);
                    act.finish();
                    UserPrefs.setIntroShown(act, "true");
                }
            }
        });

        return root;
    }

    /**
     * startActivities builds both screens as one back stack, with MainActivity underneath and clz
     * on top. Pressing back from clz therefore lands on MainActivity.
     */
    public void tostartActivity(Activity act, Class<?> clz) {
        Intent intent = new Intent(act, clz);
        act.startActivities(new Intent[]{new Intent(act, MainActivity.class), intent});
    }
}
