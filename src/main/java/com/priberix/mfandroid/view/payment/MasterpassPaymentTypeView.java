/*
 * Drives the Masterpass option on the payment screen: it finds its row views, handles taps, and
 * walks the user through token generation, a user check, card fetch, linking, OTP or 3D-secure and
 * finally the purchase. Shared state lives in the MasterpassHelper.INSTANCE singleton (card list,
 * selected card, msisdn, user status), so most decisions here read it rather than local fields.
 * Every Masterpass action that goes through generateToken gets a token first, and
 * masterpassTokenGenerated then dispatches on the ActionType to the next step. UI updates are
 * posted with runOnUiThread inside MasterpassViewRequiredRunner blocks that act only when
 * isMasterpassViewEnable() holds. Loan choices arrive from MasterPassLoanView through the listener
 * methods and decide validation and whether the 3D and installment rows show.
 */
package com.priberix.mfandroid.view.payment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.CheckMasterPassListener;
import pelriren.masterpass.interfaces.GetCardsListener;
import pelriren.masterpass.interfaces.UpdateUserListerner;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.CheckMasterPassResult;
import pelriren.masterpass.results.GetCardsResult;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.activity.base.MasterPassActivity;
import com.priberix.mfandroid.activity.base.MasterpassPurchaseActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.masterpass.MasterPassLinkDialog;
import com.priberix.mfandroid.fragment.payment.PaymentFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.masterpass.MasterpassViewRequiredRunner;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.order.MasterPassLoanOption;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.payment.MasterpassHelper;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.MasterPassDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Card-style payment option for Masterpass that also receives loan and bank choices from its
 * embedded MasterPassLoanView. Local state is limited to view references, the loan choice, the
 * expanded flag and the last installment-visibility request; card data is read from the helper.
 */
public class MasterpassPaymentTypeView extends CardBasePaymentTypeView implements MasterpassLoanSelectionListener
{

	// Constant
	private static final String PAYMENT_MASTER_LOAN_MESSAGE_KEY = "masterpassLoanTitle";
	private static final String PAYMENT_MASTER_LOAN_SUB_MESSAGE_KEY = "masterpassLoanSubText";

	//Views
	private TextView rightTextView;
	/**
	 * Shown in place of rightTextView; changeRightLayoutImage keeps exactly one of the two
	 * visible.
	 */
	private ImageView masterPassIcon;

	/**
	 * Checked by checkValidityOfValuesForPayment only when the helper reports the CVC as required;
	 * its max length follows the Amex flag in controlCvvLabelText.
	 */
	private MasterPassEditText cvcEditText;
	private View cvcLayout;
	private View masterPassAddCardLayout;
	private View buttonAddCard;
	/**
	 * Phone-number dialog last built by showMasterPassPhoneDialog; a new one replaces it after the
	 * old one is dismissed, and hideMasterPassPhoneDialog dismisses this reference.
	 */
	private MasterPassDialog masterPassDialog;

	private MasterPassLoanView masterPassLoanView;

	/**
	 * Set by onLoanSelectedListener and reset by clearLoanSelection; while true, validation
	 * requires a bank option instead of a card and CVC, and the 3D and installment rows stay
	 * hidden.
	 */
	private boolean isLoanSelected = false;
	/**
	 * Bank option from onLoanBankSelectedListener; it may be null even while a loan is selected,
	 * which validation rejects.
	 */
	private MasterPassLoanOption selectedLoanOption = null;

	/**
	 * Tracks expand/collapse so updateMasterpassViewAccordingUserStatus can pick a white
	 * background while expanded and yellow when collapsed with a selected card.
	 */
	private boolean isExpanded = false;

	/**
	 * Last flag passed to setVisibleInstallmentLayout, kept so a loan toggle can re-apply it.
	 */
	private boolean isInstallmentVisibleForMasterCard = true;

	//Interface
	private MasterpassLoanListener bankIcaChangeListener = null;

	public MasterpassPaymentTypeView(BaseActivity activity, View rootView)
	{
		// Registers this view under the MASTERPASS payment type.
		super(activity, rootView, PaymentFragment.PaymentType.MASTERPASS);
		// Hands the CVC field to the shared helper so helper-side flows can reach it.
		MasterpassHelper.INSTANCE.setCvcEditText(cvcEditText);
	}

	/**
	 * The four overrides return the resource ids of this option's card view, element, layout and
	 * row view.
	 */
	@Override
	public int getPaymentTypeCardViewId()
	{
		return R.id.payment_type_with_masterpass_cardview;
	}

	@Override
	public int getPaymentTypeElementId()
	{
		return R.id.payment_type_masterpass_element;
	}

	@Override
	public int getPaymentTypeLayoutId()
	{
		return R.id.payment_type_masterpass_layout;

	}

	@Override
	public int getPaymentTypeViewId()
	{
		return R.id.payment_type_masterpass;
	}

	@Override
	public void initializeViews()
	{
		// The parent's setup runs first; the lookups below then read views from paymentTypeView
		// and paymentTypeElement, and click handlers are attached last because they need
		// rightTextView and buttonAddCard already found.
		super.initializeViews();
		initializeMasterpassViews();
		initilizeViewClickHandlers();
	}

	private void initializeMasterpassViews()
	{
		rightTextView = (TextView) paymentTypeView.findViewById(R.id.rightTextView);
		masterPassIcon = (ImageView) paymentTypeView.findViewById(R.id.masterPassIcon);

		cvcEditText = (MasterPassEditText) paymentTypeElement.findViewById(R.id.cvcEditText);
		cvcLayout = paymentTypeElement.findViewById(R.id.cvcLayout);
		masterPassAddCardLayout = paymentTypeElement.findViewById(R.id.ll_save_masterpass);
		buttonAddCard = paymentTypeElement.findViewById(R.id.btn_save_masterpass);
		masterPassLoanView = (MasterPassLoanView) paymentTypeElement.findViewById(R.id.view_masterpass_loan);
		// Lets the loan view report loan and bank choices back through onLoanSelectedListener and
		// onLoanBankSelectedListener.
		masterPassLoanView.setListener(this);
	}

	private void initilizeViewClickHandlers()
	{
		// Click listeners are attached through InstrumentationCallbacks.setOnClickListenerCalled
		// rather than setOnClickListener directly.
		InstrumentationCallbacks.setOnClickListenerCalled(rightTextView, v -> onRightTextViewClicked(v));

		InstrumentationCallbacks.setOnClickListenerCalled(buttonAddCard, v -> onAddCardButtonClicked(v));

	}

	/**
	 * Drops any loan choice, then gets a token with OPEN_ACTIVITY; once the token arrives,
	 * masterpassTokenGenerated opens MasterPassActivity, but only if Masterpass is the opened
	 * payment type.
	 */
	private void onRightTextViewClicked(View v)
	{
		clearLoanSelection();
		generateToken(MasterpassHelper.ActionType.OPEN_ACTIVITY);
	}


	private void onAddCardButtonClicked(View v)
	{
		// Any loan choice is dropped before starting the card flow.
		clearLoanSelection();

		// With an OTP-verified msisdn the user is checked directly (token, then
		// checkMasterPassEndUser(true)); otherwise the phone number is asked for first.
		if (MasterpassHelper.INSTANCE.isOtpMsisdn())
		{
			checkRegisteredUser();
		}
		else
		{
			showMasterPassPhoneDialog();
		}
	}

	private void open3DSecureFragment()
	{
		// Both the 3D-secure and OTP screens are opened with the update-user verification type,
		// since they are reached from the update-user flow.
		Bundle _bundle = new Bundle();
		_bundle.putSerializable("verificationType", MasterpassHelper.VerificationType.VERIFICATION_FOR_UPDATE_USER);
		FlowManager.openFragment(activity, PageManagerFragment.MASTERPASS_3D_SECURE, Animation.UNDEFINED, false, _bundle);
	}

	private void onExpiredCardDialogButtonClicked(int buttonId, CustomInfoDialog dialog)
	{
		// The dialog closes on every button; only the button whose id equals the literal reopens
		// MasterPassActivity in expired-card mode.
		dialog.dismiss();
		if(buttonId == 2131297288)
		{
			openMasterpassActivityForExpiredCard();
		}
	}

	/**
	 * One-button dialog whose only action is to close itself; failure messages reach it through
	 * showMasterpassFailureDialog.
	 */
	private void showInfoDialog2(String message)
	{
		String strOk = activity.getResources().getString(R.string.ok);

		String[] buttonMessage = {strOk};

		CustomInfoDialog dialog = new CustomInfoDialog(activity, "", message, buttonMessage, new CustomInfoDialogInterface.CustomDialogButtonActionListener()
		{
			@Override
			public void onCustomDialogButtonClicked(int buttonId, CustomInfoDialog dialog)
			{
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void showOtherCompanyLinkDialog(boolean isMsisdnChanged)
	{
		// The positive button starts the card-link activity; the negative button has no action
		// here.
		new MasterPassLinkDialog(activity, isMsisdnChanged, new MasterPassLinkDialog.OnLinkButtonCLick()
		{
			@Override
			public void onPositiveClicked()
			{
				linkUserCardsToMasterPass();
			}

			@Override
			public void onNegativeClicked()
			{
			}
		}).show();
	}

	private void openOtpFragment()
	{
		Bundle _bundle = new Bundle();
		_bundle.putSerializable("verificationType", MasterpassHelper.VerificationType.VERIFICATION_FOR_UPDATE_USER);
		FlowManager.openFragment(activity, PageManagerFragment.MASTERPASS_OTP, Animation.UNDEFINED, false, _bundle);
	}

	private void showUpdateUserDialog()
	{
		// Positive starts the update-user request; negative collapses the option and clears its
		// selection via resetView.
		new MasterPassLinkDialog(activity, true, new MasterPassLinkDialog.OnLinkButtonCLick()
		{
			@Override
			public void onPositiveClicked()
			{
				// The loading dialog opened here is dismissed first in each of the three callbacks
				// below.
				activity.showLoadingDialog();
				MasterpassHelper.INSTANCE.updateUser(activity, new UpdateUserListerner()
				{
					@Override
					public void onInternalError(pelriren.masterpass.response.InternalError error)
					{
						activity.dismissLoadingDialog();
						invokeShowFailureDialog(MasterpassPaymentTypeView.this, activity.getResources().getString(R.string.mp_exception_msg));
						Log.e(MasterpassHelper.INSTANCE.getMpLog("updateUser"), error.getErrorDesc() + " " + error.getErrorCode());
					}

					@Override
					public void onServiceError(ServiceError error)
					{
						activity.dismissLoadingDialog();
						invokeShowFailureDialog(MasterpassPaymentTypeView.this, MasterpassHelper.INSTANCE.getResponseMessage(activity, error.getResponseDesc(), error.getResponseCode()));
						Log.e(MasterpassHelper.INSTANCE.getMpLog("updateUser"), error.getInternalRespDesc() + " " + error.getResponseCode());

					}

					@Override
					public void onVerifyUser(ServiceResult result)
					{
						activity.dismissLoadingDialog();
						// Codes 5001, 5007 and 5008 route to the OTP screen, 5010 to 3D secure,
						// and any other code shows a failure dialog and is logged.
						if (result.getResponseCode().equals("5001") || result.getResponseCode().equals("5007") || result.getResponseCode().equals("5008"))
						{
							invokeShowOtp(MasterpassPaymentTypeView.this);
						}
						else if (result.getResponseCode().equals("5010"))
						{
							invokeShow3DSecure(MasterpassPaymentTypeView.this);
						}
						else
						{
							invokeShowFailureDialog(MasterpassPaymentTypeView.this, MasterpassHelper.INSTANCE.getResponseMessage(activity, result.getResponseDesc(), result.getResponseCode()));
							Log.e(MasterpassHelper.INSTANCE.getMpLog("updateUser"), result.getResponseDesc() + " " + result.getResponseCode());
						}
					}
				});
			}

			@Override
			public void onNegativeClicked()
			{
				resetView();
			}
		}).show();
	}

	/**
	 * @param movedView view object which will be replaced with new child
	 * @param newChild view object which is position of the movedView will be.
	 */
	private void changePaymentTypeLayoutOrder(View movedView, View newChild)
	{
		// The reorder runs on the UI thread and only when the Masterpass view is still enabled.
		MasterpassViewRequiredRunner masterpassViewRequiredRunner = new MasterpassViewRequiredRunner(activity, this)
		{
			@Override
			public void run()
			{
				super.run();
				if(isMasterpassViewEnable())
				{
					LinearLayout paymentTypeContainerLayout = (LinearLayout) rootView.findViewById(R.id.paymentTypeContainerLayout);
					// The moved view is removed before newChild's index is read, so the index
					// reflects the shifted list and the view lands just before newChild. Example:
					// children [A, B, M], moving M before A: after removal [A, B], A is at 0, so M
					// is inserted at 0, giving [M, A, B].
					paymentTypeContainerLayout.removeView(movedView);
					int newMasterPassIndex = paymentTypeContainerLayout.indexOfChild(newChild);
					paymentTypeContainerLayout.addView(movedView, newMasterPassIndex);
				}
			}
		};

		activity.runOnUiThread(masterpassViewRequiredRunner);
	}

	private void changeRightLayoutImage(boolean isMasterPass)
	{
		MasterpassViewRequiredRunner masterpassViewRequiredRunner = new MasterpassViewRequiredRunner(activity, this)
		{
			@Override
			public void run()
			{
				super.run();
				if(isMasterpassViewEnable())
				{
					// The text is shown only when Masterpass is the opened payment type and the
					// caller passes true; in every other case the icon shows instead.
					if (PaymentFragment.PaymentType.MASTERPASS == PaymentFragment.openedPaymentType && isMasterPass)
					{
						rightTextView.setVisibility(View.VISIBLE);
						masterPassIcon.setVisibility(View.GONE);
					}
					else
					{
						rightTextView.setVisibility(View.GONE);
						masterPassIcon.setVisibility(View.VISIBLE);
					}
				}

			}
		};

		activity.runOnUiThread(masterpassViewRequiredRunner);
	}

	private void checkMasterPassEndUser(boolean isCheckRegisteredUser)
	{
		// Errors toast a message and collapse the option; success stores the result in the helper
		// and branches on the user status it then reports.
		MasterpassHelper.INSTANCE.checkMasterPass(new CheckMasterPassListener()
		{
			@Override
			public void onInternalError(pelriren.masterpass.response.InternalError error)
			{
				printToastMessage(MasterpassHelper.INSTANCE.getResponseMessage(activity, error.getErrorDesc(), error.getErrorCode()));
				resetView();
			}
			@Override
			public void onServiceError(ServiceError error)
			{
				printToastMessage(MasterpassHelper.INSTANCE.getResponseMessage(activity, error.getResponseDesc(), error.getResponseCode()));
				resetView();
			}

			@Override
			public void onSuccess(CheckMasterPassResult result)
			{
				MasterpassHelper.INSTANCE.setCheckMasterPassResult(result);

				// The flag separates the add-card path (true), which asks for a phone number on
				// NEW_CARD or LINK_CARD, from the phone-dialog path (false), which goes on to the
				// activity or the link dialog. Statuses without a case do nothing.
				switch (MasterpassHelper.INSTANCE.getUserStatus())
				{
					case REQUIRE_TERMINATE:
						// A banned user's msisdn is cleared; the warning dialog's button then
						// reopens the phone dialog so another number can be entered.
						MasterpassHelper.INSTANCE.setMasterpassMsisdn(null);
						terminateProcessAndShowWarningMessage(activity.getResources().getString(R.string.mp_dialog_banned_user));
						return;
					case REQUIRE_GET_CARDS:
						getCardsOfMasterpassUser();
						return;
					case REQUIRE_NEW_CARD:
						if (isCheckRegisteredUser)
						{
							showMasterPassPhoneDialog();
						}
						else
						{
							invokeOpenMasterpassActivity(MasterpassPaymentTypeView.this);
						}
						return;
					case REQUIRE_LINK_CARD:
						if (isCheckRegisteredUser)
						{
							showMasterPassPhoneDialog();
						}
						else
						{
							invokeShowOtherCompanyDialog(MasterpassPaymentTypeView.this, true);
						}
						return;
					case INVALID_CARD_STATUS:
						// The option is collapsed, hidden and the helper is marked invalid.
						resetView();
						setVisible(false);
						MasterpassHelper.INSTANCE.setUserStatusInvalid();
						return;
					case REQUIRE_LINK_CARD_OTHER_COMPANY:
						showOtherCompanyDialog(false);
						return;
				}
			}
		});
	}

	private void clearLoanSelection()
	{
		// Resets local loan state and the loan view's selections together so the two stay in step.
		isLoanSelected = false;
		selectedLoanOption = null;

		masterPassLoanView.clearSelections();
	}

	private void controlCvvLabelText(boolean isAmex)
	{
		// The Amex flag chooses both the hint text and the CVC max length passed to
		// Utils.setMaxLength.
		int messageId = isAmex ? R.string.PaymentFragmentCardLastNumbersHintAmex : R.string.PaymentFragmentCardLastNumbersHint;
		String message = activity.getString(messageId);

		Utils.setMaxLength(cvcEditText, isAmex);
		getCvvMessageTextView().setText(message);
	}

	private void controlMasterpassPaymentTypeLayoutOrder()
	{
		LinearLayout paymentTypeContainerLayout = (LinearLayout) rootView.findViewById(R.id.paymentTypeContainerLayout);
		View savedCardView = rootView.findViewById(R.id.payment_type_with_new_card_cardview);
		// Masterpass should come first when the user has cards, and the new-card view first when
		// there are none.
		boolean cardListEmpty = MasterpassHelper.INSTANCE.getCardList().isEmpty();

		int savedCardIndex = paymentTypeContainerLayout.indexOfChild(savedCardView);
		int masterPassIndex = paymentTypeContainerLayout.indexOfChild(paymentTypeCardView);

		// Example: list non-empty, saved-card view at index 0 and Masterpass at 1, so Masterpass
		// is moved before the saved-card view. With an empty list the reverse move applies; if the
		// order already fits, nothing changes.
		if(!cardListEmpty && (savedCardIndex < masterPassIndex))
		{
			changePaymentTypeLayoutOrder(paymentTypeCardView, savedCardView);
		}
		else if(cardListEmpty && (masterPassIndex < savedCardIndex))
		{
			changePaymentTypeLayoutOrder(savedCardView, paymentTypeCardView);
		}
	}

	private void generateToken(MasterpassHelper.ActionType actionType)
	{
		// The 3D checkbox state goes into the token request; on success the action type picks the
		// next step, while failure only dismisses the loading dialog with no message here.
		MasterpassHelper.INSTANCE.generateMasterPassTokenWithValues(activity, use3DCheckBox.isChecked(), new MasterpassHelper.MasterPassTokenCallback()
		{
			@Override
			public void onTokenGenerated(@NotNull String token)
			{
				masterpassTokenGenerated(actionType);
			}

			@Override
			public void onFail(@NotNull ErrorResult errorResult)
			{
				activity.dismissLoadingDialog();
			}
		});

	}

	public void control3DRule()
	{
		// The listener is removed first so the setChecked calls below don't trigger
		// onSecurePaymentCheckChanged.
		use3DCheckBox.setOnCheckedChangeListener(null); // unregister listener

		if (MasterpassHelper.INSTANCE.getForceMasterPass3d())
		{
			// When 3D is forced, the box is checked and a listener is reinstalled that re-checks
			// it if the user unticks; when not forced, it is unchecked and left without a
			// listener.
			use3DCheckBox.setChecked(true);
			use3DCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSecurePaymentCheckChanged(buttonView, isChecked));
		}
		else
		{
			use3DCheckBox.setChecked(false);
		}
	}

	public void controlCvcStatus()
	{
		// The CVC row follows the helper's requirement; validation checks the same flag.
		cvcLayout.setVisibility(MasterpassHelper.INSTANCE.isCvcRequired() ? View.VISIBLE : View.GONE);
	}

	public void completePurchaseWithMasterpass()
	{
		// If the user's phone was updated on another company, the expired-card dialog is shown
		// instead of purchasing; otherwise a PURCHASE token leads to callCompleteOrder.
		if(MasterpassHelper.INSTANCE.isUserPhoneUpdatedOnOtherCompany())
		{
			showExpiredCardDialog();
		}
		else
		{
			generateToken(MasterpassHelper.ActionType.PURCHASE);
		}
	}

	public void getCardsOfMasterpassUser()
	{
		MasterpassHelper.INSTANCE.getCards(new GetCardsListener()
		{
			@Override
			public void onInternalError(pelriren.masterpass.response.InternalError error)
			{
				// Error code 1078 from either callback opens the update-user popup; other errors
				// toast, collapse the option and log.
				if (error.getErrorCode().equals("1078"))
				{
					showUpdateUserPopup();
				}
				else
				{
					printToastMessage(MasterpassHelper.INSTANCE.getResponseMessage(activity, error.getErrorDesc(), error.getErrorCode()));
					resetView();
					Log.e(MasterpassHelper.INSTANCE.getMpLog("getCards"), error.getErrorDesc() + " " + error.getErrorCode());
				}
			}

			@Override
			public void onServiceError(ServiceError error)
			{
				if (error.getResponseCode().equals("1078"))
				{
					showUpdateUserPopup();
				}
				else
				{
					printToastMessage(MasterpassHelper.INSTANCE.getResponseMessage(activity, error.getResponseDesc(), error.getResponseCode()));
					resetView();
					Log.e(MasterpassHelper.INSTANCE.getMpLog("getCards"), error.getResponseDesc() + " " + error.getResponseCode());
				}
			}

			@Override
			public void onSuccess(GetCardsResult result)
			{
				// The helper's list is replaced only by a non-empty result, so a null or empty
				// response leaves the previous list in place.
				if (result != null && result.getCards() != null && result.getCards().size() > 0)
				{
					MasterpassHelper.INSTANCE.setCardList(result.getCards());
				}

				MasterpassViewRequiredRunner masterpassViewRequiredRunner = new MasterpassViewRequiredRunner(activity, MasterpassPaymentTypeView.this){
					@Override
					public void run()
					{
						super.run();
						if(isMasterpassViewEnable())
						{
							// Linking runs without waiting: success marks the msisdn as
							// OTP-verified, failure is ignored, and the view refresh below starts
							// right away instead of in this callback.
							MasterpassHelper.INSTANCE.linkUserAndValidatedMsisdn(activity, new MasterpassHelper.MasterPassPhoneNumberCallback()
							{
								@Override
								public void onSuccess()
								{
									MasterpassHelper.INSTANCE.setIsOtpMsisdn(true);
								}

								@Override
								public void onFail(@NotNull ErrorResult errorResult)
								{

								}
							});

							updateMasterpassViewAccordingUserStatus();
						}
					}
				};
				activity.runOnUiThread(masterpassViewRequiredRunner);
			}
		});
	}

	public void checkRegisteredUser()
	{
		// Token first, then checkMasterPassEndUser(true) via masterpassTokenGenerated.
		generateToken(MasterpassHelper.ActionType.CHECK_REGISTERED_USER);
	}

	public void fillPaymentSpecificMessage(OrderDetailResponse orderDetailResponse)
	{
		// The loan view and its bank options show only when the order allows a loan; the texts
		// below are set either way.
		if(orderDetailResponse.isMasterPassLoanAvailable())
		{
			masterPassLoanView.setVisibility(View.VISIBLE);
			masterPassLoanView.setBankOptions(orderDetailResponse.getMasterPassLoanOptions());
		}
		else
		{
			masterPassLoanView.setVisibility(View.GONE);
		}

		masterPassLoanView.setText(orderDetailResponse.getPaymentMessages().get(PAYMENT_MASTER_LOAN_MESSAGE_KEY), orderDetailResponse.getPaymentMessages().get(PAYMENT_MASTER_LOAN_SUB_MESSAGE_KEY));
	}

	@Override
	public void collapsePaymentTypeView()
	{
		super.collapsePaymentTypeView();
		// Collapsing shows the icon instead of the right text, and with a selected card the row
		// turns yellow.
		isExpanded = false;
		changeRightLayoutImage(false);

		if(MasterpassHelper.INSTANCE.getSelectedCard() != null)
		{
			paymentTypeView.setBackgroundColor(ContextCompat.getColor(activity, R.color.masterpass_background_yellow));
		}
	}

	@Override
	public void expandPaymentTypeView()
	{
		super.expandPaymentTypeView();
		isExpanded = true;
		// The right text shows only when cards exist; with cards, installments are requested, the
		// 3D row shown and the add-card row hidden, and the opposite without cards.
		changeRightLayoutImage(!MasterpassHelper.INSTANCE.getCardList().isEmpty());

		if(!MasterpassHelper.INSTANCE.getCardList().isEmpty())
		{
			actionCallback.callGetOrderInstallmentList();
			getUse3DLinearLayout().setVisibility(View.VISIBLE);
			masterPassAddCardLayout.setVisibility(View.GONE);
		}
		else
		{
			getUse3DLinearLayout().setVisibility(View.GONE);
			masterPassAddCardLayout.setVisibility(View.VISIBLE);
		}

		if(MasterpassHelper.INSTANCE.getSelectedCard() != null)
		{
			// An expanded row with a selected card goes back to white.
			paymentTypeView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
		}
	}

	/**
	 * Return the masterpass card
	 * @return masterpass card
	 */
	@Override
	public String getCardNumber()
	{
		// Without a selected card an empty string is returned, never null; otherwise the masked
		// PAN.
		if(MasterpassHelper.INSTANCE.getSelectedCard() == null)
		{
			return "";
		}

		return MasterpassHelper.INSTANCE.getSelectedCard().getMaskedPan();
	}

	/**
	 * Control the processes that is need to be done according the user status.
	 */
	public void updateMasterpassViewAccordingUserStatus()
	{
		MasterpassViewRequiredRunner masterpassViewRequiredRunner = new MasterpassViewRequiredRunner(activity, this){
			@Override
			public void run()
			{
				super.run();
				if(isMasterpassViewEnable())
				{
					// Without a selected card the row shows the generic title and subtitle and
					// hides the third line; with one it shows the saved-card title, the card name
					// and its masked PAN. The background is white when expanded or no card is
					// selected, yellow otherwise.
					String firstTextViewString = (MasterpassHelper.INSTANCE.getSelectedCard() == null) ? activity.getString(R.string.payment_fragment_masterpass_title) : activity.getString(R.string.payment_fragment_saved_card_title);
					String secondTextViewString = (MasterpassHelper.INSTANCE.getSelectedCard() == null) ? activity.getString(R.string.payment_fragment_masterpass_subtitle) : MasterpassHelper.INSTANCE.getSelectedCard().getName();
					String thirdTextViewString = (MasterpassHelper.INSTANCE.getSelectedCard() == null) ? "" : MasterpassHelper.INSTANCE.getSelectedCard().getMaskedPan();
					int thirdTextViewVisibility = (MasterpassHelper.INSTANCE.getSelectedCard() == null) ? View.GONE : View.VISIBLE;
					int color = (isExpanded || MasterpassHelper.INSTANCE.getSelectedCard() == null) ? ContextCompat.getColor(activity, R.color.white) : ContextCompat.getColor(activity, R.color.masterpass_background_yellow);

					TextView thirdTextView = (TextView) paymentTypeView.findViewById(R.id.thirdTextView);

					((TextView)paymentTypeView.findViewById(R.id.firstTextView)).setText(firstTextViewString);
					((TextView)paymentTypeView.findViewById(R.id.secondTextView)).setText(secondTextViewString);
					thirdTextView.setText(thirdTextViewString);
					thirdTextView.setVisibility(thirdTextViewVisibility);

					// While a loan is selected the 3D row stays hidden; otherwise it follows the
					// third line, so it shows only with a selected card.
					if(isLoanSelected())
					{
						getUse3DLinearLayout().setVisibility(View.GONE);
					}
					else
					{
						getUse3DLinearLayout().setVisibility(thirdTextViewVisibility);
					}
					paymentTypeView.setBackgroundColor(color);
					setVisible(MasterpassHelper.INSTANCE.isMasterPassAvailable(activity));

					// An empty list collapses and clears the option, shows the add-card row and
					// hides installments; otherwise installments are requested and the CVC label
					// is set.
					if (MasterpassHelper.INSTANCE.getCardList().isEmpty())
					{
						resetView();

						getMasterPassAddCardLayout(MasterpassPaymentTypeView.this).setVisibility(View.VISIBLE);
						invokeChangeRightLayoutImage(MasterpassPaymentTypeView.this, false);
						getInstallmentLinearLayout().setVisibility(View.GONE);
					}
					else
					{
						getMasterPassAddCardLayout(MasterpassPaymentTypeView.this).setVisibility(View.GONE);
						actionCallback.callGetOrderInstallmentList();
						invokeChangeRightLayoutImage(MasterpassPaymentTypeView.this, true);
						// A masked PAN of exactly 15 characters is treated as Amex; for example,
						// 15 characters gives true and 16 gives false.
						invokeControlCvvLabelText(MasterpassPaymentTypeView.this, thirdTextViewString.length() == 15);
					}
					// Row order is adjusted after the card-list branch so it matches the current
					// list.
					invokeControlLayoutOrder(MasterpassPaymentTypeView.this);

					// The listener hears about an available card only when the list is non-empty
					// and a listener has been set.
					if (MasterpassHelper.INSTANCE.getCardList().size() > 0)
					{
						if(getBankIcaChangeListener(MasterpassPaymentTypeView.this) != null)
						{
							getBankIcaChangeListener(MasterpassPaymentTypeView.this).onMasterCardAvailable();
						}
					}
				}
			}
		};

		activity.runOnUiThread(masterpassViewRequiredRunner);
	}


	public void resetView()
	{
		// Collapses first, then asks the fragment to clear the MASTERPASS selection.
		collapsePaymentTypeView();
		actionCallback.callClearPaymentTypeSelection(PaymentFragment.PaymentType.MASTERPASS);
	}


	private void openMasterpassActivity()
	{
		// Does nothing unless Masterpass is the opened payment type; the activity is started from
		// the last fragment so its result returns there.
		if ((PaymentFragment.PaymentType.MASTERPASS != PaymentFragment.openedPaymentType))
		{
			return;
		}
		Intent intent = new Intent(activity, MasterPassActivity.class);
		activity.getLastFragment().startActivityForResult(intent, 4994);
	}

	private void openMasterpassActivityForExpiredCard()
	{
		if ((PaymentFragment.PaymentType.MASTERPASS != PaymentFragment.openedPaymentType))
		{
			return;
		}
		Intent intent = new Intent(activity, MasterPassActivity.class);
		// Same launch and request code as openMasterpassActivity, plus the isCardExpired extra.
		intent.putExtra("isCardExpired", true);
		activity.getLastFragment().startActivityForResult(intent, 4994);
	}

	private void linkUserCardsToMasterPass()
	{
		// Unlike the other launches, this has no opened-type check and uses its own request code.
		Intent intent = new Intent(activity, MasterpassPurchaseActivity.class);
		intent.putExtra("isLinkCardRequest", true);
		activity.getLastFragment().startActivityForResult(intent, 4999);
	}

	public void showMasterPassPhoneDialog()
	{
		// Does nothing unless Masterpass is the opened payment type.
		if (PaymentFragment.PaymentType.MASTERPASS != PaymentFragment.openedPaymentType)
		{
			return;
		}

		MasterpassViewRequiredRunner masterpassViewRequiredRunner = new MasterpassViewRequiredRunner(activity, this)
		{
			@Override public void run()
			{
				super.run();
				if(isMasterpassViewEnable())
				{
					String dialogTitle = activity.getResources().getString(R.string.master_pass_phone_dialog_title);
					String dialogMessage = activity.getResources().getString(R.string.master_pass_phone_dialog_desc);
					// Any earlier dialog is dismissed before being replaced, so only one phone
					// dialog is open.
					if (getMasterPassDialog(MasterpassPaymentTypeView.this) != null)
					{
						getMasterPassDialog(MasterpassPaymentTypeView.this).dismiss();
					}

					setMasterPassDialog(MasterpassPaymentTypeView.this, new MasterPassDialog(activity, dialogTitle, dialogMessage, true, MasterpassHelper.INSTANCE.getMasterpassMsisdn(), new MasterPassDialog.MasterPassDialogActionListener()
					{
						@Override
						public void onMasterPassDialogButtonClicked(int buttonId, MasterPassDialog masterPassDialog)
						{
							if (buttonId == R.id.masterPassOKBtn)
							{
								// A valid number is stored in the helper and a CHECK_USER token
								// starts checkMasterPassEndUser(false); an invalid one shows an
								// error and keeps the dialog open. Any other button closes it.
								if (masterPassDialog.isPhoneValid())
								{
									MasterpassHelper.INSTANCE.setMasterpassMsisdn(masterPassDialog.getEditTextInput());
									invokeGenerateToken(MasterpassPaymentTypeView.this, MasterpassHelper.ActionType.CHECK_USER);
									masterPassDialog.dismiss();
								}
								else
								{
									masterPassDialog.showPhoneError();
								}
							}
							else
							{
								invokeHideMasterPassPhoneDialog(MasterpassPaymentTypeView.this);
							}
						}
					}));

					// The loading dialog is closed before the phone dialog shows.
					activity.dismissLoadingDialog();
					getMasterPassDialog(MasterpassPaymentTypeView.this).show();
				}
			}
		};

		activity.runOnUiThread(masterpassViewRequiredRunner);
	}

	private void hideMasterPassPhoneDialog()
	{
		masterPassDialog.dismiss();
	}


	public void completePurchaseWithMasterLoan()
	{
		// The loan path always requests the token with 3D off, ignoring the checkbox, and
		// completes the order on success.
		MasterpassHelper.INSTANCE.generateMasterPassTokenWithValues(activity, false, new MasterpassHelper.MasterPassTokenCallback()
		{
			@Override
			public void onTokenGenerated(@NotNull String token)
			{
				actionCallback.callCompleteOrder();
			}

			@Override
			public void onFail(@NotNull ErrorResult errorResult)
			{
				activity.dismissLoadingDialog();
			}
		});
	}

	public void setBankIcaChangeListener(MasterpassLoanListener bankIcaListener)
	{
		bankIcaChangeListener = bankIcaListener;
	}

	@Override
	public boolean checkValidityOfValuesForPayment()
	{
		// Example: loan selected but no bank option gives a short toast and false. Without a loan,
		// a selected card is required, and a non-empty CVC too when the helper requires one.
		if (isLoanSelected)
		{
			if (selectedLoanOption == null)
			{
				Toast.makeText(masterPassLoanView.getContext(), masterPassLoanView.getContext().getText(R.string.masterpass_warning_bank_select), Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		else
		{
			if (MasterpassHelper.INSTANCE.getSelectedCard() == null)
			{
				Toast.makeText(masterPassLoanView.getContext(), masterPassLoanView.getContext().getText(R.string.masterpass_warning_card_select), Toast.LENGTH_LONG).show();
				return false;
			}

			if (MasterpassHelper.INSTANCE.isCvcRequired() && cvcEditText.isEmpty())
			{
				cvcEditText.setError(activity.getApplicationContext().getResources().getString(R.string.PaymentCVCError));
				cvcEditText.requestFocus();
				return false;
			}
		}

		return true;
	}

	@Override
	public void onLoanBankSelectedListener(@Nullable MasterPassLoanOption option)
	{
		// The option may be null; the listener is told about the change either way.
		selectedLoanOption = option;

		if(bankIcaChangeListener != null)
		{
			bankIcaChangeListener.onBankIcaChanged();
		}
	}

	@Override
	public void onLoanSelectedListener(boolean isSelected)
	{
		isLoanSelected = isSelected;

		// The listener is told only when the loan is deselected.
		if(!isLoanSelected)
		{
			if(bankIcaChangeListener != null)
			{
				bankIcaChangeListener.onLoanSelectionCleared();
			}
		}



		// The 3D row hides while a loan is selected or no card is selected; the stored installment
		// flag is then re-applied under the new loan state.
		getUse3DLinearLayout().setVisibility(isLoanSelected || (MasterpassHelper.INSTANCE.getSelectedCard() == null) ? View.GONE : View.VISIBLE);
		setVisibleInstallmentLayout(isInstallmentVisibleForMasterCard);
	}

	@Override
	public void clearCvcValue()
	{
		cvcEditText.clear();
	}

	@Override
	public void setVisibleInstallmentLayout(boolean isVisibleForMasterCard)
	{
		// The requested flag is stored, but the parent gets true only when there is also no loan
		// and a selected card. Example: true with a loan selected passes false; clearing the loan
		// later re-applies true.
		isInstallmentVisibleForMasterCard = isVisibleForMasterCard;
		super.setVisibleInstallmentLayout(isInstallmentVisibleForMasterCard && !isLoanSelected && (MasterpassHelper.INSTANCE.getSelectedCard() != null));
	}


	private void onSecurePaymentCheckChanged(CompoundButton buttonView, boolean isChecked)
	{
		// Unticking shows the forced-3D message and re-checks the box; the re-check calls this
		// listener again with true, which does nothing, so there is no loop.
		if (!isChecked)
		{
			showInfoDialog(activity.getApplicationContext().getString(R.string.secure_payment_forced_message_of_product));
			buttonView.setChecked(true);
		}
	}

	private void terminateProcessAndShowWarningMessage(String message)
	{
		// Does nothing unless Masterpass is the opened payment type; only the button matching the
		// literal id closes the dialog and reopens the phone dialog.
		if (PaymentFragment.PaymentType.MASTERPASS != PaymentFragment.openedPaymentType)
		{
			return;
		}

		MasterpassViewRequiredRunner masterpassViewRequiredRunner = new MasterpassViewRequiredRunner(activity, this){
			@Override
			public void run()
			{
				super.run();
				if(isMasterpassViewEnable())
				{
					String strOk = Utils.getStringFromResource(activity, R.string.ok);
					String[] buttonMessage = {strOk};
					CustomInfoDialog dialog = new CustomInfoDialog(activity, "", message, buttonMessage, (buttonId, dialog1) ->
					{
						if (buttonId == 2131297265)
						{
							dialog1.dismiss();
							showMasterPassPhoneDialog();
						}
					});
					dialog.show();
				}
			}
		};

		activity.runOnUiThread(masterpassViewRequiredRunner);

	}

	public void printToastMessage(String message)
	{
		// Does nothing unless Masterpass is the opened payment type; the toast is shown on the UI
		// thread only if the view is still enabled.
		if (PaymentFragment.PaymentType.MASTERPASS != PaymentFragment.openedPaymentType)
		{
			return;
		}

		MasterpassViewRequiredRunner masterpassViewRequiredRunner = new MasterpassViewRequiredRunner(activity, this){
			@Override
			public void run()
			{
				super.run();
				if(isMasterpassViewEnable())
				{
					activity.printToastMessage(message);
				}
			}
		};

		activity.runOnUiThread(masterpassViewRequiredRunner);
	}

	public boolean isLoanSelected()
	{
		return isLoanSelected;
	}

	@Nullable public MasterPassLoanOption getSelectedLoanOption()
	{
		return selectedLoanOption;
	}

	public void masterpassTokenGenerated(MasterpassHelper.ActionType actionType)
	{
		// Next step after a token: PURCHASE completes the order, the two check types run
		// checkMasterPassEndUser with true or false, and OPEN_ACTIVITY opens MasterPassActivity.
		// Other action types do nothing.
		switch (actionType)
		{
			case PURCHASE:
				actionCallback.callCompleteOrder();
				break;
			case CHECK_REGISTERED_USER:
				checkMasterPassEndUser(true);
				break;
			case CHECK_USER:
				checkMasterPassEndUser(false);
				break;
			case OPEN_ACTIVITY:
				openMasterpassActivity();
		}
	}

	/**
	 * The static helpers below take the instance explicitly and forward to private members or
	 * fields; the anonymous classes in this view call several of them.
	 */
	public static void invokeGenerateToken(MasterpassPaymentTypeView view, MasterpassHelper.ActionType actionType)
	{
		view.generateToken(actionType);
	}

	public static void invokeHideMasterPassPhoneDialog(MasterpassPaymentTypeView view)
	{
		view.hideMasterPassPhoneDialog();
	}

	public static void invokeLinkUserCards(MasterpassPaymentTypeView view)
	{
		view.linkUserCardsToMasterPass();
	}

	public static void invokeShowOtp(MasterpassPaymentTypeView view)
	{
		view.showOtp();
	}

	public static void invokeShow3DSecure(MasterpassPaymentTypeView view)
	{
		view.show3DSecure();
	}

	public static void invokeShowFailureDialog(MasterpassPaymentTypeView view, String message)
	{
		view.showMasterpassFailureDialog(message);
	}


	public static MasterPassDialog getMasterPassDialog(MasterpassPaymentTypeView view)
	{
		return view.masterPassDialog;
	}

	/**
	 * Returns the dialog it stored, so the caller can chain it.
	 */
	public static MasterPassDialog setMasterPassDialog(MasterpassPaymentTypeView view, MasterPassDialog dialog)
	{
		view.masterPassDialog = dialog;
		return dialog;
	}

	public static boolean isExpandedFor(MasterpassPaymentTypeView view)
	{
		return view.isExpanded;
	}

	public static boolean isLoanSelectedFor(MasterpassPaymentTypeView view)
	{
		return view.isLoanSelected;
	}

	public static TextView getRightTextView(MasterpassPaymentTypeView view)
	{
		return view.rightTextView;
	}

	public static ImageView getMasterPassIcon(MasterpassPaymentTypeView view)
	{
		return view.masterPassIcon;
	}

	public static View getMasterPassAddCardLayout(MasterpassPaymentTypeView view)
	{
		return view.masterPassAddCardLayout;
	}

	public static void invokeChangeRightLayoutImage(MasterpassPaymentTypeView view, boolean isMasterPass)
	{
		view.changeRightLayoutImage(isMasterPass);
	}

	public static void invokeControlCvvLabelText(MasterpassPaymentTypeView view, boolean isAmex)
	{
		view.controlCvvLabelText(isAmex);
	}

	public static void invokeControlLayoutOrder(MasterpassPaymentTypeView view)
	{
		view.controlMasterpassPaymentTypeLayoutOrder();
	}

	public static void invokeShowOtherCompanyDialog(MasterpassPaymentTypeView view, boolean isMsisdnChanged)
	{
		view.showOtherCompanyDialog(isMsisdnChanged);
	}

	public static void invokeShowUpdateUserPopup(MasterpassPaymentTypeView view)
	{
		view.showUpdateUserPopup();
	}

	public static void invokeOpenMasterpassActivity(MasterpassPaymentTypeView view)
	{
		view.openMasterpassActivity();
	}

	public static MasterpassLoanListener getBankIcaChangeListener(MasterpassPaymentTypeView view)
	{
		return view.bankIcaChangeListener;
	}

	public static void invokeTerminateProcess(MasterpassPaymentTypeView view, String s)
	{
		view.terminateProcessAndShowWarningMessage(s);
	}

	private void showOtherCompanyDialog(boolean isMsisdnChanged)
	{
		// This and the wrappers below post their dialog or fragment work onto the UI thread.
		activity.runOnUiThread(() -> showOtherCompanyLinkDialog(isMsisdnChanged));
	}

	private void showUpdateUserPopup()
	{
		activity.runOnUiThread(() -> showUpdateUserDialog());
	}

	private void show3DSecure()
	{
		activity.runOnUiThread(() -> open3DSecureFragment());
	}

	private void showOtp()
	{
		activity.runOnUiThread(() -> openOtpFragment());
	}

	private void showMasterpassFailureDialog(String message)
	{
		activity.runOnUiThread(() -> showInfoDialog2(message));
	}

	private void showExpiredCardDialog()
	{
		// Two buttons: select card and cancel; onExpiredCardDialogButtonClicked closes the dialog
		// and reopens the activity only for the matching button.
		Resources resources = activity.getResources();
		String expiredDialogDescription = resources.getString(R.string.masterpass_expired_card_description);
		String expiredDialogTitle = resources.getString(R.string.masterpass_expired_card_title);
		String[] buttonMessages = {resources.getString(R.string.masterpass_select_card), resources.getString(R.string.button_cancel)};
		CustomInfoDialog expiredCardDialog = new CustomInfoDialog(activity, expiredDialogTitle, expiredDialogDescription,
				buttonMessages, (buttonId, dialog) -> onExpiredCardDialogButtonClicked(buttonId, dialog));

		expiredCardDialog.show();
	}

}
