/*
 * Binds a store filter bar of six filters (sort mode, area, date, person number, ticket, tag) to a
 * StoreFilterManager and a RoomStoreViewModel. Each filter's selected state comes from an
 * ObservableField looked up by name in the manager's state map; a change to one of those fields
 * sets that filter's own dirty bit, so executeBindings restyles only that filter's views. The view
 * model decides whether personNumberLayout and ticketIcon are visible, supplies the ticket text,
 * and receives the clicks: eighteen PositionClickListeners send the layout, icon and text of each
 * filter to one view-model handler through onItemClick. Setters and observers only set bits in
 * mDirtyFlags under the object lock and request a rebind; executeBindings takes and clears the
 * bits before touching views.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.ui.listener.PositionClickListener;
import app.pay.view.ViewVisibilityUtils;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.store.RoomStoreViewModel;
import com.jaldara.cn.home.room.store.filter.SelectedState;
import com.jaldara.cn.home.room.store.filter.StoreFilterManager;
import com.jaldara.cn.home.room.store.filter.TicketInfo;
import com.jaldara.cn.home.room.theme.ThemeType;

import java.util.Map;

public class RoomStoreFilterBinding2 extends RoomStoreFilterBinding implements PositionClickListener.ItemClickHandler {

    /**
     * No included layouts are mapped for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The scroll view, titles, mutable condition and divider are found by id at indices 19 to 22;
     * they are passed to the superclass, and nothing in this class updates them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.store_filter_scroll_view, 19);
        sViewsWithIds.put(R.id.store_filter_titles, 20);
        sViewsWithIds.put(R.id.mutable_condition, 21);
        sViewsWithIds.put(R.id.horizontal_dividing_line, 22);
    }
    /**
     * The root ConstraintLayout at index 0, held here rather than passed to super; only its tag is
     * cleared.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Eighteen click listeners, three per filter, all created in the constructor and never
     * replaced, which is why they are attached only on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the view tree into a 23-slot array, indices 0 to 22, before delegating.
     */
    public RoomStoreFilterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed to super reserves local observable ids 0 to 5, the ids that executeBindings
     * registers with updateRegistration and that onFieldChange switches on.
     */
    public RoomStoreFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.HorizontalScrollView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // mapBindings finds these views by their tags, so the tags are cleared once the views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.areaText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortModeLayout.setTag(null);
        this.sortModeIcon.setTag(null);
        this.sortModeText.setTag(null);
        this.personNumberLayout.setTag(null);
        this.personNumberIcon.setTag(null);
        this.personNumberText.setTag(null);
        this.tagLayout.setTag(null);
        this.tagIcon.setTag(null);
        this.tagText.setTag(null);
        this.ticketIcon.setTag(null);
        this.ticketLayout.setTag(null);
        this.ticketText.setTag(null);
        this.dateLayout.setTag(null);
        this.dateIcon.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Each listener gets this binding as its handler and a number that matches a case in
        // onItemClick: 1 to 3 sort mode, 4 to 6 area, 7 to 9 date, 10 to 12 person number, 13 to
        // 15 ticket, 16 to 18 tag.
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback18 = new PositionClickListener(this, 18);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback14 = new PositionClickListener(this, 14);
        this.mCallback9 = new PositionClickListener(this, 9);
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback15 = new PositionClickListener(this, 15);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback11 = new PositionClickListener(this, 11);
        this.mCallback10 = new PositionClickListener(this, 10);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback16 = new PositionClickListener(this, 16);
        this.mCallback12 = new PositionClickListener(this, 12);
        this.mCallback8 = new PositionClickListener(this, 8);
        this.mCallback17 = new PositionClickListener(this, 17);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback13 = new PositionClickListener(this, 13);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones initial value with the full-rebind bit 0x100, which is in every
        // mask, so the first executeBindings reads all state and attaches the listeners.
        invalidateAll();
    }

    /**
     * Routes BR.filterManager and BR.viewModel to their setters and returns false for any other
     * id; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filterManager == variableId) {
            setFilterManager((StoreFilterManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RoomStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Bit 0x40 is in 0x17f and in each filter's mask, so the next rebind reads all six states
     * again and re-registers each field; a null manager leaves all six tabs unselected.
     */
    @Override
    public void setFilterManager( @Nullable StoreFilterManager FilterManager) {
        this.mFilterManager = FilterManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.filterManager);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only reaches the 0x180 block (visibility and ticket text); clicks read mViewModel
     * when they happen, so they need no rebind.
     */
    @Override
    public void setViewModel( @Nullable RoomStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local ids match the registrations in executeBindings: 0 tag, 1 sort mode, 2 ticket, 3 person
     * number, 4 area, 5 date. A true result asks for a rebind; unknown ids give false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagState((androidx.databinding.ObservableField<SelectedState>) object, fieldId);
            case 1 :
                return onChangeSortModeState((androidx.databinding.ObservableField<SelectedState>) object, fieldId);
            case 2 :
                return onChangeTicketState((androidx.databinding.ObservableField<SelectedState>) object, fieldId);
            case 3 :
                return onChangePersonNumberState((androidx.databinding.ObservableField<SelectedState>) object, fieldId);
            case 4 :
                return onChangeAreaState((androidx.databinding.ObservableField<SelectedState>) object, fieldId);
            case 5 :
                return onChangeDateState((androidx.databinding.ObservableField<SelectedState>) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the observable field (reported with the all-fields id) marks the filter dirty and
     * returns true.
     */
    public final boolean onChangeTagState(androidx.databinding.ObservableField<SelectedState> TagState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeTagState with bit 0x2, which only the 0x142 mask tests, so only the
     * sort-mode icon and text are restyled.
     */
    public final boolean onChangeSortModeState(androidx.databinding.ObservableField<SelectedState> SortModeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, tested only by mask 0x144: the ticket layout and text.
     */
    public final boolean onChangeTicketState(androidx.databinding.ObservableField<SelectedState> TicketState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, tested only by mask 0x148: the person-number icon and text.
     */
    public final boolean onChangePersonNumberState(androidx.databinding.ObservableField<SelectedState> PersonNumberState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, tested only by mask 0x150: iconView and areaText.
     */
    public final boolean onChangeAreaState(androidx.databinding.ObservableField<SelectedState> AreaState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, tested only by mask 0x160: the date icon and text.
     */
    public final boolean onChangeDateState(androidx.databinding.ObservableField<SelectedState> DateState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only when the copied flags meet its mask. For example, a tag field
     * change sets 0x1: 0x1 & 0x17f reads the map, 0x1 & 0x141 reads the tag state, and every other
     * mask gives 0, so only tagIcon and tagText are restyled.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside one lock means bits set during this pass are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so a missing manager, map, key or state shows
        // the tab as unselected.
        Map<String, androidx.databinding.ObservableField<SelectedState>> stateObserver0 = null;
        StoreFilterManager filterManager = this.mFilterManager;
        String ticketStatePackageName = null;
        androidx.databinding.ObservableField<SelectedState> tagStateObserved = null;
        boolean viewModelCurrentThemeTypeSeatReservation = false;
        int roomReservationType = 0;
        SelectedState tagStateSelectedState = null;
        RoomStoreViewModel viewModel = this.mViewModel;
        boolean viewModelCurrentThemeTypeRoomReservation = false;
        TicketInfo viewModelDefaultTicket = null;
        SelectedState tagStateSelected = null;
        boolean tagStateSelectedBoolean = false;
        boolean sortModeStateSelectedBoolean = false;
        boolean ticketStateSelectedBoolean = false;
        boolean personNumberStateSelectedBoolean = false;
        boolean areaStateSelectedBoolean = false;
        boolean dateStateSelectedBoolean = false;
        androidx.databinding.ObservableField<SelectedState> tagState = null;
        int seatReservationType = 0;
        Integer viewModelCurrentThemeType = null;
        int viewModelCurrentThemeTypeUnboxed = 0;

        // 0x17f is bits 0 to 6 plus 0x100: any filter state, the manager, or a full rebind. Each
        // inner mask is a subset, so the map is read whenever a filter block needs it.
        if ((dirtyFlags & 0x17fL) != 0) {


                if (filterManager != null) {
                    // read filterManager.filterSelectStateObserver
                    stateObserver0 = filterManager.getFilterSelectStateObserver();
                }


            // 0x141 is full rebind (0x100), manager (0x40) or the tag field (0x1).
            if ((dirtyFlags & 0x141L) != 0) {


                    if (stateObserver0 != null) {
                        // read stateObserver["tag"]
                        tagStateObserved = stateObserver0.get("tag");
                    }


                // Registers the tag field under id 0, replacing any earlier field; when the map or
                // key is missing, null is registered, so a field from a previous manager no longer
                // triggers rebinds.
                updateRegistration(0, tagStateObserved);


                    if (tagStateObserved != null) {
                        // read stateObserver["tag"].selectedState
                        tagStateSelectedState = tagStateObserved.get();
                    }


                    // isTabSelected is reached only if the map, the field and its value are all
                    // non-null; otherwise tagStateSelectedBoolean stays false.
                    if (tagStateSelectedState != null) {
                        // read stateObserver["tag"].selectedState.isTabSelected
                        tagStateSelectedBoolean = tagStateSelectedState.isTabSelected();
                    }
            }
            // 0x142: full rebind, manager or sort-mode field; tagState is still null from its
            // declaration here, so unlike the later blocks it needs no reset first.
            if ((dirtyFlags & 0x142L) != 0) {


                    if (stateObserver0 != null) {
                        // read stateObserver["sortMode"]
                        tagState = stateObserver0.get("sortMode");
                    }


                // Id 1 must match case 1 in onFieldChange.
                updateRegistration(1, tagState);


                    if (tagState != null) {
                        // read stateObserver["sortMode"].selectedState
                        tagStateSelected = tagState.get();
                    }


                    if (tagStateSelected != null) {
                        // read stateObserver["sortMode"].selectedState.isTabSelected
                        sortModeStateSelectedBoolean = tagStateSelected.isTabSelected();
                    }
            }
            // 0x144: full rebind, manager or ticket field.
            if ((dirtyFlags & 0x144L) != 0) {
                // forget the state read for the previous filter
                tagState = null;
                // Without these resets, a null map would leave the sort-mode field in tagState,
                // register it under id 2 and show its selection on the ticket tabs.
                tagStateSelected = null;


                    if (stateObserver0 != null) {
                        // read stateObserver["ticket"]
                        tagState = stateObserver0.get("ticket");
                    }


                // Id 2 must match case 2 in onFieldChange.
                updateRegistration(2, tagState);


                    if (tagState != null) {
                        // read stateObserver["ticket"].selectedState
                        tagStateSelected = tagState.get();
                    }


                    if (tagStateSelected != null) {
                        // read stateObserver["ticket"].selectedState.isTabSelected
                        ticketStateSelectedBoolean = tagStateSelected.isTabSelected();
                    }
            }
            // 0x148: full rebind, manager or person-number field.
            if ((dirtyFlags & 0x148L) != 0) {
                // forget the state read for the previous filter
                tagState = null;
                tagStateSelected = null;


                    if (stateObserver0 != null) {
                        // read stateObserver["personNumber"]
                        tagState = stateObserver0.get("personNumber");
                    }


                // Id 3 must match case 3 in onFieldChange.
                updateRegistration(3, tagState);


                    if (tagState != null) {
                        // read stateObserver["personNumber"].selectedState
                        tagStateSelected = tagState.get();
                    }


                    if (tagStateSelected != null) {
                        // read stateObserver["personNumber"].selectedState.isTabSelected
                        personNumberStateSelectedBoolean = tagStateSelected.isTabSelected();
                    }
            }
            // 0x150: full rebind, manager or area field.
            if ((dirtyFlags & 0x150L) != 0) {
                // forget the state read for the previous filter
                tagState = null;
                tagStateSelected = null;


                    if (stateObserver0 != null) {
                        // read stateObserver["area"]
                        tagState = stateObserver0.get("area");
                    }


                // Id 4 must match case 4 in onFieldChange.
                updateRegistration(4, tagState);


                    if (tagState != null) {
                        // read stateObserver["area"].selectedState
                        tagStateSelected = tagState.get();
                    }


                    if (tagStateSelected != null) {
                        // read stateObserver["area"].selectedState.isTabSelected
                        areaStateSelectedBoolean = tagStateSelected.isTabSelected();
                    }
            }
            // 0x160: full rebind, manager or date field.
            if ((dirtyFlags & 0x160L) != 0) {
                // forget the state read for the previous filter
                tagState = null;
                tagStateSelected = null;


                    if (stateObserver0 != null) {
                        // read stateObserver["date"]
                        tagState = stateObserver0.get("date");
                    }


                // Id 5 must match case 5 in onFieldChange.
                updateRegistration(5, tagState);


                    if (tagState != null) {
                        // read stateObserver["date"].selectedState
                        tagStateSelected = tagState.get();
                    }


                    if (tagStateSelected != null) {
                        // read stateObserver["date"].selectedState.isTabSelected
                        dateStateSelectedBoolean = tagStateSelected.isTabSelected();
                    }
            }
        }
        // 0x180 is the view model (0x80) or a full rebind; filter state changes never reach this
        // block.
        if ((dirtyFlags & 0x180L) != 0) {

            roomReservationType = ThemeType.ROOM_RESERVATION.getType();
            seatReservationType = ThemeType.SEAT_RESERVATION.getType();

                // With a null view model, the ticket and theme type stay null, so the ticket text
                // is set to null.
                if (viewModel != null) {
                    // read viewModel.defaultTicket
                    viewModelDefaultTicket = viewModel.getDefaultTicket();
                    // read viewModel.currentThemeType
                    viewModelCurrentThemeType = viewModel.getCurrentThemeType();
                }


                if (viewModelDefaultTicket != null) {
                    // read viewModel.defaultTicket.packageName
                    ticketStatePackageName = viewModelDefaultTicket.getPackageName();
                }


            // safeUnbox turns a null theme type into 0, which is then compared with both
            // reservation types. For example, a theme type equal to ThemeType.SEAT_RESERVATION's
            // type shows ticketIcon, and personNumberLayout shows only when the value equals
            // ROOM_RESERVATION's type.
            viewModelCurrentThemeTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentThemeType);
            viewModelCurrentThemeTypeSeatReservation = (((viewModelCurrentThemeTypeUnboxed) == (seatReservationType))) ? true : false;
            viewModelCurrentThemeTypeRoomReservation =  (((viewModelCurrentThemeTypeUnboxed) == (roomReservationType))) ? true : false;
        }
        // Only a full rebind attaches the listeners, since they never change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rootLayout.setOnClickListener(mCallback4);
            this.iconView.setOnClickListener(mCallback6);
            this.areaText.setOnClickListener(mCallback5);
            this.sortModeLayout.setOnClickListener(mCallback1);
            this.sortModeIcon.setOnClickListener(mCallback3);
            this.sortModeText.setOnClickListener(mCallback2);
            this.personNumberLayout.setOnClickListener(mCallback10);
            this.personNumberIcon.setOnClickListener(mCallback12);
            this.personNumberText.setOnClickListener(mCallback11);
            this.tagLayout.setOnClickListener(mCallback16);
            this.tagIcon.setOnClickListener(mCallback18);
            this.tagText.setOnClickListener(mCallback17);
            this.ticketIcon.setOnClickListener(mCallback13);
            this.ticketLayout.setOnClickListener(mCallback15);
            this.ticketText.setOnClickListener(mCallback14);
            this.dateLayout.setOnClickListener(mCallback7);
            this.dateIcon.setOnClickListener(mCallback9);
            this.dateText.setOnClickListener(mCallback8);
        }
        // Area uses rootLayout as its layout but styles only iconView and areaText.
        if ((dirtyFlags & 0x150L) != 0) {

            ViewVisibilityUtils.setTabSelected(this.iconView, areaStateSelectedBoolean);
            ViewVisibilityUtils.setTabSelected(this.areaText, areaStateSelectedBoolean);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            ViewVisibilityUtils.setTabSelected(this.sortModeIcon, sortModeStateSelectedBoolean);
            ViewVisibilityUtils.setTabSelected(this.sortModeText, sortModeStateSelectedBoolean);
        }
        // ticketText is also styled in the 0x144 block; this block sets only its text, so the two
        // updates do not overwrite each other.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewExtensionsKt.setViewVisible(this.personNumberLayout, viewModelCurrentThemeTypeRoomReservation);
            ViewExtensionsKt.setViewVisible(this.ticketIcon, viewModelCurrentThemeTypeSeatReservation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketText, ticketStatePackageName);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            ViewVisibilityUtils.setTabSelected(this.personNumberIcon, personNumberStateSelectedBoolean);
            ViewVisibilityUtils.setTabSelected(this.personNumberText, personNumberStateSelectedBoolean);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            ViewVisibilityUtils.setTabSelected(this.tagIcon, tagStateSelectedBoolean);
            ViewVisibilityUtils.setTabSelected(this.tagText, tagStateSelectedBoolean);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            ViewVisibilityUtils.setTabSelected(this.ticketLayout, ticketStateSelectedBoolean);
            ViewVisibilityUtils.setTabSelected(this.ticketText, ticketStateSelectedBoolean);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            ViewVisibilityUtils.setTabSelected(this.dateIcon, dateStateSelectedBoolean);
            ViewVisibilityUtils.setTabSelected(this.dateText, dateStateSelectedBoolean);
        }
    }

    /**
     * Reads mViewModel at click time, so clicks before setViewModel, or after it is set to null,
     * do nothing. Each filter's three source ids lead to the same handler, and ids outside 1 to 18
     * are ignored.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        RoomStoreViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 6: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAreaFilterClick();
                }
                break;
            }
            case 18: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTagClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSortModeFilterClick();
                }
                break;
            }
            case 14: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTicketClick();
                }
                break;
            }
            case 9: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAvailableDateFilterClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAvailableDateFilterClick();
                }
                break;
            }
            case 15: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTicketClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSortModeFilterClick();
                }
                break;
            }
            case 11: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPersonNumberClick();
                }
                break;
            }
            case 10: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPersonNumberClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAreaFilterClick();
                }
                break;
            }
            case 16: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTagClick();
                }
                break;
            }
            case 12: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPersonNumberClick();
                }
                break;
            }
            case 8: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAvailableDateFilterClick();
                }
                break;
            }
            case 17: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTagClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAreaFilterClick();
                }
                break;
            }
            case 13: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTicketClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSortModeFilterClick();
                }
                break;
            }
        }
    }

    /**
     * True while any bit is set, from a setter, observer or invalidateAll until the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs; 0x100 lies in every mask, so all blocks run, including the listener
     * setup and every re-registration.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): tagState.selectedState
        flag 1 (0x2L): sortModeState.selectedState
        flag 2 (0x4L): ticketState.selectedState
        flag 3 (0x8L): personNumberState.selectedState
        flag 4 (0x10L): areaState.selectedState
        flag 5 (0x20L): dateState.selectedState
        flag 6 (0x40L): filterManager
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
