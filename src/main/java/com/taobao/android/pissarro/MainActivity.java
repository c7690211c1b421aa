/*
 * A demo screen that gathers picker and editor options from form controls into one shared options
 * builder, then launches the camera, the album, the combined picker or the editor through a
 * PissarroService. Radio groups and check boxes write into the builder as soon as they change. The
 * numeric and sticker text fields are read only when buildConfig runs, just before each launch.
 * Every launch reports to one result listener, which shows the returned images and keeps them for
 * the edit and preview buttons. The launcher is created in onCreate and destroyed in onDestroy.
 */
package com.taobao.android.pissarro;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.taobao.android.pissarro.album.ImagePreviewActivity;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.external.AspectRatio;
import com.taobao.android.pissarro.external.BitmapSize;
import com.taobao.android.pissarro.external.Image;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.external.PissarroLauncher;
import com.taobao.android.pissarro.external.PissarroService;
import com.taobao.android.pissarro.external.ResultListener;
import com.taobao.android.pissarro.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity implements
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
 
    /**
     * Created in onCreate and released in onDestroy; every open and edit call goes through it.
     */
    private PissarroLauncher launcher;
    /**
     * A long-lived shared builder: listeners change it at any time and buildConfig adds the
     * text-field values, so a setting sticks across launches until it is changed again.
     */
    private PissarroConfig.OptionsBuilder optionsBuilder =
            new PissarroConfig.OptionsBuilder();
    /**
     * Null until the first completed launch; each onComplete replaces it, and the edit and preview
     * buttons read it.
     */
    private List<Image> selectedImages;

    private EditText multiMaxEdit;

    private EditText ratioXEdit;
    private EditText ratioYEdit;

    private EditText bitmapWidthEdit;

    private EditText bitmapHeightEdit;

    private EditText stickerMaxEdit;
    private EditText stickerIdsEdit;

    private TextView resultText;

    /**
     * One listener serves all four launch paths, so the latest completed result wins whichever
     * button started it.
     */
    private ResultListener resultListener = new ResultListener() {
        @Override
        public void onComplete(List<Image> imageList) {
            resultText.setText(imageList.toString());
            // Keeping the list is what enables edit, which uses only the first image, and preview.
            selectedImages = imageList;
        }

        @Override
        public void onCancel() {
            Toast.makeText(MainActivity.this, "cancel", Toast.LENGTH_SHORT).show();
        }
    };
    @Override 
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pissarro_activity_main);
        initViews();//初始化控件和事件
        //默认选中
        optionsBuilder.setMosaicEnabled(true);
        optionsBuilder.setClipEnabled(true);
        optionsBuilder.setFilterEnabled(true);
        optionsBuilder.setGraffitiEnabled(true);
        optionsBuilder.setStickerEnabled(true);//是否支持拍照贴纸
        optionsBuilder.setPoseDetectEnabled(true);//是否检测姿态点识别
        // Assigned before any click handler is wired below, since every handler calls the
        // launcher.
        launcher = new PissarroService(this);
        Button button = (Button)findViewById(R.id.camera);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // buildConfig runs on each click, so text fields edited since the last launch are
                // picked up.
                launcher.openCamera(buildConfig(), resultListener);
            }
        });
        findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launcher.openAlbum(buildConfig(), resultListener);
            }
            
        });
        findViewById(R.id.camera_or_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launcher.openCameraOrAlbum(buildConfig(), resultListener);
            }
            
        });
        findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a launch has completed with at least one image; only the
                // first image's path is passed to the editor.
                if(!CollectionUtils.isEmpty(selectedImages)){
                    launcher.editPicture(buildConfig(), selectedImages.get(0).getPath(), resultListener);
                }
            }
        });
   }
    
    /**
     * Finds the form controls and hooks up their listeners. Radio and check listeners update
     * optionsBuilder at once, while the EditText references are only stored for buildConfig to
     * read later.
     */
    private void initViews() {
        RadioGroup radio_group_mode = (RadioGroup)findViewById(R.id.radio_group_mode);
        radio_group_mode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any other id, such as -1 when the group is cleared, leaves the multiple flag as
                // it was.
                if(checkedId == R.id.radio_multi){
                    optionsBuilder.setMultiple(true);
                }else if(checkedId == R.id.radio_single){
                    optionsBuilder.setMultiple(false);
                }
            }
        });
        ((RadioGroup)findViewById(R.id.facing_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId == R.id.facing_back){
                    // Facing is stored as 0 for the back button and 1 for the front button.
                    optionsBuilder.setFacing(0);
                }else if(checkedId == R.id.facing_front){
                    optionsBuilder.setFacing(1);
                }
            }
        });
        RadioGroup radio_group_window = (RadioGroup)findViewById(R.id.radio_group_window);
        radio_group_window.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if(checkedId == R.id.radio_dialog){
                    // Window mode 0 comes from the dialog button and 1 from the page button.
                    optionsBuilder.setWindowMode(0);
                }else if(checkedId == R.id.radio_page){
                    optionsBuilder.setWindowMode(1);
                }
            }
        });

        multiMaxEdit = (EditText)findViewById(R.id.multi_max);
        ((CheckBox)findViewById(R.id.check_cropper)).setOnCheckedChangeListener(this);

        ratioXEdit = (EditText)findViewById(R.id.edit_ratio_x);
        ratioYEdit = (EditText)findViewById(R.id.edit_ratio_y);

        bitmapWidthEdit = (EditText)findViewById(R.id.bitmap_width);
        bitmapHeightEdit = (EditText)findViewById(R.id.bitmap_height);
        ((CheckBox)findViewById(R.id.check_fliter)).setOnCheckedChangeListener(this);
        ((CheckBox)findViewById(R.id.check_sticker)).setOnCheckedChangeListener(this);
        ((CheckBox)findViewById(R.id.check_mosaic)).setOnCheckedChangeListener(this);
        ((CheckBox)findViewById(R.id.check_graffiti)).setOnCheckedChangeListener(this);
        ((CheckBox)findViewById(R.id.check_pose)).setOnCheckedChangeListener(this);

        stickerMaxEdit = (EditText)findViewById(R.id.sticker_max);
        resultText = (TextView)findViewById(R.id.text);
        // The preview button goes through this activity's onClick, unlike the launch buttons,
        // which have their own listeners.
        findViewById(R.id.preview).setOnClickListener(this);

        stickerIdsEdit = (EditText)findViewById(R.id.stickerIds);

    }
    /**
     * Writes the text-field values into optionsBuilder and builds a config from the builder's
     * whole current state. A field that is invalid or out of range is skipped rather than cleared,
     * so an older value survives until it is replaced.
     */
    private PissarroConfig buildConfig() {
        // No empty-text fallback here, unlike the ratio and size fields. A field that does not
        // hold digits leaves the builder's current value in place.
        try {
            int multiMax = Integer.parseInt(multiMaxEdit.getText().toString());
            optionsBuilder.setMaxSelectCount(multiMax);
        } catch (NumberFormatException e) {
            // Not a number: the max select count already in the builder is kept.
        }

        // Empty text becomes "0", which the nonzero check below treats as no ratio. For example, x
        // "16" with y empty gives 16 and 0, so no ratio is set.
        String ratioX = TextUtils.isEmpty(ratioXEdit.getText().toString()) ? "0" : ratioXEdit.getText().toString();
        String ratioY = TextUtils.isEmpty(ratioYEdit.getText().toString()) ? "0" : ratioYEdit.getText().toString();

        try {
            int x = Integer.parseInt(ratioX);
            int y = Integer.parseInt(ratioY);
            // Only nonzero is checked here, so a negative part passes, while the bitmap size below
            // needs both parts above zero.
            if(x != 0 && y != 0) {
                AspectRatio aspectRatio = new AspectRatio(x, y);
                optionsBuilder.setAspectRatio(aspectRatio);
            }
        } catch (NumberFormatException e) {
            // Not a number: the aspect ratio already in the builder is kept.
        }
        String bitmapWidth = TextUtils.isEmpty(bitmapWidthEdit.getText().toString()) ? "0" : bitmapWidthEdit.getText().toString();
        String bitmapHeight = TextUtils.isEmpty(bitmapHeightEdit.getText().toString()) ? "0" : bitmapHeightEdit.getText().toString();
        try {
            int bw = Integer.parseInt(bitmapWidth);
            int bh = Integer.parseInt(bitmapHeight);
            // Example: width 1080 with height empty gives 1080 and 0, so no size is set and any
            // earlier size stays.
            if(bw > 0 && bh > 0){
                BitmapSize bitmapSize = new BitmapSize(bw, bh);
                optionsBuilder.setBitmapSize(bitmapSize);
            }
        } catch (NumberFormatException e) {
            // Not a number: the bitmap size already in the builder is kept.
        }

        try {
            int stickerMax = Integer.parseInt(stickerMaxEdit.getText().toString());
            optionsBuilder.setMaxStickerCount(stickerMax);
        } catch (NumberFormatException e) {
            // Not a number: the max sticker count already in the builder is kept.
        }

        // Trimmed so that text made only of whitespace counts as empty.
        String stickerIds = stickerIdsEdit.getText().toString().trim();
        if(!TextUtils.isEmpty(stickerIds)){
            // Split on commas with no trimming of each item: "a, b" yields "a" and " b".
            // String.split drops trailing empty pieces, so "a,b," yields two ids. Clearing the
            // field later does not remove ids already set.
            optionsBuilder.setStickerIds(Arrays.asList(stickerIds.split(",")));
        }

        return optionsBuilder.build();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        launcher.destroy();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // One handler serves all six check boxes, told apart by view id; each box maps its checked
        // state onto the matching enable flag.
        int id = compoundButton.getId();
        if(id == R.id.check_cropper){
            optionsBuilder.setClipEnabled(b);
        }else if(id == R.id.check_fliter){
            optionsBuilder.setFilterEnabled(b);
        }else if(id == R.id.check_sticker) {
            optionsBuilder.setStickerEnabled(b);
        }else if(id == R.id.check_graffiti) {
            optionsBuilder.setGraffitiEnabled(b);
        }else if(id == R.id.check_mosaic) {
            optionsBuilder.setMosaicEnabled(b);
        }else if(id == R.id.check_pose){
            optionsBuilder.setPoseDetectEnabled(b);
        }

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.preview){
            // Preview runs only once a result with images exists; otherwise the click is ignored.
            if(selectedImages != null && !selectedImages.isEmpty()){
                List<MediaImage> previews = new ArrayList<MediaImage>();
                // Only the path is copied into each MediaImage, and the list travels as a JSON
                // string in the PREVIEW_ALL extra.
                for (Image image : selectedImages) {
                    MediaImage mediaImage = new MediaImage();
                    mediaImage.setPath(image.getPath());
                    previews.add(mediaImage);
                }
                Intent intent = new Intent(this, ImagePreviewActivity.class);
                intent.putExtra("PREVIEW_ALL",
                        JSON.toJSONString(previews));
                // This class does not override onActivityResult, so request code 132 gets no
                // handling here.
                startActivityForResult(intent, 132);
            }
        }
    }
}
