package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * credit_card_list_fragment layout'undaki görünümlere findViewById() kullanmadan erişim
 * sağlayan View Binding sınıfı.
 */
public final class CreditCardListFragmentBinding implements ViewBinding {

	/**
	 * 📦 rootView: Bu binding'in bağlı olduğu kök LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final HelveticaButton addNewCardBtn;

	@NonNull
	public final HelveticaTextView cardEmptyTV;

	@NonNull
	public final RecyclerView masterPassCardLV;

	@NonNull
	public final LinearLayout masterPassInfoLL;

	private CreditCardListFragmentBinding(@NonNull LinearLayout rootView,
	                                      @NonNull HelveticaButton addNewCardBtn,
	                                      @NonNull HelveticaTextView cardEmptyTV,
	                                      @NonNull RecyclerView masterPassCardLV,
	                                      @NonNull LinearLayout masterPassInfoLL) {
		this.rootView = rootView;
		this.addNewCardBtn = addNewCardBtn;
		this.cardEmptyTV = cardEmptyTV;
		this.masterPassCardLV = masterPassCardLV;
		this.masterPassInfoLL = masterPassInfoLL;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * 📘 inflate():
	 * LayoutInflater ile XML dosyasını görsel bir View hiyerarşisine dönüştürür.
	 * ViewGroup parametresi olmadan çağrıldığında, ebeveyn (parent) olmadan oluşturur.
	 */
	@NonNull
	public static CreditCardListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * 📘 inflate():
	 * Parent ile birlikte inflate etmek istenirse kullanılır.
	 * attachToParent = true olursa, parent.addView(root) çağrısı yapılır.
	 */
	@NonNull
	public static CreditCardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
	                                                    @Nullable ViewGroup parent,
	                                                    boolean attachToParent) {
		// The parent, when given, only supplies layout params during inflation; attachment is left
		// to the step below.
		View root = inflater.inflate(R.layout.credit_card_list_fragment, parent, false);
		if (attachToParent) {
			// Callers passing attachToParent true must supply a non-null parent, or this throws.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * 🔍 bind():
	 * Var olan bir View hiyerarşisine bu binding sınıfını bağlar.
	 * Böylece doğrudan view.findViewById() kullanmaya gerek kalmaz.
	 *
	 * 🧹 Eğer layout dosyasında tanımlı bir ID eksikse, NullPointerException fırlatılır.
	 */
	@NonNull
	public static CreditCardListFragmentBinding bind(@NonNull View rootView) {
		int id;
		// Each break skips to the error path with id set to the ID just looked up, so the message
		// names the first view not found.
		missingId: {
			HelveticaButton addNewCardBtn = ViewBindings.findChildViewById(rootView, id = R.id.addNewCardBtn);
			if (addNewCardBtn == null) {
				break missingId;
			}

			HelveticaTextView cardEmptyTV = ViewBindings.findChildViewById(rootView, id = R.id.cardEmptyTV);
			if (cardEmptyTV == null) {
				break missingId;
			}

			// Declared as RecyclerView despite the LV suffix; the generic lookup casts to
			// RecyclerView, and a view of another type under this ID fails with
			// ClassCastException.
			RecyclerView masterPassCardLV = ViewBindings.findChildViewById(rootView, id = R.id.masterPassCardLV);
			if (masterPassCardLV == null) {
				break missingId;
			}

			LinearLayout masterPassInfoLL = ViewBindings.findChildViewById(rootView, id = R.id.masterPassInfoLL);
			if (masterPassInfoLL == null) {
				break missingId;
			}

			// The root must be a LinearLayout or this cast throws ClassCastException.
			return new CreditCardListFragmentBinding((LinearLayout) rootView, addNewCardBtn,
					cardEmptyTV, masterPassCardLV, masterPassInfoLL);
		}
		// Runs only after a break, so id always holds the ID that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
