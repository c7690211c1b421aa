package com.jaldara.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jaldara.uikit.R;

import app.ui.kit.adapter.AmountAdapter;
import app.ui.kit.adapter.SpinnerAdapterWrapper;
import app.ui.util.ViewUtils;

/**
 * A class which implements a customized UI for an Android Spinner.
 */
public class SBSpinner extends Spinner {
    public static final String TAG = SBSpinner.class.getSimpleName();

    // Minimum width of the drop-down popup
    public int minPopupWidth;

    public final DropDownPopup dropDownPopup = new DropDownPopup();
    public DropDownListener dropDownListener;
    @Nullable
    public SpinnerClickListener spinnerClickListener;
    public SpinnerAdapterWrapper adapterWrapper;


    /**
     * public constructor
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public SBSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.sbSpinnerStyle, 0);
    }

    /**
     * public constructor
     *
     * @param context      Context
     * @param attrs        AttributeSet
     * @param defStyleAttr int
     * @param mode         int, not used; the spinner is always created with mode 0
     */
    public SBSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        // The mode argument is ignored and 0, Spinner's dialog mode, is always passed. The popup
        // used is DropDownPopup, not the Spinner's own.
        super(context, attrs, defStyleAttr, 0);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    //region // [ SBSpinner ] Overrides

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // The popup list gets this wrapper when the posted setupPopup task runs, or right away
        // when the list has already been built.
        adapterWrapper = new SpinnerAdapterWrapper(adapter);
        super.setAdapter(adapter);
        if (dropDownPopup != null && dropDownPopup.listView != null) {
            dropDownPopup.listView.setAdapter(adapterWrapper);
        }
    }

    @Override
    public boolean performClick() {
        // super is never called, so the built-in Spinner popup never opens. The click listener is
        // told even when the popup is already up, and false is returned in that case.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
        if (spinnerClickListener != null) {
            spinnerClickListener.onSpinnerClick();
        }
        if (dropDownPopup.isShowing()) {
            return false;
        }
        dropDownPopup.show();
        return true;
    }

    // [ / ] -----------------------------------------------------------------------

    // If we disable a drop-down, we need to also dismiss the popup
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        View currentView = getSelectedView();
        if (currentView != null) {
            currentView.setEnabled(enabled);
        }
        // A disabled spinner must not leave its popup open.
        if (!enabled && dropDownPopup.isShowing()) {
            dropDownPopup.dismiss();
        }
    }

    // Rebuild the popup whenever the spinner becomes visible.
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // Each call posts a full rebuild: a new container, list, listener and PopupWindow
            // replace the old references.
            dropDownPopup.setupPopup();
        }
    }

    // [ \ ] -----------------------------------------------------------------------
    //endregion


    //region // [ Public Methods ]

    /**
     * @return the desired number of items to display in the selection dialog.
     */
    public int getDropDownItemsToShow() {
        return dropDownPopup.dropDownItems;
    }

    /**
     * A public low-level interface to get informed of events from this SBSpinner.
     *
     * @param listener listener
     */
    public void setDropDownListener(DropDownListener listener) {
        dropDownListener = listener;
    }

    /**
     * Setup the number of dropdown items.
     * <br><u>Notes</u>
     * At most as many items as the adapter holds are shown.
     *
     * @param count how many items to show in the dropdown.
     */
    public void setDropDownItemsToShow(int count) {
        dropDownPopup.setDropDownItemsToShow(count);
    }

    public void setSpinnerClickListener(@Nullable SpinnerClickListener l) {
        spinnerClickListener = l;
    }

    // [ / ] -----------------------------------------------------------------------
    //endregion


    //region // [ UIKit ] Initialization Logic

    /**
     * Reads the style attributes and builds the drop-down popup.
     */
    public final void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        /* Parse styleable attributes */
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.SBSpinner, defStyleAttr, defStyleRes);

        /*
         * Retrieve the drop down items to show attribute from the style.  The value is
         * presumed to have a fall back of 5.
         */
        int dropDownItemsToShow = ta.getInt(R.styleable.SBSpinner_dropDownItemsToShow, 5);
        // Without the attribute, the minimum width comes from default_min_popup_width.
        minPopupWidth = ta.getDimensionPixelSize(R.styleable.SBSpinner_minPopupWidth, context.getResources().getDimensionPixelSize(R.dimen.default_min_popup_width)) ;

        /* Recycle TypedArray */
        ta.recycle();


        /* Set the number of items shown by the popup */
        dropDownPopup.setDropDownItemsToShow(dropDownItemsToShow);

        /* Build the popup */
        dropDownPopup.setupPopup();
    }

    // [ / ] -----------------------------------------------------------------------
    //endregion


    //region // [ SBSpinner ] Internal Structure

    public class DropDownPopup {
        /**
         * The maximum number of items the drop-down should show. At most this many items will actually show,
         * additional items will cause the drop-down to scroll.
         * <br><br>
         * Set from the style attribute, which falls back to 5.
         */
        public int dropDownItems;

        /**
         * For dropDown positioning
         */
        public int listOffsetItems;
        public int horizontalOffset;
        public int verticalOffset;
        public int baseVerticalOffset;

        /**
         * For width calculating
         */
        public final Point dropDownSize = new Point();
        public int visibleItemCount;
        public int paddingLeft;

        public CardView popupContainer;
        public ListView listView;
        public PopupWindow popupWindow;


        //region // [ Public Methods ]

        /**
         * Setup the number of dropdown items.
         * <br><u>Notes</u>
         * At most as many items as the adapter holds are shown.
         *
         * @param count how many items to show in the dropdown.
         */
        public void setDropDownItemsToShow(int count) {
            this.dropDownItems = count;
        }

        public void setupPopup() {
            // Posted so it runs once the view is attached and laid out. getHeight and getRootView
            // are then meaningful. Until it runs, popupWindow is null and show does nothing.
            post(new Runnable() {
                @Override
                public void run() {
                    // showAsDropDown places the popup below the anchor, so subtracting the spinner
                    // height moves its top back up to the spinner's top. Example: height 120,
                    // drop-down offset 0 gives -120.
                    baseVerticalOffset = getDropDownVerticalOffset() - getHeight();

                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    popupContainer = (CardView) inflater.inflate(R.layout.simple_menu_popup_layout, (ViewGroup) getRootView(), false);
                    listView = (ListView) popupContainer.getChildAt(0);
                    listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    DropDownPopup.this.dismiss();
                    // Focusable, so the popup takes input while open. Together with outside touch
                    // it closes on a tap elsewhere.
                    popupWindow = new PopupWindow(popupContainer, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setOutsideTouchable(true);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Reset the background of the view, so the popup can control the elevation
                        popupContainer.setBackground(null);
                        // The card on the popup, by default this should only be dropped on pre-Lollipop devices, we'll control elevation on the popup window
                        popupContainer.setCardElevation(0);
                        // Elevation is in pixels here, not dp.
                        popupWindow.setElevation(8);
                        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_rectangle_white_rounded, getContext().getTheme()));
                    } else {
                        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
                    }

                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            NBSActionInstrumentation.onItemClickEnter(view, position, this);
                            // AmountAdapter hears about the click before the selection changes,
                            // the listener is told, and the popup closes.
                            if(SBSpinner.this.getAdapter() instanceof AmountAdapter){
                                ((AmountAdapter)SBSpinner.this.getAdapter()).onItemClicked(position,SBSpinner.this);
                            }

                            SBSpinner.this.setSelection(position);

                            // Propagate the events to subscribers
                            if (dropDownListener != null) {
                                dropDownListener.onItemSelected(position);
                            }

                            popupWindow.dismiss();
                            NBSActionInstrumentation.onItemClickExit();
                            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        }
                    });

                    listView.setAdapter(adapterWrapper);
                }
            });
        }
        // [ / ] -----------------------------------------------------------------------
        //endregion


        //region // [ DropDown Logic ]

        /**
         * A Public Method that will be called to invoke the filtered dropdown popup.
         */
        public void show() {
            if (popupWindow != null && listView != null) {
                resizePopup();

                // Compute the position to show highlighted
                int checkedItemPosition = getSelectedItemPosition();
                // With nothing selected, the first row is highlighted.
                if (checkedItemPosition == INVALID_POSITION) {
                    checkedItemPosition = 0;
                }

                popupWindow.showAsDropDown(SBSpinner.this, horizontalOffset, verticalOffset);

                // Selection is set after showAsDropDown so it applies to the list inside the
                // window that is now showing.
                if (listView.getSelectedItemPosition() != checkedItemPosition) {
                    selectPosition(listView, checkedItemPosition);
                }
            }
        }

        public void dismiss() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

        public boolean isShowing() {
            return (popupWindow != null) && popupWindow.isShowing();
        }

        // [ / ] -----------------------------------------------------------------------
        //endregion


        //region // [ DropDown Internal Methods ]

        public final void resizePopup() {
            if (popupWindow != null && listView != null) {

                // Calculate based on size of the screen and number of items.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    paddingLeft = popupContainer.getPaddingLeft();
                }

                // dropDownSize.x is used as the content width and dropDownSize.y as the height of
                // every row.
                Point maxMeasureSize = ViewUtils.measureMaxSize(getContext(), adapterWrapper, -1);

                dropDownSize.set(maxMeasureSize.x, maxMeasureSize.y);
                // Example: 5 wanted and 3 in the adapter gives 3 rows. With an empty adapter it is
                // 0 and the list part of the height is 0.
                visibleItemCount = Math.min(dropDownItems, getCount());

                // Must run before computeHeight, which reads verticalOffset. It also resets
                // verticalOffset to the base, so the shift-up below does not pile up across
                // repeated shows.
                computeOffsets();

                int z = computeHeight();

                popupWindow.setWidth(computeWidth());
                popupWindow.setHeight(z);

                // Check to see if the height calculated is more than the height of available visible space, if so adjust the verticalOffset up to shrink the height
                int availBottomSpace = ViewUtils.getBottomOffset(SBSpinner.this) - verticalOffset - ViewUtils.dpToPx(getContext(), 16.0F);
                // Example: height 600 with 500 px of room left (after a 16dp margin) moves the
                // popup up by 100 px. The height itself stays 600.
                if (z > availBottomSpace) {
                    verticalOffset -= (z - availBottomSpace);
                }
            } else {
                Log.e(TAG, "Cannot resize popup before it's built");
            }
        }

        /**
         * Execute computation for the number of items displayed by the adapter
         * after we compute their added horizontal and vertical padding.
         *
         * @return int of the computed height
         */
        public final int computeHeight() {
            int listPadding = listView.getPaddingTop() + listView.getPaddingBottom();
            int listDividerHeight = listView.getDividerHeight();
            // Example: item height 48, divider 1, 5 rows gives 245. Add top and bottom padding of
            // 8 each for 261, then cap at the room the window has below the anchor.
            int listSize = (dropDownSize.y + listDividerHeight) * visibleItemCount;
            int z = listPadding + listSize;
            z = Math.min(z, popupWindow.getMaxAvailableHeight(SBSpinner.this, verticalOffset));
            return z;
        }

        public final int computeWidth() {
            int widthSpec = getDropDownWidth();
            if (widthSpec != ViewGroup.LayoutParams.WRAP_CONTENT) {
                // MATCH_PARENT (-1) is handed to PopupWindow as is. An explicit width gains
                // paddingLeft on both sides. WRAP_CONTENT and 0 fall through to the measured
                // width.
                if (widthSpec == ViewGroup.LayoutParams.MATCH_PARENT) {
                    return widthSpec;
                } else if (widthSpec != 0) {
                    int width = widthSpec;
                    width = width + paddingLeft * 2;
                    return width;
                }
            }

            // Example: measured 200, minimum 280, paddingLeft 0 gives 280. paddingLeft is only
            // read below Lollipop, so elsewhere it stays 0.
            int width = Math.max(dropDownSize.x, minPopupWidth);
            return width + paddingLeft * 2;
        }

        /**
         * Moves the selection in the list within this Spinners drop down view. Ensures it is visible.
         *
         * @param view     The view in the list which needs to move.
         * @param position The selected position of the view.
         */
        public void selectPosition(ListView view, final int position) {
            view.clearFocus();
            // Posted so setSelection runs after the current message, after the popup work just
            // started.
            view.post(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(position);
                }
            });
            if (listOffsetItems > 0) {
                // Scrolls so the selected row starts listOffsetItems rows below the top, matching
                // computeOffsets.
                view.smoothScrollToPositionFromTop(position, listOffsetItems * dropDownSize.y, 0);
            }
        }

        public final void computeOffsets() {
            final int itemCount = getCount();
            // Example: 10 items, selection 8, 5 visible rows. One item follows the selection, so
            // the offset is 5 - 1 - 1 = 3 and the selected row sits 3 rows down, with the last
            // item on the bottom row. With no selection (-1) the result is negative and clamps to
            // 0.
            final int visibleItemsAfterSelected = itemCount - (getSelectedItemPosition() + 1);
            final int calculatedOffset = visibleItemCount - visibleItemsAfterSelected - 1;
            listOffsetItems = Math.max(0, calculatedOffset);

            // Get the offset and padding of the selected view, to compute the actual offset
            View sel = getSelectedView();
            // Lines the popup up with the selected view's left padding, less the container padding
            // used below Lollipop.
            horizontalOffset = sel != null ? sel.getPaddingLeft() : 0;
            horizontalOffset -= paddingLeft;
            verticalOffset = baseVerticalOffset;
        }

    }
    // [ / ] -----------------------------------------------------------------------
    //endregion


    //region // [ UIKit ] Internal API Structure

    /**
     * Public interface-based low-leel event listener
     */
    public interface DropDownListener {
        /**
         * Called when an item of the drop-down is selected.
         *
         * @param position int in range
         */
        void onItemSelected(int position);
    }

    public interface SpinnerClickListener {
        void onSpinnerClick();
    }

    // [ / ] -----------------------------------------------------------------------
    //endregion
}
