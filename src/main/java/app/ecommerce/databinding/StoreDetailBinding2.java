/*
 * Exposes the views of a store detail screen, from a coordinator layout, header card and map down
 * to text rows, spacers and a footer, along with the store detail model it shows. A concrete
 * subclass locates each view, passes all of them to the single constructor, which only assigns
 * fields, and implements setStoreDetail. The model sits in the public mStoreDetail field that
 * getStoreDetail reads back. No binding logic runs in this class.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.amap.api.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldara.cn.alvidex.custom.StoreDetailsScrollView;
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail;

public abstract class StoreDetailBinding2 extends ViewDataBinding {
@NonNull public final CardView cardView;
/**
 * Six ConstraintLayout sections follow, header through content, and the constructor takes them in
 * this same order.
 */
@NonNull public final ConstraintLayout headerLayout;
@NonNull public final ConstraintLayout infoLayout;
@NonNull public final ConstraintLayout serviceLayout;
@NonNull public final ConstraintLayout mapLayout;
@NonNull public final ConstraintLayout bottomLayout;
@NonNull public final ConstraintLayout contentLayout;
@NonNull public final CoordinatorLayout coordinatorLayout;
@NonNull public final View topView;
@NonNull public final View middleView;
@NonNull public final View bottomView;
@NonNull public final FloatingActionButton fabButton;
@NonNull public final Guideline guideline;
/**
 * Starts null and stays null until the subclass setter or a direct write stores a model.
 */
public ECommerceStoreDetail mStoreDetail;
/**
 * Nested binding for an included header layout, so that layout's views are held by this object
 * rather than as fields here.
 */
@NonNull public final StoreDetailBinding includedHeader;
@NonNull public final AppCompatImageView backIcon;
@NonNull public final Space spacer;
@NonNull public final LinearLayout tagsLayout;
@NonNull public final LinearLayout timeLayout;
@NonNull public final LinearLayout actionLayout;
@NonNull public final LinearLayout footerLayout;
/**
 * Map view type from the imported map library. It is only stored here, and no method of this class
 * calls it.
 */
@NonNull public final MapView mapView;
@NonNull public final AppCompatImageView locationIcon;
/**
 * A custom scroll view type from the app's own widget package, not a stock Android scroll view.
 */
@NonNull public final StoreDetailsScrollView scrollView;
@NonNull public final Space spacerTop;
@NonNull public final Space spacerMiddle;
@NonNull public final Space spacerBottom;
@NonNull public final Space spacerLeft;
@NonNull public final Space spacerRight;
@NonNull public final Space spacerCenter;
/**
 * The TextView fields from here through navText share one type, so the constructor accepts any of
 * them in any of these 22 positions. A swap compiles and silently shows text in the wrong view.
 */
@NonNull public final TextView nameText;
@NonNull public final TextView addressText;
@NonNull public final TextView phoneText;
@NonNull public final TextView hoursText;
@NonNull public final TextView distanceText;
@NonNull public final TextView tagText1;
@NonNull public final TextView tagText2;
@NonNull public final TextView tagText3;
@NonNull public final TextView ratingText;
@NonNull public final TextView priceText;
@NonNull public final TextView titleText;
@NonNull public final TextView subtitleText;
@NonNull public final TextView descriptionText;
@NonNull public final TextView couponText;
@NonNull public final TextView stockText;
@NonNull public final TextView statusText;
@NonNull public final TextView openText;
@NonNull public final TextView tipText;
@NonNull public final TextView noticeText;
@NonNull public final TextView shareText;
@NonNull public final TextView callText;
@NonNull public final TextView navText;
/**
 * Unlike the plain TextView fields above, this one is an AppCompatTextView, so the caller must
 * pass that subtype here.
 */
@NonNull public final AppCompatTextView bottomText;
/**
 * The last two spacers come after bottomText in both the field list and the constructor
 * parameters, apart from the other Space fields.
 */
@NonNull public final Space spacerEnd;
@NonNull public final Space spacerStart;
/**
 * Assigns each of the 54 arguments after localFieldCount to its field in parameter order and does
 * nothing else. It makes no null checks, so only the caller upholds the NonNull marks on the
 * fields. With nine Space and 22 TextView parameters, positional mistakes among same-typed views
 * compile without complaint.
 */
public StoreDetailBinding2(final Object bindingComponent,final View root, final int localFieldCount
,final CardView cardView,final ConstraintLayout headerLayout,final ConstraintLayout infoLayout,final ConstraintLayout serviceLayout,final ConstraintLayout mapLayout,final ConstraintLayout bottomLayout,final ConstraintLayout contentLayout,final CoordinatorLayout coordinatorLayout,final View topView,final View middleView,final View bottomView,final FloatingActionButton fabButton,final Guideline guideline,final StoreDetailBinding includedHeader,final AppCompatImageView backIcon,final Space spacer,final LinearLayout tagsLayout,final LinearLayout timeLayout,final LinearLayout actionLayout,final LinearLayout footerLayout,final MapView mapView,final AppCompatImageView locationIcon,final StoreDetailsScrollView scrollView,final Space spacerTop,final Space spacerMiddle,final Space spacerBottom,final Space spacerLeft,final Space spacerRight,final Space spacerCenter,final TextView nameText,final TextView addressText,final TextView phoneText,final TextView hoursText,final TextView distanceText,final TextView tagText1,final TextView tagText2,final TextView tagText3,final TextView ratingText,final TextView priceText,final TextView titleText,final TextView subtitleText,final TextView descriptionText,final TextView couponText,final TextView stockText,final TextView statusText,final TextView openText,final TextView tipText,final TextView noticeText,final TextView shareText,final TextView callText,final TextView navText,final AppCompatTextView bottomText,final Space spacerEnd,final Space spacerStart
){super(bindingComponent,root,localFieldCount);this.cardView=cardView;this.headerLayout=headerLayout;this.infoLayout=infoLayout;this.serviceLayout=serviceLayout;this.mapLayout=mapLayout;this.bottomLayout=bottomLayout;this.contentLayout=contentLayout;this.coordinatorLayout=coordinatorLayout;this.topView=topView;this.middleView=middleView;this.bottomView=bottomView;this.fabButton=fabButton;this.guideline=guideline;this.includedHeader=includedHeader;this.backIcon=backIcon;this.spacer=spacer;this.tagsLayout=tagsLayout;this.timeLayout=timeLayout;this.actionLayout=actionLayout;this.footerLayout=footerLayout;this.mapView=mapView;this.locationIcon=locationIcon;this.scrollView=scrollView;this.spacerTop=spacerTop;this.spacerMiddle=spacerMiddle;this.spacerBottom=spacerBottom;this.spacerLeft=spacerLeft;this.spacerRight=spacerRight;this.spacerCenter=spacerCenter;this.nameText=nameText;this.addressText=addressText;this.phoneText=phoneText;this.hoursText=hoursText;this.distanceText=distanceText;this.tagText1=tagText1;this.tagText2=tagText2;this.tagText3=tagText3;this.ratingText=ratingText;this.priceText=priceText;this.titleText=titleText;this.subtitleText=subtitleText;this.descriptionText=descriptionText;this.couponText=couponText;this.stockText=stockText;this.statusText=statusText;this.openText=openText;this.tipText=tipText;this.noticeText=noticeText;this.shareText=shareText;this.callText=callText;this.navText=navText;this.bottomText=bottomText;this.spacerEnd=spacerEnd;this.spacerStart=spacerStart;}
/**
 * Implementations store the value in mStoreDetail and schedule a rebind. Null is allowed.
 */
public abstract void setStoreDetail(@Nullable final ECommerceStoreDetail mStoreDetail);

    /**
     * Returns the field as it is, with no rebind, and null before any model is stored.
     */
    @Nullable
    public final ECommerceStoreDetail getStoreDetail() {
        return mStoreDetail;
    }
}
