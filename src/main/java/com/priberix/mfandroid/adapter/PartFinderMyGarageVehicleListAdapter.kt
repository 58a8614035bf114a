/*
 * Shows garage vehicles as tappable rows and keeps one of them highlighted. The adapter holds the
 * selected vehicle. Each bind compares that vehicle to the row's vehicle by vehicleInfoId to
 * choose the background. A tap stores the tapped vehicle, rebinds every row so the old highlight
 * clears, and then passes the vehicle to onClick.
 */
package com.priberix.mfandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PartFinderMyGarageVehicleListItemLayoutBinding
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO

class PartFinderMyGarageVehicleListAdapter(
    private val vehicles: List<VehicleDTO>,
    val onClick: (VehicleDTO) -> Unit
) :
    RecyclerView.Adapter<PartFinderMyGarageVehicleListAdapter.PartFinderMyGarageVehicleListViewHolder>() {

    /**
     * Null means no row is highlighted. Matching is by vehicleInfoId, so a different object with
     * the same id still counts as selected.
     */
    private var mSelectedVehicle: VehicleDTO? = null

    override fun getItemCount(): Int = vehicles.size

    fun setSelectedVehicle(vehicle: VehicleDTO?) {
        mSelectedVehicle = vehicle
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PartFinderMyGarageVehicleListViewHolder, position: Int) {
        val dto = vehicles[position]
        holder.binding.run {
            tvVehicleName.text = dto.defaultName
            // Reset to the unselected background on every bind because rows are recycled; without
            // this, a reused view would keep a previous selected background.
            llBackground.background = ContextCompat.getDrawable(
                root.context,
                R.drawable.bg_part_finder_my_garage_vehicle_unselected
            )
            mSelectedVehicle?.let {
                if (it.vehicleInfoId == dto.vehicleInfoId) {
                    llBackground.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_part_finder_my_garage_vehicle_selected
                    )
                }
            }
            // The click handler reads the position from this tag, which is refreshed on each bind.
            // Example: tapping the row tagged 1 selects vehicles[1], and the rebind draws that row
            // as selected.
            llBackground.tag = position

            llBackground.setOnClickListener {
                val tag = it.tag as Int
                val dto = vehicles[tag]
                setSelectedVehicle(dto)
                onClick(dto)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartFinderMyGarageVehicleListViewHolder {
        val binding: PartFinderMyGarageVehicleListItemLayoutBinding =
            PartFinderMyGarageVehicleListItemLayoutBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return PartFinderMyGarageVehicleListViewHolder(binding)
    }

    class PartFinderMyGarageVehicleListViewHolder(val binding: PartFinderMyGarageVehicleListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
