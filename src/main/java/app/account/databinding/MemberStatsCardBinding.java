/*
 * Holds a card view and the seven text views of a member statistics card, all passed in through
 * the constructor.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MemberStatsCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView fourthText;
    @NonNull
    public final AppCompatTextView fifthText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView sixthText;
    @NonNull
    public final AppCompatTextView seventhText;

    /**
     * Stores all eight views after passing the component, root and local field count to
     * ViewDataBinding. Seven parameters share one text view type, so swapping two arguments
     * compiles but puts the texts into the wrong fields.
     */
    public MemberStatsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        , AppCompatTextView thirdText
        , AppCompatTextView fourthText
        , AppCompatTextView fifthText
        , CardView cardView
        , AppCompatTextView sixthText
        , AppCompatTextView seventhText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.cardView = cardView;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

}
