/*
 * Shows a search box for the fashion section and turns text from the keyboard, the search button
 * or voice into a request to open the search page. All three paths end in performSearch, which
 * packs the key with two fashion-search flags into a Bundle and asks the base activity to open the
 * search page. Voice search starts from the clearable text field's voice callback and is answered
 * in onActivityResult under request code 100. The fragment also sets the activity window's
 * soft-input mode in initPage and sets it again in onDestroy.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.widget.ClearableEditText;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class FashionTabSearchFragment extends BaseFragment {

    @Bind(R.id.searchET) ClearableEditText searchET;

    /**
     * Hides the keyboard first, then hands navigation to the activity's back handling.
     */
    @OnClick(R.id.cancelButton) void cancelButtonClicked() {
        hideKeyboard(searchET);
        getBaseActivity().onBackPressed();
    }

    @OnEditorAction(2131690299) boolean actionSearchKeyboardPressed(int pId) {
        boolean result = false;

        String searchKey = searchET.getText().toString();
        // Only the search action key triggers a search, and the text is not trimmed here, unlike
        // in actionSearch; returning false for other keys leaves them to the editor's default
        // handling.
        if (pId == EditorInfo.IME_ACTION_SEARCH && StringUtils.d(searchKey)) {
            performSearch(searchKey);
            result = true;
        }

        return result;
    }

    @OnFocusChange(2131690299) void actionSearchOnFocus() {
        // Showing the keyboard is posted to the view's queue rather than done inside the focus
        // callback; the null check skips it if the fragment is detached by the time the runnable
        // runs.
        searchET.post(new Runnable() {
            @Override public void run() {
                if (getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchET.getEditText(), InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    @OnClick(2131689794) void actionSearch() {
        String searchKey = searchET.getText().toString().trim();
        performSearch(searchKey);
    }

    /**
     * Opens the search page for the given key.
     *
     * @param pSearchKey String text to search
     */
    private void performSearch(String pSearchKey) {
        // Keys for which StringUtils.c returns true open nothing.
        if (!StringUtils.c(pSearchKey)) {
            // A capacity of three matches the three entries put below.
            Bundle _bundle = new Bundle(3);
            _bundle.putString("searchKey", pSearchKey);
            _bundle.putBoolean("isModaSearch", true);
            _bundle.putBoolean("microSiteSearch", true);
            getBaseActivity().openPage(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, _bundle);
        }
    }

    /**
     * Starts the speech recognizer for a voice search.
     */
    private void updateActionBarIcon() {
        Intent _intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        _intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        _intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr-TR");
        _intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.message_search_voice));
        try {
            // Request code 100 must match the check in onActivityResult; a device with no speech
            // recognizer throws ActivityNotFoundException, which is logged and reported with a
            // toast.
            startActivityForResult(_intent, 100);
        } catch (ActivityNotFoundException e) {
            NApplication.exceptionLog(e);
            showToast(R.string.message_cannot_use_voice_search);
        }
    }

    private void handleCouponSpecId() {
        VisilabsHelper.trackWithDefaults("android_modaArama", null);
    }

    @Override public int getTitleRes() {
        return R.string.empty_string;
    }

    @Override public boolean onBackPressed() {
        return false;
    }

    @Override public int getLayoutRes() {
        return R.layout.fragment_fashion_tab_search;
    }

    @Override public void initViews() {
    }

    @Override public void initPage() {
        super.initPage();

        handleCouponSpecId();
        // The window belongs to the activity, so this mode stays in effect after this page until
        // it is changed again, as onDestroy does.
        getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override public void onPageVisible() {
        super.onPageVisible();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Puts focus in the inner edit text; of the clear-listener callbacks, only the voice
        // button does anything, and the clear and text-change callbacks are empty.
        searchET.getEditText().requestFocus();
        searchET.setOnClearListener(new ClearableEditText.ClearListener() {
            @Override public void onVoiceSearchClicked() {
                updateActionBarIcon();
            }

            @Override public void onClearFocus() {
            }

            @Override public void onTextChanged(String pS) {
            }
        });
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // Search with the first phrase the recognizer returned
            ArrayList<String> _matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String _searchKey = _matches.get(0);
            performSearch(_searchKey);
        }
    }

    @Override public void loadData() {
        getBaseActivity().refreshContent();
    }

    @Override public PageViewModel getPageViewModel() {
        return new PageViewModel("search", "search", "search-moda11");
    }

    @Override public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        // The page-manager key is set before super.onCreateView, and the returned rootView is
        // whatever the base call left in that field.
        setPageManager(PageManagerFragment.FASHION_TAB_SEARCH);
        super.onCreateView(pInflater, pContainer, pSavedInstanceState);
        return rootView;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Keeps the always-hidden state but switches from pan to resize, so the activity window
        // does not keep this page's pan mode once the fragment is gone.
        getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
