/*
 * Supplies a plain ListView as the scrolling child of the pull-to-refresh frame. Each constructor
 * only passes its arguments on to the base class, and the one override builds the inner list for
 * the base.
 */
package com.cyvaria.api.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Pull-to-refresh frame around a ListView. */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshListView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    /**
     * Builds the inner list from the frame's own attributes, so list attributes set on the frame
     * in XML also apply to the list.
     */
    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        // Giving the list the platform id android.R.id.list lets any lookup by that standard id
        // find this list.
        listView.setId(android.R.id.list);
        return listView;
    }
}
