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
 * {@code R.layout.coupon_title_row} layout'undaki görünümlere findViewById() kullanmadan
 * erişim sağlayan View Binding sınıfı.
 */
public final class CouponTitleRowBinding implements ViewBinding {

	/**
	 * rootView → coupon_title_row.xml dosyasındaki kök LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * couponTitleContainerLL → kök LinearLayout'un kendisidir.
	 */
	@NonNull
	public final LinearLayout couponTitleContainerLL;

	/**
	 * couponTitleTv → (couponTitleTv) ID'sine sahip HelveticaTextView bileşeni.
	 */
	@NonNull
	public final HelveticaTextView couponTitleTv;

	private CouponTitleRowBinding(@NonNull LinearLayout rootView,
	                              @NonNull LinearLayout couponTitleContainerLL,
	                              @NonNull HelveticaTextView couponTitleTv) {
		this.rootView = rootView;
		this.couponTitleContainerLL = couponTitleContainerLL;
		this.couponTitleTv = couponTitleTv;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * 	🎬 inflate() → Layout kaynağını (coupon_title_row.xml) şişirir (inflate).
	 *  Bu iki çeşit aşırı yüklenmiş (overloaded) yöntemle desteklenir:
	 *  <p>
	 *  inflate(LayoutInflater inflater) → parent olmadan görünüm oluşturur
	 *  inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	 */
	@NonNull
	public static CouponTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CouponTitleRowBinding inflate(@NonNull LayoutInflater inflater,
	                                            @Nullable ViewGroup parent,
	                                            boolean attachToParent) {
		// The parent is used only for layout params here; the root is added to it below, and only
		// when attachToParent is true.
		View root = inflater.inflate(R.layout.coupon_title_row, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true, otherwise this call
			// throws.
			parent.addView(root);
		}
		return bind(root); // Şişirilen view üzerinde binding oluşturur.
	}

	/**
	 * 🔍 bind() → Verilen rootView üzerinde tüm view referanslarını bulur.
	 * <p>
	 * Eğer herhangi bir view id eşleşmezse → {@link NullPointerException} fırlatılır.
	 */
	@NonNull
	public static CouponTitleRowBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			// The container field is the root itself, not a child lookup, so it can never be
			// missing; a non-LinearLayout root fails here with ClassCastException.
			LinearLayout couponTitleContainerLL = (LinearLayout) rootView;

			// The assignment inside the call records which ID was sought, so the error path after
			// the block can report it.
			HelveticaTextView couponTitleTv = ViewBindings.findChildViewById(rootView, id =
					R.id.couponTitleTv);
			if (couponTitleTv == null) {
				break missingId; // İlgili ID bulunamazsa missingId bloğundan çık.
			}

			// Tüm id’ler bulunursa binding örneği döndürülür.
			return new CouponTitleRowBinding((LinearLayout) rootView, couponTitleContainerLL,
					couponTitleTv);
		}

		// Eğer bulunamayan bir ID varsa → hangi ID olduğu gösterilir.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
