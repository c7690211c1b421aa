/*
 * Keeps the member-center screen's views in step with a MemberCenterViewModel through a bit set of
 * dirty flags. setViewModel, invalidateAll and the onChange handlers (which onFieldChange reaches
 * by local field id 0 to 12) only set bits under a lock and request a rebind. executeBindings
 * later snapshots and clears those bits, reads only the LiveData sources whose masks match, and
 * re-registers their observers. It then derives visibility choices and writes them to the views.
 * Four included bindings (app bar, use-star, earn-star, footer) get the same view model and
 * lifecycle owner, and they run at the end of each pass. The empty view's button reaches the view
 * model's back action through onItemClick.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.di.BR;
import app.listener2.ClickListener;
import app.ui.emptystate.EmptyUiState;

import com.google.android.material.tabs.TabLayout;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData;
import com.jaldara.cn.account.revamp.member.data.model.EarnStarModel;
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel;
import com.jaldara.cn.account.revamp.member.data.model.RightsData;
import com.jaldara.cn.account.revamp.member.data.model.StudentRights;
import com.jaldara.cn.account.revamp.member.ui.view.BannerIndicatorView;
import com.jaldara.cn.account.revamp.member.ui.view.MemberRightsLayout;
import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;
import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;

import java.util.List;

/**
 * Implements ClickListener.ClickCallback so that the single click callback built in the
 * constructor, with id 1, lands in onItemClick.
 */
public class MemberCenterBinding8 extends ActivityRevampMemberCenterBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps view ids that have no binding expressions to slots 18 to 23, so mapBindings still
     * places those views in the objects array.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Built once in the constructor and handed to the empty view's button; it dispatches to
     * onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    /**
     * Pending-work bit set. Local field id n sets bit 2^n, so bits 1 to 4096 cover the thirteen
     * sources, 8192 marks a new view model and 16384 a full rebind. Higher bits exist only in the
     * local copy inside executeBindings. The constructor's invalidateAll() replaces this starting
     * value.
     */
    public long dirtyFlags = -1L;

    static {
        // There are 24 slots: 0 to 13 are tagged views, 14 to 17 the included bindings and 18 to
        // 23 the id-only views. setIncludes places the appbar include (slot 14) inside slot 1, and
        // the use-star, earn-star and footer includes (15, 16, 17) inside slot 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(1, new String[]{"appbar_revamp_member_center"}, new int[]{14}, new int[]{R.layout.appbar_revamp_member_center});
        includedLayouts.setIncludes(6, new String[]{"view_member_center_use_star", "view_member_center_earn_star", "view_member_center_footer"}, new int[]{15, 16, 17}, new int[]{R.layout.view_member_center_use_star, R.layout.view_member_center_earn_star, R.layout.view_member_center_footer});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.act_revamp_member_center_bg_iv, 18);
        viewsWithIds.put(R.id.pager, 19);
        viewsWithIds.put(R.id.drawer_layout, 20);
        viewsWithIds.put(R.id.tab_layout, 21);
        viewsWithIds.put(R.id.ceiling_drawer_layout, 22);
        viewsWithIds.put(R.id.ceiling_tab_layout, 23);
    }

    public MemberCenterBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-entry array from the view tree, and the array constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only the view model variable is known here. Any other id returns false, so a caller can
        // tell the value was not consumed; a value of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MemberCenterViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberCenterViewModel viewModel) {
        // The field is set before the bit so that the next pass reads the new model. Bit 8192 is
        // in every data mask, so all sources are re-read and re-registered, but the block tested
        // on 16384 alone (outlines, click listener) does not run again.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 8192L;
        }
        // Notifies property-change listeners of this binding, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a whole-object change (BR._all) sets bit 8. No block in I() tests 8, 16, 512 or 4096,
     * so these bits only make hasPendingBindings() report pending work.
     */
    public final boolean onChangeAppbar(MemberCenterHeaderBinding localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8L;
            }
            return true;
        }
        return false;
    }

    // Rebinds the views whose dirty bits are set since the last pass
    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped. Every later bit test and every
        // derived branch bit uses this local copy.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Locals start as false, 0 or null, which is what the views get when the view model or a
        // LiveData value is null.
        MemberCenterViewModel viewModel = this.mViewModel;
        MemberDetailsModel viewModelDetailsGetValue = null;
        int viewModelGetSelectedIndexTS0 = 0;
        boolean viewModelGetMemberInfoStateW0 = false;
        boolean viewModelGetMemberInfoStateW0Not = false;
        boolean viewModelGetNotStudentFlagW0 = false;
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingW0 = false;
        EmptyUiState viewModelGetLoadDataErrorUIStateGetValue = null;
        List<CardAndRightsData> viewModelGetCardAndRightsListGetValue = null;
        List<String> viewModelGetMemberStringsGetValue = null;
        boolean memberDetailsIsHasRight = false;
        boolean memberDetailsIsGold = false;
        boolean viewModelIsLoadingW0Not = false;
        boolean viewModelIsLoadingFlagW0Not = false;
        boolean memberDetailsGetRedeemStarIsValueNot = false;
        boolean memberDetailsCheckIsExperienceCard = false;
        int VISIBLE_OR_GONE = 0;
        int VISIBLE_OR_GONE2 = 0;
        int VISIBLE_OR_GONE3 = 0;
        boolean memberDetailsIsExperienceGold = false;
        boolean memberDetailsIsExperienceGoldNot = false;

        // 28135 is the union of every data mask: 16384 + 8192 + 2048 + 1024 + 256 + 128 + 64 + 32
        // + 4 + 2 + 1.
        if ((28135L & dirtyFlags) != 0L) {
            // 24577 = 16384 + 8192 + 1, so this runs on a full rebind, a new view model, or a
            // change to the selected-index source.
            if ((dirtyFlags & 24577L) != 0L) {
                LiveData<Integer> viewModelGetSelectedIndex = null;
                if (viewModel != null) {
                    viewModelGetSelectedIndex = viewModel.getSelectedIndex();
                }
                // Registering under id 0 moves the observer onto the current LiveData, so its
                // later changes reach onChangeCurrentPage; safeUnbox turns a null value into 0.
                updateLiveDataRegistration(0, viewModelGetSelectedIndex);
                viewModelGetSelectedIndexTS0 = ViewDataBinding.safeUnbox(viewModelGetSelectedIndex != null ? viewModelGetSelectedIndex.getValue() : null);
            }
            // 26786 covers every output that depends on the member-info state: the empty view
            // (mask 26626) and the scroll view (mask 24738).
            if ((dirtyFlags & 26786L) != 0L) {
                LiveData<Boolean> viewModelGetMemberInfoState = null;
                if (viewModel != null) {
                    viewModelGetMemberInfoState = viewModel.getMemberInfoState();
                }
                updateLiveDataRegistration(1, viewModelGetMemberInfoState);
                viewModelGetMemberInfoStateW0 = ViewDataBinding.safeUnbox((viewModelGetMemberInfoState != null) ? viewModelGetMemberInfoState.getValue() : null);
                if ((dirtyFlags & 26626L) != 0L) {
                    // A true state sets 268435456 and a false one 134217728. Only the true bit
                    // feeds the id 11 loading read that the empty view uses.
                    if (viewModelGetMemberInfoStateW0) {
                        dirtyFlags = dirtyFlags | 268435456L;
                    } else {
                        dirtyFlags = dirtyFlags | 134217728L;
                    }
                }
                if ((dirtyFlags & 24738L) != 0L) {
                    viewModelGetMemberInfoStateW0Not = !viewModelGetMemberInfoStateW0;
                    if ((dirtyFlags & 24738L) != 0L) {
                        // 16777216 records a false state and 8388608 a true one. Only 16777216
                        // opens the loading read that decides scroll-view visibility.
                        if (viewModelGetMemberInfoStateW0Not) {
                            dirtyFlags = dirtyFlags | 16777216L;
                        } else {
                            dirtyFlags = dirtyFlags | 8388608L;
                        }
                    }
                }
            }
            // The not-student flag (id 2) drives only the circle loading view; a null value
            // unboxes to false and hides it.
            if ((dirtyFlags & 24580L) != 0L) {
                LiveData<Boolean> viewModelGetNotStudentFlag = null;
                if (viewModel != null) {
                    viewModelGetNotStudentFlag = viewModel.getNotStudentFlag();
                }
                updateLiveDataRegistration(2, viewModelGetNotStudentFlag);
                viewModelGetNotStudentFlagW0 = ViewDataBinding.safeUnbox((viewModelGetNotStudentFlag != null) ? viewModelGetNotStudentFlag.getValue() : null);
            }
            // isLoading() is read here under id 5 for the star loading view. It is read again
            // further down under id 5 for the scroll view and under id 11 for the empty view.
            if ((dirtyFlags & 24608L) != 0L) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(5, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                viewModelIsLoadingW0 = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // The error UI state comes from a plain getter, not LiveData. It is re-read only on a
            // new view model or a full rebind and is never observed.
            if ((dirtyFlags & 24576L) != 0L) {
                if (viewModel != null) {
                    viewModelGetLoadDataErrorUIStateGetValue = viewModel.getLoadDataErrorUIState();
                }
            }
            // The card list is passed on even when null; bindBanner receives it together with the
            // view model.
            if ((dirtyFlags & 24640L) != 0L) {
                LiveData<List<CardAndRightsData>> viewModelGetCardAndRightsList = null;
                if (viewModel != null) {
                    viewModelGetCardAndRightsList = viewModel.getCardAndRightsList();
                }
                updateLiveDataRegistration(6, viewModelGetCardAndRightsList);
                if (viewModelGetCardAndRightsList != null) {
                    viewModelGetCardAndRightsListGetValue = viewModelGetCardAndRightsList.getValue();
                }
            }
            if ((dirtyFlags & 24832L) != 0L) {
                LiveData<List<String>> viewModelGetMemberStrings = null;
                if (viewModel != null) {
                    viewModelGetMemberStrings = viewModel.getMemberStrings();
                }
                updateLiveDataRegistration(8, viewModelGetMemberStrings);
                if (viewModelGetMemberStrings != null) {
                    viewModelGetMemberStringsGetValue = viewModelGetMemberStrings.getValue();
                }
            }
            // 25600 = 16384 + 8192 + 1024 (member details). With null details all four fields stay
            // false or null, which hides every rights layout, the earn-star section and the
            // use-star section.
            if ((dirtyFlags & 25600L) != 0L) {
                LiveData<MemberDetailsModel> viewModelGetMemberDetails = null;
                List<RightsData> memberDetailsStudentRightsGetRights = null;
                EarnStarModel memberDetailsGetEarnStar = null;
                StudentRights memberDetailsStudentRights = null;
                boolean memberDetailsEarnStarIsValueNull;
                if (viewModel != null) {
                    viewModelGetMemberDetails = viewModel.getMemberDetails();
                }
                updateLiveDataRegistration(10, viewModelGetMemberDetails);
                if (viewModelGetMemberDetails != null) {
                    viewModelDetailsGetValue = viewModelGetMemberDetails.getValue();
                }
                if (viewModelDetailsGetValue != null) {
                    memberDetailsIsHasRight = viewModelDetailsGetValue.isHasRight();
                    memberDetailsGetEarnStar = viewModelDetailsGetValue.getEarnStar();
                    memberDetailsIsGold = viewModelDetailsGetValue.isGold();
                    memberDetailsStudentRights = viewModelDetailsGetValue.getStudentRights();
                }
                // Each details flag picks one of two branch bits. The true-side bits (4194304 for
                // has-right, 262144 for gold, and 1048576 plus 4294967296 for non-empty rights)
                // decide whether later blocks read more fields from the details.
                if ((dirtyFlags & 25600L) != 0L) {
                    if (memberDetailsIsHasRight) {
                        dirtyFlags = dirtyFlags | 4194304L;
                    } else {
                        dirtyFlags = dirtyFlags | 2097152L;
                    }
                }
                if ((dirtyFlags & 25600L) != 0L) {
                    if (memberDetailsIsGold) {
                        dirtyFlags = dirtyFlags | 262144L;
                    } else {
                        dirtyFlags = dirtyFlags | 131072L;
                    }
                }

                memberDetailsEarnStarIsValueNull = (memberDetailsGetEarnStar == null);
                if ((dirtyFlags & 25600L) != 0L) {
                    if (memberDetailsEarnStarIsValueNull) {
                        dirtyFlags = dirtyFlags | 67108864L;
                    } else {
                        dirtyFlags = dirtyFlags | 33554432L;
                    }
                }

                // A null student-rights object or a null list counts as zero rights.
                if (memberDetailsStudentRights != null) {
                    memberDetailsStudentRightsGetRights = memberDetailsStudentRights.getRights();
                }

                // The earn-star section hides when details
                // carry no earn star.
                VISIBLE_OR_GONE3 = memberDetailsEarnStarIsValueNull ? View.GONE : View.VISIBLE;

                // 1 when the student rights list is not empty
                VISIBLE_OR_GONE2 = (((memberDetailsStudentRightsGetRights != null) ? memberDetailsStudentRightsGetRights.size() : 0) != 0) ? 1 : 0;
                // Non-empty rights set both 1048576 and 4294967296, so the experience-gold read
                // below runs. Empty rights set the matching false-side bits, and that read is
                // skipped.
                if ((dirtyFlags & 25600L) != 0L) {
                    if (VISIBLE_OR_GONE2 != 0) {
                        dirtyFlags = dirtyFlags | 1048576L;
                        dirtyFlags = dirtyFlags | 4294967296L;
                    } else {
                        dirtyFlags = dirtyFlags | 524288L;
                        dirtyFlags = dirtyFlags | 2147483648L;
                    }
                }
            }
        }
        // 285212672 = 268435456 + 16777216, so this runs when either the empty-view branch (state
        // true) or the scroll-view branch (state false) was taken.
        if ((dirtyFlags & 285212672L) != 0L) {
            if ((dirtyFlags & 16777216L) != 0L) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(5, viewModelIsLoading);
                viewModelIsLoadingW0 = ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : viewModelIsLoadingGetValue);

                // Not loading sets 1073741824 and loading sets 536870912. Only the loading case
                // goes on to read the show-content source.
                viewModelIsLoadingW0Not = !viewModelIsLoadingW0;
                if ((dirtyFlags & 16777216L) != 0L) {
                    if (viewModelIsLoadingW0Not) {
                        dirtyFlags = dirtyFlags | 1073741824L;
                    } else {
                        dirtyFlags = dirtyFlags | 536870912L;
                    }
                }
            }
            // Runs only for a true member-info state; isLoading() is registered under id 11 and
            // inverted for the empty view.
            if ((dirtyFlags & 268435456L) != 0L) {
                LiveData<Boolean> viewModelIsLoading2 = null;
                if (viewModel != null) {
                    viewModelIsLoading2 = viewModel.isLoading();
                }
                updateLiveDataRegistration(11, viewModelIsLoading2);
                viewModelIsLoadingFlagW0Not = !ViewDataBinding.safeUnbox((viewModelIsLoading2 != null) ? viewModelIsLoading2.getValue() : null);
            }
        }
        if ((dirtyFlags & 262144L) != 0L) {
            // The redeem star is read only on the gold branch, and a non-null redeem star yields
            // true.
            memberDetailsGetRedeemStarIsValueNot = (((viewModelDetailsGetValue != null)) ? viewModelDetailsGetValue.getRedeemStar() : null) != null;
        }
        // Runs only on the has-right branch. The experience-card check is inverted, so the member
        // rights layout can show only for a card that is not an experience card.
        if ((dirtyFlags & 4194304L) != 0L) {
            if (viewModelDetailsGetValue != null) {
                memberDetailsCheckIsExperienceCard = viewModelDetailsGetValue.checkIsExperienceCard();
            }
            memberDetailsCheckIsExperienceCard = !(memberDetailsCheckIsExperienceCard);
        }
        // 4296015872 = 4294967296 + 1048576. Both bits are set only for non-empty student rights,
        // so isExperienceGold is read only then.
        if ((dirtyFlags & 4296015872L) != 0L) {
            if (viewModelDetailsGetValue != null) {
                memberDetailsIsExperienceGold = viewModelDetailsGetValue.isExperienceGold();
            }
            if ((dirtyFlags & 4294967296L) != 0L) {
                memberDetailsIsExperienceGoldNot = !memberDetailsIsExperienceGold;
            }
        }
        // Applies the gates: a false gold, has-right or non-empty-rights condition forces its
        // result to false, whatever the earlier reads held. For example, has-right true with
        // checkIsExperienceCard false shows the member rights layout, while has-right false hides
        // it regardless.
        if ((dirtyFlags & 25600L) != 0L) {
            if (!memberDetailsIsGold) {
                memberDetailsGetRedeemStarIsValueNot = false;
            }
            if (VISIBLE_OR_GONE2 == 0) {
                memberDetailsIsExperienceGold = false;
            }
            if (!memberDetailsIsHasRight) {
                memberDetailsCheckIsExperienceCard = false;
            }
            if (VISIBLE_OR_GONE2 == 0) {
                memberDetailsIsExperienceGoldNot = false;
            }

            if ((dirtyFlags & 25600L) != 0L) {
                if (memberDetailsGetRedeemStarIsValueNot) {
                    dirtyFlags = dirtyFlags | 65536L;
                } else {
                    dirtyFlags = dirtyFlags | 32768L;
                }
            }
            // VISIBLE only for a gold member with a non-null redeem star, otherwise GONE.
            VISIBLE_OR_GONE = (memberDetailsGetRedeemStarIsValueNot) ? View.VISIBLE : View.GONE;
        } else {
            // These are defaults for a pass without member-details bits. The views they feed are
            // written only under 25600, so these values are never applied.
            memberDetailsCheckIsExperienceCard = false;
            VISIBLE_OR_GONE = View.VISIBLE;
            memberDetailsIsExperienceGold = false;
            memberDetailsIsExperienceGoldNot = false;
        }
        // The empty view shows only when the member-info state is true and the id 11 read reports
        // not loading. For example, state true with loading true hides it.
        boolean emptyViewVisible = ((dirtyFlags & 26626L) != 0L) ? ((viewModelGetMemberInfoStateW0) ? viewModelIsLoadingFlagW0Not : false) : false;
        // Scroll-view visibility works out to: member-info state false, and either not loading or
        // show-content false. For example, state false, loading true and show-content true give
        // false; the same with show-content false gives true.
        boolean scrollViewVisible = false;
        // Bit 536870912 exists only when the state is false and loading is true. In that case the
        // show-content source (id 7) is read, and its inverse becomes the candidate value.
        if ((dirtyFlags & 536870912L) != 0L) {
            LiveData<Boolean> viewModelGetExperienceFlag = null;
            if (viewModel != null) {
                viewModelGetExperienceFlag = viewModel.getShowContent();
            }
            updateLiveDataRegistration(7, viewModelGetExperienceFlag);
            scrollViewVisible = !ViewDataBinding.safeUnbox((viewModelGetExperienceFlag != null) ? viewModelGetExperienceFlag.getValue() : null);
        }
        // When the state was false, not loading forces the scroll view visible. When 16777216 is
        // not set, the candidate is dropped.
        if ((dirtyFlags & 16777216L) != 0L) {
            if (viewModelIsLoadingW0Not) {
                scrollViewVisible = true;
            }
        } else {
            scrollViewVisible = false;
        }
        // Final guard: if the member-info state was not read, or was true, the scroll view stays
        // hidden.
        if ((dirtyFlags & 24738L) == 0L || !viewModelGetMemberInfoStateW0Not) {
            scrollViewVisible = false;
        }
        // Runs only on a new view model or a full rebind. The four includes get the view model,
        // and the empty view gets the error UI state read above.
        if ((24576L & dirtyFlags) != 0L) {
            this.toolbarBinding.setViewModel(viewModel);
            this.emptyView.setEmptyUIState(viewModelGetLoadDataErrorUIStateGetValue);
            this.viewMemberCenterEarnStar.setViewModel(viewModel);
            this.viewMemberCenterFooter.setViewModel(viewModel);
            this.viewMemberCenterUseStar.setViewModel(viewModel);
        }
        // The indicator position follows the selected index (id 0), and the indicator data follows
        // the member strings (id 8); each is written only when its own mask matches.
        if ((24577L & dirtyFlags) != 0L) {
            app.member.binding.MemberListBinding.setIndicatorPosition(this.bannerIndicator, viewModelGetSelectedIndexTS0);
        }
        if ((24832L & dirtyFlags) != 0L) {
            app.member.binding.MemberListBinding.setIndicatorData(this.bannerIndicator, viewModelGetMemberStringsGetValue);
        }
        // Only invalidateAll() sets 16384, so the outlines and the empty-view click listener are applied once
        // per full rebind, not on data changes.
        if ((16384L & dirtyFlags) != 0L) {
            app.util2.ViewUtilsKt.setRoundedOutline(this.contentLayout, 3);

            this.emptyView.setButtonClick(this.clickCallback);

            app.util2.ViewUtilsKt.setRoundedOutline(this.statusBarSpace, 3);
        }
        // Writes all five member-details results together: three rights layouts through
        // setViewVisible, and the earn-star and use-star include roots through setVisibility.
        if ((25600L & dirtyFlags) != 0L) {
            app.blur.ViewExtensionsKt.setViewVisible(this.experienceCardStudentRightsLayout, memberDetailsIsExperienceGold);
            app.blur.ViewExtensionsKt.setViewVisible(this.memberRightsLayout, memberDetailsCheckIsExperienceCard);
            app.blur.ViewExtensionsKt.setViewVisible(this.studentRightsLayout, memberDetailsIsExperienceGoldNot);
            this.viewMemberCenterEarnStar.getRoot().setVisibility(VISIBLE_OR_GONE3);
            this.viewMemberCenterUseStar.getRoot().setVisibility(VISIBLE_OR_GONE);
        }
        // Each remaining write is guarded by the same mask as the block that computed its value,
        // so a view is not set from an untouched default local.
        if ((dirtyFlags & 26626L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.emptyView, emptyViewVisible);
        }
        if ((dirtyFlags & 24608L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.loadingView, viewModelIsLoadingW0);
        }
        if ((dirtyFlags & 24738L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.scrollView, scrollViewVisible);
        }
        if ((24580L & dirtyFlags) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.circleLoadingView, viewModelGetNotStudentFlagW0);
        }
        if ((24640L & dirtyFlags) != 0) {
            app.member.binding.MemberListBinding.bindBanner(this.viewPager, viewModelGetCardAndRightsListGetValue, viewModel);
        }
        // Runs the included bindings on every pass. Because they already received the view model
        // above, they bind the new model in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.viewMemberCenterUseStar);
        ViewDataBinding.executeBindingsOn(this.viewMemberCenterEarnStar);
        ViewDataBinding.executeBindingsOn(this.viewMemberCenterFooter);
    }

    /**
     * Local id 12, the earn-star include. Any field id other than BR._all returns false and leaves
     * the flags alone, and the same holds for every handler below.
     */
    public final boolean onChangeEarnStar(ViewMemberCenterEarnStarBinding localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, the footer include.
     */
    public final boolean onChangeFooter(ViewMemberCenterFooterBinding localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, the use-star include.
     */
    public final boolean onChangeUseStar(ViewMemberCenterUseStarBinding localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, the card-and-rights list; bit 64 reruns the bindBanner block.
     */
    public final boolean onChangeCardList(LiveData<List<CardAndRightsData>> localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0, the selected-index source; bit 1 moves the banner indicator.
     */
    public final boolean onChangeCurrentPage(LiveData<Integer> localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles id 7, the getShowContent() source.
     */
    public final boolean onChangeExperienceFlag(androidx.lifecycle.MutableLiveData<Boolean> localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                // Bit 128 is in masks 26786 and 24738, so a show-content change re-reads the
                // member-info state and recomputes the scroll view.
                dirtyFlags = dirtyFlags | 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, isLoading() as read for the star loading view and the scroll view; bit 32 is in
     * masks 24608 and 24738.
     */
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11, isLoading() as read for the empty view; bit 2048 is in mask 26626.
     */
    public final boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<Boolean> localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2, the not-student flag; bit 4 reruns the circle loading view.
     */
    public final boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, the member-info state; bit 2 reaches both the empty-view and scroll-view masks.
     */
    public final boolean onChangeEnabled(LiveData<Boolean> localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, member details; bit 1024 recomputes all five member-details visibilities.
     */
    public final boolean onChangeMemberDetails(LiveData<MemberDetailsModel> localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, the member strings; bit 256 rebinds the banner indicator data.
     */
    public final boolean onChangeTerms(LiveData<List<String>> localFieldObject, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Reached from the click callback built with id 1. Both arguments are ignored, and nothing
        // happens while no view model is set.
        MemberCenterViewModel memberCenterVM = this.mViewModel;
        if ((memberCenterVM != null)) {
            memberCenterVM.onBackClick();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set, or if any of the four includes
        // still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (viewMemberCenterUseStar.hasPendingBindings()) {
            return true;
        }
        if (viewMemberCenterEarnStar.hasPendingBindings()) {
            return true;
        }
        if (viewMemberCenterFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so bits for specific sources are dropped. That
            // loses nothing, because 16384 is in every mask and reruns all blocks, including the
            // one-time outline and click-listener block.
            dirtyFlags = 16384L;
        }
        // The includes are invalidated too, so each does a full pass of its own.
        toolbarBinding.invalidateAll();
        viewMemberCenterUseStar.invalidateAll();
        viewMemberCenterEarnStar.invalidateAll();
        viewMemberCenterFooter.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the registration numbers used in executeBindings; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCurrentPage((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeAppbar((MemberCenterHeaderBinding) object, fieldId);
            case 4:
                return onChangeUseStar((ViewMemberCenterUseStarBinding) object, fieldId);
            case 5:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeCardList((LiveData<List<CardAndRightsData>>) object, fieldId);
            case 7:
                return onChangeExperienceFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeTerms((LiveData<List<String>>) object, fieldId);
            case 9:
                return onChangeFooter((ViewMemberCenterFooterBinding) object, fieldId);
            case 10:
                return onChangeMemberDetails((LiveData<MemberDetailsModel>) object, fieldId);
            case 11:
                return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeEarnStar((ViewMemberCenterEarnStarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        viewMemberCenterUseStar.setLifecycleOwner(lifecycleOwner);
        viewMemberCenterEarnStar.setLifecycleOwner(lifecycleOwner);
        viewMemberCenterFooter.setLifecycleOwner(lifecycleOwner);
    }

    public MemberCenterBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Passes 13 local field ids (0 to 12), matching onFieldChange. The slots are cast to the
        // view types the parent expects, in the parent's parameter order rather than slot order.
        super(bindingComponent, root, 13
                , (AppCompatImageView) objects[18]
                , (MemberCenterHeaderBinding) objects[14]
                , (BannerIndicatorView) objects[4]
                , (ConstraintLayout) objects[22]
                , (TabLayout) objects[23]
                , (View) objects[10]
                , (ConstraintLayout) objects[20]
                , (MemberRightsLayout) objects[9]
                , (SbuxEmptyView) objects[13]
                , (StarLoadingView) objects[11]
                , (MemberRightsLayout) objects[7]
                , (ConstraintLayout) objects[19]
                , (CoordinatorLayout) objects[0]
                , (NestedScrollView) objects[2]
                , (CircleLoadingView) objects[12]
                , (MemberRightsLayout) objects[8]
                , (TabLayout) objects[21]
                , (View) objects[5]
                , (ViewMemberCenterEarnStarBinding) objects[16]
                , (ViewMemberCenterFooterBinding) objects[17]
                , (ViewMemberCenterUseStarBinding) objects[15]
                , (ViewPager2) objects[3]
        );
        // Clears the binding tags that mapBindings used to locate views.
        this.bannerIndicator.setTag(null);
        this.contentLayout.setTag(null);
        this.experienceCardStudentRightsLayout.setTag(null);
        this.emptyView.setTag(null);
        this.loadingView.setTag(null);
        // Slots 1 and 6 are the layouts that host the includes, and they are kept as fields on
        // this class.
        this.rootLayout = (ConstraintLayout) objects[1];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) objects[6];
        this.containerLayout.setTag(null);
        this.memberRightsLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.scrollView.setTag(null);
        this.circleLoadingView.setTag(null);
        this.studentRightsLayout.setTag(null);
        this.statusBarSpace.setTag(null);
        this.viewPager.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);

        // Must exist before invalidateAll(), whose bit 16384 makes I() pass it to the empty view.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

}
