package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A view binding class for the {@code concept_view_placeholder.xml} layout.
 */
public final class ConceptViewPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView; // The root view of the layout

  @NonNull
  public final ShimmerFrameLayout sflConceptDesign; // Shimmer effect for concept design

  /**
   * Constructor for the ConceptViewPlaceholderBinding.
   *
   * @param rootView The root view of the layout.
   * @param sflConceptDesign The ShimmerFrameLayout for the concept design.
   */
  private ConceptViewPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout sflConceptDesign) {
    this.rootView = rootView;
    this.sflConceptDesign = sflConceptDesign;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view (FrameLayout).
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code concept_view_placeholder.xml} layout and returns a new instance of the binding class.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the ConceptViewPlaceholderBinding class.
   */
  @NonNull
  public static ConceptViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code concept_view_placeholder.xml} layout and returns a new instance of the binding class.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view group to attach the inflated layout to.
   * @param attachToParent Whether the inflated layout should be attached to the parent.
   * @return A new instance of the ConceptViewPlaceholderBinding class.
   */
  @NonNull
  public static ConceptViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately below so the inflated view itself is returned.
    View root = inflater.inflate(R.layout.concept_view_placeholder, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null; callers must pass a parent when
      // asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view from the given root and returns an instance of the binding class.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of the ConceptViewPlaceholderBinding class.
   */
  @NonNull
  public static ConceptViewPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block lets every missing view jump to one shared error path with id holding the
    // lookup that failed.
    missingId:
    {
      // Find the ShimmerFrameLayout for the concept design
      id = R.id.sflConceptDesign;
      ShimmerFrameLayout sflConceptDesign = ViewBindings.findChildViewById(rootView, id);
      if (sflConceptDesign == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; a different root type fails
      // here with ClassCastException.
      return new ConceptViewPlaceholderBinding((FrameLayout) rootView, sflConceptDesign);
    }

    // If the ShimmerFrameLayout was not found, throw an exception
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the missing id so a stale layout is easy to spot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
