/*
 * Crops an image, then passes the crop to the multi-edit screen or saves it directly. The source
 * is a bitmap held in AlbumBitmapCache when the RUNTIME_BITMAP extra is set; otherwise it is a
 * file path loaded through the SDK image loader. The confirm button takes the cropped bitmap.
 * Where editing is supported, it goes back into AlbumBitmapCache for the edit screen, and that
 * screen's OK result finishes this one with RESULT_OK. Otherwise the bitmap is saved in the
 * background, the saved file is announced and the screen finishes with RESULT_OK.
 */
package com.taobao.android.pissarro.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.adaptive.image.DisplayListener;
import com.taobao.android.pissarro.adaptive.image.DisplayOptions;
import com.taobao.android.pissarro.adaptive.image.DisplayResult;
import com.taobao.android.pissarro.task.SaveBitmapTask;
import com.taobao.android.pissarro.crop.view.PissarroCropView;
import com.taobao.android.pissarro.external.AspectRatio;
import com.taobao.android.pissarro.external.BitmapSize;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.util.action.ActionHelper;
import com.taobao.android.pissarro.util.BitmapSizeUtils;
import com.taobao.android.pissarro.util.DeviceCapability;
import com.taobao.android.pissarro.util.DisplayUtils;

/**
 * 裁剪
 */
public class ImageClipActivity extends AppCompatActivity {


    /**
     * Read once when the activity object is built, so setupViews uses whatever SDK config was
     * current at that moment.
     */
    private PissarroConfig config = PissarroSdk.getInstance().getConfig();
    private PissarroCropView cropView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.Theme_AppBase_Light);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pissarro_image_clip_activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(0xff000000));
        // setupViews must run first, because both image branches below write into cropView, which
        // it assigns.
        setupViews();
        if(getIntent().getBooleanExtra("RUNTIME_BITMAP", false)) {
            // The bitmap comes from shared static storage filled by an earlier screen, so no path
            // is needed in this case.
            cropView.getCropImageView().setImageBitmap(AlbumBitmapCache.getBitmap());
        }else {
            String imagePath = getIntent().getStringExtra("IMAGE_PATH");
            // Without a path there is nothing to crop, so the activity closes at once.
            if (TextUtils.isEmpty(imagePath)) {
                finish();
                return;
            }
            BitmapSize size = BitmapSizeUtils.getScreenSize(ImageClipActivity.this);
            DisplayOptions options = new DisplayOptions.Builder()
                    .setSize(size.getWidth(), size.getHeight()).build();
            PissarroSdk.getImageLoader().display(imagePath, options, new DisplayListener() {
                @Override
                public void onSuccess(DisplayResult displayResult) {
                    // The drawable is cast to BitmapDrawable, so the loader must return that type.
                    Bitmap bitmap = ((BitmapDrawable) displayResult.getDrawable()).getBitmap();
                    cropView.getCropImageView().setImageBitmap(bitmap);
                }

                @Override
                public void onFailure() {
                    // A failed load closes the screen without setting a result.
                    finish();
                }
            });

        }
    }

    private void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.pissarro_gray));
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getString(R.string.pissarro_clip));
        final Drawable upArrow = toolbar.getNavigationIcon();
        if (upArrow != null) {
            upArrow.setColorFilter(
                    getResources().getColor(R.color.pissarro_gray), PorterDuff.Mode.SRC_ATOP);
        }

        cropView = (PissarroCropView) findViewById(R.id.cropview);
        // A ratio applies only when both parts are above zero; for example, 4:3 gives a target of
        // 4f/3, about 1.333. Otherwise the crop view keeps its own defaults.
        AspectRatio aspectRatio = config.getAspectRatio();
        if (aspectRatio != null && aspectRatio.getX() > 0 && aspectRatio.getY() > 0) {
            cropView.getOverlayView().setFreestyleCropMode(0);
            cropView.getCropImageView().setTargetAspectRatio(
                    (float)aspectRatio.getX() * 1.0f / aspectRatio.getY());
            cropView.getCropImageView().setImageToWrapCropBounds(false);
        }

        TextView actionTextView = ((TextView) findViewById(R.id.ensure));
        actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActionHelper) null).setActionPerformed(true);
                // Taken from the current crop frame at the moment of the click.
                final Bitmap bitmap = cropView.getCroppedBitmap();
                if(DeviceCapability.isEditSupported()){
                    // The crop is handed over through the static cache, not the intent, and the
                    // RUNTIME_BITMAP flag marks it, the same way this screen receives its own
                    // input.
                    AlbumBitmapCache.setBitmap(bitmap);
                    Intent intent = new Intent(ImageClipActivity.this, ImageMultipleEditActivity.class);
                    intent.putExtra("RUNTIME_BITMAP", true);
                    // Request code 135 is matched in onActivityResult.
                    startActivityForResult(intent, 135);
                }else {
                    new SaveBitmapTask(ImageClipActivity.this) {
                        @Override
                        protected void onPostExecute(Object path) {
                            onSaved((String) path);
                        }

                        protected void onSaved(String path) {
                            // Runs the task's own post-execute step first, then broadcasts the
                            // saved path and finishes with RESULT_OK.
                            super.onPostExecute(path);
                            DisplayUtils.notifyImageSaved(ImageClipActivity.this, path);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }.execute(bitmap);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // Up closes the screen without setting a result.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK from the edit screen finishes this one; any other result leaves the crop
        // screen open for another try.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 135:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops the shared bitmap, whether it arrived as input or was set for the edit screen.
        AlbumBitmapCache.clear();
        super.onDestroy();
    }
}
