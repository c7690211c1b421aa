/*
 * Drives the side menu: a click on a row picks a fragment and a title and hands both to
 * MainActivity.switchContent, while a badge shows the number of new inbox messages. The badge has
 * two sources: a local database query run each time the sliding menu opens, and InboxService,
 * which is bound in onResume, unbound in onPause, and reports back through a listener added on
 * connection. Choosing the MSR row while not logged in opens MsrGuideActivity instead, and the MSR
 * fragment is shown when that activity returns data for request code 1. The sliding menu reference
 * sm is fetched lazily from the host MainActivity and shared by init and onClick.
 */
package com.fs.starbucks.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.starbucks.StarbucksBaseFragment;
import com.fs.starbucks.db.entity.InboxMessageEntity;
import com.fs.starbucks.service.InboxService;
import com.fs.starbucks.service.JoinUsService;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DbHelper;
import unnamed.NetworkUtil;
import unnamed.ToastUtil;
import unnamed.UserPrefs;
import unnamed.CardValidator;

/**
 * Menu页面的Fragment
 */
public class MenuFragment extends StarbucksBaseFragment implements View.OnClickListener {

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        return super.onCreateView( inflater, container, savedInstanceState );
    }

    /**
     * Sliding menu of the host MainActivity, filled on first use in init or onClick; the host must
     * be a MainActivity or that cast fails.
     */
    private SlidingMenu sm;
    /**
     * Badge with the count of new inbox messages; it is hidden rather than showing zero.
     */
    @ViewInject( R.id.inboxnum )
    private TextView inboxNumber;
    @ViewInject( R.id.HOME )
    private View home;
    @ViewInject( R.id.Stores )
    private View stores;
    @ViewInject( R.id.TestApiCalls )
    private View testApiCalls;

    /**
     * Counts new messages for the current user and language straight from the local database and
     * puts that count on the badge; init calls it each time the sliding menu opens.
     */
    private void updateInboxBadge()
    {

        final String mmx_uid = UserPrefs.getMmxId( getActivity() );
        final String lan = UserPrefs.getLanguage( getActivity() );
        List<InboxMessageEntity> allnew = new ArrayList<InboxMessageEntity>();
        // With no stored mmx id (null or empty), the query uses "-1" as the id, so only rows saved
        // under that id are counted.
        String uid = "-1";
        if ( mmx_uid != null && !mmx_uid.equals( "" ) )
        {
            uid = mmx_uid;
        }
        try
        {
            // A row is counted only if isNew, mmx_id and language all match; for example, three
            // new rows for this user in the current language give a badge of 3.
            allnew = DbHelper.dbUtils.findAll( Selector.from( InboxMessageEntity.class )
                    .where( "isNew", "=", true ).and( "mmx_id", "=", uid ).and( "language", "=", lan ) );
        }
        catch ( DbException e )
        {
            // On a database error the list stays empty, so the badge is hidden.
            e.printStackTrace();
        }

        setInboxBadgeText( allnew.size() );
    }

    private void setInboxBadgeText( int numberOfMessages )
    {
        // Zero hides the badge entirely instead of showing "0".
        if ( numberOfMessages == 0 )
        {
            inboxNumber.setVisibility( View.GONE );
        }
        else
        {
            inboxNumber.setVisibility( View.VISIBLE );
            inboxNumber.setText( String.valueOf( numberOfMessages ) );
            // The count is already set at this point; only the gold bubble background is skipped
            // when the fragment is no longer attached.
            Activity activity = getActivity();
            if ( activity == null )
                return;
            inboxNumber.setBackgroundResource( R.drawable.new_inbox_bubble_gold );
        }
    }

    /**
     * Connection shared by onResume and onPause; it holds the listener so that the same instance
     * can be removed on disconnect.
     */
    ServiceConnection inboxcon = new ServiceConnection() {
        private final InboxService.OnInboxListener inboxListener = new InboxService.OnInboxListener() {

            @Override
            public void oninboxResult( List<InboxMessageEntity> result )
            {

                // A null or empty result hides the badge; otherwise only entries flagged as new
                // are counted, so five messages with two new ones show 2.
                if ( result == null || result.size() == 0 )
                    inboxNumber.setVisibility( View.GONE );
                else
                {
                    int nocount = 0;
                    for ( InboxMessageEntity o : result )
                    {
                        if ( o.isNew() )
                            nocount++;
                    }
                    setInboxBadgeText( nocount );
                }

            }

        };

        public InboxService inboxService;

        @Override
        public void onServiceDisconnected( ComponentName name )
        {
            // The listener is detached before the service reference is dropped, so the service no
            // longer calls back into this fragment.
            inboxService.removeListener( inboxListener );
            inboxService = null;

        }

        @Override
        public void onServiceConnected( ComponentName name, IBinder service )
        {
            // The binder is taken to be an InboxService.InboxBinder; the listener is added before
            // loadInbox so that the result of this load reaches it.
            inboxService = ( ( InboxService.InboxBinder ) service ).getService();
            // request data
            inboxService.addListener( inboxListener );
            inboxService.loadInbox();
        }

    };

    @Override
    protected int getLayoutId()
    {
        return 0;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Activity activity = getActivity();
        Intent intent = new Intent();
        intent.setClass( mContext, InboxService.class );
        // BIND_AUTO_CREATE creates the service if it is not running; each bind here is paired with
        // the unbind in onPause.
        activity.bindService( intent, inboxcon, Context.BIND_AUTO_CREATE );

    }

    @Override
    public void onPause()
    {
        super.onPause();
        Activity activity = getActivity();
        // unbindService throws if this connection is not currently bound, so this relies on the
        // matching bind in onResume having run.
        activity.unbindService( inboxcon );
    }

    @Override
    protected int getPrivateLayoutId()
    {
        return R.layout.menu;
    }

    /**
     * Row listeners are looked up in the activity's view tree, not the fragment's own view, so the
     * rows must already be present in the activity; every row, TestApiCalls included, routes to
     * onClick.
     */
    @Override
    /**
     * 各种初始化
     */
    protected void init()
    {

        /** 设置监听 **/
        getActivity().findViewById( R.id.HOME ).setOnClickListener( this );
        getActivity().findViewById( R.id.MSR ).setOnClickListener( this );
        getActivity().findViewById( R.id.Inbox ).setOnClickListener( this );
        getActivity().findViewById( R.id.Stores ).setOnClickListener( this );
        getActivity().findViewById( R.id.Setting ).setOnClickListener( this );
        getActivity().findViewById( R.id.TestApiCalls ).setOnClickListener( this );

        // Fetches the sliding menu once; the open listener then recounts the badge from the
        // database every time the menu opens.
        if ( sm == null )
            sm = ( ( MainActivity ) getActivity() ).getSlidingMenu();

        sm.addOnOpenListener( new SlidingMenu.OnOpenListener() {

            @Override
            public void onOpen()
            {
                updateInboxBadge();
            }

        } );

    }

    /**
     * 
     * 选中状态变更
     * 
     * @param id
     */
    private void selectMenuText( int id )
    {
        // Highlights the row whose id matches and clears all the others; passing -1 matches no row
        // and so clears every highlight. TestApiCalls is not in this list and is never
        // highlighted.
        Activity act = getActivity();
        if ( act == null )
        {
            return;
        }
        List<View> items = new ArrayList<View>();
        items.add( act.findViewById( R.id.HOME ) );
        items.add( act.findViewById( R.id.MSR ) );
        items.add( act.findViewById( R.id.Inbox ) );
        items.add( act.findViewById( R.id.Stores ) );
        items.add( act.findViewById( R.id.Setting ) );

        for ( View view : items )
        {
            TextView itemText = ( TextView ) view.findViewById( R.id.menu_item_text );
            ImageView itemImage = ( ImageView ) view.findViewById( R.id.menu_item_image );
            // Rows without a menu_item_text child are skipped; a row that has the text is expected
            // to have the image as well.
            if ( itemText == null )
                continue;
            boolean selected = id == view.getId() ? true : false;
            itemText.setSelected( selected );
            itemImage.setSelected( selected );
        }

    }

    /**
     * 根据ID来获取抬头
     * 
     * @param id
     * @return
     */
    private String getHeaderTitle( int id )
    {
        String returnVal = null;
        // TestApiCalls gets a fixed literal, and any unknown id falls back to the main title.
        switch ( id )
        {
            case R.id.HOME:
                returnVal = getResources().getString( R.string.header_home );
                break;
            case R.id.MSR:
                returnVal = getResources().getString( R.string.header_msr );
                break;
            case R.id.Inbox:
                returnVal = getResources().getString( R.string.header_inbox );
                break;
            case R.id.Stores:
                returnVal = getResources().getString( R.string.header_stores );
                break;
            case R.id.Setting:
                returnVal = getResources().getString( R.string.header_setting );
                break;
            case R.id.TestApiCalls:
                returnVal = "TestApiCalls";
                break;
            default:
                returnVal = getResources().getString( R.string.main );
                break;
        }

        return returnVal;
    }

    /**
     * 显示指定Fragment
     */
    @Override
    public void onClick( View v )
    {
        Fragment content = null;
        int id = v.getId();
        // The tapped row is highlighted first and is cleared again at the end if a fragment gets
        // switched in.
        selectMenuText( id );
        if ( sm == null )
            sm = ( ( MainActivity ) getActivity() ).getSlidingMenu();

        
        // Touch mode is reset to full screen on every click; the Stores and TestApiCalls cases
        // below then narrow it to the margin.
        sm.setTouchModeAbove( SlidingMenu.TOUCHMODE_FULLSCREEN );
        ToastUtil.dismissToasts(getMainView(), getActivity());

        if(getActivity() != null){
            // Handed to NetworkUtil.startServiceIfOnline on every click, whichever row was tapped,
            // as long as the fragment is attached.
            NetworkUtil.startServiceIfOnline(getActivity(), JoinUsService.class);
        }

        switch ( id )
        {
            case R.id.HOME:
                content = new HomeFragment();
                break;
            case R.id.MSR:
                String mmx_uid = UserPrefs.getMmxId( mContext );
                // A user who is not logged in, per CardValidator, gets the guide activity with
                // request code 1 and content stays null, so no switch happens here;
                // onActivityResult shows the MSR fragment once the guide returns data.
                boolean checkmeaage = CardValidator.isNotLoggedIn( mmx_uid );
                if ( checkmeaage == true )
                {
                    tostartActivityForResult( MsrGuideActivity.class, 1 );

                }
                else
                    content = new MSRFragment();

                break;
            case R.id.Inbox:
                content = new UiRefresh_InboxFragment();

                

                break;
            case R.id.Stores:
                sm.setTouchModeAbove( SlidingMenu.TOUCHMODE_MARGIN );
                content = new StoresFragment();

                break;
            case R.id.Setting:
                content = new SettingFragment();

                break;
            case R.id.TestApiCalls:
                sm.setTouchModeAbove( SlidingMenu.TOUCHMODE_MARGIN );
                content = new TestApiCallsFragment();
                break;
            default:
                break;
        }

        // Only rows that produced a fragment switch the content; the guide path and unknown ids
        // leave the current screen as it is.
        if ( content != null )
        {
            switchFragment( content, getHeaderTitle( id ) );
            selectMenuText( -1 );
        }

    }

    /**
     * 切换Fragment
     * 
     * @param fragment
     */
    private void switchFragment( Fragment fragment, String title )
    {
        // Does nothing when the fragment is detached or when the host is not a MainActivity.
        if ( getActivity() == null )
            return;

        if ( getActivity() instanceof MainActivity )
        {
            MainActivity ra = ( MainActivity ) getActivity();
            ra.switchContent( fragment, title );
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        // Leaving the guide with the back button returns no data, and that result is ignored here;
        // MsrGuideActivity.quit sets a non-null Intent, so finishing through it leads to the MSR
        // fragment. The resultCode is never checked.
        if ( data == null )
            return;
        switch ( requestCode )
        {
            case 1:
                Fragment content = null;

                content = new MSRFragment();
                if ( content != null )
                {
                    switchFragment( content, getHeaderTitle( R.id.MSR ) );
                }
                break;
            default:
                break;
        }
    }

}
