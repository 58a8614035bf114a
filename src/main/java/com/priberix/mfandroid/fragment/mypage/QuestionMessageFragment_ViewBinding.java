/*
 * Binds a QuestionMessageFragment's refresh layout, overlay view, message list, several
 * empty-state views and a recommendation card area to views under a source view. It routes list
 * item taps to listViewItemClick. The constructor must finish before the fragment touches these
 * fields. unbind nulls every field, detaches the item listener, and may run only once.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class QuestionMessageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value means the bindings are already gone.
   */
  private QuestionMessageFragment target;

  /**
   * The list view, kept so unbind can remove its item listener.
   */
  private View listItemClickView;

  @UiThread
  public QuestionMessageFragment_ViewBinding(final QuestionMessageFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mainSRL, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The overlay is stored as a plain View, so no class check is done for it.
    target.transparentView = Utils.findRequiredView(source, R.id.transparentView, "field 'transparentView'");
    View view;
    // One lookup feeds both the typed listView field and the item-click wiring. castView throws if
    // the view is not a ListView.
    view = Utils.findRequiredView(source, R.id.questionMessageFragmentLV, "field 'listView' and method 'listViewItemClick'");
    target.listView = Utils.castView(view, R.id.questionMessageFragmentLV, "field 'listView'", ListView.class);
    listItemClickView = view;
    // The cast to AdapterView holds because the same view was just checked to be a ListView.
    InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView<?>)view, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on, so the fragment must map it to its own data. The clicked
        // row view and the row id are dropped.
        target.listViewItemClick(p2);
      }
    });
    // The empty-state, pending and recommendation views are all required, so the layout must
    // contain each id or binding throws.
    target.emptyLL = Utils.findRequiredViewAsType(source, R.id.questionMessageFragmentEmptyLL, "field 'emptyLL'", LinearLayout.class);
    target.searchEmptyLL = Utils.findRequiredViewAsType(source, R.id.questionMessageFragmentSearchEmptyLL, "field 'searchEmptyLL'", LinearLayout.class);
    target.llQuestionMessagePagePending = Utils.findRequiredViewAsType(source, R.id.llQuestionMessagePagePending, "field 'llQuestionMessagePagePending'", LinearLayout.class);
    target.emptyStatesRL = Utils.findRequiredViewAsType(source, R.id.emptyStatesRL, "field 'emptyStatesRL'", RelativeLayout.class);
    target.emptyStatesText = Utils.findRequiredViewAsType(source, R.id.emptyStatesText, "field 'emptyStatesText'", HelveticaTextView.class);
    target.emptyStatesIV = Utils.findRequiredViewAsType(source, R.id.emptyStatesIV, "field 'emptyStatesIV'", ImageView.class);
    target.emptyStatesDetailText = Utils.findRequiredViewAsType(source, R.id.emptyStatesDetailText, "field 'emptyStatesDetailText'", HelveticaTextView.class);
    target.svquestionMessagePageRecoArea = Utils.findRequiredViewAsType(source, R.id.sv_questionPageRecommendationArea, "field 'svquestionMessagePageRecoArea'", ScrollView.class);
    target.hTvRecoCardTitle = Utils.findRequiredViewAsType(source, R.id.questionPageRecommendationCardViewTitle, "field 'hTvRecoCardTitle'", HelveticaTextView.class);
    target.cvReco = Utils.findRequiredViewAsType(source, R.id.questionPageRecommendation, "field 'cvReco'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMessageFragment target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.transparentView = null;
    target.listView = null;
    target.emptyLL = null;
    target.searchEmptyLL = null;
    target.llQuestionMessagePagePending = null;
    target.emptyStatesRL = null;
    target.emptyStatesText = null;
    target.emptyStatesIV = null;
    target.emptyStatesDetailText = null;
    target.svquestionMessagePageRecoArea = null;
    target.hTvRecoCardTitle = null;
    target.cvReco = null;

    // Passing null detaches the item listener from the stored list view, which drops the anonymous
    // listener's reference to the fragment.
    InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView<?>)listItemClickView, null);
    listItemClickView = null;
  }
}
