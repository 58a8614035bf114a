/*
 * Builds one object that holds typed references to the views that the tab_based_payment_fragment
 * layout exposes by id, so callers read final fields instead of repeating findViewById. The
 * inflate overloads inflate that layout and hand its root to bind, and inflate is the only entry
 * point that creates the view tree itself. bind looks up each id under the root in a fixed order,
 * wraps each included sub-layout in its own binding class, and then passes every result to the
 * private constructor. Lookup stops at the first id it cannot find and throws a
 * NullPointerException that names that resource, so bind never returns a partly filled object.
 * Nine payment groups repeat one six-field pattern: a nested binding, a CardView, a RelativeLayout
 * element, a plain View element line, a label and a LinearLayout. The Masterpass and new-card
 * groups follow a different shape.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Implements ViewBinding, whose contract is the getRoot accessor. Every field is final and is set
 * once in the private constructor, so an instance is tied to the single view tree it was bound
 * against. A view tree that is inflated again needs a fresh call to inflate or bind; an old
 * instance cannot be pointed at new views.
 */
public final class TabBasedPaymentFragmentBinding implements ViewBinding {
  /**
   * Holds the exact view object that bind received, typed as LinearLayout because bind casts it
   * before the constructor runs. It is private, and getRoot is its only accessor. Every other
   * field points at this view or at one of its descendants, because all lookups start from it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ShipmentTV. The field keeps that id's spelling, capital first letter included.
   * The other fields, by contrast, use camel case where their ids use snake_case, so akbank_header
   * becomes akbankHeader.
   */
  @NonNull
  public final HelveticaTextView ShipmentTV;

  /**
   * One of three header text views, alongside bkmHeader and garantiHeader. The six groups that
   * have no header field instead have a matching DescriptionText field, so each of the nine
   * six-field groups has exactly one of the two. Like every field here, it is found by searching
   * the whole tree under the root, not only the root's direct children.
   */
  @NonNull
  public final HelveticaTextView akbankHeader;

  /**
   * LinearLayout found by R.id.amountDetailLayout. bind checks it for null before any of the
   * paymentFragment amount text views, so if several of these ids are missing, the error names
   * this one first.
   */
  @NonNull
  public final LinearLayout amountDetailLayout;

  /**
   * ImageView found by R.id.arrowIView. It is one of three ImageView fields, together with
   * imageView1 and ivTicketingPaymentPageBack. Any ImageView subclass placed under this id also
   * passes the assignment in bind.
   */
  @NonNull
  public final ImageView arrowIView;

  /**
   * LinearLayout found by R.id.basketActionLayout. It sits in the same lookup run as
   * numberOfBasketItems, but the two are checked independently, and each must exist on its own.
   */
  @NonNull
  public final LinearLayout basketActionLayout;

  /**
   * The only RelativeLayout outside the nine payment groups besides mainLayout. It is found by
   * R.id.benefitContainer.
   */
  @NonNull
  public final RelativeLayout benefitContainer;

  @NonNull
  public final HelveticaTextView bkmHeader;

  /**
   * Description text for the Compay group. It is found early in bind, long before the group's own
   * six views, so if this id is missing the exception is thrown before any payment group is looked
   * up.
   */
  @NonNull
  public final HelveticaTextView compayDescriptionText;

  /**
   * LinearLayout found by R.id.credit_card_reward_layout. It is a separate field from
   * paymentFragmentCreditCardRewardTV, which bind looks up later under its own id.
   */
  @NonNull
  public final LinearLayout creditCardRewardLayout;

  /**
   * Description text for the Fibabank group. Its lookup is independent of the group's nested
   * binding paymentTypeWithFibabank.
   */
  @NonNull
  public final HelveticaTextView fibabankDescriptionText;

  /**
   * Header text for the Garanti group. The GarantiLoan group gets a description text field
   * instead, even though the two share a name prefix.
   */
  @NonNull
  public final HelveticaTextView garantiHeader;

  /**
   * Description text for the GarantiLoan group, found by R.id.garanti_loan_description_text.
   */
  @NonNull
  public final HelveticaTextView garantiLoanDescriptionText;

  /**
   * ImageView found by R.id.imageView1. The field keeps the id's name unchanged.
   */
  @NonNull
  public final ImageView imageView1;

  /**
   * LinearLayout found by R.id.innerLayout.
   */
  @NonNull
  public final LinearLayout innerLayout;

  /**
   * Description text for the Isbank group, found by R.id.isbank_description_text.
   */
  @NonNull
  public final HelveticaTextView isbankDescriptionText;

  /**
   * Back image in the ticketing payment toolbar. It belongs with llTicketingPaymentPageToolbar and
   * tvTicketingPaymentPageTitle, although bind checks the title much later in its sequence.
   */
  @NonNull
  public final ImageView ivTicketingPaymentPageBack;

  /**
   * Toolbar container found by R.id.ll_ticketing_payment_page_toolbar. bind does not check whether
   * the back image and title are its children, only that each id exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout llTicketingPaymentPageToolbar;

  /**
   * RelativeLayout found by R.id.mainLayout. It is a descendant of the root, or the root itself if
   * the ids matched, because bind searches from the root downward.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Text view found by R.id.numberOfBasketItems. It is typed as HelveticaTextView, so it exposes
   * whatever that widget class offers on top of the platform text view.
   */
  @NonNull
  public final HelveticaTextView numberOfBasketItems;

  /**
   * Description text for the Paycell group, found by R.id.paycell_description_text.
   */
  @NonNull
  public final HelveticaTextView paycellDescriptionText;

  /**
   * Checkout container found by R.id.paymentFragmentCheckoutLL. It begins the run of
   * paymentFragment-prefixed lookups, which bind performs consecutively in alphabetical order.
   */
  @NonNull
  public final LinearLayout paymentFragmentCheckoutLL;

  /**
   * This view is a HelveticaTextView, not a Button. Any click handling for it therefore has to be
   * attached to a text view.
   */
  @NonNull
  public final HelveticaTextView paymentFragmentContinueBtn;

  /**
   * Text view found by R.id.paymentFragmentCreditCardRewardTV. It is distinct from the
   * creditCardRewardLayout field.
   */
  @NonNull
  public final HelveticaTextView paymentFragmentCreditCardRewardTV;

  /**
   * Text view found by R.id.paymentFragmentDiscountTV.
   */
  @NonNull
  public final HelveticaTextView paymentFragmentDiscountTV;

  /**
   * The only CheckBox field. bind's generic findViewById assignment fails with a
   * ClassCastException here if the layout puts a view that is not a CheckBox under this id.
   */
  @NonNull
  public final CheckBox paymentFragmentInformationCB;

  /**
   * Text view found by R.id.paymentFragmentInformationTV. It is looked up right after the checkbox
   * with the matching prefix.
   */
  @NonNull
  public final HelveticaTextView paymentFragmentInformationTV;

  /**
   * Text view found by R.id.paymentFragmentMaturityTV.
   */
  @NonNull
  public final HelveticaTextView paymentFragmentMaturityTV;

  /**
   * Text view found by R.id.paymentFragmentPaymentAmountTV.
   */
  @NonNull
  public final HelveticaTextView paymentFragmentPaymentAmountTV;

  /**
   * Text view found by R.id.paymentFragmentToTalAmountTV. The field keeps the id's capital T in
   * "ToTal" as written.
   */
  @NonNull
  public final HelveticaTextView paymentFragmentToTalAmountTV;

  /**
   * LinearLayout found by R.id.paymentInfo. It is unrelated in type to ticketingPaymentInfo, which
   * is a nested binding, not a view.
   */
  @NonNull
  public final LinearLayout paymentInfo;

  /**
   * LinearLayout found by R.id.paymentTypeContainerLayout. It is checked just before the first
   * nested payment binding.
   */
  @NonNull
  public final LinearLayout paymentTypeContainerLayout;

  /**
   * Nested binding built by passing the view found under R.id.payment_type_masterpass to
   * PaymentTypeMasterpassBinding.bind. Views inside that included layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final PaymentTypeMasterpassBinding paymentTypeMasterpass;

  /**
   * Second nested binding of the Masterpass group, built from the view under
   * R.id.payment_type_masterpass_element.
   */
  @NonNull
  public final PaymentTypeMasterpassElementBinding paymentTypeMasterpassElement;

  /**
   * Plain LinearLayout of the Masterpass group. The group's CardView is stored apart from it, in
   * paymentTypeWithMasterpassCardview.
   */
  @NonNull
  public final LinearLayout paymentTypeMasterpassLayout;

  /**
   * Nested binding built from the view under R.id.payment_type_new_card. Like the Masterpass
   * group, the new-card group has two nested bindings and one layout.
   */
  @NonNull
  public final PaymentTypeNewCardBinding paymentTypeNewCard;

  /**
   * Nested binding built from the view under R.id.payment_type_new_card_element.
   */
  @NonNull
  public final PaymentTypeNewCardElementBinding paymentTypeNewCardElement;

  /**
   * Plain LinearLayout of the new-card group, found by R.id.payment_type_new_card_layout.
   */
  @NonNull
  public final LinearLayout paymentTypeNewCardLayout;

  /**
   * Starts the Akbank group. Every one of the nine six-field groups lists its fields in the same
   * order: nested binding, CardView, RelativeLayout element, View element line, HelveticaTextView
   * label, LinearLayout layout. Keeping that order lines the fields up with both the constructor
   * parameters and the lookups in bind.
   */
  @NonNull
  public final PaymentTypeWithAkbankBinding paymentTypeWithAkbank;

  /**
   * CardView of the Akbank group, found by R.id.payment_type_with_akbank_cardview.
   */
  @NonNull
  public final CardView paymentTypeWithAkbankCardview;

  /**
   * RelativeLayout element of the Akbank group.
   */
  @NonNull
  public final RelativeLayout paymentTypeWithAkbankElement;

  /**
   * Typed only as View, so bind accepts any view class under
   * R.id.payment_type_with_akbank_element_line. All nine ElementLine fields share this loose
   * typing.
   */
  @NonNull
  public final View paymentTypeWithAkbankElementLine;

  /**
   * Label of the Akbank group, separate from akbankHeader.
   */
  @NonNull
  public final HelveticaTextView paymentTypeWithAkbankLabel;

  /**
   * Outer LinearLayout of the Akbank group. bind checks it last of the six.
   */
  @NonNull
  public final LinearLayout paymentTypeWithAkbankLayout;

  /**
   * Starts the Bkm group. The fields follow the same six-field order as the Akbank group.
   */
  @NonNull
  public final PaymentTypeWithBkmBinding paymentTypeWithBkm;

  /**
   * CardView of the Bkm group.
   */
  @NonNull
  public final CardView paymentTypeWithBkmCardview;

  /**
   * RelativeLayout element of the Bkm group.
   */
  @NonNull
  public final RelativeLayout paymentTypeWithBkmElement;

  /**
   * Element line of the Bkm group, typed as plain View.
   */
  @NonNull
  public final View paymentTypeWithBkmElementLine;

  /**
   * Label of the Bkm group.
   */
  @NonNull
  public final HelveticaTextView paymentTypeWithBkmLabel;

  /**
   * Outer LinearLayout of the Bkm group.
   */
  @NonNull
  public final LinearLayout paymentTypeWithBkmLayout;

  /**
   * Starts the Compay group, with the same six-field order.
   */
  @NonNull
  public final PaymentTypeWithCompayBinding paymentTypeWithCompay;

  /**
   * CardView of the Compay group.
   */
  @NonNull
  public final CardView paymentTypeWithCompayCardview;

  /**
   * RelativeLayout element of the Compay group.
   */
  @NonNull
  public final RelativeLayout paymentTypeWithCompayElement;

  /**
   * Element line of the Compay group, typed as plain View.
   */
  @NonNull
  public final View paymentTypeWithCompayElementLine;

  /**
   * Label of the Compay group, separate from compayDescriptionText.
   */
  @NonNull
  public final HelveticaTextView paymentTypeWithCompayLabel;

  /**
   * Outer LinearLayout of the Compay group.
   */
  @NonNull
  public final LinearLayout paymentTypeWithCompayLayout;

  /**
   * Starts the Fibabank group, with the same six-field order.
   */
  @NonNull
  public final PaymentTypeWithFibabankBinding paymentTypeWithFibabank;

  /**
   * CardView of the Fibabank group.
   */
  @NonNull
  public final CardView paymentTypeWithFibabankCardview;

  /**
   * RelativeLayout element of the Fibabank group.
   */
  @NonNull
  public final RelativeLayout paymentTypeWithFibabankElement;

  /**
   * Element line of the Fibabank group, typed as plain View.
   */
  @NonNull
  public final View paymentTypeWithFibabankElementLine;

  /**
   * Label of the Fibabank group.
   */
  @NonNull
  public final HelveticaTextView paymentTypeWithFibabankLabel;

  /**
   * Outer LinearLayout of the Fibabank group.
   */
  @NonNull
  public final LinearLayout paymentTypeWithFibabankLayout;

  /**
   * Starts the Garanti group. GarantiLoan follows it as a separate group with its own six fields
   * and its own ids, which carry a _loan segment.
   */
  @NonNull
  public final PaymentTypeWithGarantiBinding paymentTypeWithGaranti;

  /**
   * CardView of the Garanti group.
   */
  @NonNull
  public final CardView paymentTypeWithGarantiCardview;

  /**
   * RelativeLayout element of the Garanti group.
   */
  @NonNull
  public final RelativeLayout paymentTypeWithGarantiElement;

  /**
   * Element line of the Garanti group, typed as plain View.
   */
  @NonNull
  public final View paymentTypeWithGarantiElementLine;

  /**
   * Label of the Garanti group.
   */
  @NonNull
  public final HelveticaTextView paymentTypeWithGarantiLabel;

  /**
   * Outer LinearLayout of the Garanti group.
   */
  @NonNull
  public final LinearLayout paymentTypeWithGarantiLayout;

  /**
   * Starts the GarantiLoan group. Its ids all begin with payment_type_with_garanti_loan, so they
   * never collide with the Garanti group's ids.
   */
  @NonNull
  public final PaymentTypeWithGarantiLoanBinding paymentTypeWithGarantiLoan;

  /**
   * CardView of the GarantiLoan group.
   */
  @NonNull
  public final CardView paymentTypeWithGarantiLoanCardview;

  /**
   * RelativeLayout element of the GarantiLoan group.
   */
  @NonNull
  public final RelativeLayout paymentTypeWithGarantiLoanElement;

  /**
   * Element line of the GarantiLoan group, typed as plain View.
   */
  @NonNull
  public final View paymentTypeWithGarantiLoanElementLine;

  /**
   * Label of the GarantiLoan group.
   */
  @NonNull
  public final HelveticaTextView paymentTypeWithGarantiLoanLabel;

  /**
   * Outer LinearLayout of the GarantiLoan group.
   */
  @NonNull
  public final LinearLayout paymentTypeWithGarantiLoanLayout;

  /**
   * Starts the Isbank group, with the same six-field order.
   */
  @NonNull
  public final PaymentTypeWithIsbankBinding paymentTypeWithIsbank;

  /**
   * CardView of the Isbank group.
   */
  @NonNull
  public final CardView paymentTypeWithIsbankCardview;

  /**
   * RelativeLayout element of the Isbank group.
   */
  @NonNull
  public final RelativeLayout paymentTypeWithIsbankElement;

  /**
   * Element line of the Isbank group, typed as plain View.
   */
  @NonNull
  public final View paymentTypeWithIsbankElementLine;

  /**
   * Label of the Isbank group.
   */
  @NonNull
  public final HelveticaTextView paymentTypeWithIsbankLabel;

  /**
   * Outer LinearLayout of the Isbank group.
   */
  @NonNull
  public final LinearLayout paymentTypeWithIsbankLayout;

  /**
   * The CardViews of the Masterpass and new-card groups sit here, after the Isbank group. They are
   * not next to those groups' nested bindings, and the constructor and bind follow the same
   * placement.
   */
  @NonNull
  public final CardView paymentTypeWithMasterpassCardview;

  /**
   * CardView of the new-card group, found by R.id.payment_type_with_new_card_cardview.
   */
  @NonNull
  public final CardView paymentTypeWithNewCardCardview;

  /**
   * Starts the Paycell group, with the same six-field order.
   */
  @NonNull
  public final PaymentTypeWithPaycellBinding paymentTypeWithPaycell;

  /**
   * CardView of the Paycell group.
   */
  @NonNull
  public final CardView paymentTypeWithPaycellCardview;

  /**
   * RelativeLayout element of the Paycell group.
   */
  @NonNull
  public final RelativeLayout paymentTypeWithPaycellElement;

  /**
   * Element line of the Paycell group, typed as plain View.
   */
  @NonNull
  public final View paymentTypeWithPaycellElementLine;

  /**
   * Label of the Paycell group.
   */
  @NonNull
  public final HelveticaTextView paymentTypeWithPaycellLabel;

  /**
   * Outer LinearLayout of the Paycell group.
   */
  @NonNull
  public final LinearLayout paymentTypeWithPaycellLayout;

  /**
   * Starts the YkbPay group. Its ids keep the mixed-case ykbPay segment, as in
   * R.id.payment_type_with_ykbPay.
   */
  @NonNull
  public final PaymentTypeWithYkbPayBinding paymentTypeWithYkbPay;

  /**
   * CardView of the YkbPay group.
   */
  @NonNull
  public final CardView paymentTypeWithYkbPayCardview;

  /**
   * RelativeLayout element of the YkbPay group.
   */
  @NonNull
  public final RelativeLayout paymentTypeWithYkbPayElement;

  /**
   * Element line of the YkbPay group, typed as plain View.
   */
  @NonNull
  public final View paymentTypeWithYkbPayElementLine;

  /**
   * Label of the YkbPay group.
   */
  @NonNull
  public final HelveticaTextView paymentTypeWithYkbPayLabel;

  /**
   * Outer LinearLayout of the YkbPay group.
   */
  @NonNull
  public final LinearLayout paymentTypeWithYkbPayLayout;

  /**
   * LinearLayout found by R.id.requiredInformationLinearLayout.
   */
  @NonNull
  public final LinearLayout requiredInformationLinearLayout;

  /**
   * bind reads this field's id constant from com.facebook.R.id.scrollView. It is the only lookup
   * that does not use com.priberix.mfandroid.R.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding for the included ticketing info layout. In bind the View local takes the plain
   * name ticketingPaymentInfo, so the binding local is called binding_ticketingPaymentInfo.
   */
  @NonNull
  public final TicketingPaymentInfoLayoutBinding ticketingPaymentInfo;

  /**
   * Title text of the ticketing payment toolbar.
   */
  @NonNull
  public final HelveticaTextView tvTicketingPaymentPageTitle;

  /**
   * Description text for the YkbPay group. It is the last lookup in bind, so its absence is
   * reported only when every other id was found.
   */
  @NonNull
  public final HelveticaTextView ykbPayDescriptionText;

  /**
   * Private, so bind is the only way to build an instance, and only after each lookup has passed
   * its null check. Many neighbouring parameters share a type, such as the long runs of
   * HelveticaTextView and LinearLayout. A swapped pair in the call from bind would still compile
   * but would wire the wrong view to a field, so that call must keep this parameter order.
   */
  private TabBasedPaymentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView ShipmentTV, @NonNull HelveticaTextView akbankHeader,
      @NonNull LinearLayout amountDetailLayout, @NonNull ImageView arrowIView,
      @NonNull LinearLayout basketActionLayout, @NonNull RelativeLayout benefitContainer,
      @NonNull HelveticaTextView bkmHeader, @NonNull HelveticaTextView compayDescriptionText,
      @NonNull LinearLayout creditCardRewardLayout,
      @NonNull HelveticaTextView fibabankDescriptionText, @NonNull HelveticaTextView garantiHeader,
      @NonNull HelveticaTextView garantiLoanDescriptionText, @NonNull ImageView imageView1,
      @NonNull LinearLayout innerLayout, @NonNull HelveticaTextView isbankDescriptionText,
      @NonNull ImageView ivTicketingPaymentPageBack,
      @NonNull LinearLayout llTicketingPaymentPageToolbar, @NonNull RelativeLayout mainLayout,
      @NonNull HelveticaTextView numberOfBasketItems,
      @NonNull HelveticaTextView paycellDescriptionText,
      @NonNull LinearLayout paymentFragmentCheckoutLL,
      @NonNull HelveticaTextView paymentFragmentContinueBtn,
      @NonNull HelveticaTextView paymentFragmentCreditCardRewardTV,
      @NonNull HelveticaTextView paymentFragmentDiscountTV,
      @NonNull CheckBox paymentFragmentInformationCB,
      @NonNull HelveticaTextView paymentFragmentInformationTV,
      @NonNull HelveticaTextView paymentFragmentMaturityTV,
      @NonNull HelveticaTextView paymentFragmentPaymentAmountTV,
      @NonNull HelveticaTextView paymentFragmentToTalAmountTV,
      @NonNull LinearLayout paymentInfo,
      @NonNull LinearLayout paymentTypeContainerLayout,
      @NonNull PaymentTypeMasterpassBinding paymentTypeMasterpass,
      @NonNull PaymentTypeMasterpassElementBinding paymentTypeMasterpassElement,
      @NonNull LinearLayout paymentTypeMasterpassLayout,
      @NonNull PaymentTypeNewCardBinding paymentTypeNewCard,
      @NonNull PaymentTypeNewCardElementBinding paymentTypeNewCardElement,
      @NonNull LinearLayout paymentTypeNewCardLayout,
      @NonNull PaymentTypeWithAkbankBinding paymentTypeWithAkbank,
      @NonNull CardView paymentTypeWithAkbankCardview,
      @NonNull RelativeLayout paymentTypeWithAkbankElement,
      @NonNull View paymentTypeWithAkbankElementLine,
      @NonNull HelveticaTextView paymentTypeWithAkbankLabel,
      @NonNull LinearLayout paymentTypeWithAkbankLayout,
      @NonNull PaymentTypeWithBkmBinding paymentTypeWithBkm,
      @NonNull CardView paymentTypeWithBkmCardview,
      @NonNull RelativeLayout paymentTypeWithBkmElement, @NonNull View paymentTypeWithBkmElementLine,
      @NonNull HelveticaTextView paymentTypeWithBkmLabel, @NonNull LinearLayout paymentTypeWithBkmLayout,
      @NonNull PaymentTypeWithCompayBinding paymentTypeWithCompay,
      @NonNull CardView paymentTypeWithCompayCardview,
      @NonNull RelativeLayout paymentTypeWithCompayElement,
      @NonNull View paymentTypeWithCompayElementLine,
      @NonNull HelveticaTextView paymentTypeWithCompayLabel,
      @NonNull LinearLayout paymentTypeWithCompayLayout,
      @NonNull PaymentTypeWithFibabankBinding paymentTypeWithFibabank,
      @NonNull CardView paymentTypeWithFibabankCardview,
      @NonNull RelativeLayout paymentTypeWithFibabankElement,
      @NonNull View paymentTypeWithFibabankElementLine,
      @NonNull HelveticaTextView paymentTypeWithFibabankLabel,
      @NonNull LinearLayout paymentTypeWithFibabankLayout,
      @NonNull PaymentTypeWithGarantiBinding paymentTypeWithGaranti,
      @NonNull CardView paymentTypeWithGarantiCardview,
      @NonNull RelativeLayout paymentTypeWithGarantiElement,
      @NonNull View paymentTypeWithGarantiElementLine,
      @NonNull HelveticaTextView paymentTypeWithGarantiLabel,
      @NonNull LinearLayout paymentTypeWithGarantiLayout,
      @NonNull PaymentTypeWithGarantiLoanBinding paymentTypeWithGarantiLoan,
      @NonNull CardView paymentTypeWithGarantiLoanCardview,
      @NonNull RelativeLayout paymentTypeWithGarantiLoanElement,
      @NonNull View paymentTypeWithGarantiLoanElementLine,
      @NonNull HelveticaTextView paymentTypeWithGarantiLoanLabel,
      @NonNull LinearLayout paymentTypeWithGarantiLoanLayout,
      @NonNull PaymentTypeWithIsbankBinding paymentTypeWithIsbank,
      @NonNull CardView paymentTypeWithIsbankCardview,
      @NonNull RelativeLayout paymentTypeWithIsbankElement,
      @NonNull View paymentTypeWithIsbankElementLine,
      @NonNull HelveticaTextView paymentTypeWithIsbankLabel,
      @NonNull LinearLayout paymentTypeWithIsbankLayout,
      @NonNull CardView paymentTypeWithMasterpassCardview,
      @NonNull CardView paymentTypeWithNewCardCardview,
      @NonNull PaymentTypeWithPaycellBinding paymentTypeWithPaycell,
      @NonNull CardView paymentTypeWithPaycellCardview,
      @NonNull RelativeLayout paymentTypeWithPaycellElement,
      @NonNull View paymentTypeWithPaycellElementLine,
      @NonNull HelveticaTextView paymentTypeWithPaycellLabel,
      @NonNull LinearLayout paymentTypeWithPaycellLayout,
      @NonNull PaymentTypeWithYkbPayBinding paymentTypeWithYkbPay,
      @NonNull CardView paymentTypeWithYkbPayCardview,
      @NonNull RelativeLayout paymentTypeWithYkbPayElement,
      @NonNull View paymentTypeWithYkbPayElementLine,
      @NonNull HelveticaTextView paymentTypeWithYkbPayLabel,
      @NonNull LinearLayout paymentTypeWithYkbPayLayout,
      @NonNull LinearLayout requiredInformationLinearLayout, @NonNull ScrollView scrollView,
      @NonNull TicketingPaymentInfoLayoutBinding ticketingPaymentInfo,
      @NonNull HelveticaTextView tvTicketingPaymentPageTitle,
      @NonNull HelveticaTextView ykbPayDescriptionText) {
    // Each assignment stores a reference to a live view in the inflated tree. Changes made through
    // a field, such as text or visibility, therefore act on the on-screen view itself.
    this.rootView = rootView;
    this.ShipmentTV = ShipmentTV;
    this.akbankHeader = akbankHeader;
    this.amountDetailLayout = amountDetailLayout;
    this.arrowIView = arrowIView;
    this.basketActionLayout = basketActionLayout;
    this.benefitContainer = benefitContainer;
    this.bkmHeader = bkmHeader;
    this.compayDescriptionText = compayDescriptionText;
    this.creditCardRewardLayout = creditCardRewardLayout;
    this.fibabankDescriptionText = fibabankDescriptionText;
    this.garantiHeader = garantiHeader;
    this.garantiLoanDescriptionText = garantiLoanDescriptionText;
    this.imageView1 = imageView1;
    this.innerLayout = innerLayout;
    this.isbankDescriptionText = isbankDescriptionText;
    this.ivTicketingPaymentPageBack = ivTicketingPaymentPageBack;
    this.llTicketingPaymentPageToolbar = llTicketingPaymentPageToolbar;
    this.mainLayout = mainLayout;
    this.numberOfBasketItems = numberOfBasketItems;
    this.paycellDescriptionText = paycellDescriptionText;
    this.paymentFragmentCheckoutLL = paymentFragmentCheckoutLL;
    this.paymentFragmentContinueBtn = paymentFragmentContinueBtn;
    this.paymentFragmentCreditCardRewardTV = paymentFragmentCreditCardRewardTV;
    this.paymentFragmentDiscountTV = paymentFragmentDiscountTV;
    this.paymentFragmentInformationCB = paymentFragmentInformationCB;
    this.paymentFragmentInformationTV = paymentFragmentInformationTV;
    this.paymentFragmentMaturityTV = paymentFragmentMaturityTV;
    this.paymentFragmentPaymentAmountTV = paymentFragmentPaymentAmountTV;
    this.paymentFragmentToTalAmountTV = paymentFragmentToTalAmountTV;
    this.paymentInfo = paymentInfo;
    this.paymentTypeContainerLayout = paymentTypeContainerLayout;
    this.paymentTypeMasterpass = paymentTypeMasterpass;
    this.paymentTypeMasterpassElement = paymentTypeMasterpassElement;
    this.paymentTypeMasterpassLayout = paymentTypeMasterpassLayout;
    this.paymentTypeNewCard = paymentTypeNewCard;
    this.paymentTypeNewCardElement = paymentTypeNewCardElement;
    this.paymentTypeNewCardLayout = paymentTypeNewCardLayout;
    this.paymentTypeWithAkbank = paymentTypeWithAkbank;
    this.paymentTypeWithAkbankCardview = paymentTypeWithAkbankCardview;
    this.paymentTypeWithAkbankElement = paymentTypeWithAkbankElement;
    this.paymentTypeWithAkbankElementLine = paymentTypeWithAkbankElementLine;
    this.paymentTypeWithAkbankLabel = paymentTypeWithAkbankLabel;
    this.paymentTypeWithAkbankLayout = paymentTypeWithAkbankLayout;
    this.paymentTypeWithBkm = paymentTypeWithBkm;
    this.paymentTypeWithBkmCardview = paymentTypeWithBkmCardview;
    this.paymentTypeWithBkmElement = paymentTypeWithBkmElement;
    this.paymentTypeWithBkmElementLine = paymentTypeWithBkmElementLine;
    this.paymentTypeWithBkmLabel = paymentTypeWithBkmLabel;
    this.paymentTypeWithBkmLayout = paymentTypeWithBkmLayout;
    this.paymentTypeWithCompay = paymentTypeWithCompay;
    this.paymentTypeWithCompayCardview = paymentTypeWithCompayCardview;
    this.paymentTypeWithCompayElement = paymentTypeWithCompayElement;
    this.paymentTypeWithCompayElementLine = paymentTypeWithCompayElementLine;
    this.paymentTypeWithCompayLabel = paymentTypeWithCompayLabel;
    this.paymentTypeWithCompayLayout = paymentTypeWithCompayLayout;
    this.paymentTypeWithFibabank = paymentTypeWithFibabank;
    this.paymentTypeWithFibabankCardview = paymentTypeWithFibabankCardview;
    this.paymentTypeWithFibabankElement = paymentTypeWithFibabankElement;
    this.paymentTypeWithFibabankElementLine = paymentTypeWithFibabankElementLine;
    this.paymentTypeWithFibabankLabel = paymentTypeWithFibabankLabel;
    this.paymentTypeWithFibabankLayout = paymentTypeWithFibabankLayout;
    this.paymentTypeWithGaranti = paymentTypeWithGaranti;
    this.paymentTypeWithGarantiCardview = paymentTypeWithGarantiCardview;
    this.paymentTypeWithGarantiElement = paymentTypeWithGarantiElement;
    this.paymentTypeWithGarantiElementLine = paymentTypeWithGarantiElementLine;
    this.paymentTypeWithGarantiLabel = paymentTypeWithGarantiLabel;
    this.paymentTypeWithGarantiLayout = paymentTypeWithGarantiLayout;
    this.paymentTypeWithGarantiLoan = paymentTypeWithGarantiLoan;
    this.paymentTypeWithGarantiLoanCardview = paymentTypeWithGarantiLoanCardview;
    this.paymentTypeWithGarantiLoanElement = paymentTypeWithGarantiLoanElement;
    this.paymentTypeWithGarantiLoanElementLine = paymentTypeWithGarantiLoanElementLine;
    this.paymentTypeWithGarantiLoanLabel = paymentTypeWithGarantiLoanLabel;
    this.paymentTypeWithGarantiLoanLayout = paymentTypeWithGarantiLoanLayout;
    this.paymentTypeWithIsbank = paymentTypeWithIsbank;
    this.paymentTypeWithIsbankCardview = paymentTypeWithIsbankCardview;
    this.paymentTypeWithIsbankElement = paymentTypeWithIsbankElement;
    this.paymentTypeWithIsbankElementLine = paymentTypeWithIsbankElementLine;
    this.paymentTypeWithIsbankLabel = paymentTypeWithIsbankLabel;
    this.paymentTypeWithIsbankLayout = paymentTypeWithIsbankLayout;
    this.paymentTypeWithMasterpassCardview = paymentTypeWithMasterpassCardview;
    this.paymentTypeWithNewCardCardview = paymentTypeWithNewCardCardview;
    this.paymentTypeWithPaycell = paymentTypeWithPaycell;
    this.paymentTypeWithPaycellCardview = paymentTypeWithPaycellCardview;
    this.paymentTypeWithPaycellElement = paymentTypeWithPaycellElement;
    this.paymentTypeWithPaycellElementLine = paymentTypeWithPaycellElementLine;
    this.paymentTypeWithPaycellLabel = paymentTypeWithPaycellLabel;
    this.paymentTypeWithPaycellLayout = paymentTypeWithPaycellLayout;
    this.paymentTypeWithYkbPay = paymentTypeWithYkbPay;
    this.paymentTypeWithYkbPayCardview = paymentTypeWithYkbPayCardview;
    this.paymentTypeWithYkbPayElement = paymentTypeWithYkbPayElement;
    this.paymentTypeWithYkbPayElementLine = paymentTypeWithYkbPayElementLine;
    this.paymentTypeWithYkbPayLabel = paymentTypeWithYkbPayLabel;
    this.paymentTypeWithYkbPayLayout = paymentTypeWithYkbPayLayout;
    this.requiredInformationLinearLayout = requiredInformationLinearLayout;
    this.scrollView = scrollView;
    this.ticketingPaymentInfo = ticketingPaymentInfo;
    this.tvTicketingPaymentPageTitle = tvTicketingPaymentPageTitle;
    this.ykbPayDescriptionText = ykbPayDescriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received and cast. When built through inflate, that object is
    // the inflated layout root, not the parent passed to inflate.
    return rootView;
  }

  /**
   * Walks a fixed list of ids under rootView. Each plain view goes straight into a local, each
   * included layout is passed to its own binding's bind, and the collected results go to the
   * constructor. The first id that resolves to null ends the walk and raises a
   * NullPointerException naming that id, so the result is either a full binding or an exception.
   */
  @NonNull
    public static TabBasedPaymentFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block so that
        // after a break it still holds the id that failed, which the code after the block turns
        // into the error message.
        int id;
        // Labeled block that every null check leaves with break missingId. The block ends with a
        // return, so the code after it runs only when some lookup broke out.
        missingId:
        {
        id = com.priberix.mfandroid.R.id.ShipmentTV;
        // findViewById checks rootView itself and then searches its descendants, returning the
        // first match. If two views share an id, the one found first wins. The result is assigned
        // through findViewById's generic return type, so a view of another class under this id
        // throws a ClassCastException at this assignment, not the missing-id error.
        HelveticaTextView ShipmentTV = rootView.findViewById(id);
        // If ShipmentTV is found but akbank_header is not, id already holds R.id.akbank_header
        // when the next check breaks. The exception then names akbank_header. Only the first
        // missing id in this order is reported; a later missing id surfaces only once the earlier
        // ones exist.
        if (ShipmentTV == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.akbank_header;
        HelveticaTextView akbankHeader = rootView.findViewById(id);
        if (akbankHeader == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.amountDetailLayout;
        LinearLayout amountDetailLayout = rootView.findViewById(id);
        if (amountDetailLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.arrowIView;
        ImageView arrowIView = rootView.findViewById(id);
        if (arrowIView == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.basketActionLayout;
        LinearLayout basketActionLayout = rootView.findViewById(id);
        if (basketActionLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.benefitContainer;
        RelativeLayout benefitContainer = rootView.findViewById(id);
        if (benefitContainer == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.bkm_header;
        HelveticaTextView bkmHeader = rootView.findViewById(id);
        if (bkmHeader == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.compay_description_text;
        HelveticaTextView compayDescriptionText = rootView.findViewById(id);
        if (compayDescriptionText == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.credit_card_reward_layout;
        LinearLayout creditCardRewardLayout = rootView.findViewById(id);
        if (creditCardRewardLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.fibabank_description_text;
        HelveticaTextView fibabankDescriptionText = rootView.findViewById(id);
        if (fibabankDescriptionText == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.garanti_header;
        HelveticaTextView garantiHeader = rootView.findViewById(id);
        if (garantiHeader == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.garanti_loan_description_text;
        HelveticaTextView garantiLoanDescriptionText = rootView.findViewById(id);
        if (garantiLoanDescriptionText == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.imageView1;
        ImageView imageView1 = rootView.findViewById(id);
        if (imageView1 == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.innerLayout;
        LinearLayout innerLayout = rootView.findViewById(id);
        if (innerLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.isbank_description_text;
        HelveticaTextView isbankDescriptionText = rootView.findViewById(id);
        if (isbankDescriptionText == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.iv_ticketing_payment_page_back;
        ImageView ivTicketingPaymentPageBack = rootView.findViewById(id);
        if (ivTicketingPaymentPageBack == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.ll_ticketing_payment_page_toolbar;
        LinearLayout llTicketingPaymentPageToolbar = rootView.findViewById(id);
        if (llTicketingPaymentPageToolbar == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.mainLayout;
        RelativeLayout mainLayout = rootView.findViewById(id);
        if (mainLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.numberOfBasketItems;
        HelveticaTextView numberOfBasketItems = rootView.findViewById(id);
        if (numberOfBasketItems == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paycell_description_text;
        HelveticaTextView paycellDescriptionText = rootView.findViewById(id);
        if (paycellDescriptionText == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paymentFragmentCheckoutLL;
        LinearLayout paymentFragmentCheckoutLL = rootView.findViewById(id);
        if (paymentFragmentCheckoutLL == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paymentFragmentContinueBtn;
        HelveticaTextView paymentFragmentContinueBtn = rootView.findViewById(id);
        if (paymentFragmentContinueBtn == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paymentFragmentCreditCardRewardTV;
        HelveticaTextView paymentFragmentCreditCardRewardTV = rootView.findViewById(id);
        if (paymentFragmentCreditCardRewardTV == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paymentFragmentDiscountTV;
        HelveticaTextView paymentFragmentDiscountTV = rootView.findViewById(id);
        if (paymentFragmentDiscountTV == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paymentFragmentInformationCB;
        CheckBox paymentFragmentInformationCB = rootView.findViewById(id);
        if (paymentFragmentInformationCB == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paymentFragmentInformationTV;
        HelveticaTextView paymentFragmentInformationTV = rootView.findViewById(id);
        if (paymentFragmentInformationTV == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paymentFragmentMaturityTV;
        HelveticaTextView paymentFragmentMaturityTV = rootView.findViewById(id);
        if (paymentFragmentMaturityTV == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paymentFragmentPaymentAmountTV;
        HelveticaTextView paymentFragmentPaymentAmountTV = rootView.findViewById(id);
        if (paymentFragmentPaymentAmountTV == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paymentFragmentToTalAmountTV;
        HelveticaTextView paymentFragmentToTalAmountTV = rootView.findViewById(id);
        if (paymentFragmentToTalAmountTV == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paymentInfo;
        LinearLayout paymentInfo = rootView.findViewById(id);
        if (paymentInfo == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.paymentTypeContainerLayout;
        LinearLayout paymentTypeContainerLayout = rootView.findViewById(id);
        if (paymentTypeContainerLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_masterpass;
        // The include's root is looked up as a plain View because this code only needs to find it
        // and pass it on. The local keeps the snake_case name so it does not clash with the
        // camel-case binding local declared two lines below.
        View payment_type_masterpass = rootView.findViewById(id);
        // The null check comes before the nested bind, so a missing include is reported under this
        // outer id. The nested binding class is never handed null.
        if (payment_type_masterpass == null) {
            break missingId;
        }
        // The nested bind runs here, in the middle of the outer sequence. Any work it does happens
        // before the remaining outer lookups, and anything it throws ends this bind as well.
        PaymentTypeMasterpassBinding paymentTypeMasterpass = PaymentTypeMasterpassBinding.bind(payment_type_masterpass);

        id = com.priberix.mfandroid.R.id.payment_type_masterpass_element;
        View payment_type_masterpass_element = rootView.findViewById(id);
        if (payment_type_masterpass_element == null) {
            break missingId;
        }
        PaymentTypeMasterpassElementBinding paymentTypeMasterpassElement = PaymentTypeMasterpassElementBinding.bind(payment_type_masterpass_element);

        id = com.priberix.mfandroid.R.id.payment_type_masterpass_layout;
        LinearLayout paymentTypeMasterpassLayout = rootView.findViewById(id);
        if (paymentTypeMasterpassLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_new_card;
        View payment_type_new_card = rootView.findViewById(id);
        if (payment_type_new_card == null) {
            break missingId;
        }
        PaymentTypeNewCardBinding paymentTypeNewCard = PaymentTypeNewCardBinding.bind(payment_type_new_card);

        id = com.priberix.mfandroid.R.id.payment_type_new_card_element;
        View payment_type_new_card_element = rootView.findViewById(id);
        if (payment_type_new_card_element == null) {
            break missingId;
        }
        PaymentTypeNewCardElementBinding paymentTypeNewCardElement = PaymentTypeNewCardElementBinding.bind(payment_type_new_card_element);

        id = com.priberix.mfandroid.R.id.payment_type_new_card_layout;
        LinearLayout paymentTypeNewCardLayout = rootView.findViewById(id);
        if (paymentTypeNewCardLayout == null) {
            break missingId;
        }

        // First of the nine six-step groups. Each group checks its include, CardView, element,
        // element line, label and layout in that order, matching the field order.
        id = com.priberix.mfandroid.R.id.payment_type_with_akbank;
        View payment_type_with_akbank = rootView.findViewById(id);
        if (payment_type_with_akbank == null) {
            break missingId;
        }
        PaymentTypeWithAkbankBinding paymentTypeWithAkbank = PaymentTypeWithAkbankBinding.bind(payment_type_with_akbank);

        id = com.priberix.mfandroid.R.id.payment_type_with_akbank_cardview;
        CardView paymentTypeWithAkbankCardview = rootView.findViewById(id);
        if (paymentTypeWithAkbankCardview == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_akbank_element;
        RelativeLayout paymentTypeWithAkbankElement = rootView.findViewById(id);
        if (paymentTypeWithAkbankElement == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_akbank_element_line;
        // Assigned to a plain View, so no class check applies here. Only a null result stops bind.
        View paymentTypeWithAkbankElementLine = rootView.findViewById(id);
        if (paymentTypeWithAkbankElementLine == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_akbank_label;
        HelveticaTextView paymentTypeWithAkbankLabel = rootView.findViewById(id);
        if (paymentTypeWithAkbankLabel == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_akbank_layout;
        LinearLayout paymentTypeWithAkbankLayout = rootView.findViewById(id);
        if (paymentTypeWithAkbankLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_bkm;
        View payment_type_with_bkm = rootView.findViewById(id);
        if (payment_type_with_bkm == null) {
            break missingId;
        }
        PaymentTypeWithBkmBinding paymentTypeWithBkm = PaymentTypeWithBkmBinding.bind(payment_type_with_bkm);

        id = com.priberix.mfandroid.R.id.payment_type_with_bkm_cardview;
        CardView paymentTypeWithBkmCardview = rootView.findViewById(id);
        if (paymentTypeWithBkmCardview == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_bkm_element;
        RelativeLayout paymentTypeWithBkmElement = rootView.findViewById(id);
        if (paymentTypeWithBkmElement == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_bkm_element_line;
        View paymentTypeWithBkmElementLine = rootView.findViewById(id);
        if (paymentTypeWithBkmElementLine == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_bkm_label;
        HelveticaTextView paymentTypeWithBkmLabel = rootView.findViewById(id);
        if (paymentTypeWithBkmLabel == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_bkm_layout;
        LinearLayout paymentTypeWithBkmLayout = rootView.findViewById(id);
        if (paymentTypeWithBkmLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_compay;
        View payment_type_with_compay = rootView.findViewById(id);
        if (payment_type_with_compay == null) {
            break missingId;
        }
        PaymentTypeWithCompayBinding paymentTypeWithCompay = PaymentTypeWithCompayBinding.bind(payment_type_with_compay);

        id = com.priberix.mfandroid.R.id.payment_type_with_compay_cardview;
        CardView paymentTypeWithCompayCardview = rootView.findViewById(id);
        if (paymentTypeWithCompayCardview == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_compay_element;
        RelativeLayout paymentTypeWithCompayElement = rootView.findViewById(id);
        if (paymentTypeWithCompayElement == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_compay_element_line;
        View paymentTypeWithCompayElementLine = rootView.findViewById(id);
        if (paymentTypeWithCompayElementLine == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_compay_label;
        HelveticaTextView paymentTypeWithCompayLabel = rootView.findViewById(id);
        if (paymentTypeWithCompayLabel == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_compay_layout;
        LinearLayout paymentTypeWithCompayLayout = rootView.findViewById(id);
        if (paymentTypeWithCompayLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_fibabank;
        View payment_type_with_fibabank = rootView.findViewById(id);
        if (payment_type_with_fibabank == null) {
            break missingId;
        }
        PaymentTypeWithFibabankBinding paymentTypeWithFibabank = PaymentTypeWithFibabankBinding.bind(payment_type_with_fibabank);

        id = com.priberix.mfandroid.R.id.payment_type_with_fibabank_cardview;
        CardView paymentTypeWithFibabankCardview = rootView.findViewById(id);
        if (paymentTypeWithFibabankCardview == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_fibabank_element;
        RelativeLayout paymentTypeWithFibabankElement = rootView.findViewById(id);
        if (paymentTypeWithFibabankElement == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_fibabank_element_line;
        View paymentTypeWithFibabankElementLine = rootView.findViewById(id);
        if (paymentTypeWithFibabankElementLine == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_fibabank_label;
        HelveticaTextView paymentTypeWithFibabankLabel = rootView.findViewById(id);
        if (paymentTypeWithFibabankLabel == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_fibabank_layout;
        LinearLayout paymentTypeWithFibabankLayout = rootView.findViewById(id);
        if (paymentTypeWithFibabankLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti;
        View payment_type_with_garanti = rootView.findViewById(id);
        if (payment_type_with_garanti == null) {
            break missingId;
        }
        PaymentTypeWithGarantiBinding paymentTypeWithGaranti = PaymentTypeWithGarantiBinding.bind(payment_type_with_garanti);

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti_cardview;
        CardView paymentTypeWithGarantiCardview = rootView.findViewById(id);
        if (paymentTypeWithGarantiCardview == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti_element;
        RelativeLayout paymentTypeWithGarantiElement = rootView.findViewById(id);
        if (paymentTypeWithGarantiElement == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti_element_line;
        View paymentTypeWithGarantiElementLine = rootView.findViewById(id);
        if (paymentTypeWithGarantiElementLine == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti_label;
        HelveticaTextView paymentTypeWithGarantiLabel = rootView.findViewById(id);
        if (paymentTypeWithGarantiLabel == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti_layout;
        LinearLayout paymentTypeWithGarantiLayout = rootView.findViewById(id);
        if (paymentTypeWithGarantiLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti_loan;
        View payment_type_with_garanti_loan = rootView.findViewById(id);
        if (payment_type_with_garanti_loan == null) {
            break missingId;
        }
        PaymentTypeWithGarantiLoanBinding paymentTypeWithGarantiLoan = PaymentTypeWithGarantiLoanBinding.bind(payment_type_with_garanti_loan);

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti_loan_cardview;
        CardView paymentTypeWithGarantiLoanCardview = rootView.findViewById(id);
        if (paymentTypeWithGarantiLoanCardview == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti_loan_element;
        RelativeLayout paymentTypeWithGarantiLoanElement = rootView.findViewById(id);
        if (paymentTypeWithGarantiLoanElement == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti_loan_element_line;
        View paymentTypeWithGarantiLoanElementLine = rootView.findViewById(id);
        if (paymentTypeWithGarantiLoanElementLine == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti_loan_label;
        HelveticaTextView paymentTypeWithGarantiLoanLabel = rootView.findViewById(id);
        if (paymentTypeWithGarantiLoanLabel == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_garanti_loan_layout;
        LinearLayout paymentTypeWithGarantiLoanLayout = rootView.findViewById(id);
        if (paymentTypeWithGarantiLoanLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_isbank;
        View payment_type_with_isbank = rootView.findViewById(id);
        if (payment_type_with_isbank == null) {
            break missingId;
        }
        PaymentTypeWithIsbankBinding paymentTypeWithIsbank = PaymentTypeWithIsbankBinding.bind(payment_type_with_isbank);

        id = com.priberix.mfandroid.R.id.payment_type_with_isbank_cardview;
        CardView paymentTypeWithIsbankCardview = rootView.findViewById(id);
        if (paymentTypeWithIsbankCardview == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_isbank_element;
        RelativeLayout paymentTypeWithIsbankElement = rootView.findViewById(id);
        if (paymentTypeWithIsbankElement == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_isbank_element_line;
        View paymentTypeWithIsbankElementLine = rootView.findViewById(id);
        if (paymentTypeWithIsbankElementLine == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_isbank_label;
        HelveticaTextView paymentTypeWithIsbankLabel = rootView.findViewById(id);
        if (paymentTypeWithIsbankLabel == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_isbank_layout;
        LinearLayout paymentTypeWithIsbankLayout = rootView.findViewById(id);
        if (paymentTypeWithIsbankLayout == null) {
            break missingId;
        }

        // The Masterpass and new-card CardViews are checked here, after every Isbank view. A
        // layout missing both those CardViews and an Isbank view reports the Isbank id first.
        id = com.priberix.mfandroid.R.id.payment_type_with_masterpass_cardview;
        CardView paymentTypeWithMasterpassCardview = rootView.findViewById(id);
        if (paymentTypeWithMasterpassCardview == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_new_card_cardview;
        CardView paymentTypeWithNewCardCardview = rootView.findViewById(id);
        if (paymentTypeWithNewCardCardview == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_paycell;
        View payment_type_with_paycell = rootView.findViewById(id);
        if (payment_type_with_paycell == null) {
            break missingId;
        }
        PaymentTypeWithPaycellBinding paymentTypeWithPaycell = PaymentTypeWithPaycellBinding.bind(payment_type_with_paycell);

        id = com.priberix.mfandroid.R.id.payment_type_with_paycell_cardview;
        CardView paymentTypeWithPaycellCardview = rootView.findViewById(id);
        if (paymentTypeWithPaycellCardview == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_paycell_element;
        RelativeLayout paymentTypeWithPaycellElement = rootView.findViewById(id);
        if (paymentTypeWithPaycellElement == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_paycell_element_line;
        View paymentTypeWithPaycellElementLine = rootView.findViewById(id);
        if (paymentTypeWithPaycellElementLine == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_paycell_label;
        HelveticaTextView paymentTypeWithPaycellLabel = rootView.findViewById(id);
        if (paymentTypeWithPaycellLabel == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_paycell_layout;
        LinearLayout paymentTypeWithPaycellLayout = rootView.findViewById(id);
        if (paymentTypeWithPaycellLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_ykbPay;
        View payment_type_with_ykbPay = rootView.findViewById(id);
        if (payment_type_with_ykbPay == null) {
            break missingId;
        }
        PaymentTypeWithYkbPayBinding paymentTypeWithYkbPay = PaymentTypeWithYkbPayBinding.bind(payment_type_with_ykbPay);

        id = com.priberix.mfandroid.R.id.payment_type_with_ykbPay_cardview;
        CardView paymentTypeWithYkbPayCardview = rootView.findViewById(id);
        if (paymentTypeWithYkbPayCardview == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_ykbPay_element;
        RelativeLayout paymentTypeWithYkbPayElement = rootView.findViewById(id);
        if (paymentTypeWithYkbPayElement == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_ykbPay_element_line;
        View paymentTypeWithYkbPayElementLine = rootView.findViewById(id);
        if (paymentTypeWithYkbPayElementLine == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_ykbPay_label;
        HelveticaTextView paymentTypeWithYkbPayLabel = rootView.findViewById(id);
        if (paymentTypeWithYkbPayLabel == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.payment_type_with_ykbPay_layout;
        LinearLayout paymentTypeWithYkbPayLayout = rootView.findViewById(id);
        if (paymentTypeWithYkbPayLayout == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.requiredInformationLinearLayout;
        LinearLayout requiredInformationLinearLayout = rootView.findViewById(id);
        if (requiredInformationLinearLayout == null) {
            break missingId;
        }

        // Uses com.facebook.R.id.scrollView as the id. The same null check and ScrollView
        // assignment apply as for every other lookup.
        id = com.facebook.R.id.scrollView;
        ScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.ticketingPaymentInfo;
        // The included ticketing layout is found by the app's R.id.ticketingPaymentInfo and then
        // wrapped on the next line. This is the last nested binding in the sequence.
        View ticketingPaymentInfo = rootView.findViewById(id);
        if (ticketingPaymentInfo == null) {
            break missingId;
        }
        TicketingPaymentInfoLayoutBinding binding_ticketingPaymentInfo = TicketingPaymentInfoLayoutBinding.bind(ticketingPaymentInfo);

        id = com.priberix.mfandroid.R.id.tv_ticketing_payment_page_title;
        HelveticaTextView tvTicketingPaymentPageTitle = rootView.findViewById(id);
        if (tvTicketingPaymentPageTitle == null) {
            break missingId;
        }

        id = com.priberix.mfandroid.R.id.ykbPay_description_text;
        HelveticaTextView ykbPayDescriptionText = rootView.findViewById(id);
        if (ykbPayDescriptionText == null) {
            break missingId;
        }

        // Runs only when every lookup above returned non-null. The cast of rootView to
        // LinearLayout happens here, after all lookups, so a root of another class fails with a
        // ClassCastException only once every id has been found.
        return new TabBasedPaymentFragmentBinding((LinearLayout) rootView, ShipmentTV, akbankHeader,
                amountDetailLayout, arrowIView, basketActionLayout, benefitContainer, bkmHeader,
                compayDescriptionText, creditCardRewardLayout, fibabankDescriptionText,
                garantiHeader, garantiLoanDescriptionText, imageView1, innerLayout,
                isbankDescriptionText, ivTicketingPaymentPageBack, llTicketingPaymentPageToolbar,
                mainLayout, numberOfBasketItems, paycellDescriptionText, paymentFragmentCheckoutLL,
                paymentFragmentContinueBtn, paymentFragmentCreditCardRewardTV,
                paymentFragmentDiscountTV, paymentFragmentInformationCB,
                paymentFragmentInformationTV, paymentFragmentMaturityTV,
                paymentFragmentPaymentAmountTV, paymentFragmentToTalAmountTV, paymentInfo,
                paymentTypeContainerLayout, paymentTypeMasterpass, paymentTypeMasterpassElement,
                paymentTypeMasterpassLayout, paymentTypeNewCard, paymentTypeNewCardElement,
                paymentTypeNewCardLayout, paymentTypeWithAkbank, paymentTypeWithAkbankCardview,
                paymentTypeWithAkbankElement, paymentTypeWithAkbankElementLine,
                paymentTypeWithAkbankLabel, paymentTypeWithAkbankLayout, paymentTypeWithBkm,
                paymentTypeWithBkmCardview, paymentTypeWithBkmElement, paymentTypeWithBkmElementLine,
                paymentTypeWithBkmLabel, paymentTypeWithBkmLayout, paymentTypeWithCompay,
                paymentTypeWithCompayCardview, paymentTypeWithCompayElement,
                paymentTypeWithCompayElementLine, paymentTypeWithCompayLabel,
                paymentTypeWithCompayLayout, paymentTypeWithFibabank, paymentTypeWithFibabankCardview,
                paymentTypeWithFibabankElement, paymentTypeWithFibabankElementLine,
                paymentTypeWithFibabankLabel, paymentTypeWithFibabankLayout, paymentTypeWithGaranti,
                paymentTypeWithGarantiCardview, paymentTypeWithGarantiElement,
                paymentTypeWithGarantiElementLine, paymentTypeWithGarantiLabel,
                paymentTypeWithGarantiLayout, paymentTypeWithGarantiLoan,
                paymentTypeWithGarantiLoanCardview, paymentTypeWithGarantiLoanElement,
                paymentTypeWithGarantiLoanElementLine, paymentTypeWithGarantiLoanLabel,
                paymentTypeWithGarantiLoanLayout, paymentTypeWithIsbank, paymentTypeWithIsbankCardview,
                paymentTypeWithIsbankElement, paymentTypeWithIsbankElementLine,
                paymentTypeWithIsbankLabel, paymentTypeWithIsbankLayout,
                paymentTypeWithMasterpassCardview, paymentTypeWithNewCardCardview,
                paymentTypeWithPaycell, paymentTypeWithPaycellCardview,
                paymentTypeWithPaycellElement, paymentTypeWithPaycellElementLine,
                paymentTypeWithPaycellLabel, paymentTypeWithPaycellLayout, paymentTypeWithYkbPay,
                paymentTypeWithYkbPayCardview, paymentTypeWithYkbPayElement,
                paymentTypeWithYkbPayElementLine, paymentTypeWithYkbPayLabel,
                paymentTypeWithYkbPayLayout, requiredInformationLinearLayout, scrollView,
                binding_ticketingPaymentInfo, tvTicketingPaymentPageTitle, ykbPayDescriptionText);
        }
        // getResourceName returns the full name in package:type/entry form. The message therefore
        // carries the package and the id name, not the bare integer held in id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a caller can never receive a binding whose fields
        // point at missing views. A binding that is already built never needs null checks on its
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attachment. The layout root's layout_ attributes then get no
   * parent to build LayoutParams from, which the three-argument overload can supply.
   */
  @NonNull
  public static TabBasedPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which keeps the three-argument overload
    // from calling addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent if asked, then binds the result. The returned
   * binding's getRoot is the inflated root, even when it has been added to parent.
   */
  @NonNull
  public static TabBasedPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. When that flag is true, LayoutInflater returns the
    // parent rather than the new root, and bind needs the inflated root to cast to LinearLayout. A
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.tab_based_payment_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is added to parent. If bind throws for a missing id, the root
    // has already been attached to parent.
    return bind(root);
  }
}
