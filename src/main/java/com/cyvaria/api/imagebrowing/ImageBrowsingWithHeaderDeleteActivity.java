/*
 * Adds a delete button to the header of the image browser. Each press removes the page currently
 * shown and records the image list as the activity result, closing the screen once no pages
 * remain.
 */
package com.cyvaria.api.imagebrowing;

import android.app.Activity;
import android.content.Intent;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.widget.Button;

import com.cyvaria.api.R;

import java.util.ArrayList;

public class ImageBrowsingWithHeaderDeleteActivity extends ImageBrowsingWithHeaderActivity {

    /**
     * Extra key under which the caller receives the image list in the result intent.
     */
    public static final String RESULT_IMAGE_VOS = "imageVos";
    protected Button btnRight;

    public static void toHere(Activity activity, ArrayList<? extends ImageVo> imageVos,Integer index) {
        to(activity,ImageBrowsingWithHeaderDeleteActivity.class,imageVos,index );
    }

    /**
     * The result is set on every deletion, not only on exit, so the caller gets the latest list
     * however the screen closes. finish() happens only when the adapter reports zero pages.
     */
    protected void btnDelete(View v) {
        int currentItem = vpImage.getCurrentItem();
        PagerAdapter adapter = vpImage.getAdapter();
        ImagePagerAdapter imageAdapter = ((ImagePagerAdapter)adapter);
        imageAdapter.removePage(currentItem);
        setResult(Activity.RESULT_OK,getData());
        if(imageAdapter.getCount() == 0) {
            finish();
        }
    }

    private Intent getData() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_IMAGE_VOS,imageVos);
        return intent;
    }

    @Override
    protected int getImageBrowsingHeaderLayout() {
        return R.layout.image_browsing_header_with_delete;
    }

    @Override
    public void initViews() {
        super.initViews();
        btnRight = (Button)headerView.findViewById(R.id.btnRight);
        btnRight.setText("删除");
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnDelete(v);
            }
        });
    }

}
