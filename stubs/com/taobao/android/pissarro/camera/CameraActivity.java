// Stand-in for the pissarro SDK's camera screen (not served): hosts the camera fragment full screen and
// passes its result on.
package com.taobao.android.pissarro.camera;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.taobao.android.pissarro.album.fragment.CameraFragment;

public class CameraActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            CameraFragment fragment = new CameraFragment();
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
