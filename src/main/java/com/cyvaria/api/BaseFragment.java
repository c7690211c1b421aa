/*
 * Base fragment that builds its view either from a subclass's private layout or from the shared
 * frame with title bar and content container, injects xUtils views into it, and calls the subclass
 * init once the activity is created. A static mContext tracks the activity of the most recently
 * created or resumed fragment, and is swapped to the application context when that activity
 * finishes. Helper methods start activities and then apply the push_left transition pair.
 */
package com.cyvaria.api;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyvaria.api.widget.TitleBarWidget;
import com.lidroid.xutils.ViewUtils;

public abstract class BaseFragment extends Fragment {

    View mainView;
    View contentView;
    private TitleBarWidget titleLayout;
    LinearLayout containtView;
    public static Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-zero private layout replaces the whole shared frame, so titleLayout and
        // containtView stay null in that case.
        int viewPrivateId = getPrivateLayoutId();
        if (viewPrivateId != 0) {
            mainView = inflater.inflate(viewPrivateId, null);
        } else {
            mainView = inflater.inflate(R.layout.yun_activity, null);
            titleLayout = (TitleBarWidget) mainView.findViewById(R.id.yun_title_bar_view);
            containtView = (LinearLayout) mainView.findViewById(R.id.yun_content_view_layout);
            int viewId = getLayoutId();
            if (viewId != 0) {
                contentView = inflater.inflate(viewId, null);
                containtView.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        ViewUtils.inject(this, mainView);
        setMainView(mainView);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here rather than in onCreateView, so the host activity is already created when
        // the subclass sets itself up.
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Static and set by every fragment created, so it holds the activity of the latest one.
        mContext = getActivity();
    }

    @Override
    public void onDestroy() {
        Activity activity = getActivity();
        // Swaps only when mContext still points at this fragment's activity and that activity is
        // finishing, so a configuration change or a newer fragment's activity leaves it alone.
        if (activity != null && mContext == activity && activity.isFinishing())
            mContext = activity.getApplicationContext();
        super.onDestroy();
    }

    /**
     * Fragment 布局
     */
    protected abstract int getLayoutId();

    /**
     * Fragment 独立布局
     */
    protected abstract int getPrivateLayoutId();

    /**
     * Fragment 菜单布局
     */
    public int getMenuLayoutId() {
        return 0;
    }

    public View getMainView() {
        return mainView;
    }

    public void setMainView(View mainView) {
        this.mainView = mainView;
    }

    /**
     * Fragment 初始化
     */
    protected abstract void init();

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Points mContext back at this fragment's activity on return to the foreground, since
        // another fragment may have overwritten the shared field.
        mContext = getActivity();
    }

    public void toStarttActivity(Class<?> clz) {
        Activity ctx = getActivity();
        Intent intent = new Intent(ctx, clz);
        startActivity(intent);
        // Called right after startActivity so the transition applies to this launch.
        ctx.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public void tostartActivityForResult(Class<?> clz, int requestCode) {
        Activity ctx = getActivity();
        Intent intent = new Intent(ctx, clz);
        startActivityForResult(intent, requestCode);
        ctx.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

}
