/*
 * Builds a pick list for one vehicle attribute (type, year, brand or model) from a
 * GetVehicleInfoResponse and shows it inside a SearchFragment. The constructor inflates the
 * container and sets the title, then fills rows through setVehicleInfoView, setVehicleInfoList and
 * addViewToParent. Picking a row sends its text, its tag and the container type to the fragment's
 * setGarageInfoView and then calls onBackPressed. The close icon also calls onBackPressed. The
 * rows share selectedItem, so only one row's tick is shown as chosen at a time.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.search.SearchFragment;
import com.priberix.mfandroid.model.garage.GetVehicleInfoResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyGarageSearchInfoView {

    private RelativeLayout layout;
    /**
     * The row whose tick currently marks it as chosen, or null when no row is chosen. All row
     * click handlers read and replace it.
     */
    private RelativeLayout selectedItem;
    private List<ImageView> tickList = new ArrayList<>();
    private MyGarageSearchView.ContainerType type;
    private GetVehicleInfoResponse getVehicleInfoResponse;
    private LinearLayout vehicleInfoRowsLL;
    private SearchFragment fragment;

    public  MyGarageSearchInfoView(SearchFragment searchFragment, MyGarageSearchView.ContainerType type, GetVehicleInfoResponse getVehicleInfoResponse) {
        // Inflated with no parent, so the caller must attach getLayout() to the view hierarchy for
        // it to show.
        layout =  (RelativeLayout) View.inflate(searchFragment.getBaseActivity(), R.layout.mygarage_search_info_row, null);
        fragment = searchFragment;
        this.type = type;
        this.getVehicleInfoResponse = getVehicleInfoResponse;
        vehicleInfoRowsLL = (LinearLayout) layout.findViewById(R.id.vehicleInfoRowsLL);
        // Must run after vehicleInfoRowsLL, type and the response are assigned, because it reads
        // the response and adds rows to that container.
        setVehicleInfoView(type);
        ImageView closeIV = (ImageView) layout.findViewById(R.id.iv_mygarage_search_info_close);
        InstrumentationCallbacks.setOnClickListenerCalled(closeIV, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFragment.onBackPressed();
            }
        });

    }

    /**
     * Inflates one row that shows string and appends it to vehicleInfoRowsLL. A non-null key is
     * stored as the text view's tag, and the click handler later hands that tag back to the
     * fragment.
     */
    private void addViewToParent(final String string, @Nullable String key) {
        final RelativeLayout row = (RelativeLayout) View.inflate(fragment.getBaseActivity(), R.layout.mygarage_search_new_vehicle_row, null);
        final ImageView tickIcon = (ImageView) row.findViewById(R.id.tickIV);
        TextView infoTextView = (TextView) row.findViewById(R.id.vehicleInfoTV);
        infoTextView.setText(string);
        if(key != null) {
            infoTextView.setTag(key);
        }
        vehicleInfoRowsLL.addView(row);
        InstrumentationCallbacks.setOnClickListenerCalled(row, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tick's selected flag records whether this row is the chosen one. Clicking a
                // chosen row hides its tick and clears selectedItem without notifying the
                // fragment.
                if(tickIcon.isSelected()){
                    tickIcon.setVisibility(View.GONE);
                    selectedItem = null;
                }else {
                    tickList.add(tickIcon);
                    tickIcon.setVisibility(View.VISIBLE);
                    // Clears both the visibility and the selected flag of the previous row's tick,
                    // so a later click on that row counts as a fresh pick. The same row is
                    // skipped.
                    if(selectedItem != null && selectedItem != row) {
                        selectedItem.findViewById(R.id.tickIV).setVisibility(View.GONE);
                        selectedItem.findViewById(R.id.tickIV).setSelected(false);
                    }
                    selectedItem = row;
                    TextView selectedInfoTV = (TextView)selectedItem.findViewById(R.id.vehicleInfoTV);
                    // The tag is null for year, brand and model rows, because those rows are added
                    // without a key.
                    fragment.setGarageInfoView(selectedInfoTV.getText().toString(), selectedInfoTV.getTag(), type);
                    fragment.onBackPressed();


                }

                // Runs after either branch, so the flag alternates. A first click sees false,
                // picks the row and sets true. A second click sees true, hides the tick and sets
                // false.
                tickIcon.setSelected(!tickIcon.isSelected());
            }
        });

    }

    public RelativeLayout getLayout() {
        return layout;
    };

    /**
     * Adds rows from each argument that is non-null and non-empty, in this order: map entries,
     * then integers, then strings. The callers here pass only one list. Map rows keep their key as
     * the tag, and their order follows the map's key iteration.
     */
    private void setVehicleInfoList(Map<String, String> vehicleInfoMap, List<Integer> vehicleInfoIntList, List<String> vehicleInfoStrList) {
        if(vehicleInfoMap !=null && !vehicleInfoMap.isEmpty() ){
            Iterator iterator = vehicleInfoMap.keySet().iterator();
            while (iterator.hasNext()){
                String key = (String)iterator.next();
                addViewToParent(vehicleInfoMap.get(key), key);
            }
        }
        if(vehicleInfoIntList !=null && !vehicleInfoIntList.isEmpty() ){
            for (int i=0; i<vehicleInfoIntList.size(); i++){
                // Integers are shown through toString, so 2015 becomes the row text "2015".
                addViewToParent(vehicleInfoIntList.get(i).toString(), null);
            }
        }
        if(vehicleInfoStrList !=null && !vehicleInfoStrList.isEmpty() ){
            for (int i=0; i<vehicleInfoStrList.size(); i++){
                addViewToParent(vehicleInfoStrList.get(i), null);
            }
        }

    }

    /**
     * Picks the title and the source list that match type. type must not be null, since switching
     * on a null enum throws NullPointerException.
     */
    private void setVehicleInfoView(MyGarageSearchView.ContainerType type) {
        TextView titleTV = (TextView) layout.findViewById(R.id.infoTitle);
        switch (type) {
            case TYPE:
                titleTV.setText(fragment.getAppContext().getResources().getString(R.string.vehicle_type));
                setVehicleInfoList(getVehicleInfoResponse.getVehicleTypes(), null, null);
                break;
            case YEAR:
                titleTV.setText(fragment.getAppContext().getResources().getString(R.string.vehicle_year));
                setVehicleInfoList(null, getVehicleInfoResponse.getVehicleYears(), null);
                break;
            case BRAND:
                titleTV.setText(fragment.getAppContext().getResources().getString(R.string.vehicle_brand));
                setVehicleInfoList(null, null, getVehicleInfoResponse.getVehicleBrands());
                break;
            case MODEL:
                titleTV.setText(fragment.getAppContext().getResources().getString(R.string.vehicle_model));
                setVehicleInfoList(null, null, getVehicleInfoResponse.getVehicleModels());
                break;
        }
    }
}
