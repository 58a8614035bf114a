package com.priberix.mfandroid.widget;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.priberix.mdomains.dto.wishlist.WishListDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.interfaces.WishListSelectionListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.model.watchlist.WishListCompetitionStatusModel;
import com.priberix.mfandroid.nonbir.NApplication;

import java.util.List;

/**
 * Shows a modal listing one row per competition status, with a confirm button and a close button.
 * The constructor only stores its inputs; show() builds a new dialog each time it runs. Confirming
 * passes the stored wish list and id list to the selection listener, while closing only dismisses
 * the dialog.
 */
public class WishListInfoDialog implements View.OnClickListener {

    private BaseActivity activity;
    private Dialog dialog;
    private WishListDTO wishList;
    private List<Long> wishListIds;
    private List<WishListCompetitionStatusModel> statuses;
    private WishListSelectionListener selectionListener;
    private HelveticaButton confirmButton;
    private boolean useAltConfirmText;

    public WishListInfoDialog(BaseActivity activity, WishListDTO wishList, List<Long> wishListIds, List<WishListCompetitionStatusModel> statuses, WishListSelectionListener selectionListener, boolean useAltConfirmText) {
        this.activity = activity;
        this.useAltConfirmText = useAltConfirmText;
        this.wishList = wishList;
        this.wishListIds = wishListIds;
        this.statuses = statuses;
        this.selectionListener = selectionListener;
    }

    /**
     * Builds the dialog here, not in the constructor, so dismiss() must not be called before the
     * first show().
     */
    public void show() {
        dialog = new Dialog(activity, R.style.AppTheme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.modal_wishlist_info);

        confirmButton = (HelveticaButton) dialog.findViewById(R.id.btnAddAndCompare);
        // Only the label changes; the click still goes to the same confirm handling in onClick.
        if(useAltConfirmText){
            confirmButton.setText(R.string.add_btn);
        }

        // getDimension returns pixels, so the width is the screen width in pixels minus the
        // twenty_margin dimension.
        int modalWidth = (int)(ClientManager.getInstance().getClientData().getDisplayMetrics().widthPixels - activity.getResources().getDimension(R.dimen.twenty_margin));
        View parentView = dialog.findViewById(R.id.modal_root_view);
        FrameLayout.LayoutParams parentViewLayoutParams = new FrameLayout.LayoutParams(modalWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        parentView.setLayoutParams(parentViewLayoutParams);

        LinearLayout statusContainer = ButterKnife.findById(dialog, R.id.statusContainer);
        // Clears any placeholder children from the layout so that only the rows added below
        // appear.
        statusContainer.removeAllViews();
        // Each status becomes one inflated row showing its error message and its bold message, in
        // list order.
        for (WishListCompetitionStatusModel status : statuses) {
            LinearLayout listItem = (LinearLayout) View.inflate(activity, R.layout.row_wishlist_info, null);
            HelveticaTextView errorMessage = ButterKnife.findById(listItem, R.id.error_message);
            HelveticaTextView boldMessage = ButterKnife.findById(listItem, R.id.bold_message);
            errorMessage.setText(status.getErrorMessage());
            boldMessage.setText(status.getBoldMessage());
            statusContainer.addView(listItem);
        }

        View confirm = ButterKnife.findById(dialog, R.id.btnAddAndCompare);
        confirm.setOnClickListener(this);
        View close = ButterKnife.findById(dialog, R.id.btnClose);
        close.setOnClickListener(this);

        // The dialog cannot be cancelled by back or an outside touch, so it closes only through
        // the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Showing a dialog for an activity that is finishing can fail, so it is skipped then, and
        // any RuntimeException from show is logged instead of thrown.
        if (!activity.isFinishing()) {
            try {
                dialog.show();
            } catch (RuntimeException e) {
                NApplication.exceptionLog(e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses first for both buttons, so the listener runs with the dialog already closed.
        dismiss();

        if (v.getId() == R.id.btnAddAndCompare) {
            selectionListener.onWishListSelected(wishList, wishListIds);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
