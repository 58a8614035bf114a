/*
 * Edits one pet in a bottom sheet and sends the result to the server. Name and birth date are
 * prefilled from the given pet, and onViewCreated creates petService and then fetches species into
 * a three-column grid. Tapping a species writes its name into the shared pet object and fetches
 * that species' breeds; each breed response rebuilds the breed and gender spinners and preselects
 * the pet's stored values. The edit button sends the pet's id and species together with the
 * current spinner, name and date values. Success refreshes the caller's list, and any failure
 * shows an error dialog that also closes the sheet.
 */
package com.priberix.mfandroid.fragment.mypage.registered_pet

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.pet11.Pet11SpeciesAdapter
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.GiybiBaseBottomSheetFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.pet11.PetEditResponse
import com.priberix.mfandroid.model.pet11.PetGender
import com.priberix.mfandroid.model.pet11.PetModel
import com.priberix.mfandroid.model.pet11.PetSpecies
import com.priberix.mfandroid.model.pet11.PetSpeciesResponse
import com.priberix.mfandroid.model.pet11.PetBreedsResponse
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.Pet11Services
import com.priberix.mfandroid.util.GridSpacingItemDecoration
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSEditText
import com.priberix.mfandroid.widget.OSTextView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit.client.Response

/**
 * The same pet object the caller passed in is held, not a copy, so a species tap changes the
 * caller's object even if the edit is never sent.
 */
@SuppressLint("ValidFragment")
class EditPet11BottomSheetFragment(
    private val pet: PetModel,
    val mContext: BaseActivity,
    private val refreshPetList: () -> Unit
) : GiybiBaseBottomSheetFragment() {

    /**
     * Null until onViewCreated assigns it; every call goes through ?., so a call made before then
     * is silently skipped.
     */
    private var petService: Pet11Services? = null

    companion object {
        @JvmStatic
        fun newInstance(
            pet: PetModel,
            context: BaseActivity,
            refreshPetList: () -> Unit
        ): EditPet11BottomSheetFragment {
            return EditPet11BottomSheetFragment(pet, context, refreshPetList)
        }
    }

    override fun getContentId(): Int {
        return R.layout.pet11_edit_fragment
    }

    /**
     * Only non-empty values overwrite the layout's defaults; a null or empty name or date leaves
     * those views as the layout defines them.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val petName = pet.name
        if (petName != null && petName.isNotEmpty()) {
            requireView().findViewById<OSEditText>(R.id.etPetNameEditPet11).setText(petName)
        }

        val date = pet.dateOfBirth
        if (date != null && date.isNotEmpty()) {
            val tvDate = requireView().findViewById<TextView>(R.id.tvPickerEditPet11)
            tvDate.text = date
        }

        requireView().findViewById<FrameLayout>(R.id.flPickerEditPet11).setOnClickListener {
            openDatePicker()
        }
        requireView().findViewById<ImageView>(R.id.ivCloseEditPet11).setOnClickListener {
            dismissBottomSheet()
        }

        // The request falls back to id 0 and species "" when the pet has none. Breed is "" while
        // the breed spinner has no adapter, which is the case until a breed response has arrived.
        // The date is sent exactly as displayed: dd/MM/yyyy after a pick, otherwise the pet's
        // stored string unchanged.
        requireView().findViewById<OSButton>(R.id.btEditPet11).setOnClickListener {
            pet.run {
                petService?.editPet(LoginManager.getAccessToken(mContext),
                        petId ?: 0,
                        petSpecies ?: "",
                        (requireView().findViewById<Spinner>(R.id.spBreedEditPet11).selectedItem as? String) ?: "",
                        requireView().findViewById<OSEditText>(R.id.etPetNameEditPet11).text.toString(),
                        getGender(),
                    requireView().findViewById<OSTextView>(R.id.tvPickerEditPet11).text.toString(),
                        object : RetrofitCallback<PetEditResponse>(mContext) {
                            override fun onFailure(error: ErrorResult?) {
                                showInitErrorDialog(error)
                            }

                            override fun onSuccess(t: PetEditResponse?, response: Response?) {
                                showEditSuccessDialog(getString(R.string.pet_edit_success))
                            }
                        }.showLoadingDialog())
            }
        }
    }

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before getPetSpecies runs, since the fetch uses this service.
        petService = RestManager.getInstance().getService(Pet11Services::class.java)
        getPetSpecies()
    }

    private fun getPetSpecies() {
        petService?.getPetSpecies(LoginManager.getAccessToken(mContext),
                object : RetrofitCallback<PetSpeciesResponse>(mContext) {
                    override fun onFailure(error: ErrorResult?) {
                        showInitErrorDialog(error)
                    }

                    override fun onSuccess(t: PetSpeciesResponse?, response: Response?) {
                        // A null response or a missing nested list is skipped with no message, so
                        // the grid is simply never built.
                        t?.species?.species?.run {
                            preparePetBreeds(this)
                        }
                    }
                }.showLoadingDialog())
    }

    /**
     * Maps the displayed label back to the enum's name. If the selected string equals
     * PetGender.FEMALE.value, this returns "FEMALE"; no selection or an unmatched label gives
     * "UNKNOWN".
     */
    private fun getGender(): String {
        val gender = requireView().findViewById<Spinner>(R.id.spGenderEditPet11).selectedItem as? String
        return PetGender.values().find { it.value == gender }?.name ?: PetGender.UNKNOWN.name
    }

    /**
     * The picker opens on today unless pet.dateOfBirth parses as day/month/year. It always starts
     * from the stored date, not from a date already picked in this sheet.
     */
    @SuppressLint("SimpleDateFormat")
    private fun openDatePicker() {
        // Get Current Date
        val c = Calendar.getInstance()
        var year = c[Calendar.YEAR]
        var month = c[Calendar.MONTH]
        var day = c[Calendar.DAY_OF_MONTH]
        val date = pet.dateOfBirth
        if (date != null) {
            // Parsing "05/03/2020" gives year 2020, month 2 (Calendar months are zero-based) and
            // day 5. A malformed string makes the catch keep whatever was set before the failure.
            // For example, "5/3" fails on parts[2] and leaves all of today's values.
            val parts = date.split("/")
            try {
                year = parts[2].toInt()
                month = parts[1].toInt() - 1
                day = parts[0].toInt()
            } catch (e: Exception) {
            }
        }


        val datePickerDialog = DatePickerDialog(
            mContext,
            { view, y, m, dayOfMonth ->
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(y, m, dayOfMonth)
                // The format string mirrors the day/month/year order parsed above, so a picked
                // date can be parsed again by the same split.
                @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR"))
                val tvDate = requireView().findViewById<TextView>(R.id.tvPickerEditPet11)
                tvDate.text = sdf.format(calendar.time)
            }, year, month, day
        )
        datePickerDialog.show()
    }

    private fun preparePetBreeds(species: List<PetSpecies>) {
        // The tap callback ignores species with a null id. Otherwise it stores the species name on
        // the pet before requesting breeds, so a failed breed load still leaves the new species to
        // be sent.
        val adapter = Pet11SpeciesAdapter(mContext, species) {
            it.id?.toLong()?.let { id ->
                pet.petSpecies = it.name
                petService?.getPetBreeds(LoginManager.getAccessToken(mContext),
                        id,
                        object : RetrofitCallback<PetBreedsResponse>(mContext) {
                            override fun onFailure(error: ErrorResult?) {
                                showInitErrorDialog(error)
                            }

                            // Each successful load rebuilds both spinners, with gender fixed in
                            // the order MALE, FEMALE, UNKNOWN. Unlike the other calls here, this
                            // callback is not wrapped in showLoadingDialog.
                            override fun onSuccess(t: PetBreedsResponse?, response: Response?) {
                                t?.breeds?.breeds?.let { breeds ->
                                    setSpinnersAdapters(breeds.map { breed ->
                                        breed.name
                                    }, arrayListOf(PetGender.MALE, PetGender.FEMALE, PetGender.UNKNOWN))
                                }
                            }
                        })
            }
        }
        // Highlights the species whose name equals the pet's stored species; passes null when none
        // matches.
        adapter.setSelectedPetSpecies(species.find { it.name == pet.petSpecies })

        requireView().findViewById<RecyclerView>(R.id.rvEditPet11).run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // Existing decorations are cleared first so repeated calls do not stack spacing on the
            // grid.
            removeItemDecorations()
            addItemDecoration(GridSpacingItemDecoration(3, context.dimensInPx(R.dimen.unit8), false))
            this.adapter = adapter
        }
    }

    /**
     * Breed names may be null and are shown as given. The stored breed is matched by exact string
     * equality, so a breed absent from the new list leaves the spinner on its first item.
     */
    private fun setSpinnersAdapters(breeds: List<String?>, genders: List<PetGender>) {
        var adapter: ArrayAdapter<String> = ArrayAdapter(mContext, R.layout.spinner_item, breeds)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        requireView().findViewById<Spinner>(R.id.spBreedEditPet11).adapter = adapter
        val breed = pet.breedName
        if (breed != null) {
            // Selection is posted to the view's queue so it runs after the spinner has taken the
            // new adapter.
            requireView().findViewById<Spinner>(R.id.spBreedEditPet11).post {
                val position = breeds.indexOf(breed)
                if (position >= 0) {
                    requireView().findViewById<Spinner>(R.id.spBreedEditPet11)
                            .setSelection(position)
                }
            }
        }

        // The spinner shows each enum's value, but pet.gender is compared against enum names. For
        // example, a stored "FEMALE" selects position 1.
        adapter = ArrayAdapter(
            mContext,
            R.layout.spinner_item,
            genders.map { it.value }
        )
        adapter.setDropDownViewResource(R.layout.spinner_item)
        requireView().findViewById<Spinner>(R.id.spGenderEditPet11).adapter = adapter
        val gender = pet.gender
        if (gender != null) {
            requireView().findViewById<Spinner>(R.id.spGenderEditPet11).post {
                val position = genders.map { it.name }.indexOf(gender)
                if (position >= 0) {
                    requireView().findViewById<Spinner>(R.id.spGenderEditPet11)
                            .setSelection(position)
                }
            }
        }
    }

    private fun showEditSuccessDialog(text: String) {
        CustomInfoDialog(
                mContext,
                "",
                text,
                arrayOf(getString(R.string.ok)),
                object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
                    // Only the left button is handled. OK closes the dialog, reloads the caller's
                    // list through refreshPetList and then closes the sheet.
                    override fun onCustomDialogButtonClicked(buttonId: Int, dialog: CustomInfoDialog) {
                        when (buttonId) {
                            R.id.btnCustomDialogLeft -> {
                                dialog.dismiss()
                                refreshPetList()
                                dismissBottomSheet()
                            }
                        }
                    }
                }).show()
    }

    /**
     * Used for species, breed and edit failures alike, so any failed call ends the editing session
     * once OK is tapped.
     */
    private fun showInitErrorDialog(error: ErrorResult?) {
        CustomInfoDialog(
                mContext,
                "",
                error?.serverException?.getMessage(mContext) ?: "",
                arrayOf(getString(R.string.ok)),
                object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
                    override fun onCustomDialogButtonClicked(buttonId: Int, dialog: CustomInfoDialog) {
                        when (buttonId) {
                            R.id.btnCustomDialogLeft -> {
                                dialog.dismiss()
                                dismissBottomSheet()
                            }
                        }
                    }
                }).show()
    }
}
