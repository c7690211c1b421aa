/*
 * Shows the security settings screen and sends its passcode rows to
 * SettingsSecurityPasscodeActivity. onCreate inflates the layout and sets up the toolbar with the
 * security title. onResume asks the app object whether a passcode exists, then relabels the on/off
 * row, shows or hides the change row, and attaches click listeners. Each listener starts the
 * passcode screen with a "do" extra naming the operation. Because this runs on every resume, the
 * rows match the new state after the user returns from the passcode screen.
 */
package com.jaldara.cn.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.core.base.BaseActivity;

public final class SettingsSecurityActivity extends BaseActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_security_activity);

        // The toolbar and app bar are looked up in the layout set on the line above, so
        // setContentView must run first or these lookups find nothing.
        final Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        final AppBarLayout layout = (AppBarLayout) this.findViewById(R.id.appbar_layout);
        final String actionBarTitle = this.getString(R.string.settings_security);
        super.setActionBar(toolbar, layout, actionBarTitle, true, null, true, true);

    }

    @Override
    public void onResume() {
        super.onResume();

        // The passcode state is checked each time the activity resumes, so the rows show the
        // current state.
        if (this.getMApp().hasPasscode()) {
            TextView passcode_block_to_turn_on_off_text_view = (TextView) findViewById(R.id.passcode_block_to_turn_on_off_text_view);
            // With a passcode present, the row's action is to turn it off, so it shows the
            // passcode_off label.
            passcode_block_to_turn_on_off_text_view.setText((CharSequence) getString(R.string.passcode_off));

            // Changing a passcode only makes sense when one exists, so the change section is shown
            // only in this branch.
            LinearLayout passcode_block_to_change_section = (LinearLayout) findViewById(R.id.passcode_block_to_change_section);
            passcode_block_to_change_section.setVisibility(View.VISIBLE);

            LinearLayout passcode_block_to_change_linear_laytou = (LinearLayout) findViewById(R.id.passcode_block_to_change_linear_laytou);
            passcode_block_to_change_linear_laytou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SettingsSecurityActivity.this, SettingsSecurityPasscodeActivity.class);
                    // The "do" extra tells the passcode screen which operation to run, using the
                    // constant from its companion; the other listeners differ only in this value.
                    intent.putExtra("do", SettingsSecurityPasscodeActivity.Companion.getDO_CHANGE_PASSCODE());
                    SettingsSecurityActivity.this.startActivity(intent);
                }
            });

            LinearLayout passcode_block_to_turn_on_off_linear_layout = (LinearLayout) findViewById(R.id.passcode_block_to_turn_on_off_linear_layout);
            // Replaces any listener attached on an earlier resume, so a tap always matches the
            // state read at the latest resume.
            passcode_block_to_turn_on_off_linear_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SettingsSecurityActivity.this, SettingsSecurityPasscodeActivity.class);
                    intent.putExtra("do", SettingsSecurityPasscodeActivity.Companion.getDO_TURN_OFF_PASSCODE());
                    SettingsSecurityActivity.this.startActivity(intent);
                }
            });
        }
        else {
            TextView passcode_block_to_turn_on_off_text_view = (TextView) findViewById(R.id.passcode_block_to_turn_on_off_text_view);
            // Without a passcode, the same row becomes the turn-on entry with the passcode_on
            // label.
            passcode_block_to_turn_on_off_text_view.setText((CharSequence) getString(R.string.passcode_on));

            LinearLayout passcode_block_to_change_section = (LinearLayout) findViewById(R.id.passcode_block_to_change_section);
            // GONE removes the change section from layout and input. Any click listener attached
            // while a passcode existed stays on it but cannot be reached while the section is
            // hidden.
            passcode_block_to_change_section.setVisibility(View.GONE);

            LinearLayout passcode_block_to_turn_on_off_linear_layout = (LinearLayout) findViewById(R.id.passcode_block_to_turn_on_off_linear_layout);
            // Overwrites the turn-off listener from an earlier resume, so a tap now asks the
            // passcode screen to turn a passcode on.
            passcode_block_to_turn_on_off_linear_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SettingsSecurityActivity.this, SettingsSecurityPasscodeActivity.class);
                    intent.putExtra("do", SettingsSecurityPasscodeActivity.Companion.getDO_TURN_ON_PASSCODE());
                    SettingsSecurityActivity.this.startActivity(intent);
                }
            });
        }
    }
}
