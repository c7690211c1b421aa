/*
 * Binds a member-details model and two nullable Boolean switches to a member rights section that
 * contains two included child bindings, a rights RecyclerView and several text and container
 * views. Each setter stores its value in a superclass field, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Changes inside the two child bindings arrive through onFieldChange and set
 * their own bits. invalidateAll, hasPendingBindings and setLifecycleOwner forward to both
 * children, so the whole tree rebinds and observes together.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel;
import com.jaldara.cn.account.revamp.member.data.model.MemberRights;
import com.jaldara.cn.account.revamp.member.data.model.RightsData;
import com.jaldara.cn.account.revamp.member.data.model.RightsModel;
import com.jaldara.cn.account.revamp.member.data.model.StudentRights;
import com.jaldara.cn.account.revamp.member.data.model.TitleInfo;
import com.jaldara.cn.account.revamp.member.data.model.VerifyInfo;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;

import java.util.List;

import app.di.BR;
import app.member.binding.MemberListBinding;
import app.blur.ViewExtensionsKt;
import app.util3.DimensionUtils;
import app.ui.text.TextViewExtKt;

public class MemberCenterBinding4 extends MemberCenterRightsBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 welcomeRights, 2 studentCertification, 4 memberDetails, 8 showBenefits, 16 showRights, 32 all
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final LinearLayoutCompat rightsLayout;
    @NonNull
    public final AppCompatTextView rightsNumText;
    @NonNull
    public final ConstraintLayout studentLayout;
    @NonNull
    public final RecyclerView rightsRecyclerView;

    static {
        // Sixteen slots, matching the count passed to mapBindings. Slot 7 hosts the welcome-rights
        // included layout, whose binding fills slot 11. Slot 10 hosts the student-certification
        // layout, whose binding fills slot 12.
        INCLUDES = new IncludedLayouts(16);
        INCLUDES.setIncludes(7, new String[]{"view_member_center_welcome_rights"}, new int[]{11},
            new int[]{R.layout.view_member_center_welcome_rights});
        INCLUDES.setIncludes(10, new String[]{"account_member_center_student_certification"}, new int[]{12},
            new int[]{R.layout.account_member_center_student_certification});

        // Slots 13 to 15 are views found by id that carry no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_member_center_rights_title_ll, 13);
        sViewsWithIds.put(R.id.view_member_center_hint_clause_starclub_tv, 14);
        sViewsWithIds.put(R.id.divider_line, 15);
    }

    public MemberCenterBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and returns the sixteen-slot array that the
        // next constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDES, sViewsWithIds));
    }

    public MemberCenterBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields are tracked. onFieldChange treats field 0 as the welcome-rights child
        // and field 1 as the student-certification child, so the count and that numbering must
        // stay in step.
        super(bindingComponent, view, 2
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (SbuxDivider) bindings[15]
            , (ConstraintLayout) bindings[7]
            , (StudentRightsBinding) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (SbuxHyperlinkTextView) bindings[14]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (MemberDetailsBinding) bindings[11]
        );
        // Starts at -1 so every bit reads as dirty until invalidateAll below narrows the value to
        // the all bit, 32.
        this.mDirtyFlags = -1L;

        // mapBindings used these tags to find the views; they are cleared now that the references
        // are held in fields.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.rightsLayout = (LinearLayoutCompat) bindings[1];
        this.rightsLayout.setTag(null);
        this.rightsNumText = (AppCompatTextView) bindings[3];
        this.rightsNumText.setTag(null);
        this.studentLayout = (ConstraintLayout) bindings[4];
        this.studentLayout.setTag(null);
        this.rightsRecyclerView = (RecyclerView) bindings[8];
        this.rightsRecyclerView.setTag(null);
        this.benefitsLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.pointsText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id, and any other id returns false so the caller knows this binding
        // does not own that variable. A value of the wrong type fails its cast with
        // ClassCastException.
        if (BR.memberDetails == variableId) {
            setMemberDetails((MemberDetailsModel) variable);
        } else if (BR.showBenefits == variableId) {
            setShowBenefits((Boolean) variable);
        } else if (BR.showRights == variableId) {
            setShowRights((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShowRights(@Nullable Boolean showRights) {
        this.mShowRights = showRights;
        // The flag update is locked because executeBindings reads and resets mDirtyFlags under the
        // same monitor; the field write just above is outside the lock.
        synchronized (this) {
            // Bit 16 feeds only the 0x34 masks, so changing this value re-evaluates just the
            // student header visibility.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.showRights);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // together are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setShowBenefits(@Nullable Boolean showBenefits) {
        this.mShowBenefits = showBenefits;
        synchronized (this) {
            // Bit 8 feeds the 0x28 and 0x2c masks. Those cover section visibility, the list bottom
            // margin, the list contents and the welcome child visibility.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.showBenefits);
        super.requestRebind();
    }

    @Override
    public void setMemberDetails(@Nullable MemberDetailsModel memberDetails) {
        this.mMemberDetails = memberDetails;
        synchronized (this) {
            // Bit 4 feeds the 0x24, 0x2c and 0x34 masks, so a new model refreshes the texts, the
            // child bindings, the list and the header.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.memberDetails);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and the shared flags cleared under the lock. A setter that runs
        // during the rest of this method therefore sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MemberDetailsModel details = this.mMemberDetails;
        Boolean benefitsFlag = this.mShowBenefits;
        Boolean rightsFlag = this.mShowRights;
        // 0x2c means memberDetails, showBenefits or all (4, 8 and 32). The masks below use the
        // same scheme: 0x28 is showBenefits or all, 0x24 is memberDetails or all, and 0x34 is
        // memberDetails, showRights or all.
        long listDirty = dirtyFlags & 0x2cL;
        VerifyInfo noVerifyInfo = null;
        boolean hiddenByDefault = false;
        boolean isWelcome;
        boolean benefits;
        boolean notWelcome;
        boolean notBenefits;
        int benefitsTopDip;
        MemberRights memberRights;
        boolean noBenefitsVisible;
        RightsModel rightsModel;
        String studentSubTitle;
        String memberRightsTitle;
        String rightsNumStr;
        String studentTitle;
        StudentRights studentRights;
        if (listDirty != 0L) {
            if (details != null) {
                isWelcome = details.isWelcome();
            } else {
                isWelcome = false;
            }
            if (listDirty != 0L) {
                if (isWelcome) {
                    // Bits from 0x40 upward exist only in this local copy and never reach
                    // mDirtyFlags. They record which branch each condition took, so later blocks
                    // fetch only the data that branch needs.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // A null Boolean unboxes to false, so an unset showBenefits behaves as false.
            benefits = ViewDataBinding.safeUnbox(benefitsFlag);
            if ((dirtyFlags & 0x2cL) != 0L) {
                if (benefits) {
                    // 0x200 marks benefits on, which later selects the student rights list; 0x100
                    // marks benefits off, which selects the member rights list.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= benefits ? 32768L : 16384L;
            }
            notWelcome = !isWelcome;
            if ((dirtyFlags & 0x2cL) != 0L) {
                dirtyFlags |= notWelcome ? 128L : 64L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                notBenefits = !benefits;
                // Gives 24 dp when benefits are shown and 16 dp otherwise, converted to pixels.
                // The value is applied below as the RecyclerView's bottom margin.
                benefitsTopDip = DimensionUtils.dpToPx(benefits ? 24 : 16);
                noBenefitsVisible = ViewDataBinding.safeUnbox(notBenefits);
            } else {
                // When only memberDetails changed, these defaults never reach any view because the
                // 0x28 block below is skipped as well. notBenefits is recomputed at the 0x800
                // check when the welcome child needs it.
                notBenefits = false;
                benefitsTopDip = 0;
                noBenefitsVisible = false;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                // Walks the model chain with a null check at each level. A null model or any
                // missing level leaves the dependent strings null, and the TextViews then show no
                // text.
                if (details != null) {
                    rightsModel = details.getRightsModel();
                    studentRights = details.getStudentRights();
                } else {
                    rightsModel = null;
                    studentRights = null;
                }
                if (rightsModel != null) {
                    memberRights = rightsModel.getMemberRights();
                } else {
                    memberRights = null;
                }
                TitleInfo titleInfo;
                if (studentRights != null) {
                    titleInfo = studentRights.getTitleInfo();
                } else {
                    titleInfo = null;
                }
                if (memberRights != null) {
                    memberRightsTitle = memberRights.getTitle();
                    rightsNumStr = memberRights.getRightsNumStr();
                } else {
                    memberRightsTitle = null;
                    rightsNumStr = null;
                }
                if (titleInfo != null) {
                    studentTitle = titleInfo.getTitle();
                    studentSubTitle = titleInfo.getSubTitle();
                } else {
                    studentSubTitle = null;
                    studentTitle = null;
                }
            } else {
                rightsModel = null;
                studentRights = null;
                memberRights = null;
                studentSubTitle = null;
                memberRightsTitle = null;
                rightsNumStr = null;
                studentTitle = null;
            }
        } else {
            rightsModel = null;
            studentRights = null;
            memberRights = null;
            studentSubTitle = null;
            memberRightsTitle = null;
            rightsNumStr = null;
            studentTitle = null;
            benefits = false;
            notWelcome = false;
            noBenefitsVisible = false;
            isWelcome = false;
            notBenefits = false;
            benefitsTopDip = 0;
        }
        long headerDirty = dirtyFlags & 0x34L;
        boolean hasVerifyInfo = true;
        boolean notShowRights;
        if (headerDirty != 0L) {
            // A null showRights counts as false, which makes notShowRights true.
            notShowRights = !ViewDataBinding.safeUnbox(rightsFlag);
            if (headerDirty != 0L) {
                if (notShowRights) {
                    // 0x2000 means rights are hidden, and that is the only case where the
                    // experience-gold check below is evaluated.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            notShowRights = false;
        }
        long rightsDirty = dirtyFlags & 0x2cL;
        // The list is visible when the model is not in the welcome state or benefits are on. A
        // null model counts as not welcome, so the list shows.
        boolean showBenefitsViewVisible = rightsDirty != 0L ? notWelcome ? true : benefits : false;
        if ((dirtyFlags & 0x800L) != 0L) {
            // Recomputed here because the 0x28 block may have been skipped when only memberDetails
            // changed. The welcome visibility below still needs !benefits whenever isWelcome is
            // true.
            notBenefits = !benefits;
        }
        List rights;
        List<RightsData> studentRightsList;
        boolean isNotExperienceGold;
        if ((dirtyFlags & 0x2300L) != 0L) {
            // Benefits off: fetch the member rights list, walking the chain again because the 0x24
            // block may not have run.
            if ((0x100L & dirtyFlags) != 0L) {
                if (details != null) {
                    rightsModel = details.getRightsModel();
                }
                if (rightsModel != null) {
                    memberRights = rightsModel.getMemberRights();
                }
                if (memberRights != null) {
                    rights = memberRights.getRights();
                } else {
                    rights = null;
                }
            } else {
                rights = null;
            }
            // Benefits on: fetch the student rights list instead.
            if ((0x200L & dirtyFlags) != 0L) {
                if (details != null) {
                    studentRights = details.getStudentRights();
                }
                if (studentRights != null) {
                    studentRightsList = studentRights.getRights();
                } else {
                    studentRightsList = null;
                }
            } else {
                studentRightsList = null;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                // A null model counts as not experience gold, so isNotExperienceGold becomes true.
                isNotExperienceGold = !(details != null ? details.isExperienceGold() : false);
            } else {
                isNotExperienceGold = false;
            }
        } else {
            rights = null;
            studentRightsList = null;
            isNotExperienceGold = false;
        }
        boolean welcomeVisible;
        if (rightsDirty != 0L) {
            if (benefits) {
                // Example: showBenefits true swaps in the student rights list, while false keeps
                // the member rights list from the 0x100 branch.
                rights = studentRightsList;
            }
            // Equivalent to isWelcome && !benefits, so the welcome child shows only for a welcome
            // model without benefits.
            welcomeVisible = !isWelcome ? false : notBenefits;
        } else {
            rights = null;
            welcomeVisible = false;
        }
        long certificationDirty = dirtyFlags & 0x34L;
        if (certificationDirty != 0L) {
            // Showing rights forces the student header off, whatever the experience-gold status.
            if (!notShowRights) {
                isNotExperienceGold = false;
            }
            if (certificationDirty != 0L) {
                if (isNotExperienceGold) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            isNotExperienceGold = false;
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (details != null) {
                studentRights = details.getStudentRights();
            }
            // The header needs a verify-info object. A null model or null student rights counts as
            // having none.
            if ((studentRights != null ? studentRights.getVerifyInfo() : noVerifyInfo) == null) {
                hasVerifyInfo = false;
            }
        } else {
            hasVerifyInfo = false;
        }
        long visibilityDirty = dirtyFlags & 0x34L;
        // Parsed as (visibilityDirty != 0 && isNotExperienceGold) ? hasVerifyInfo : false.
        // Example: showRights null, isExperienceGold false and a non-null verify info show the
        // header, and failing any one of these hides it.
        boolean studentHeaderVisible = visibilityDirty != 0L && isNotExperienceGold ? hasVerifyInfo : hiddenByDefault;
        if (visibilityDirty != 0L) {
            ViewExtensionsKt.setViewVisible(this.headerLayout, studentHeaderVisible);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // contentLayout and rightsLayout show only without benefits, and studentLayout shows
            // only with them.
            ViewExtensionsKt.setViewVisible(this.contentLayout, noBenefitsVisible);
            ViewExtensionsKt.setViewVisible(this.rightsLayout, noBenefitsVisible);
            ViewExtensionsKt.setViewVisible(this.studentLayout, benefits);
            TextViewExtKt.setViewMarginBottom(this.rightsRecyclerView, benefitsTopDip);
        }
        if ((0x24L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.rightsNumText, rightsNumStr);
            // titleText receives the student title, subtitleText receives the member rights title
            // and pointsText receives the student subtitle, matching the extraction in the 0x24
            // block.
            this.indicatorItem.setStudentRights(studentRights);
            TextViewBindingAdapter.setText(this.titleText, studentTitle);
            TextViewBindingAdapter.setText(this.subtitleText, memberRightsTitle);
            TextViewBindingAdapter.setText(this.pointsText, studentSubTitle);
            this.rightsItem.setMemberDetails(details);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            ViewExtensionsKt.setViewVisible(this.rightsRecyclerView, showBenefitsViewVisible);
            // rights is null whenever the selected chain has a missing level; bindRights receives
            // it together with the benefits flag.
            MemberListBinding.bindRights(this.rightsRecyclerView, rights, benefits);
            ViewExtensionsKt.setViewVisible(this.rightsItem.getRoot(), welcomeVisible);
        }
        // Both children are executed on every pass, including passes where only bits 1 or 2 were
        // set, because no mask above tests those bits.
        ViewDataBinding.executeBindingsOn(this.rightsItem);
        ViewDataBinding.executeBindingsOn(this.indicatorItem);
    }

    public final boolean onChangeStudentCertification(StudentRightsBinding binding, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets bit 2; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWelcomeRights(MemberDetailsBinding binding, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets bit 1; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work in either child, because executeBindings runs both of them.
        if (this.rightsItem.hasPendingBindings()) {
            return true;
        }
        return this.indicatorItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask executeBindings tests, so the next pass recomputes
            // every view.
            this.mDirtyFlags = 32L;
        }
        this.rightsItem.invalidateAll();
        this.indicatorItem.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false. Each cast assumes the object registered for that
        // slot is the matching child binding type.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeStudentCertification((StudentRightsBinding) object, fieldId);
        }
        return onChangeWelcomeRights((MemberDetailsBinding) object, fieldId);
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.rightsItem.setLifecycleOwner(lifecycleOwner);
        this.indicatorItem.setLifecycleOwner(lifecycleOwner);
    }

}
