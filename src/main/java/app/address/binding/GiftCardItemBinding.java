/*
 * Fills one gift card row from a Card. It loads the card image with a placeholder, inserts the
 * balance and the expiry date into format strings from resources, and shows the default tag only
 * for the default card. setCard sets bit 0x1 and invalidateAll sets bit 0x2, each followed by a
 * rebind request. executeBindings takes and clears the bits and updates every view when either one
 * is set. No fields are observed, so only those two calls lead to updates.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.services.R;
import com.jaldara.cn.services.giftcard.model.Card;

import app.di.BR;
import app.ui.text.ImageLoadingKt;

public class GiftCardItemBinding extends CardItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		// The reload button and the checkbox take slots 5 and 6. Slots 0 to 4 hold the root, the
		// image and the tagged texts, as the casts in the array constructor show.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put( R.id.btnReload , 5);
		VIEW_IDS.put( R.id.checkbox , 6);
	}

	/**
	 * The initializer sets every bit, but invalidateAll in the constructor replaces the value with
	 * 0x2.
	 */
	public long dirtyFlags = - 1L;

	public GiftCardItemBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// The card is the only variable this row accepts.
		if (BR.card == variableId) {
			setCard((Card) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Card card = this.card;

		java.lang.String expiredDateForCardsItem = null;
		java.lang.String imageUrlForCardsItem = null;
		boolean defaultCardForCardsItemDefaultInt0Int8 = false;
		java.lang.String cardsItemBalanceStringJavaLangStringStringFormatJavaUtilLocaleUScardsItemBalanceString = null;
		java.lang.String cardsItemExpiredDateJavaLangStringStringFormatJavaUtilLocaleUScardsItemExpiredDate = null;
		int cardsItemDefaultInt0Int8 = 0;
		java.lang.String cardsItemBalanceString = null;

		// Mask 0x3 covers a new card (0x1) and invalidateAll (0x2); either one recomputes every
		// value.
		if ((dirtyFlags & 0x3L) != 0) {


			// With a null card, every value keeps its default: not default, and a null URL,
			// balance and date.
			if (card != null) {
				imageUrlForCardsItem = card.getImageUrl();
				defaultCardForCardsItemDefaultInt0Int8 = card.isDefault();
				cardsItemBalanceString = card.getBalanceString();
				expiredDateForCardsItem = card.getExpiredDate();
			}


			if ((dirtyFlags & 0x3L) != 0) {
				if (defaultCardForCardsItemDefaultInt0Int8) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


			// only the default card shows its tag
			cardsItemDefaultInt0Int8 = defaultCardForCardsItemDefaultInt0Int8 ? View.VISIBLE : View.GONE;

			// The balance is substituted into the service_svc_balance format string, loaded
			// through the balance view's resources. For example, a balance string of 100.00
			// replaces the placeholder in that string.
			cardsItemBalanceStringJavaLangStringStringFormatJavaUtilLocaleUScardsItemBalanceString = String.format(balanceText.getResources().getString(R.string.service_svc_balance), cardsItemBalanceString);
			// The expiry date goes through its own format string, service_svc_expired_date, in the
			// same way.
			cardsItemExpiredDateJavaLangStringStringFormatJavaUtilLocaleUScardsItemExpiredDate = String.format(expiredDateText.getResources().getString(R.string.service_svc_expired_date), expiredDateForCardsItem);
		}
		if ((dirtyFlags & 0x3L) != 0) {

				this.defaultTag.setVisibility(cardsItemDefaultInt0Int8);
				TextViewBindingAdapter.setText(this.expiredDateText, cardsItemExpiredDateJavaLangStringStringFormatJavaUtilLocaleUScardsItemExpiredDate);
				TextViewBindingAdapter.setText(this.balanceText, cardsItemBalanceStringJavaLangStringStringFormatJavaUtilLocaleUScardsItemBalanceString);
			// The placeholder drawable is resolved from the image view's context on each pass and
			// passed to loadImage together with the URL.
			ImageLoadingKt.loadImage(cardImage, imageUrlForCardsItem, AppCompatResources.getDrawable(cardImage.getContext(), R.drawable.placeholder_gift_card_new), null);
		}
	}
	@Override
	public void setCard(@Nullable Card Card) {
		this.card = Card;
		synchronized(this) {
			// Bit 0x1 marks a new card for the next pass.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.card);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Returns true until executeBindings clears the flags.
			return dirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns 0x2 rather than ORing it in, because this bit alone causes a full
				// rebind.
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so a field change never marks this binding dirty.
		return false;
    }

	public GiftCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
					, (androidx.appcompat.widget.AppCompatButton) bindings[5]
				, (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[2]
				, (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			);
		// Clears the tags that the layout used to locate these views.
		this.defaultTag.setTag(null);
		this.expiredDateText.setTag(null);
		this.balanceText.setTag(null);
		this.cardImage.setTag(null);
		this.cardLayout.setTag(null);
		setRootTag(root);
		// The first pass runs with 0x2 set, so the views get values, such as a hidden tag, even
		// before any card is set.
		invalidateAll();
	}
}
