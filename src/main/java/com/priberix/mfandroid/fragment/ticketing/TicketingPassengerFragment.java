/*
 * Lets the user choose a passenger count for each passenger type and a cabin class, then hands the
 * choice back to the previous screen. On creation it reads an optional earlier
 * PassengerReturnModel and an abroad flag from the arguments. If the earlier model has passengers,
 * it reuses that list and restores the class; otherwise it fetches passenger types from
 * TicketingService and bumps the adult entry once. The adapter reports plus and minus taps through
 * PassengerSelectListener, and these change counts in passengerList. Back and Continue both check
 * that the total is between 1 and 7, and only then set the result and close the fragment.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.ticketing.PassengerListAdapter;
import com.priberix.mfandroid.enums.TicketingClassType;
import com.priberix.mfandroid.enums.TicketingPassengerType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.ticketing.PassengerModel;
import com.priberix.mfandroid.model.ticketing.PassengerReturnModel;
import com.priberix.mfandroid.model.ticketing.TicketingHomePageReturnModel;
import com.priberix.mfandroid.model.ticketing.TicketingPassengerTypeResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.TicketingService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.view.NonScrollListView;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class TicketingPassengerFragment extends BaseFragment 
    implements PassengerListAdapter.PassengerSelectListener {

  /**
   * Rebuilt by each setAdapter call; null until a passenger list has been restored or loaded.
   */
  private PassengerListAdapter passengerListAdapter;

  /**
   * False unless the arguments carry "ticketing_is_abroad"; it is passed to the adapter and
   * decides whether the see-more link is hidden.
   */
  private boolean isFlightAbroad;
  /**
   * The list handed to the adapter and changed in place by plus/minus taps; sendPassengerModel
   * returns this list, so it carries the current counts.
   */
  private List<PassengerModel> passengerList;

  @BindView(R.id.lv_ticketing_passenger_list)
  public NonScrollListView mLvPassengerList;

  @BindView(R.id.tv_ticketing_passenger_see_more_passenger_type)
  public HelveticaTextView mTvSeeMorePassengerType;

  @BindView(R.id.rl_ticketing_passenger_area)
  public RelativeLayout mRlPassengerAndClassArea;

  @BindView(R.id.iv_ticketing_passenger_page_economy_cb)
  public ImageView mIvEconomyCb;

  @BindView(R.id.iv_ticketing_passenger_page_business_cb)
  public ImageView mIvBusinessCb;

  @BindView(R.id.tv_ticketing_passenger_page_economy_class_text)
  public HelveticaTextView mTvEconomyClass;

  @BindView(R.id.tv_ticketing_passenger_page_business_class_text)
  public HelveticaTextView mTvBusinessClass;

  /**
   * Economy until the user taps business or a restored model supplies another value.
   */
  private TicketingClassType classType = TicketingClassType.ECONOMY;

  /**
   * Set only from the arguments; null when the screen opens without an earlier selection.
   */
  private PassengerReturnModel passengerReturnModel;

  @Override
  public PageViewModel getPageViewModel() {
    return new PageViewModel("ticket-passengerSelection",
        "category-listing", "category");
  }

  @Override
  public int getLayoutID() {
    return R.layout.ticketing_passenger_layout;
  }

  @Override
  public int getPageTitleForABS() {
    return R.string.empty;
  }

  @Override
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public void onDataReceived() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The page index is set before super.onCreateView, so the base class sees this page's index
    // while it builds baseView.
    setPageIndex(PageManagerFragment.TICKETING_PASSENGER_PAGE);
    super.onCreateView(inflater, container, savedInstanceState);

    // The arguments are read here, before onViewCreated calls fillViews, which depends on
    // passengerReturnModel and isFlightAbroad.
    controlArguments();

    return baseView;
  }

  /**
   * Only the tapped model's code is used, so every entry whose code matches, ignoring case, is
   * decremented.
   */
  @Override
  public void onMinusClickListener(PassengerModel passengerModel) {
    setPlusOrMinusPassengerCount(passengerModel.getCode(), false);
  }

  @Override
  public void onPlusClickListener(PassengerModel passengerModel) {
    setPlusOrMinusPassengerCount(passengerModel.getCode(), true);
  }

  /**
   * Back runs the same validation as Continue, so with 0 or more than 7 passengers it shows a
   * toast and the page stays open.
   */
  @OnClick(R.id.iv_ticketing_passenger_page_back)
  public void onBackClick() {
    sendPassengerModel();
  }

  @OnClick(R.id.tv_ticketing_passenger_continue)
  public void onContinueClick() {
    sendPassengerModel();
  }

  /**
   * Switches the adapter to show every passenger type, then hides the link because there is
   * nothing more to reveal.
   */
  @OnClick(R.id.tv_ticketing_passenger_see_more_passenger_type)
  public void onSeeMoreClick() {
    passengerListAdapter.setAllItemShow(true);
    passengerListAdapter.notifyDataSetChanged();
    mTvSeeMorePassengerType.setVisibility(View.GONE);
  }

  /**
   * The chosen class's label gets font 0 and the other label font 2, and the checkbox images swap;
   * setClassTypeCheck uses the same pattern when it restores a class.
   */
  @OnClick(R.id.ll_ticketing_passenger_page_economy_area)
  public void onEconomyClick() {
    mTvEconomyClass.setCustomFont(0);
    mTvBusinessClass.setCustomFont(2);
    classType = TicketingClassType.ECONOMY;
    mIvEconomyCb.setImageResource(R.drawable.ic_ticketing_selected_cb);
    mIvBusinessCb.setImageResource(R.drawable.ic_ticketing_not_selected_cb);
  }

  @OnClick(R.id.ll_ticketing_passenger_page_business_area)
  public void onBusinessClick() {
    mTvBusinessClass.setCustomFont(0);
    mTvEconomyClass.setCustomFont(2);
    classType = TicketingClassType.BUSINESS;
    mIvBusinessCb.setImageResource(R.drawable.ic_ticketing_selected_cb);
    mIvEconomyCb.setImageResource(R.drawable.ic_ticketing_not_selected_cb);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // fillViews runs here, once the view exists, because both of its branches write to the bound
    // list and class views.
    fillViews();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, not only the first one.
    Utils.showStatusBarAndChangeColor(getBaseActivity(), R.color.ticketing_status_bar_color);
  }


  /**
   * argümanlardan yolcu modelini ve yurt dışı uçuş bilgisini okur.
   */
  private void controlArguments() {
    // Each argument is optional, and an absent key leaves its field at the default.
    if (ArgumentsHelper.hasArgument(getArguments(), "passengerReturnModel")) {
      passengerReturnModel =
          (PassengerReturnModel) getArguments().getSerializable("passengerReturnModel");
    }


    if (ArgumentsHelper.hasArgument(getArguments(),
        "ticketing_is_abroad")) {
      isFlightAbroad =
          getArguments().getBoolean("ticketing_is_abroad");
    }


  }

  /**
   * gelen verileri uygun alanlara yerleştirir.
   */
  private void fillViews() {
    // A restored model counts only when its passenger list is non-empty; a null or empty list
    // leads to a fresh fetch instead.
    if (passengerReturnModel != null && CollectionUtils
        .isNotEmpty(passengerReturnModel.getPassengerModels())) {
      passengerList = passengerReturnModel.getPassengerModels();
      setAdapter();
      setClassTypeCheck();
    } else {
      getPassengerType();
    }

  }

  /**
   * rest adından yolcular için gerekli api çağrısını yapar.
   */
  private void getPassengerType() {
    // The request is asynchronous, and the passenger area gets no adapter until onSuccess delivers
    // the types.
    RestManager
        .getInstance()
        .getService(TicketingService.class)
        .getPassengerType(
            new RetrofitCallback<TicketingPassengerTypeResponse>(getBaseActivity()) {
              @Override
              public void onFailure(ErrorResult errorResult) {
                // On failure the server message is resolved against the app context and shown
                // through TicketingUtils, and passengerList stays null.
                TicketingUtils
                    .showError(TicketingPassengerFragment.this.getBaseActivity(),
                        errorResult.getServerException()
                            .getMessage(TicketingPassengerFragment.this.getAppContext()), false,
                        false);
              }

              @Override
              public void onSuccess(TicketingPassengerTypeResponse ticketingPassengerTypeResponse,
                  Response response) {
                setPassengerAdapter(ticketingPassengerTypeResponse);
              }
            }.showLoadingDialog());
  }

  /**
   * geen verileri adapter a set eder.
   *
   * @param ticketingPassengerTypeResponse : yolcular için yolcu tipleri
   */
  private void setPassengerAdapter(TicketingPassengerTypeResponse ticketingPassengerTypeResponse) {
    // passengerList is replaced even when the response list is null or empty, but in that case no
    // adapter is built and the passenger area is not made visible.
    passengerList = ticketingPassengerTypeResponse.getPassengerTypes();
    if (CollectionUtils.isNotEmpty(passengerList)) {
      // The adult count is bumped before the adapter is created, so the first render already
      // includes it.
      setPlusOrMinusPassengerCount(TicketingPassengerType.ADULT.getValue(), true);
      setAdapter();
    }
  }

  /**
   * passengerSelectListener listesinden gelen yolcu listesine eleman ekler veya çıkartır. yolcu
   * listesi gönderilmiş olan yolcu listesi.
   *
   * @param passengerType :yolcu tipi
   * @param isPlus :ekleme işlemi mi?, çıkartma işlemi mi?
   */
  private void setPlusOrMinusPassengerCount(String passengerType, boolean isPlus) {
    // Matching ignores case on the model code; a code with no match changes nothing.
    for (PassengerModel passengerModel : passengerList) {
      if (StringUtils.equalsIgnoreCase(passengerType, passengerModel.getCode())) {
        passengerModel.updatePassengerCount(isPlus);
      }
    }
  }

  /**
   * eklenen yolcu sayısına göre adapter ü set eder.
   */
  private void setAdapter() {
    // A new adapter replaces any earlier one, and this is the only place the passenger and class
    // area is made visible.
    passengerListAdapter = new PassengerListAdapter(getContext(), passengerList, isFlightAbroad);
    mLvPassengerList.setAdapter(passengerListAdapter);
    passengerListAdapter.setOnPassengerListener(this);
    mRlPassengerAndClassArea.setVisibility(View.VISIBLE);

    // Hidden only for abroad flights; otherwise the link keeps the visibility it already has.
    if (isFlightAbroad) {
      mTvSeeMorePassengerType.setVisibility(View.GONE);
    }
  }

  /**
   * seçilen yolcu sayısı döner. toplam yolcu sayısı
   *
   * @return : yolckusayısı döner.
   */
  private int getSelectedPassengerCount() {
    // Sums the selected count of every entry; for example, 2 adults, 1 child and 0 infants give 3.
    // A null list counts as 0.
    int selectedCount = 0;
    if (passengerList == null) {
      return selectedCount;
    }
    for (int i = 0; i < passengerList.size(); i++) {
      selectedCount = selectedCount + passengerList.get(i).getSelectedPassengerCount();
    }
    return selectedCount;
  }

  /**
   * gelen modeli işler. eğer seçilen yolcu sayısı 0 dan büyükse işlem yapar küçükse hata mesajı
   * gösterir.
   */
  private void sendPassengerModel() {
    // A total of 0 shows the date error text. For example, 3 adults plus 5 children give 8, which
    // is over 7 and shows the max-count error. Totals from 1 to 7 build the result.
    if (getSelectedPassengerCount() == 0) {
      printToastMessage(getContext().getResources()
          .getString(R.string.ticketing_passenger_date_error));
    } else if (getSelectedPassengerCount() > 7) {
      printToastMessage(getResources()
          .getString(R.string.ticketing_passenger_max_count_error));
    } else {
      // Only the passenger part of the new home-page model is filled: the chosen class and the
      // current passengerList.
      TicketingHomePageReturnModel ticketingHomePageReturnModel =
          new TicketingHomePageReturnModel();
      PassengerReturnModel returnModel = new PassengerReturnModel();
      returnModel.setClassType(classType);
      returnModel.setPassengerModels(passengerList);
      ticketingHomePageReturnModel.setPassengerReturnModel(returnModel);
      setResult(ticketingHomePageReturnModel);
      getBaseActivity().finishCurrentFragment();
    }
  }

  /**
   * gelen modeldeki classtype a göre seçim işlemlerini gerçekleştirir.
   */
  private void setClassTypeCheck() {
    // Any value other than ECONOMY, including null, is displayed as business, although classType
    // keeps the value it was given.
    classType = passengerReturnModel.getClassType();
    if (classType == TicketingClassType.ECONOMY) {
      mTvEconomyClass.setCustomFont(0);
      mTvBusinessClass.setCustomFont(2);
      mIvEconomyCb.setImageResource(R.drawable.ic_ticketing_selected_cb);
      mIvBusinessCb.setImageResource(R.drawable.ic_ticketing_not_selected_cb);
    } else {
      mTvEconomyClass.setCustomFont(2);
      mTvBusinessClass.setCustomFont(0);
      mIvBusinessCb.setImageResource(R.drawable.ic_ticketing_selected_cb);
      mIvEconomyCb.setImageResource(R.drawable.ic_ticketing_not_selected_cb);
    }
  }
}
