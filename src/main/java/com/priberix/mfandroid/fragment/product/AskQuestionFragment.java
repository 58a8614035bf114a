/*
 * Collects a product question from a form and posts it to the server in two calls: first a
 * forgery-token request, then the question itself. onCreateView reads the arguments. The "type"
 * argument sets detailType, which picks one of two ask buttons and description texts. The view
 * also gets a layout listener that hides both ask buttons while the soft keyboard is up. Both
 * buttons and the body field's send key go through submitQuestion, which validates the form,
 * fetches a token and sends the map built by collectRequestParams. On success the page either
 * hands a result back or shows a confirmation dialog before leaving.
 */
package com.priberix.mfandroid.fragment.product;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mdomains.enums.ProductQuestionTypeMA;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.giybi.AskQuestionResultModel;
import com.priberix.mfandroid.model.order.OrderDetailResult;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.Token;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.ProductService;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.OSButton;

import java.util.HashMap;
import java.util.Map;

import retrofit.client.Response;

public class AskQuestionFragment extends BaseFragment {

    /**
     * Boxed, so a missing "orderItemId" argument leaves it null, and collectRequestParams then
     * leaves the key out.
     */
    private Long orderItemId;
    /**
     * Primitive, so without a "productId" argument it stays 0 and is still sent.
     */
    private long productId;
    /**
     * Stays null when the "type" argument is missing. The layout listener compares it by
     * reference, so null is treated as a non-giybi type.
     */
    private ProductDetailType detailType;
    /**
     * Kept in a field so onDestroyView can remove this same listener instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @BindView(R.id.question_title_edit)
    public EditText questionTitleEdit;
    @BindView(R.id.question_body_edit)
    public EditText questionBodyEdit;
    @BindView(R.id.privateBtn)
    public HelveticaButton privateBtn;
    @BindView(R.id.publicBtn)
    public HelveticaButton publicBtn;
    @BindView(R.id.topics)
    public Spinner topics;
    @BindView(R.id.ask_question_product_btn)
    public HelveticaButton askBtn;
    @BindView(R.id.ask_question_moda_btn)
    public OSButton modaAskBtn;

    @Override
    public int getLayoutID() {
        return R.layout.ask_question_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.ask_question_text;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Shared by both ask buttons; only one of them is visible at a time, chosen by detailType.
     */
    @OnClick({R.id.ask_question_moda_btn, R.id.ask_question_product_btn})
    public void askBtnClicked() {
        submitQuestion(collectRequestParams(), true);
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("product-detail-askquestion", "product-detail-askquestion", "product");
    }

    @Override
    public void onDataReceived() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.ASK_QUESTION);
        super.onCreateView(inflater, container, savedInstanceState);
        // Arguments must be read before prepareView, which reads detailType to pick the visible
        // button and description.
        controlArguments();
        prepareView();
        // Runs on every layout pass, so button visibility follows the keyboard as it opens and
        // closes.
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                int screenHeight = view.getRootView().getHeight();
                // Whatever lies below the visible frame is taken as keyboard height. For a 2000 px
                // screen, an r.bottom of 1200 gives 800, which is above the 300 px (15%)
                // threshold, so both buttons hide. An r.bottom of 1900 gives 100, so the buttons
                // come back.
                double keypadHeight = screenHeight - r.bottom;
                if (keypadHeight > screenHeight * 0.15) {
                    // keyboard is opened
                    askBtn.setVisibility(View.GONE);
                    modaAskBtn.setVisibility(View.GONE);
                } else {
                    // keyboard is closed
                    if (detailType == ProductDetailType.giybi) {
                        modaAskBtn.setVisibility(View.VISIBLE);
                        askBtn.setVisibility(View.GONE);
                    } else {
                        askBtn.setVisibility(View.VISIBLE);
                        modaAskBtn.setVisibility(View.GONE);
                    }
                }
            }
        });
        return view;
    }

    /**
     * Sets the first button and description for detailType and makes private the default
     * visibility. It then fills the topic spinner with every ProductQuestionTypeMA label in enum
     * order.
     */
    private void prepareView() {
        if (detailType == ProductDetailType.giybi) {
            modaAskBtn.setVisibility(View.VISIBLE);
            askBtn.setVisibility(View.GONE);
            view.findViewById(R.id.askQuestionModaDescTV).setVisibility(View.VISIBLE);
        } else {
            askBtn.setVisibility(View.VISIBLE);
            modaAskBtn.setVisibility(View.GONE);
            view.findViewById(R.id.askQuestionDescTV).setVisibility(View.VISIBLE);
        }
        // With private selected, collectRequestParams sends exposed=false unless the user taps the
        // public button.
        privateBtn.setSelected(true);
        ArrayAdapter<String> commentAdapter = new ArrayAdapter<String>(getBaseActivity(), R.layout.combobox_layout, getTopicValues());
        commentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        topics.setAdapter(commentAdapter);
        // The keyboard's send action submits just like the ask button. Returning true consumes it;
        // any other action returns false and gets default handling.
        questionBodyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitQuestion(collectRequestParams(), true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dropping the loading dialog when the page stops means a request still pending at that
        // point leaves no dialog showing.
        dismissLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        // The view is already out of the window here; the listener sits on the window's observer.
        getBaseActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroyView();
    }

    /**
     * Spinner position i maps to ProductQuestionTypeMA.values()[i], so position 0 is the first
     * constant, which checkValidity treats as no topic chosen.
     */
    private String[] getTopicValues() {
        String[] topics = new String[ProductQuestionTypeMA.values().length];
        for (int i = 0; i < ProductQuestionTypeMA.values().length; i++) {
            topics[i] = ProductQuestionTypeMA.values()[i].getValue();
        }
        return topics;
    }

    @OnClick(R.id.privateBtn)
    public void privateButtonClicked() {
        publicBtn.setSelected(false);
        privateBtn.setSelected(true);
    }

    @OnClick(R.id.publicBtn)
    public void publicButtonClicked() {
        privateBtn.setSelected(false);
        publicBtn.setSelected(true);
    }

    /**
     * Each argument is optional; a missing one leaves its field at the default.
     */
    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "orderItemId")) {
            orderItemId = getArguments().getLong("orderItemId");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "productId")) {
            productId = getArguments().getLong("productId");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "type")) {
            // valueOf throws if the string names no ProductDetailType constant.
            detailType = ProductDetailType.valueOf(getArguments().getString("type"));
        }
    }

    /**
     * With checkValidity false, the form checks are skipped and the given map is sent as is; every
     * caller shown passes true.
     */
    public void submitQuestion(Map<String, Object> requestParams, boolean checkValidity) {
        if (checkValidity) {
            if (checkValidity()) {
                getForgeryTokenAndAskQuestion(requestParams);
            }
        } else {
            getForgeryTokenAndAskQuestion(requestParams);
        }
    }

    /**
     * Checks run in order and stop at the first failure, and only that one is toasted. Lengths are
     * raw character counts with no trimming, so a title made only of spaces passes. A body of
     * "hello you" (9 characters) fails the 10-character minimum.
     */
    private boolean checkValidity() {
        if (topics.getSelectedItemPosition() == 0) {
            printToastMessage(R.string.select_topic);
            return false;
        }
        if (questionTitleEdit.getText().length() == 0) {
            printToastMessage(R.string.question_title_error_text);
            return false;
        }
        if (questionBodyEdit.getText().length() == 0) {
            printToastMessage(R.string.question_desc_error_text);
            return false;
        }
        if (questionBodyEdit.getText().length() < 10) {
            printToastMessage(R.string.question_desc_min_char_error_text);
            return false;
        }
        return true;
    }

    /**
     * Disables the visible ask button and shows the loading dialog before the token call, so
     * another tap cannot start a second submission. The access token and installation id are read
     * once and reused for both calls.
     */
    private void getForgeryTokenAndAskQuestion(final Map<String, Object> requestParams) {
        getAskButton().setClickable(false);
        showLoadingDialog();
        final String accessToken = LoginManager.getAccessToken(getAppContext());
        final String installationId = Installation.id(getAppContext());
        RestManager.getInstance().getService(AuthService.class).forgeryToken(
                installationId, new RetrofitCallback<Token>(getBaseActivity()) {

                    @Override
                    public void onSuccess(Token token, Response response) {
                        // The loading dialog stays up here; askQuestion dismisses it when the
                        // second call ends.
                        askQuestion(token, accessToken, installationId, requestParams);
                    }

                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        // On failure the button is re-enabled and the dialog dismissed so the user
                        // can retry.
                        getAskButton().setClickable(true);
                        printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends the question with the forgery token from the first call. Failure re-enables the button
     * so the form can be sent again; success leaves it disabled because the page then closes.
     */
    private void askQuestion(Token token, String accessToken, String installationId, Map<String, Object> requestParams) {
        getAskButton().setClickable(false);
        RestManager.getInstance().getService(ProductService.class).addProductQuestion(
                accessToken, token.getForgeryToken(), installationId, requestParams, new RetrofitCallback<Void>(getBaseActivity()) {

                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        getAskButton().setClickable(true);
                        dismissLoadingDialog();
                        printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                    }

                    @Override
                    public void onSuccess(Void result, Response response) {
                        dismissLoadingDialog();

                        // When opened with a "fromOrder" argument, the page returns an
                        // OrderDetailResult marked as asked, with no new request needed, and
                        // closes without a dialog.
                        if (ArgumentsHelper.hasArgument(getArguments(), "fromOrder")) {
                            OrderDetailResult orderDetailResult = new OrderDetailResult();
                            orderDetailResult.setRequestNeeded(false);
                            orderDetailResult.setAskedQuestion(true);
                            setResult(orderDetailResult);
                            getBaseActivity().finishCurrentFragment();
                        } else {
                            // Otherwise a one-button confirmation dialog is shown, and the page
                            // leaves only after that button is pressed.
                            String alertMessage = getAppContext().getString(R.string.question_received);
                            String[] askQuestionButtonText = new String[]{getAppContext().getResources().getString(R.string.ok)};
                            CustomInfoDialog customInfoDialog = new CustomInfoDialog(getBaseActivity(),
                                    "", alertMessage, askQuestionButtonText,
                                    new CustomInfoDialogInterface.CustomDialogButtonActionListener() {

                                        @Override
                                        public void onCustomDialogButtonClicked(final int position, CustomInfoDialog dialog) {
                                            // Only a click reported as R.id.button_right is
                                            // handled; any other position leaves the dialog open.
                                            switch (position) {
                                                case R.id.button_right:
                                                    dialog.dismiss();
                                                    // For giybi the caller gets the product id back in
                                                    // an AskQuestionResultModel; other types just go
                                                    // back.
                                                    if (detailType == ProductDetailType.giybi) {
                                                        setResult(new AskQuestionResultModel(productId));
                                                        getBaseActivity().finishCurrentFragment();
                                                    } else {
                                                        getBaseActivity().onBackPressed();
                                                    }
                                                    break;
                                            }
                                        }
                                    });
                            customInfoDialog.show();
                        }
                    }
                });
    }

    /**
     * Only giybi gets modaAskBtn; anything else, including null, gets askBtn, as in prepareView.
     */
    private Button getAskButton() {
        return detailType == ProductDetailType.giybi ? modaAskBtn : askBtn;
    }

    /**
     * Builds the request body from the current form state. orderItemId and type are added only
     * when present, while productId, title, content and exposed are always set.
     */
    private Map<String, Object> collectRequestParams() {
        Map<String, Object> requestParam = new HashMap<>();
        if (orderItemId != null) {
            requestParam.put("orderItemId", orderItemId);
        }
        requestParam.put("productId", productId);
        requestParam.put("title", questionTitleEdit.getText().toString());
        requestParam.put("content", questionBodyEdit.getText().toString());
        if (topics.getSelectedItemPosition() != 0) {
            // Turns the spinner label back into its ProductQuestionTypeMA constant through
            // getEnumFromValue.
            requestParam.put("type", ProductQuestionTypeMA.getEnumFromValue(topics.getSelectedItem().toString()));
        }
        // exposed is the inverse of the private button: after a tap on public, privateBtn is
        // unselected, so exposed is true.
        requestParam.put("exposed", !privateBtn.isSelected());
        return requestParam;
    }
}
