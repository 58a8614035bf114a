/*
 * Binds the views of the coupons_verify_gsm_dialog layout to typed final fields, so callers reach
 * them without findViewById. Both inflate overloads build the view tree from
 * R.layout.coupons_verify_gsm_dialog and hand its root to bind. bind looks up twelve child IDs in
 * a fixed order, then casts the root to ConstraintLayout. Because the constructor is private, an
 * instance exists only when every lookup succeeded; otherwise bind ends with a
 * NullPointerException naming the first missing resource.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.GsmVerificationOtpView;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class CouponsVerifyGsmDialogBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView gsmOtpCloseIV;

	@NonNull
	public final ImageView gsmVerificationLogoIV;

	@NonNull
	public final OSTextView gsmVerificationNumberTV;

	@NonNull
	public final GsmVerificationOtpView gsmVerificationOtpView;

	@NonNull
	public final LinearLayout gsmVerificationRemainingTimeContainerLL;

	@NonNull
	public final OSTextView gsmVerificationRemainingTimeTV;

	@NonNull
	public final LinearLayoutCompat gsmVerificationResendLayout;

	@NonNull
	public final OSTextView gsmVerificationResendTV;

	@NonNull
	public final OSTextView gsmVerificationResendTV2;

	@NonNull
	public final ProgressBar gsmVerificationTimeProgressPB;

	@NonNull
	public final OSTextView gsmVerificationTitleTV;

	/**
	 * view6 is typed as a plain View, so callers get only View methods unless they cast it
	 * themselves.
	 */
	@NonNull
	public final View view6;

	/**
	 * Private, so instances come only from bind, either directly or through inflate.
	 */
	private CouponsVerifyGsmDialogBinding(@NonNull ConstraintLayout rootView,
	                                      @NonNull ImageView gsmOtpCloseIV,
	                                      @NonNull ImageView gsmVerificationLogoIV,
	                                      @NonNull OSTextView gsmVerificationNumberTV,
	                                      @NonNull GsmVerificationOtpView gsmVerificationOtpView,
	                                      @NonNull LinearLayout gsmVerificationRemainingTimeContainerLL,
	                                      @NonNull OSTextView gsmVerificationRemainingTimeTV,
	                                      @NonNull LinearLayoutCompat gsmVerificationResendLayout,
	                                      @NonNull OSTextView gsmVerificationResendTV,
	                                      @NonNull OSTextView gsmVerificationResendTV2,
	                                      @NonNull ProgressBar gsmVerificationTimeProgressPB,
	                                      @NonNull OSTextView gsmVerificationTitleTV,
	                                      @NonNull View view6) {
		this.rootView = rootView;
		this.gsmOtpCloseIV = gsmOtpCloseIV;
		this.gsmVerificationLogoIV = gsmVerificationLogoIV;
		this.gsmVerificationNumberTV = gsmVerificationNumberTV;
		this.gsmVerificationOtpView = gsmVerificationOtpView;
		this.gsmVerificationRemainingTimeContainerLL = gsmVerificationRemainingTimeContainerLL;
		this.gsmVerificationRemainingTimeTV = gsmVerificationRemainingTimeTV;
		this.gsmVerificationResendLayout = gsmVerificationResendLayout;
		this.gsmVerificationResendTV = gsmVerificationResendTV;
		this.gsmVerificationResendTV2 = gsmVerificationResendTV2;
		this.gsmVerificationTimeProgressPB = gsmVerificationTimeProgressPB;
		this.gsmVerificationTitleTV = gsmVerificationTitleTV;
		this.view6 = view6;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent, so LayoutInflater has no parent to resolve the XML root's layout_*
	 * attributes against.
	 */
	@NonNull
	public static CouponsVerifyGsmDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CouponsVerifyGsmDialogBinding inflate(@NonNull LayoutInflater inflater,
	                                                    @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is passed as false even when attachToParent is true. With true, inflate
		// would return the parent instead of the inflated layout, and bind needs the layout's own
		// root. The parent is used here only to build the root's layout params.
		View root = inflater.inflate(R.layout.coupons_verify_gsm_dialog, parent, false);
		if (attachToParent) {
			// Calling with attachToParent true requires a non-null parent, because addView is
			// called on it directly.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CouponsVerifyGsmDialogBinding bind(@NonNull View rootView) {
		// On a missing view, id holds the ID that was being looked up.
		int id;
		// A failed lookup breaks out of this labeled block to the throw below and skips the
		// constructor. The return inside the block is reached only when all twelve views were
		// found.
		missingId: {
			// Each lookup first stores its ID in id and then searches rootView's descendants. A
			// null result means no descendant carries that ID.
			ImageView gsmOtpCloseIV = ViewBindings.findChildViewById(rootView, id = R.id.gsmOtpCloseIV);
			if (gsmOtpCloseIV == null) {
				break missingId;
			}

			ImageView gsmVerificationLogoIV = ViewBindings.findChildViewById(rootView, id = R.id.gsmVerificationLogoIV);
			if (gsmVerificationLogoIV == null) {
				break missingId;
			}

			OSTextView gsmVerificationNumberTV = ViewBindings.findChildViewById(rootView, id = R.id.gsmVerificationNumberTV);
			if (gsmVerificationNumberTV == null) {
				break missingId;
			}

			GsmVerificationOtpView gsmVerificationOtpView = ViewBindings.findChildViewById(rootView, id = R.id.gsmVerificationOtpView);
			if (gsmVerificationOtpView == null) {
				break missingId;
			}

			LinearLayout gsmVerificationRemainingTimeContainerLL = ViewBindings.findChildViewById(rootView, id = R.id.gsmVerificationRemainingTimeContainerLL);
			if (gsmVerificationRemainingTimeContainerLL == null) {
				break missingId;
			}

			OSTextView gsmVerificationRemainingTimeTV = ViewBindings.findChildViewById(rootView, id = R.id.gsmVerificationRemainingTimeTV);
			if (gsmVerificationRemainingTimeTV == null) {
				break missingId;
			}

			LinearLayoutCompat gsmVerificationResendLayout = ViewBindings.findChildViewById(rootView, id = R.id.gsmVerificationResendLayout);
			if (gsmVerificationResendLayout == null) {
				break missingId;
			}

			OSTextView gsmVerificationResendTV = ViewBindings.findChildViewById(rootView, id = R.id.gsmVerificationResendTV);
			if (gsmVerificationResendTV == null) {
				break missingId;
			}

			OSTextView gsmVerificationResendTV2 = ViewBindings.findChildViewById(rootView, id = R.id.gsmVerificationResendTV2);
			if (gsmVerificationResendTV2 == null) {
				break missingId;
			}

			ProgressBar gsmVerificationTimeProgressPB = ViewBindings.findChildViewById(rootView, id = R.id.gsmVerificationTimeProgressPB);
			if (gsmVerificationTimeProgressPB == null) {
				break missingId;
			}

			OSTextView gsmVerificationTitleTV = ViewBindings.findChildViewById(rootView, id = R.id.gsmVerificationTitleTV);
			if (gsmVerificationTitleTV == null) {
				break missingId;
			}

			// Lookups run in field order, so only the first missing ID is reported. If only view6
			// is absent, id still equals R.id.view6 when the block is left.
			View view6 = ViewBindings.findChildViewById(rootView, id = R.id.view6);
			if (view6 == null) {
				break missingId;
			}

			// The cast to ConstraintLayout runs only after all lookups pass; a root of another
			// type throws ClassCastException here.
			return new CouponsVerifyGsmDialogBinding((ConstraintLayout) rootView, gsmOtpCloseIV,
					gsmVerificationLogoIV, gsmVerificationNumberTV, gsmVerificationOtpView,
					gsmVerificationRemainingTimeContainerLL, gsmVerificationRemainingTimeTV,
					gsmVerificationResendLayout, gsmVerificationResendTV, gsmVerificationResendTV2,
					gsmVerificationTimeProgressPB, gsmVerificationTitleTV, view6);
		}
		// getResourceName turns the integer ID into package:type/entry form, for example a name
		// ending in id/gsmVerificationTitleTV when the title view is missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
