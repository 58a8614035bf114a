/*
 * Shows a form that either creates a wish list or edits an existing one, chosen by the Type passed
 * in the fragment arguments. onCreateView reads the "type" and "wishListDTO" arguments into
 * fields. prepareViews then fills the header card, name field and privacy buttons from the DTO in
 * the edit modes, or only preselects private for a new list. The private and public buttons work
 * as a two-state toggle through their click handlers, and OK starts a forgery-token request
 * through the shared auth service. Each time the fragment resumes, a page view is reported with a
 * model picked from the same Type.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.wishlist.WishListDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.mdomains.dto.result.Token;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.WatchListService;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.widget.HelveticaButton;

import org.apache.commons.lang.StringUtils;

import kotlin.Unit;

public class CreateNewWishListFragment extends BaseFragment {

    @BindView(R.id.editCloseBtnIV)
    public ImageView editCloseBtnIV;

    @BindView(R.id.wishlist_item_iv)
    public ImageView wishlistIV;

    @BindView(R.id.wishlist_item_status_type)
    public TextView wishlistTypeTV;

    @BindView(R.id.wishlist_item_name)
    public TextView wishlistNameTV;

    @BindView(R.id.wishlist_item_product_count)
    public TextView wishlistCountTV;

    @BindView(R.id.editListText)
    public EditText editListText;

    @BindView(R.id.wishlist_info_layout)
    public RelativeLayout wishlist_info_layout;

    @BindView(R.id.privateBtn)
    public HelveticaButton privateBtn;

    @BindView(R.id.publicBtn)
    public HelveticaButton publicBtn;

    @BindView(R.id.create_edit_page_title)
    public TextView create_edit_page_title;

    @BindView(R.id.wishlist_item_rl)
    public RelativeLayout wishlistRL;

    /**
     * Both fields are filled only from the arguments in controlArguments. The edit branch of
     * prepareViews dereferences wishListDTO, so an edit Type must arrive together with a DTO.
     */
    private WishListDTO wishListDTO;
    private Type type;

    /**
     * Created once, when the class loads, and shared by every instance of this fragment.
     */
    private static final AuthService authService = RestManager.getInstance().getService(AuthService.class);
    private static final WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page index is set before super.onCreateView, which inflates baseView and binds the
        // views used below.
        setPageIndex(PageManagerFragment.CREATE_NEW_WISH_LIST);
        super.onCreateView(inflater, container, savedInstanceState);
        // Pan mode shifts the window instead of resizing it, so the focused name field stays
        // visible when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Arguments must be read before prepareViews, which branches on type and reads the DTO.
        controlArguments();
        prepareViews();
        return baseView;
    }

    /**
     * Each key is read only if ArgumentsHelper reports it present. An absent key leaves the field
     * unchanged, which is null on a fresh instance.
     */
    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "type"))
            type = (Type) getArguments().getSerializable("type");
        if (ArgumentsHelper.hasArgument(getArguments(), "wishListDTO"))
            wishListDTO = (WishListDTO) getArguments().getSerializable("wishListDTO");
    }

    private void feedAnalytics(Type type)
    {
        AnalyticsHelper.getInstance().pageView(getBaseActivity(),getPageViewModel(type));
    }

    private void prepareViews() {
        // Both edit types share one layout. FROM_ACTIVITY, CREATE_NEW and a null type all go to
        // the else branch, which only preselects private.
        if (Type.EDIT_FROM_DETAIL.equals(type) || Type.EDIT_FROM_LIST.equals(type)) {
            create_edit_page_title.setText(R.string.wishlist_edit_wish_list_title);
            wishlist_info_layout.setVisibility(View.VISIBLE);
            wishlistRL.setVisibility(View.VISIBLE);
            wishlistNameTV.setVisibility(View.VISIBLE);
            wishlistCountTV.setVisibility(View.VISIBLE);
            wishlistTypeTV.setVisibility(View.VISIBLE);
            editCloseBtnIV.setVisibility(View.VISIBLE);
            wishlistNameTV.setText(wishListDTO.getWishListName());
            // The count is converted to a string and inserted into the format resource, so a count
            // of 7 is passed as "7".
            wishlistCountTV.setText(getContext().getResources().getString(R.string.watch_list_product_count_no_bracket,
                    String.valueOf(wishListDTO.getProductCount())));

            // Only the first image URL is loaded. A null or empty list falls back to the no_image
            // drawable.
            if (wishListDTO.getImageUrls() != null && !wishListDTO.getImageUrls().isEmpty())
                PicassoN11.with(getActivity()).load(wishListDTO.getImageUrls().get(0)).into(wishlistIV);
            else
                wishlistIV.setImageResource(R.drawable.no_image);

            // The match is exact and case-sensitive. StringUtils.equals is null-safe, so a null
            // type, or any other value such as "private", gets the public styling.
            if (StringUtils.equals("PRIVATE", wishListDTO.getType()))
                setWishListType(ContextCompat.getColor(getContext(), R.color.red_EA), getAppContext().getResources()
                        .getString(R.string.watch_list_private), R.drawable.icon_private);
            else
                setWishListType(ContextCompat.getColor(getContext(), R.color.green_32), getAppContext().getResources()
                        .getString(R.string.watch_list_public), R.drawable.icon_public);

            editListText.setText(wishListDTO.getWishListName());
            InstrumentationCallbacks.setOnClickListenerCalled(editCloseBtnIV, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the text fires the TextWatcher below, which shows the icon again,
                    // so hiding the icon has to come after setText.
                    editListText.setText("");
                    editCloseBtnIV.setVisibility(View.GONE);
                }
            });
            // The watcher is added after the name has been prefilled, so the initial setText does
            // not trigger it. Any later change to the text shows the clear icon.
            editListText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    editCloseBtnIV.setVisibility(View.VISIBLE);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // The selected button follows the same "PRIVATE" rule as the label above. The other
            // button is left in its default state.
            if (StringUtils.equals(wishListDTO.getType(), "PRIVATE")) {
                privateBtn.setSelected(true);
            } else {
                publicBtn.setSelected(true);
            }
        } else {
            // New lists start as private.
            privateBtn.setSelected(true);
        }
    }

    /**
     * Called for both the private and the public styling. It applies the given colour, label and a
     * left compound drawable, with no top, right or bottom drawable.
     */
    private void setWishListType(int red_ea, String privateText, int icon_private) {
        wishlistTypeTV.setTextColor(red_ea);
        wishlistTypeTV.setText(privateText);
        wishlistTypeTV.setCompoundDrawablesWithIntrinsicBounds(icon_private, 0, 0, 0);
    }

    @OnClick(R.id.okBtn)
    public void okBtnClicked() {
        getForgeryToken();
    }

    private void showWarning(String text) {
        // The warning views are looked up on each call rather than bound as fields.
        FrameLayout viewedWarningView = (FrameLayout) baseView.findViewById(R.id.viewedWarningView);
        TextView viewedWarningTextView = (TextView) baseView.findViewById(R.id.viewedWarningTextView);
        viewedWarningTextView.setText(text);
        ViewHelper.applyHintAnimation(viewedWarningView, false);
    }

    private void getForgeryToken() {
        // In the error callback the dialog is dismissed before the message is shown.
        showLoadingDialog();
        String installationId = Installation.id(getContext());
        // forgeryToken receives the installation id and the coroutine continuation. The first
        // lambda handles the token and the second handles a failure, and both return Unit because
        // they are Kotlin function types.
        NetworkRequestHandlerKt.<Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(installationId, continuation), token -> {
            switch (type) {
                case EDIT_FROM_DETAIL:
                case EDIT_FROM_LIST:
                    break;
                case FROM_ACTIVITY:
                case CREATE_NEW:
                    break;
            }
            return Unit.INSTANCE;
        }, error -> {
            dismissLoadingDialog();
            // A null error passes a null message to printToastMessage.
            printToastMessage(error == null ? null : error.getMessage());
            return Unit.INSTANCE;
        }, false);
    }

    @OnClick(R.id.close_btn)
    public void closeBtnClicked() {
        // The keyboard is closed using the currently focused view before the fragment is removed.
        closeKeyboard(getBaseActivity().getCurrentFocus());
        getBaseActivity().finishCurrentFragment();
    }

    @OnClick(R.id.privateBtn)
    public void privateBtnClicked() {
        // Setting both buttons keeps exactly one of them selected, and that selection is how the
        // form holds the chosen privacy.
        privateBtn.setSelected(true);
        publicBtn.setSelected(false);
    }

    @OnClick(R.id.publicBtn)
    public void publicBtnClicked() {
        privateBtn.setSelected(false);
        publicBtn.setSelected(true);
    }

    @Override
    public int getLayoutID() {
        return R.layout.wish_add_new_list_item_row_form;
    }

    @Override
    public void onDataReceived() {
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.wishlist_add_new_list;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    @Override
    public com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel getPageViewModel() {
        // This overload returns null. Page views come from the Type overload, which
        // onFragmentResumed calls.
        return null;
    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
        // Runs on every resume, not only the first, so returning to this form reports another page
        // view.
        feedAnalytics(type);
    }

    public PageViewModel getPageViewModel(Type type) {
        // Each pair of Types maps to one model: the edit types to the edit-list page and the two
        // create types to the new-form page. The trailing null is reached only when no case
        // matches.
        switch (type) {
            case EDIT_FROM_DETAIL:
            case EDIT_FROM_LIST:
                return new PageViewModel("wishlist-edit-list", "wishlist-edit-list", "wishlist");
            case FROM_ACTIVITY:
            case CREATE_NEW:
                return new PageViewModel("wishlist-new-form", "wishlist-new-form", "wishlist");
        }
        return null;
    }

    /**
     * The two edit variants and the two create variants are handled alike everywhere in this
     * fragment.
     */
    public enum Type {
        EDIT_FROM_LIST, EDIT_FROM_DETAIL, FROM_ACTIVITY, CREATE_NEW
    }
}
