package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * {@code R.layout.credit_card_list_row} layout'undaki bileşenlere findViewById() kullanmadan
 * erişim sağlayan View Binding sınıfı.
 */
public final class CreditCardListRowBinding implements ViewBinding {

	/**
	 * rootView: {@code credit_card_list_row.xml} dosyasındaki kök CardView.
	 * <p>
	 * {@link #getRoot()} üzerinden erişilir.
	 */
	@NonNull
	private final CardView rootView;

	@NonNull
	public final HelveticaTextView creditCardRowCardNumberTV;

	// Kök CardView'un kendisi
	@NonNull
	public final CardView creditCardRowContainerCV;

	@NonNull
	public final HelveticaTextView creditCardRowNameTV;

	@NonNull
	public final ImageView creditCardRowRemoveIV;

	/**
	 * Bu sınıf {@link #bind(View)} veya {@link #inflate(LayoutInflater)} metotları aracılığıyla oluşturulur.
	 */
	private CreditCardListRowBinding(@NonNull CardView rootView,
	                                  @NonNull HelveticaTextView creditCardRowCardNumberTV,
	                                  @NonNull CardView creditCardRowContainerCV,
	                                  @NonNull HelveticaTextView creditCardRowNameTV,
	                                  @NonNull ImageView creditCardRowRemoveIV) {
		this.rootView = rootView;
		this.creditCardRowCardNumberTV = creditCardRowCardNumberTV;
		this.creditCardRowContainerCV = creditCardRowContainerCV;
		this.creditCardRowNameTV = creditCardRowNameTV;
		this.creditCardRowRemoveIV = creditCardRowRemoveIV;
	}

	@NonNull
	@Override
	public CardView getRoot() {
		return rootView;
	}

	/**
	 * inflate() metotları:
	 * Layout'u bir View hiyerarşisine dönüştürür.
	 * Hem parent olmadan (null) hem de parent verilerek çağrılabilir.
	 */
	@NonNull
	public static CreditCardListRowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CreditCardListRowBinding inflate(@NonNull LayoutInflater inflater,
	                                               @Nullable ViewGroup parent,
	                                               boolean attachToParent) {
		// Inflated unattached so the root CardView is what gets bound; the parent only contributes
		// layout params.
		View root = inflater.inflate(R.layout.credit_card_list_row, parent, false);
		if (attachToParent) {
			// A null parent here throws when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * bind() metodu:
	 * Daha önce inflate edilmiş bir View'i alır ve içindeki tüm bileşenlere referans atar.
	 * Eğer bir ID eksikse, runtime'da {@link NullPointerException} fırlatır.
	 */
	@NonNull
	public static CreditCardListRowBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			// Lookups stop at the first null, so later IDs are never checked once one is missing.
			HelveticaTextView creditCardRowCardNumberTV =
					ViewBindings.findChildViewById(rootView, id = R.id.creditCardRowCardNumberTV);
			if (creditCardRowCardNumberTV == null) {
				break missingId;
			}

			// Taken from the root itself rather than looked up, so it cannot trigger the
			// missing-view path; a non-CardView root throws ClassCastException here, after the
			// first lookup has already succeeded.
			CardView creditCardRowContainerCV = (CardView) rootView;

			HelveticaTextView creditCardRowNameTV =
					ViewBindings.findChildViewById(rootView, id = R.id.creditCardRowNameTV);
			if (creditCardRowNameTV == null) {
				break missingId;
			}

			ImageView creditCardRowRemoveIV =
					ViewBindings.findChildViewById(rootView, id = R.id.creditCardRowRemoveIV);
			if (creditCardRowRemoveIV == null) {
				break missingId;
			}

			// rootView and creditCardRowContainerCV refer to the same CardView.
			return new CreditCardListRowBinding((CardView) rootView, creditCardRowCardNumberTV,
					creditCardRowContainerCV, creditCardRowNameTV, creditCardRowRemoveIV);
		}
		// id holds the ID of the lookup that returned null; the container ID is never assigned, so
		// it can never be reported.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
