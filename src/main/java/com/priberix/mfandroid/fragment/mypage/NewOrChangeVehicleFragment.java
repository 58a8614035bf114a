/*
 * Lets the user pick the vehicle for a product page, either from their garage or by building a new
 * one with four chained spinners. onViewCreated reads an optional vehicleInfoId, loads the garage
 * for a logged-in user and requests the type list. Each pick stores its value in the shared
 * vehicleDTO, empties the later spinners and requests the next list, sending vehicleDTO as JSON
 * together with a fresh forgery token. onSaveClicked requires all four values, then either saves
 * the vehicle to the garage or asks the server for its info id. finishWithVehicle passes the
 * result to the opener through setResult and closes the page.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.databinding.ItemMyVehiclesBinding;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.GetVehicleInfoIdResponse;
import com.priberix.mfandroid.model.ProductDetailResultModel;
import com.priberix.mfandroid.mdomains.dto.garage.AddVehicleModel;
import com.priberix.mfandroid.mdomains.dto.garage.GarageResponseModel;
import com.priberix.mfandroid.mdomains.dto.garage.GetVehicleInfoResponse;
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO;
import com.priberix.mfandroid.mdomains.dto.result.Token;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.GarageService;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Picks the vehicle a product page checks its fit against: one of the member's saved vehicles, or
 * a new one chosen by type, year, brand and model (each list narrowed by the choices before it),
 * optionally saved to the garage. The chosen vehicle goes back to the opener as a
 * ProductDetailResultModel.
 */
public class NewOrChangeVehicleFragment extends BaseFragment {

    /** Saved vehicles shown before "see more". */
    private static final int FIRST_LIST_SIZE = 2;

    /**
     * resetSpinners uses each constant's ordinal as an index into {spnType, spnYear, spnBrand,
     * spnModel}, so the order of these constants must match the order of the spinners.
     */
    private enum SpinnerType {TYPE, YEAR, BRAND, MODEL}

    /**
     * View fields that ButterKnife.bind fills in onViewCreated; they are null before that call.
     */
    public HelveticaTextView tvTitle;
    public LinearLayout llMyVehicleListFirst;
    public LinearLayout llMyVehicleListSecond;
    public HelveticaTextView tvSeeMore;
    public LinearLayout llSavedVehicleListContainer;
    public Spinner spnType;
    public Spinner spnYear;
    public Spinner spnBrand;
    public Spinner spnModel;
    public CheckBox cbSaveVehicle;
    public LinearLayout llSaveVehicleContainer;
    public FrameLayout flWarningView;
    public HelveticaTextView tvWarning;
    public Button bConfirm;

    private final AuthService authService = RestManager.getInstance().getService(AuthService.class);
    private final GarageService garageService = RestManager.getInstance().getService(GarageService.class);

    /**
     * The vehicle being built. The spinner listeners write into it, getVehicleInfo sends it as the
     * current filter, resetSpinners clears its later fields, and onSaveClicked names it and
     * returns it.
     */
    private VehicleDTO vehicleDTO = new VehicleDTO();
    /**
     * Id of the vehicle the opener passed in, or null when none was passed; it is used only to
     * tick the matching saved vehicle.
     */
    private Long vehicleInfoId;

    @Override
    public int getLayoutID() {
        return R.layout.new_or_change_vehicle_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.NEW_OR_CHANGE_VEHICLE);
        super.onViewCreated(view, savedInstanceState);
        // Must run before any of the view fields below are touched.
        ButterKnife.bind(this, view);
        if (ArgumentsHelper.hasArgument(getArguments(), "vehicleInfoId")) {
            vehicleInfoId = getArguments().getLong("vehicleInfoId");
        }
        // Only a member has a garage to list and to save to.
        boolean isLogin = LoginManager.userIsLogin(getAppContext());
        llSaveVehicleContainer.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // The saved-vehicle area stays hidden until fillSavedVehicles finds at least one vehicle.
        llSavedVehicleListContainer.setVisibility(View.GONE);
        if (isLogin) {
            getGarage();
        }
        // Every spinner starts empty and disabled and vehicleDTO starts blank, so the first
        // request asks for the vehicle types with no filter.
        resetSpinners(SpinnerType.TYPE);
        getVehicleInfo(SpinnerType.TYPE);
    }

    private void getGarage() {
        // A failed garage request is ignored, and the saved-vehicle area stays hidden.
        NetworkRequestHandlerKt.<GarageResponseModel>sendFragmentRequest(this, garageService::getGarage, garage -> {
            fillSavedVehicles(garage.getVehicleList());
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE, false);
    }

    /**
     * The first vehicles show at once, the rest behind "see more"; the one the product page
     * checks against is ticked.
     */
    private void fillSavedVehicles(List<VehicleDTO> vehicles) {
        llMyVehicleListFirst.removeAllViews();
        llMyVehicleListSecond.removeAllViews();
        if (vehicles == null || vehicles.isEmpty()) {
            return;
        }
        llSavedVehicleListContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < vehicles.size(); i++) {
            final VehicleDTO vehicle = vehicles.get(i);
            // The first FIRST_LIST_SIZE vehicles go in the first list and the rest in the hidden
            // second list. For example, with five vehicles indices 0 and 1 show at once, 2 to 4
            // wait behind "see more", and "see more" is shown; with exactly two vehicles "see
            // more" stays hidden.
            LinearLayout parent = i < FIRST_LIST_SIZE ? llMyVehicleListFirst : llMyVehicleListSecond;
            ItemMyVehiclesBinding row = ItemMyVehiclesBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            row.tvItemMyVehicleName.setText(vehicle.getName());
            // A vehicle with a null info id never matches, and nothing is ticked when no id was
            // passed in.
            boolean selected = vehicleInfoId != null && vehicleInfoId.equals(vehicle.getVehicleInfoId());
            row.ivItemMyVehicleCornerTick.setVisibility(selected ? View.VISIBLE : View.GONE);
            row.itemNewOrChangeVehicleContainer.setSelected(selected);
            // A saved vehicle is returned as it is, with no server call.
            row.getRoot().setOnClickListener(v -> finishWithVehicle(vehicle));
            parent.addView(row.getRoot());
        }
        llMyVehicleListSecond.setVisibility(View.GONE);
        tvSeeMore.setVisibility(vehicles.size() > FIRST_LIST_SIZE ? View.VISIBLE : View.GONE);
    }

    public void onSeeMoreClicked() {
        llMyVehicleListSecond.setVisibility(View.VISIBLE);
        tvSeeMore.setVisibility(View.GONE);
    }

    /**
     * Each list is asked for with a fresh forgery token and the choices made so far.
     */
    private void getVehicleInfo(final SpinnerType spinnerType) {
        final String deviceId = Installation.id(getAppContext());
        // The info request runs inside the token request's success callback, so it is never sent
        // without a token. The device id goes with both requests.
        NetworkRequestHandlerKt.<Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(deviceId, continuation), token -> {
            // Serialized when the token arrives, so it carries the choices made up to that moment.
            String vehicleModel = GsonBuilder.getGsonInstance().toJson(vehicleDTO);
            NetworkRequestHandlerKt.<GetVehicleInfoResponse>sendFragmentRequest(this,
                    continuation -> garageService.getVehicleInfo(token.getForgeryToken(), deviceId, vehicleModel, continuation),
                    response -> {
                        // Only the spinner that asked is filled; the other lists in the response
                        // are ignored.
                        fillSpinner(spinnerType, response);
                        return Unit.INSTANCE;
                    }, error -> {
                        showWarning(error == null ? null : error.getMessage());
                        return Unit.INSTANCE;
                    }, true);
            return Unit.INSTANCE;
        }, error -> {
            showWarning(error == null ? null : error.getMessage());
            return Unit.INSTANCE;
        }, true);
    }

    private void fillSpinner(final SpinnerType spinnerType, GetVehicleInfoResponse response) {
        // Used only for types. keys and rows are read from the same map, so keys at index i is
        // meant to be the key of row i, which onItemSelected relies on.
        final List<String> keys = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        Spinner spinner;
        switch (spinnerType) {
            case TYPE:
                spinner = spnType;
                Map<String, String> types = response.getVehicleTypes();
                if (types != null) {
                    keys.addAll(types.keySet());
                    rows.addAll(types.values());
                }
                break;
            case YEAR:
                spinner = spnYear;
                if (response.getVehicleYears() != null) {
                    for (Integer year : response.getVehicleYears()) {
                        rows.add(String.valueOf(year));
                    }
                }
                break;
            case BRAND:
                spinner = spnBrand;
                if (response.getVehicleBrands() != null) {
                    rows.addAll(response.getVehicleBrands());
                }
                break;
            default:
                spinner = spnModel;
                if (response.getVehicleModels() != null) {
                    rows.addAll(response.getVehicleModels());
                }
                break;
        }
        final Spinner filledSpinner = spinner;
        filledSpinner.setAdapter(newAdapter(rows));
        // Enabled only once its list has arrived; openSpinner relies on this to keep later lists
        // closed.
        filledSpinner.setEnabled(true);
        // resetSpinners removes this listener before emptying the spinner, and a new listener is
        // set each time the list is filled again.
        filledSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the "nothing selected" row.
                if (position <= 0) {
                    return;
                }
                String value = filledSpinner.getItemAtPosition(position).toString();
                flWarningView.setVisibility(View.GONE);
                switch (spinnerType) {
                    case TYPE:
                        // The adapter puts the empty row at position 0, so the key index is
                        // shifted by one: position 2 picks keys at index 1.
                        vehicleDTO.setTypeKey(keys.get(position - 1));
                        vehicleDTO.setType(value);
                        // Changing the type clears year, brand and model along with their
                        // spinners, then requests the years for the new type.
                        resetSpinners(SpinnerType.YEAR);
                        getVehicleInfo(SpinnerType.YEAR);
                        break;
                    case YEAR:
                        // The row text came from String.valueOf on a year, so it parses back to
                        // the same number.
                        vehicleDTO.setYear(Integer.valueOf(value));
                        resetSpinners(SpinnerType.BRAND);
                        getVehicleInfo(SpinnerType.BRAND);
                        break;
                    case BRAND:
                        vehicleDTO.setBrand(value);
                        resetSpinners(SpinnerType.MODEL);
                        getVehicleInfo(SpinnerType.MODEL);
                        break;
                    default:
                        // Model is the last choice, so no further list is requested.
                        vehicleDTO.setModel(value);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private NothingSelectedSpinnerAdapter newAdapter(List<String> rows) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getBaseActivity(), R.layout.my_garage_spinner_list, rows);
        adapter.setDropDownViewResource(R.layout.my_garage_spinner_list);
        // The plain list is wrapped so that position 0 shows the empty-row layout before the user
        // picks anything.
        return new NothingSelectedSpinnerAdapter(adapter, R.layout.my_garage_empty_spinner_row, getBaseActivity());
    }

    /**
     * Empties the given spinner and the ones after it, and forgets their choices, since each list
     * depends on the choices before it.
     */
    private void resetSpinners(SpinnerType from) {
        Spinner[] spinners = {spnType, spnYear, spnBrand, spnModel};
        // Starts at the given spinner: from YEAR (ordinal 1) empties year, brand and model and
        // leaves type as it is.
        for (int i = from.ordinal(); i < spinners.length; i++) {
            spinners[i].setOnItemSelectedListener(null);
            spinners[i].setAdapter(newAdapter(new ArrayList<>()));
            spinners[i].setEnabled(false);
        }
        // The cases have no break, so each one falls through to the later ones. From TYPE all four
        // fields and the type key are cleared; from BRAND only brand and model are cleared.
        switch (from) {
            case TYPE:
                vehicleDTO.setType(null);
                vehicleDTO.setTypeKey(null);
            case YEAR:
                vehicleDTO.setYear(null);
            case BRAND:
                vehicleDTO.setBrand(null);
            default:
                vehicleDTO.setModel(null);
        }
    }

    public void onTypeClicked() {
        openSpinner(spnType);
    }

    public void onYearClicked() {
        openSpinner(spnYear);
    }

    public void onBrandClicked() {
        openSpinner(spnBrand);
    }

    public void onModelClicked() {
        openSpinner(spnModel);
    }

    /** A list opens only once the choices before it have filled it. */
    private void openSpinner(Spinner spinner) {
        if (spinner.isEnabled()) {
            // Opens the spinner's dropdown as if the user had tapped it.
            spinner.performClick();
        }
    }

    public void onCancelClicked() {
        getBaseActivity().finishCurrentFragment();
    }

    public void onSaveClicked() {
        // All four choices are required; the type key and the info id are not checked.
        if (vehicleDTO.getType() == null || vehicleDTO.getYear() == null || vehicleDTO.getBrand() == null
                || vehicleDTO.getModel() == null) {
            showWarning(getString(R.string.mygarage_empty_view_wm));
            return;
        }
        // The name is built in brand, model, year order, for example "Brand Model 2018".
        vehicleDTO.setName(vehicleDTO.getBrand() + " " + vehicleDTO.getModel() + " " + vehicleDTO.getYear());
        final String vehicleModel = GsonBuilder.getGsonInstance().toJson(vehicleDTO);
        // The vehicle is saved only when the save option is visible, which is for logged-in users
        // only, and its box is ticked.
        if (llSaveVehicleContainer.getVisibility() == View.VISIBLE && cbSaveVehicle.isChecked()) {
            // The garage gives the saved vehicle back with its info id.
            NetworkRequestHandlerKt.<AddVehicleModel>sendFragmentRequest(this,
                    continuation -> garageService.saveVehicle(vehicleModel, continuation), result -> {
                        // If the response carries no vehicle, the locally built one is returned
                        // instead.
                        finishWithVehicle(result.getVehicleModel() != null ? result.getVehicleModel() : vehicleDTO);
                        return Unit.INSTANCE;
                    }, error -> {
                        showWarning(error == null ? null : error.getMessage());
                        return Unit.INSTANCE;
                    }, true);
            return;
        }
        // When the vehicle is not saved, a token is fetched and then the info id for these four
        // choices. The vehicle is returned even if no id comes back.
        final String deviceId = Installation.id(getAppContext());
        NetworkRequestHandlerKt.<Token>sendFragmentRequest(this, continuation -> authService.forgeryToken(deviceId, continuation), token -> {
            NetworkRequestHandlerKt.<GetVehicleInfoIdResponse>sendFragmentRequest(this,
                    continuation -> garageService.getVehicleInfoId(token.getForgeryToken(), deviceId, vehicleModel, continuation),
                    response -> {
                        if (response.getVehicleInfoId() != null) {
                            vehicleDTO.setVehicleInfoId(Long.valueOf(response.getVehicleInfoId()));
                        }
                        finishWithVehicle(vehicleDTO);
                        return Unit.INSTANCE;
                    }, error -> {
                        showWarning(error == null ? null : error.getMessage());
                        return Unit.INSTANCE;
                    }, true);
            return Unit.INSTANCE;
        }, error -> {
            showWarning(error == null ? null : error.getMessage());
            return Unit.INSTANCE;
        }, true);
    }

    private void showWarning(String message) {
        // The message may be null when the error carries none.
        tvWarning.setText(message);
        ViewHelper.applyHintAnimation(flWarningView, false);
    }

    private void finishWithVehicle(VehicleDTO vehicle) {
        // The opener receives the vehicle through setResult before this page closes.
        ProductDetailResultModel result = new ProductDetailResultModel();
        result.setVehicleDTO(vehicle);
        setResult(result);
        getBaseActivity().finishCurrentFragment();
    }
}
