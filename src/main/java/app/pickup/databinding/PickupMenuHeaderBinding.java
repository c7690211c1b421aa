/*
 * Binds a PickupMenuHeaderViewModel to a menu header: a header container, a disabled notice, and
 * distance, pickup and title texts. A new view model, or a change in any of its seven LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock, reads only the LiveData whose group bits are set, and updates only the
 * matching views. The available flag gates the distance and pickup texts: each shows only when
 * available is true and its text is non-empty, while the disabled notice shows only when available
 * is false.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.mop.tracking.ThemeBindingsKtKt;

import com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel;
import com.jaldara.cn.services.startup.ThemeEntity;

public class PickupMenuHeaderBinding extends MenuHeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView2;
    /**
     * Bits 0x1 to 0x40 mark a change in LiveData slots 0 to 6, 0x80 marks a new view model and
     * 0x100 a full invalidation. Bits 0x200 to 0x1000 are set only on a local copy inside
     * executeBindings, to record whether available was true.
     */
    public long mDirtyFlags;

    public PickupMenuHeaderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // In the second constructor, array indices 1, 3, 4 and 5 become the superclass fields,
        // while indices 0 and 2 are kept here as mboundView0 and mboundView2.
        this(component, root, ViewDataBinding.mapBindings(
                component, root, 6, PickupMenuHeaderBinding.sIncludes, PickupMenuHeaderBinding.sViewsWithIds));
    }

    public PickupMenuHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The seven local fields match the seven LiveData slots registered in executeBindings and
        // dispatched by onFieldChange.
        super(component, root, 7
                , (View) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        mDirtyFlags = -1L;
        headerLayout.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        distanceText.setTag(null);
        pickupText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the flags with 0x100. Every group mask in executeBindings
        // contains that bit, so the first pass reads all seven LiveData values and writes every
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only BR.menuHeader is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.menuHeader == variableId) {
            setMenuHeader((PickupMenuHeaderViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuHeader(@Nullable PickupMenuHeaderViewModel menuHeader) {
        // The field is written before the flag is set, so the rebind that follows sees the new
        // model. 0x80 is part of every group mask, so a new model rereads every LiveData and moves
        // each registration onto the new model's LiveData.
        this.menuHeader = menuHeader;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.menuHeader);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the same lock the setters and callbacks use means a
            // change arriving mid-pass sets a fresh bit for another pass rather than being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickupMenuHeaderViewModel menuHeader = this.menuHeader;
        LiveData<String> subtitleData = null;
        boolean enabled;
        boolean disabledVisible;
        ThemeEntity bannerTheme;
        boolean flagVisible;
        String titleText;
        boolean titleVisible;
        LiveData<String> distanceData;
        ThemeEntity theme;
        String distanceText;
        String subtitleText;
        // 0x1ff covers bits 0x1 to 0x100. If none is set, no LiveData is read and every local
        // falls back to null or false.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // The theme is read when its LiveData changed (0x1), the model changed (0x80) or on
            // full invalidation (0x100). Each group below follows the same pattern with its own
            // low bit.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<ThemeEntity> themeData;
                if (menuHeader != null) {
                    themeData = menuHeader.getCartAddressTheme();
                } else {
                    themeData = null;
                }
                // Registering in slot 0 makes a later change of this LiveData call onFieldChange
                // with localFieldId 0, which sets 0x1. Passing null drops any earlier registration
                // in that slot.
                updateLiveDataRegistration(0, themeData);
                if (themeData != null) {
                    theme = themeData.getValue();
                } else {
                    theme = null;
                }
            } else {
                theme = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                if (menuHeader != null) {
                    subtitleData = menuHeader.getPickupText();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    subtitleText = subtitleData.getValue();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleData = null;
                subtitleText = null;
            }
            // Available feeds the disabled notice and the visibility of both the distance and
            // pickup texts. Its mask 0x1c6 therefore also includes the subtitle bit 0x2 and the
            // distance bit 0x40.
            if ((dirtyFlags & 0x1c6L) != 0L) {
                LiveData<Boolean> enabledData;
                if (menuHeader != null) {
                    enabledData = menuHeader.getAvailable();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(2, enabledData);
                // safeUnbox turns a null value into false, so an available LiveData with no value
                // counts as not available.
                enabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
                // the extra bits decide whether the distance and subtitle values are read below
                if ((dirtyFlags & 0x1c4L) != 0L) {
                    if (enabled) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // 0x1000 later triggers the pickup text reread, and 0x800 records the false case.
                // For example, a pickup text change alone (0x2) enters this branch but not the one
                // above, because 0x1c4 lacks 0x2.
                if ((dirtyFlags & 0x186L) != 0L) {
                    if (enabled) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    disabledVisible = ViewDataBinding.safeUnbox(!enabled);
                } else {
                    disabledVisible = false;
                }
            } else {
                enabled = false;
                disabledVisible = false;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<ThemeEntity> bannerThemeData;
                if (menuHeader != null) {
                    bannerThemeData = menuHeader.getCartTitleTheme();
                } else {
                    bannerThemeData = null;
                }
                updateLiveDataRegistration(3, bannerThemeData);
                if (bannerThemeData != null) {
                    bannerTheme = bannerThemeData.getValue();
                } else {
                    bannerTheme = null;
                }
            } else {
                bannerTheme = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<Boolean> flagData;
                if (menuHeader != null) {
                    flagData = menuHeader.getReady();
                } else {
                    flagData = null;
                }
                updateLiveDataRegistration(4, flagData);
                flagVisible = ViewDataBinding.safeUnbox(flagData != null ? flagData.getValue() : null);
            } else {
                flagVisible = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<String> titleData;
                if (menuHeader != null) {
                    titleData = menuHeader.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(5, titleData);
                if (titleData != null) {
                    titleText = titleData.getValue();
                } else {
                    titleText = null;
                }
                titleVisible = !TextUtils.isEmpty(titleText);
            } else {
                titleText = null;
                titleVisible = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                if (menuHeader != null) {
                    distanceData = menuHeader.getDistanceText();
                } else {
                    distanceData = null;
                }
                updateLiveDataRegistration(6, distanceData);
                distanceText = distanceData != null ? distanceData.getValue() : null;
            } else {
                distanceData = null;
                distanceText = null;
            }
        } else {
            distanceText = null;
            theme = null;
            bannerTheme = null;
            titleText = null;
            distanceData = null;
            subtitleText = null;
            enabled = false;
            disabledVisible = false;
            flagVisible = false;
            titleVisible = false;
        }
        boolean subtitleNotEmpty;
        // 0x1000 is set only when available is true under mask 0x186. With available false, the
        // pickup text is never checked and subtitleNotEmpty stays false.
        if ((dirtyFlags & 0x1000L) != 0L) {
            // The fallback applies only when there is no view model, and then subtitleData is null
            // too.
            LiveData<String> currentSubtitleData = menuHeader != null ? menuHeader.getPickupText() : subtitleData;
            updateLiveDataRegistration(1, currentSubtitleData);
            if (currentSubtitleData != null) {
                subtitleText = currentSubtitleData.getValue();
            }
            subtitleNotEmpty = !TextUtils.isEmpty(subtitleText);
        } else {
            subtitleNotEmpty = false;
        }
        boolean distanceVisible;
        // Mirrors the pickup step for the distance text, keyed on 0x400, the enabled case under
        // mask 0x1c4.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (menuHeader != null) {
                distanceData = menuHeader.getDistanceText();
            }
            updateLiveDataRegistration(6, distanceData);
            if (distanceData != null) {
                distanceText = distanceData.getValue();
            }
            distanceVisible = !TextUtils.isEmpty(distanceText);
        } else {
            distanceVisible = false;
        }
        long distanceDirty = dirtyFlags & 0x1c4L;
        // Available true with a non-empty distance text keeps distanceVisible true. Available
        // false forces it false, and a pass without any of the bits 0x4, 0x40, 0x80 or 0x100
        // leaves it false and also skips applying it below.
        if (distanceDirty == 0L || !enabled) {
            distanceVisible = false;
        }
        long subtitleDirty = dirtyFlags & 0x186L;
        // True only when the group is dirty, available is true and the pickup text is non-empty.
        boolean subtitleVisible = subtitleDirty != 0L ? enabled ? subtitleNotEmpty : false : false;
        if ((dirtyFlags & 0x190L) != 0L) {
            ViewExtensionsKt.setViewVisible(this.headerLayout, flagVisible);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            ViewExtensionsKt.setViewVisible(this.mboundView2, disabledVisible);
        }
        // Text and visibility use different masks. The text changes only with the distance
        // LiveData, the model or invalidation, while the visibility also reacts to available
        // (0x4).
        if ((0x1c0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, distanceText);
        }
        if (distanceDirty != 0L) {
            ViewExtensionsKt.setViewVisible(this.distanceText, distanceVisible);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.pickupText, subtitleText);
        }
        if (subtitleDirty != 0L) {
            ViewExtensionsKt.setViewVisible(this.pickupText, subtitleVisible);
        }
        // The pickup text colour follows the cart address theme, while the title colour and size
        // below follow the cart title theme.
        if ((dirtyFlags & 0x181L) != 0L) {
            ThemeBindingsKtKt.bindTextColor(this.pickupText, theme);
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
            ViewExtensionsKt.setViewVisible(this.titleText, titleVisible);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            ThemeBindingsKtKt.bindTextColor(this.titleText, bannerTheme);
            ThemeBindingsKtKt.bindTextSize(this.titleText, bannerTheme);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x100 alone reaches every group mask.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case number is the slot passed to updateLiveDataRegistration for the same LiveData,
        // so a change in slot n sets bit 1 << n; an unknown slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeData((LiveData<ThemeEntity>) object, fieldId);
            case 1 :
                return onChangeSubtitleData((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEnabledData((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBannerThemeData((LiveData<ThemeEntity>) object, fieldId);
            case 4 :
                return onChangeFlagData((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLabelData((LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHeaderData((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeThemeData(LiveData<ThemeEntity> ThemeData, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty, and returning true tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleData(LiveData<java.lang.String> SubtitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledData(LiveData<java.lang.Boolean> EnabledData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBannerThemeData(LiveData<ThemeEntity> BannerThemeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagData(LiveData<java.lang.Boolean> FlagData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the title LiveData, so 0x20 drives the title text and its visibility.
     */
    public final boolean onChangeLabelData(LiveData<java.lang.String> LabelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderData(LiveData<java.lang.String> HeaderData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
