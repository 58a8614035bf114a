package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * coupon_row layout'undaki görünümlere findViewById() kullanmadan erişim sağlayan View Binding sınıfı.
 */
public final class CouponRowBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final HelveticaTextView couponText;

	private CouponRowBinding(@NonNull LinearLayout rootView, @NonNull HelveticaTextView couponText) {
		this.rootView = rootView;
		this.couponText = couponText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * inflate():
	 * Layout'u ebeveyn (parent) olmadan oluşturur.
	 */
	@NonNull
	public static CouponRowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * inflate():
	 * attachToParent = true olursa, parent.addView(root) çağrısı yapılır.
	 */
	@NonNull
	public static CouponRowBinding inflate(@NonNull LayoutInflater inflater,
	                                       @Nullable ViewGroup parent,
	                                       boolean attachToParent) {
		// Inflated with attachToParent false even when a parent is given, so the parent only
		// supplies layout params; attaching is done below by addView, so the root returned is
		// always the row itself.
		View root = inflater.inflate(R.layout.coupon_row, parent, false);
		if (attachToParent) {
			// With attachToParent true and a null parent this throws a NullPointerException;
			// callers must pass a parent whenever they ask to attach.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * bind():
	 * Var olan bir View hiyerarşisine bu binding sınıfını bağlar.
	 * Gerekli bir görünüm bulunamazsa NullPointerException fırlatılır.
	 */
	@NonNull
	public static CouponRowBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block lets every failed lookup jump to one shared error path, with id still
		// holding the ID that was being looked up.
		missingId:
		{
			// "couponText" ID'sine sahip HelveticaTextView'i bul
			HelveticaTextView couponText = ViewBindings.findChildViewById(rootView, id = R.id.couponText);
			if (couponText == null) break missingId;

			// Tüm görünümler bulunduysa binding örneğini döndür
			return new CouponRowBinding((LinearLayout) rootView, couponText);
		}
		// Eksik ID varsa adını içeren hata fırlat
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
