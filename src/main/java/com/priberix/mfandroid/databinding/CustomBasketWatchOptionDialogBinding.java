package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * `custom_basket_watch_option_dialog.xml` layout'undaki UI bileşenlerine findViewById()
 * kullanmadan erişim sağlayan View Binding sınıfı.
 */
public final class CustomBasketWatchOptionDialogBinding implements ViewBinding {

	/**
	 * rootView
	 * XML dosyasındaki kök CardView; `binding.getRoot()` ile erişilir.
	 */
	@NonNull
	private final CardView rootView;

	@NonNull
	public final HelveticaTextView customBasketWatchOptionAddWatchListTV;

	@NonNull
	public final HelveticaTextView customBasketWatchOptionCancelTV;

	@NonNull
	public final HelveticaTextView customBasketWatchOptionDeleteAndAddWatchListTV;

	// Kök CardView'un kendisi
	@NonNull
	public final CardView customBasketWatchOptionDialogMainCV;

	private CustomBasketWatchOptionDialogBinding(@NonNull CardView rootView,
	                                             @NonNull HelveticaTextView customBasketWatchOptionAddWatchListTV,
	                                             @NonNull HelveticaTextView customBasketWatchOptionCancelTV,
	                                             @NonNull HelveticaTextView customBasketWatchOptionDeleteAndAddWatchListTV,
	                                             @NonNull CardView customBasketWatchOptionDialogMainCV) {
		this.rootView = rootView;
		this.customBasketWatchOptionAddWatchListTV = customBasketWatchOptionAddWatchListTV;
		this.customBasketWatchOptionCancelTV = customBasketWatchOptionCancelTV;
		this.customBasketWatchOptionDeleteAndAddWatchListTV = customBasketWatchOptionDeleteAndAddWatchListTV;
		this.customBasketWatchOptionDialogMainCV = customBasketWatchOptionDialogMainCV;
	}

	@NonNull
	@Override
	public CardView getRoot() {
		return rootView;
	}

	/**
	 * inflate()
	 * <p>
	 * Layout'u parent olmadan bir View hiyerarşisine dönüştürür.
	 */
	@NonNull
	public static CustomBasketWatchOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * inflate(inflater, parent, attachToParent)
	 * <p>
	 * attachToParent = true ise, inflate edilen view parent'a eklenir.
	 */
	@NonNull
	public static CustomBasketWatchOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
	                                                           @Nullable ViewGroup parent,
	                                                           boolean attachToParent) {
		// XML layout dosyasını oluştur
		View root = inflater.inflate(R.layout.custom_basket_watch_option_dialog, parent, false);

		// Eğer attachToParent true ise parent'a ekle
		if (attachToParent) {
			// Throws if attachToParent is true and parent is null.
			parent.addView(root);
		}

		// Layout içeriğini binding nesnesine dönüştür
		return bind(root);
	}

	/**
	 * bind()
	 * <p>
	 * Layout içerisindeki elemanları ID'leriyle bulup alanlara bağlar.
	 * <p>
	 * Eğer bir ID eksikse NullPointerException fırlatılır.
	 */
	@NonNull
	public static CustomBasketWatchOptionDialogBinding bind(@NonNull View rootView) {
		int id;
		// Any null lookup breaks to the shared error path with id naming the view that was not
		// found.
		missingId:
		{
			// "customBasketWatchOptionAddWatchListTV" id'li TextView
			HelveticaTextView customBasketWatchOptionAddWatchListTV =
					ViewBindings.findChildViewById(rootView, id = R.id.customBasketWatchOptionAddWatchListTV);
			// Lookups are ordered; if several views are missing only the first one's ID appears in
			// the error.
			if (customBasketWatchOptionAddWatchListTV == null) break missingId;

			HelveticaTextView customBasketWatchOptionCancelTV =
					ViewBindings.findChildViewById(rootView, id = R.id.customBasketWatchOptionCancelTV);
			if (customBasketWatchOptionCancelTV == null) break missingId;

			HelveticaTextView customBasketWatchOptionDeleteAndAddWatchListTV =
					ViewBindings.findChildViewById(rootView, id = R.id.customBasketWatchOptionDeleteAndAddWatchListTV);
			if (customBasketWatchOptionDeleteAndAddWatchListTV == null) break missingId;

			// The root is passed twice, as rootView and as customBasketWatchOptionDialogMainCV, so
			// both fields always refer to the same CardView; a non-CardView root throws
			// ClassCastException here.
			return new CustomBasketWatchOptionDialogBinding((CardView) rootView,
					customBasketWatchOptionAddWatchListTV, customBasketWatchOptionCancelTV,
					customBasketWatchOptionDeleteAndAddWatchListTV, (CardView) rootView);
		}

		// ID bulunamazsa → hatayı söyleyen mesaj üret
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
