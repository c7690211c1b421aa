// Stand-in for the pissarro SDK's taken-picture preview (not served): shows the picture handed over through
// AlbumBitmapCache; "use" saves it to the app's pictures folder and returns OK with its path, "retake" (or
// back) returns without a result.
package com.taobao.android.pissarro.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taobao.android.pissarro.album.AlbumBitmapCache;
import com.taobao.android.pissarro.task.SaveBitmapTask;

public class CameraPreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bitmap bitmap = AlbumBitmapCache.getBitmap();
        if (bitmap == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(bitmap);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(this);
        Button retake = new Button(this);
        retake.setText(android.R.string.cancel);
        Button use = new Button(this);
        use.setText(android.R.string.ok);
        bar.addView(retake);
        bar.addView(use);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        retake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SaveBitmapTask(CameraPreviewActivity.this) {
                    @Override
                    protected void onPostExecute(Object path) {
                        if (path != null) {
                            setResult(RESULT_OK, new Intent().putExtra("IMAGE_PATH", (String) path));
                        }
                        finish();
                    }
                }.execute(bitmap);
            }
        });
    }
}
