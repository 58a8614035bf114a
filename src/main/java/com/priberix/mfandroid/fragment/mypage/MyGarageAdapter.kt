/*
 * Binds a fixed list of vehicles into rows that show an icon, a display name, year, brand and
 * model, and each row has a settings pop-up. The adapter keeps at most one pop-up open by
 * remembering its container and icon. Opening another row's pop-up closes the remembered one
 * through clearOtherPopUp. Taps on rows and on pop-up actions go to an optional listener, and
 * nothing happens while no listener is set.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.MyGarageListRowBinding
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.view.AnimationHelper
import org.apache.commons.lang.StringUtils

@StabilityInferred(parameters = 0)
class MyGarageAdapter(private val garageModels: List<VehicleDTO>) :
    RecyclerView.Adapter<MyGarageAdapter.ItemViewHolder>() {

    /**
     * Stays null until setMyGarageAdapterListener is called. Every callback goes through a safe
     * call, so taps are ignored while it is unset.
     */
    private var myGarageAdapterListener: MyGarageAdapterListener? = null

    /**
     * The container and icon of the currently open pop-up, or null when none is open. They are
     * view references taken from whichever holder opened them.
     */
    private var settingsContainer: LinearLayout? = null
    private var settingsIcon: ImageView? = null

    /**
     * Only an exact match with typeKey gets the motorcycle icon. Any other value, including null,
     * gets the car icon.
     */
    private val VEHICLE_TYPE_MOTORCYCLE = "MOTORCYCLE"

    interface MyGarageAdapterListener {
        fun onItemClicked()
        fun onEditClicked(garageModelTmp: VehicleDTO?)
        fun onListItemClicked(garageModelTmp: VehicleDTO?)
        fun onDeleteItemClicked(garageModelTmp: VehicleDTO?)
        fun onSearchClicked(garageModelTmp: VehicleDTO?)
    }

    /**
     * Closes the remembered pop-up with an exit reveal, resets its icon to "more", then remembers
     * the given views as the open ones. With the default nulls, a call just closes and forgets.
     */
    fun clearOtherPopUp(
        currentView: LinearLayout? = null,
        ivCurrentOption: ImageView? = null
    ) {
        settingsContainer?.let {
            AnimationHelper.enterOrExitReveal(it, false)
        }
        settingsIcon?.setImageResource(R.drawable.more)
        settingsContainer = currentView
        settingsIcon = ivCurrentOption
    }

    override fun getItemCount(): Int {
        return garageModels.size
    }

    fun setMyGarageAdapterListener(myGarageAdapterListener: MyGarageAdapterListener?) {
        this.myGarageAdapterListener = myGarageAdapterListener
    }

    class ItemViewHolder(val binding: MyGarageListRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = MyGarageListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        val dto = garageModels[position]

        // StringUtils.equals accepts null, so a missing typeKey falls to the car branch instead of
        // throwing.
        if (StringUtils.equals(dto.typeKey, VEHICLE_TYPE_MOTORCYCLE)) {
            binding.vehicleImage.setImageResource(R.drawable.motor)
        } else {
            binding.vehicleImage.setImageResource(R.drawable.car)
        }
        // With no custom name, the label is built from the parts. For example, brand "Honda",
        // model "CBR" and year 2020 give "Honda CBR 2020".
        if (dto.name.isNullOrEmpty()) {
            binding.vehicleName.text = dto.brand + " " + dto.model + " " + dto.year
        } else {
            binding.vehicleName.text = dto.name
        }
        binding.vehicleYear.text = dto.year.toString()
        binding.vehicleBrand.text = dto.brand
        binding.vehicleModel.text = dto.model

        binding.vehicleDetailRowSettings.setOnClickListener {
            // The button is disabled for 300 ms, so rapid repeated taps can't toggle the reveal
            // again while it is animating.
            binding.vehicleDetailRowSettings.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.vehicleDetailRowSettings.isEnabled = true
            }, 300)
            // A second tap on the same row closes its pop-up and clears the remembered state, so
            // clearOtherPopUp won't try to close it again.
            if (binding.mygarageDetailRowSettingsContainer.visibility == View.VISIBLE) {
                AnimationHelper.enterOrExitReveal(binding.mygarageDetailRowSettingsContainer, false)
                binding.vehicleDetailRowSettings.setImageResource(R.drawable.more)
                settingsContainer = null
                settingsIcon = null
                return@setOnClickListener
            }
            // The open animation runs first. clearOtherPopUp then closes the previously remembered
            // pop-up, which belongs to another row because the same-row case returned above, and
            // records this one.
            AnimationHelper.enterOrExitReveal(binding.mygarageDetailRowSettingsContainer, true)
            // Clear other pop up views
            clearOtherPopUp(
                binding.mygarageDetailRowSettingsContainer,
                binding.vehicleDetailRowSettings
            )
        }

        binding.mygarageDetailRowSettingsContainer.setOnClickListener {
            myGarageAdapterListener?.onListItemClicked(dto)
        }

        binding.myGarageDetailRow.mygarageDetailRowSettingDelete.setOnClickListener {
            myGarageAdapterListener?.onDeleteItemClicked(dto)
            // Forgetting the container stops a later clearOtherPopUp from running the exit
            // animation on this row's views.
            settingsContainer = null
        }

        binding.myGarageDetailRow.mygarageDetailRowSettingEdit.setOnClickListener {
            myGarageAdapterListener?.onEditClicked(dto)
        }

        binding.mygarageDetailRowSearchRl.setOnClickListener {
            myGarageAdapterListener?.onSearchClicked(dto)
        }

        binding.vehicleRowRL.setOnClickListener {
            // Unlike the other callbacks, a tap on the whole row passes no vehicle.
            myGarageAdapterListener?.onItemClicked()
        }
    }
}
