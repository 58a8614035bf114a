/*
 * Fills the view fields of a wish-list row holder from an inflated layout, and clears them again.
 * ButterKnife calls bind with a Finder and a source view, and each field is resolved by its
 * numeric resource id and then cast to the field's declared type. unbind sets the same fields back
 * to null, so a holder released from its views holds no references to them. The two methods have
 * to stay in step: a field added to one belongs in the other.
 */
package com.priberix.mfandroid.adapter.main;

import android.view.View;

import butterknife.ButterKnife;

public class WishAndContestListAdapter$ItemViewHolder$$ViewBinder<T extends WishAndContestListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each pair of steps first finds a required view, which ButterKnife treats as an error if the
	 * id is absent from the layout. It then casts that view to the field's type, with the quoted
	 * field name used in the error message. The field order has no effect on the result; the order
	 * only matters when reading an error.
	 */
	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The type parameter limits targets to ItemViewHolder. Its package-private fields can be
		// assigned here because both classes share a package.
		view = finder.findRequiredView(source, 2131690493, "field 'mainWishListLL'");
		target.mainWishListLL = finder.castView(view, 2131690493, "field 'mainWishListLL'");
		view = finder.findRequiredView(source, 2131690497, "field 'ivSettings'");
		target.ivSettings = finder.castView(view, 2131690497, "field 'ivSettings'");
		view = finder.findRequiredView(source, 2131690507, "field 'llSettingsContainer'");
		target.llSettingsContainer = finder.castView(view, 2131690507, "field 'llSettingsContainer'");
		view = finder.findRequiredView(source, 2131692653, "field 'llSharedSettingsContainer'");
		target.llSharedSettingsContainer = finder.castView(view, 2131692653, "field 'llSharedSettingsContainer'");
		view = finder.findRequiredView(source, 2131690496, "field 'tvProductName'");
		target.tvProductName = finder.castView(view, 2131690496, "field 'tvProductName'");
		view = finder.findRequiredView(source, 2131690499, "field 'tvSupplierName'");
		target.tvSupplierName = finder.castView(view, 2131690499, "field 'tvSupplierName'");
		view = finder.findRequiredView(source, 2131690501, "field 'tvDiscountRate'");
		target.tvDiscountRate = finder.castView(view, 2131690501, "field 'tvDiscountRate'");
		view = finder.findRequiredView(source, 2131690502, "field 'tvNewPrice'");
		target.tvNewPrice = finder.castView(view, 2131690502, "field 'tvNewPrice'");
		view = finder.findRequiredView(source, 2131690503, "field 'tvOldPrice'");
		target.tvOldPrice = finder.castView(view, 2131690503, "field 'tvOldPrice'");
		view = finder.findRequiredView(source, 2131690505, "field 'tvRatingCount'");
		target.tvRatingCount = finder.castView(view, 2131690505, "field 'tvRatingCount'");
		view = finder.findRequiredView(source, 2131692651, "field 'rlDiscountView'");
		target.rlDiscountView = finder.castView(view, 2131692651, "field 'rlDiscountView'");
		view = finder.findRequiredView(source, 2131690495, "field 'ivProductImage'");
		target.ivProductImage = finder.castView(view, 2131690495, "field 'ivProductImage'");
		view = finder.findRequiredView(source, 2131690504, "field 'rbRatingScore'");
		target.rbRatingScore = finder.castView(view, 2131690504, "field 'rbRatingScore'");
		view = finder.findRequiredView(source, 2131690506, "field 'tvFreeCargo'");
		target.tvFreeCargo = finder.castView(view, 2131690506, "field 'tvFreeCargo'");
		view = finder.findRequiredView(source, 2131690494, "field 'llItemContainer'");
		target.llItemContainer = finder.castView(view, 2131690494, "field 'llItemContainer'");
		view = finder.findRequiredView(source, 2131692743, "field 'llSharedListSettingsAddBasket'");
		target.llSharedListSettingsAddBasket = finder.castView(view, 2131692743, "field 'llSharedListSettingsAddBasket'");
		view = finder.findRequiredView(source, 2131692744, "field 'llSharedListSettingsAddFavorite'");
		target.llSharedListSettingsAddFavorite = finder.castView(view, 2131692744, "field 'llSharedListSettingsAddFavorite'");
		view = finder.findRequiredView(source, 2131692654, "field 'llItemSettingsDelete'");
		target.llItemSettingsDelete = finder.castView(view, 2131692654, "field 'llItemSettingsDelete'");
		view = finder.findRequiredView(source, 2131692655, "field 'llItemSettingsAddToBasket'");
		target.llItemSettingsAddToBasket = finder.castView(view, 2131692655, "field 'llItemSettingsAddToBasket'");
		view = finder.findRequiredView(source, 2131692656, "field 'llItemSettingsAddToAnotherList'");
		target.llItemSettingsAddToAnotherList = finder.castView(view, 2131692656, "field 'llItemSettingsAddToAnotherList'");
		// The status banner and its text are bound like the rest. The adapter later relies on both
		// being present to show removed or out-of-stock notices.
		view = finder.findRequiredView(source, 2131690031, "field 'statusContainer'");
		target.statusContainer = finder.castView(view, 2131690031, "field 'statusContainer'");
		view = finder.findRequiredView(source, 2131690032, "field 'statusText'");
		target.statusText = finder.castView(view, 2131690032, "field 'statusText'");
	}

	/**
	 * Nulls every field set in bind, with none left out, so the row views can be released while
	 * the holder object lives on.
	 */
	@Override public void unbind(T target) {
		target.mainWishListLL = null;
		target.ivSettings = null;
		target.llSettingsContainer = null;
		target.llSharedSettingsContainer = null;
		target.tvProductName = null;
		target.tvSupplierName = null;
		target.tvDiscountRate = null;
		target.tvNewPrice = null;
		target.tvOldPrice = null;
		target.tvRatingCount = null;
		target.rlDiscountView = null;
		target.ivProductImage = null;
		target.rbRatingScore = null;
		target.tvFreeCargo = null;
		target.llItemContainer = null;
		target.llSharedListSettingsAddBasket = null;
		target.llSharedListSettingsAddFavorite = null;
		target.llItemSettingsDelete = null;
		target.llItemSettingsAddToBasket = null;
		target.llItemSettingsAddToAnotherList = null;
		target.statusContainer = null;
		target.statusText = null;
	}
}
