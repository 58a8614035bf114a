/*
 * Builds the search screen's vehicle filter view from an inflated binding that the caller places
 * through getLayout. The setters copy the chosen type, year, brand and model into their text
 * views, and showWarningText reveals a message. setMySavedVehicles adds one row for each saved
 * vehicle. The owning SearchFragment supplies the activity used for inflation and receives the
 * vehicle that is tapped.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.databinding.MygarageSearchNewVehicleViewBinding;
import com.priberix.mfandroid.fragment.search.SearchFragment;
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO;
import com.priberix.mfandroid.mdomains.dto.garage.GarageResponseModel;

/**
 * Vehicle picker of the search filter: the attributes chosen on the MyGarageSearchInfoView pages
 * (type, year, brand, model) and the user's saved vehicles, one tappable row each.
 */
public class MyGarageSearchView {

    /** The vehicle attribute a MyGarageSearchInfoView page selects. */
    public enum ContainerType {
        TYPE, YEAR, BRAND, MODEL
    }

    private final MygarageSearchNewVehicleViewBinding binding;
    private final SearchFragment fragment;

    public MyGarageSearchView(SearchFragment searchFragment) {
        fragment = searchFragment;
        // Inflated with the fragment's activity as context and no parent; the caller attaches the
        // root that getLayout returns.
        binding = MygarageSearchNewVehicleViewBinding.inflate(LayoutInflater.from(searchFragment.getBaseActivity()));
    }

    public View getLayout() {
        return binding.getRoot();
    }

    /** typeKey is kept as the text view's tag. */
    public void setVehicleTypeText(String value, String typeKey) {
        binding.vehicleTypeAttributeTV.setText(value);
        binding.vehicleTypeAttributeTV.setTag(typeKey);
    }

    public void setVehicleYearText(String value) {
        binding.vehicleYearAttributeTV.setText(value);
    }

    public void setVehicleBrandText(String value) {
        binding.vehicleBrandAttributeTV.setText(value);
    }

    public void setVehicleModelText(String value) {
        binding.vehicleModelAttributeTV.setText(value);
    }

    public void showWarningText(String message) {
        binding.viewedWarningTextView.setText(message);
        // Nothing in this class hides the warning view again once it is shown.
        binding.viewedWarningView.setVisibility(View.VISIBLE);
    }

    /**
     * Lists the saved vehicles, the one with vehicleInfoId ticked; tapping one selects it for the
     * search and closes the picker.
     */
    public void setMySavedVehicles(GarageResponseModel model, long vehicleInfoId) {
        // Cleared first so a repeated call replaces the rows instead of appending to them; with a
        // null list the area stays empty.
        binding.vehicleNamesLL.removeAllViews();
        if (model.getVehicleList() == null) {
            return;
        }
        for (final VehicleDTO vehicle : model.getVehicleList()) {
            View row = View.inflate(fragment.getBaseActivity(), R.layout.mygarage_search_new_vehicle_row, null);
            // Row text in brand-year-model order, for example "Brand 2015 Model".
            final String name = vehicle.getBrand() + " " + vehicle.getYear() + " " + vehicle.getModel();
            ((TextView) row.findViewById(R.id.vehicleInfoTV)).setText(name);
            // A vehicle with no info id is treated as id 0, so it is ticked only when
            // vehicleInfoId is 0.
            final long id = vehicle.getVehicleInfoId() != null ? vehicle.getVehicleInfoId() : 0L;
            ImageView tick = row.findViewById(R.id.tickIV);
            tick.setVisibility(id == vehicleInfoId ? View.VISIBLE : View.GONE);
            binding.vehicleNamesLL.addView(row);
            // Tapping a row passes its text, id and type key to the fragment as the search
            // vehicle, then goes back.
            InstrumentationCallbacks.setOnClickListenerCalled(row, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragment.setSelectedVehicle(name, id, vehicle.getTypeKey());
                    fragment.onBackPressed();
                }
            });
        }
    }
}
