/*
 * Copies three views from a source into a ShakeBakeFragment's fields. bind looks each one up by id
 * as a required view, casts it to the field's type and assigns it; unbind sets the same three
 * fields back to null so the fragment stops holding them.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;

import butterknife.ButterKnife;

import com.priberix.mfandroid.R;

public class ShakeBakeFragment$$ViewBinder<T extends ShakeBakeFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted field name only labels the error raised when the view is missing or has the
		// wrong type.
		view = finder.findRequiredView(source, R.id.phoneImageView, "field 'phoneImageView'");
		target.phoneImageView = finder.castView(view, R.id.phoneImageView, "field 'phoneImageView'");
		view = finder.findRequiredView(source, R.id.infoTextView, "field 'infoTextView'");
		target.infoTextView = finder.castView(view, R.id.infoTextView, "field 'infoTextView'");
		view = finder.findRequiredView(source, R.id.info2TextView, "field 'info2TextView'");
		target.info2TextView = finder.castView(view, R.id.info2TextView, "field 'info2TextView'");
	}

	@Override public void unbind(T target) {
		target.phoneImageView = null;
		target.infoTextView = null;
		target.info2TextView = null;
	}
}
