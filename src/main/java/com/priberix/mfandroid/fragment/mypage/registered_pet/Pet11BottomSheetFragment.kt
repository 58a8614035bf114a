/*
 * A bottom sheet for creating a new pet or editing an existing one through Pet11Service. When the
 * view is created it builds the gender buttons and requests the species list. Tapping a species
 * requests that species' breeds, fills the breed and dog-size spinners, and shows the fields that
 * apply only to dogs or cats. The user's choices are kept in fields that validate() checks before
 * the submit button calls savePet (no PetModel was passed in) or editPet (one was). On success the
 * sheet dismisses itself and passes SAVE_PET or EDIT_PET to the refresh callback; request errors
 * open an info dialog.
 */
package com.priberix.mfandroid.fragment.mypage.registered_pet

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.pet11.Pet11ButtonAdapter
import com.priberix.mfandroid.adapter.pet11.Pet11SpeciesAdapter
import com.priberix.mfandroid.databinding.Pet11EditFragmentBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.mdomains.dto.pet11.PetDimension
import com.priberix.mfandroid.mdomains.dto.pet11.PetGender
import com.priberix.mfandroid.mdomains.dto.pet11.PetModel
import com.priberix.mfandroid.mdomains.dto.pet11.PetSpecies
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.Pet11Service
import com.priberix.mfandroid.util.GridSpacingItemDecoration
import com.priberix.mfandroid.widget.CustomInfoDialog
import org.apache.commons.lang.StringUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class Pet11BottomSheetFragment :
    BaseBottomSheetFragment<Pet11EditFragmentBinding>(Pet11EditFragmentBinding::inflate) {

    /**
     * Null means create mode. It is read from the arguments in onCreate, and a species tap
     * overwrites its petSpecies, so editPet sends the newly chosen species.
     */
    private var pet: PetModel? = null
    /**
     * Assigned only in the species tap handler; validate() checks isInitialized, which is why
     * savePet is only reached after validation passes.
     */
    private lateinit var petSelected: PetSpecies
    /**
     * Holds the displayed PetGender.value, not the enum name; getGender converts it. In this file
     * it is assigned only by a gender button tap, not by the edit-mode preselection.
     */
    private lateinit var genderSelected: String
    /**
     * Null means no choice yet; validate() requires a value only while the neuter row is visible.
     */
    private var neuterSelected: Boolean? = null
    /**
     * Set only by newInstance and not stored in the arguments bundle, so a fragment recreated by
     * the system has it null and the safe call skips it.
     */
    private var refreshPetList: ((actionType: RegisteredPetFragment.ActionType) -> Unit)? = null
    /**
     * Only used to show the campaign-approval row in create mode.
     */
    private var isPermissionMustObtain: Boolean = false

    /**
     * The list order defines the dog-size spinner positions: getDimension indexes it by the
     * selected position, and setSpinnersAdapters maps a stored enum name back to a position.
     */
    private val dimensionList = arrayListOf<PetDimension>(
        PetDimension.SMALL,
        PetDimension.MIDDLE,
        PetDimension.BIG,
        PetDimension.LARGE
    )

    /**
     * The service is built with isGameService = false, so these pet requests are sent without
     * the game center's X-Authorization header.
     */
    private val petService = RetrofitApi.provideRetrofit(
        httpClient = RetrofitApi.provideHttpClient(
            n11Interceptor = N11Interceptor(
                requestDecorator = N11RequestDecorator(
                    authorizationParamGenerator = AuthorizationParamGeneratorImpl(),
                    isGameService = false
                )
            )
        )
    ).create(Pet11Service::class.java)

    companion object {

        // Argument keys written by newInstance and read back in onCreate.
        private const val PET_MODEL = "pet_model"
        private const val IS_PERMISSION_MUST_OBTAIN = "is_permission_must_obtain"

        /**
         * params: @pet is used for edit exist pet. If null create new pet.
         */
        @JvmStatic
        fun newInstance(
            pet: PetModel?,
            isPermissionMustObtain: Boolean,
            refreshPetList: (actionType: RegisteredPetFragment.ActionType) -> Unit
        ): Pet11BottomSheetFragment =
            Pet11BottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // A null pet is stored as null here, and onCreate then leaves the sheet in
                    // create mode.
                    putSerializable(PET_MODEL, pet)
                    putBoolean(IS_PERMISSION_MUST_OBTAIN, isPermissionMustObtain)
                }
                this.refreshPetList = refreshPetList
            }
    }

    /**
     * Does nothing when pet is null. petId and petSpecies fall back to 0 and an empty string;
     * birth is sent as the picker's dd/MM/yyyy text.
     */
    private fun editPet() {
        pet?.let { model ->
            sendRequest(
                request = {
                    petService.editPet(
                        petId = model.petId ?: 0L,
                        petSpecies = model.petSpecies ?: "",
                        breedName = binding.spBreedEditPet11.selectedItem as? String ?: "",
                        name = binding.etPetNameEditPet11.text.toString(),
                        gender = getGender(),
                        birth = binding.tvPickerEditPet11.text.toString(),
                        isNeutering = neuterSelected,
                        dimension = getDimension(petSpecies = model.petSpecies)
                    )
                },
                onSuccess = {
                    showEditSuccessDialog(RegisteredPetFragment.ActionType.EDIT_PET)
                },
                onError = {
                    showInitErrorDialog(error = it?.message)
                }
            )
        }
    }

    /**
     * Only a "Dog" species (case-insensitive) gets a size. For example, spinner position 2 gives
     * BIG's value; every other species sends null.
     */
    private fun getDimension(petSpecies: String?): String? = when {
        petSpecies.equals("Dog", ignoreCase = true) -> {
            dimensionList[binding.spDogHeight.selectedItemPosition].value
        }
        else -> {
            null
        }
    }

    /**
     * Maps the displayed label back to the enum name: MALE's label gives "MALE", and a label with
     * no match gives "UNKNOWN". genderSelected must be initialized, which validate() checks.
     */
    private fun getGender() =
        PetGender.values().firstOrNull { it.value == genderSelected }?.name ?: "UNKNOWN"

    /**
     * The species list sits two levels deep in the response; if either level is null, the species
     * grid is never built.
     */
    private fun getPetSpecies() {
        sendRequest(
            request = {
                petService.getPetSpecies()
            },
            onSuccess = {
                it.species?.species?.let {
                    preparePetBreeds(it)
                }
            },
            onError = {
                showInitErrorDialog(error = it?.message)
            }
        )
    }

    @SuppressLint("SimpleDateFormat")
    private fun openDatePicker() {
        // Starts from today unless the pet's stored birth date can be parsed. It always uses the
        // stored date, not a date picked earlier in this session.
        val now = Calendar.getInstance()
        var year = now[Calendar.YEAR]
        var month = now[Calendar.MONTH] // Note: zero based!
        var day = now[Calendar.DAY_OF_MONTH]

        pet?.dateOfBirth?.let { dateOfBirth ->
            dateOfBirth.split("/").let {
                try {
                    year = it[2].toInt()
                    month = it[1].toInt() - 1
                    day = it[0].toInt()
                } catch (e: Exception) {
                }
            }
        }

        val picker = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->

                val cal = Calendar.getInstance().apply {
                    set(year, monthOfYear, dayOfMonth)
                }

                // This pattern matches the split order above and the "/" check in validate().
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR"))

                binding.tvPickerEditPet11.setText(sdf.format(cal.time))
            },
            year,
            month,
            day
        )

        val calendar = Calendar.getInstance().apply {
            // The current time becomes the upper bound, so future birth dates cannot be picked.
            picker.datePicker.maxDate = timeInMillis
        }

        // Month 0 is January, so the lower bound is 1 January 1920, keeping today's time of day.
        calendar.set(1920, 0, 1)
        picker.datePicker.minDate = calendar.timeInMillis

        picker.show()
    }

    /**
     * In create mode the breed frame is disabled and a hint is shown until a species is tapped,
     * which calls this with false.
     */
    private fun prepareCreateViews(isCreate: Boolean) {
        binding.flBreedEditPet11.isEnabled = !isCreate
        binding.hintTypePet11.setVisible(isCreate)
    }

    /**
     * Runs on every switch to dog or cat and rebuilds the adapter. Taps are matched against the
     * localized yes/no strings, so any other label resets the choice to null.
     */
    private fun prepareNeuter() {
        binding.llNeuterPet11.setVisible(true)

        val buttonAdapter = Pet11ButtonAdapter(
            buttons = arrayListOf(getString(R.string.yes), getString(R.string.no)),
            onClick = {
                neuterSelected = when (it) {
                    getString(R.string.yes) -> true
                    getString(R.string.no) -> false
                    else -> null
                }
            }
        )

        // Only marks the stored answer as selected; neuterSelected is set by the tap handler, not
        // here.
        if (pet != null && pet?.isNeutering != null) {
            buttonAdapter.setSelectedButton(
                getString(
                    if (pet?.isNeutering == true) {
                        R.string.yes
                    } else {
                        R.string.no
                    }
                )
            )
        }

        binding.rvNeuterPet11.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Existing decorations are removed first so repeated calls do not stack extra spacing.
            removeItemDecorations()
            addItemDecoration(GridSpacingItemDecoration(2, context.dimensInPx(R.dimen.unit8), false))
            adapter = buttonAdapter
        }
    }

    /**
     * A species tap enables the breed frame, records the choice, updates the edited pet's species
     * and shows the matching fields. Breeds are requested only when the species has an id.
     */
    private fun preparePetBreeds(species: List<PetSpecies>) {
        val buttonAdapter = Pet11SpeciesAdapter(
            species = species,
            onClick = {
                prepareCreateViews(isCreate = false)
                petSelected = it
                it.id?.toLong()?.let { id ->
                    pet?.petSpecies = it.name

                    showCustomFields(species = it.name ?: "")

                    sendRequest(
                        request = {
                            petService.getPetBreeds(id)
                        },
                        onSuccess = { data ->
                            data.breeds?.breeds?.let { list ->
                                setSpinnersAdapters(list.map { it.name })
                            }
                        },
                        onError = {
                            showInitErrorDialog(error = it?.message)
                        }
                    )
                }
            }
        )
        // Preselects the species whose name exactly equals the stored one; in create mode nothing
        // matches, so nothing is preselected.
        buttonAdapter.setSelectedPetSpecies(species.firstOrNull { it.name == pet?.petSpecies })

        binding.rvEditPet11.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            removeItemDecorations()
            addItemDecoration(GridSpacingItemDecoration(3, context.dimensInPx(R.dimen.unit8), false))
            adapter = buttonAdapter
        }
    }

    private fun preparePetGenders() {
        val buttonAdapter = Pet11ButtonAdapter(
            buttons = arrayListOf(PetGender.FEMALE, PetGender.MALE, PetGender.UNKNOWN).map { it.value },
            onClick = {
                genderSelected = it
            }
        )
        // The model stores the enum name. For example, "FEMALE" is found at index 0 and FEMALE's
        // label is selected; an unknown name selects nothing.
        pet?.gender?.let { gend ->
            arrayListOf(PetGender.FEMALE, PetGender.MALE, PetGender.UNKNOWN).let { list ->
                val indexOf = list.map { it.name }.indexOf(gend)
                if (indexOf >= 0) {
                    buttonAdapter.setSelectedButton(list[indexOf].value)
                }
            }
        }

        binding.rvGenderPet11.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            removeItemDecorations()
            addItemDecoration(GridSpacingItemDecoration(3, context.dimensInPx(R.dimen.unit8), false))
            adapter = buttonAdapter
        }
    }

    private fun printToastMessage(message: String?) {
        // A null or empty message shows no toast.
        if (StringUtils.isNotEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Create path. petSelected must already be initialized; permissionChecked is read from the
     * checkbox whether or not its row is visible.
     */
    private fun savePet() {
        sendRequest(
            request = {
                petService.savePet(
                    petSpecies = petSelected.name ?: "",
                    breedName = binding.spBreedEditPet11.selectedItem as? String ?: "",
                    name = binding.etPetNameEditPet11.text.toString(),
                    gender = getGender(),
                    birth = binding.tvPickerEditPet11.text.toString(),
                    permissionChecked = binding.cbCampaignApprove.isChecked,
                    isNeutering = neuterSelected,
                    dimension = getDimension(petSpecies = petSelected.name)
                )
            },
            onSuccess = {
                showEditSuccessDialog(RegisteredPetFragment.ActionType.SAVE_PET)
            },
            onError = {
                showInitErrorDialog(error = it?.message)
            }
        )
    }

    private fun setOnclickListeners() {
        binding.flPickerEditPet11.setOnClickListener {
            openDatePicker()
        }

        binding.ivCloseEditPet11.setOnClickListener {
            dismiss()
        }

        // Nothing is sent unless every validation step passes; whether pet is null decides between
        // create and edit.
        binding.btEditPet11.setOnClickListener {
            if (validate()) {
                if (pet == null) {
                    savePet()
                } else {
                    editPet()
                }
            }
        }
    }

    /**
     * Runs after each breeds response, so both spinners are rebuilt whenever the species changes.
     */
    private fun setSpinnersAdapters(breeds: List<String>) {
        // Breeds (except dimension row)
        val breedAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            breeds
        )

        breedAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spBreedEditPet11.adapter = breedAdapter

        pet?.breedName?.let { breedName ->
            binding.spBreedEditPet11.post {
                val indexOf = breeds.indexOf(breedName)
                if (indexOf >= 0) {
                    binding.spBreedEditPet11.setSelection(indexOf)
                }
            }
        }

        // Dimensions only for dog
        val dimensionAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            dimensionList.map { it.value }
        )

        dimensionAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spDogHeight.adapter = dimensionAdapter

        pet?.dimension?.let { dimension ->
            binding.spDogHeight.post {
                // Matches the stored dimension against enum names, while getDimension sends the
                // enum's value.
                val indexOf = dimensionList.map { it.name }.indexOf(dimension)
                if (indexOf >= 0) {
                    binding.spDogHeight.setSelection(indexOf)
                }
            }
        }
    }

    private fun showCustomFields(species: String) {
        // Matching is case-sensitive. Dogs get the size row and neuter buttons, cats get only the
        // neuter buttons, and any other species hides both, which also drops the neuter check in
        // validate().
        when (species) {
            "Dog" -> {
                binding.llDogHeight.setVisible(true)
                prepareNeuter()
            }
            "Cat" -> {
                binding.llDogHeight.setVisible(false)
                prepareNeuter()
            }
            else -> {
                binding.llDogHeight.setVisible(false)
                binding.llNeuterPet11.setVisible(false)
            }
        }
    }

    private fun showEditSuccessDialog(actionType: RegisteredPetFragment.ActionType) {
        // The sheet is dismissed before the callback runs, so the caller refreshes its list after
        // the sheet is gone.
        dismiss()
        refreshPetList?.invoke(actionType)
    }

    private fun showInitErrorDialog(error: String?) {
        // The dialog has no title, and the error message falls back to a generic text; only the
        // first vertical button dismisses it.
        CustomInfoDialog(
            requireContext(),
            "",
            error ?: getString(R.string.error_occurred_msg),
            arrayOf(getString(R.string.ok)),
            CustomInfoDialogInterface.CustomDialogButtonActionListener { type, dialog ->
                if (type == R.id.customDialogInfoFirstVerticalButton) {
                    dialog.dismiss()
                }
            }
        ).show()
    }

    private fun validate(): Boolean {
        // Checks run in order, and only the first failure shows a toast. The birth check only
        // looks for a "/" in the picker text, so any picked date passes.
        return when {
            binding.etPetNameEditPet11.text.isEmpty() -> {
                printToastMessage(message = getString(R.string.pet11_save_name_validator))
                false
            }
            !binding.tvPickerEditPet11.text.contains("/") -> {
                printToastMessage(message = getString(R.string.pet11_save_birth_validator))
                false
            }
            !::petSelected.isInitialized -> {
                printToastMessage(message = getString(R.string.pet11_save_friend_validator))
                false
            }
            !::genderSelected.isInitialized -> {
                printToastMessage(message = getString(R.string.pet11_save_gender_validator))
                false
            }
            // The neuter answer is required only while its row is visible, which means a dog or
            // cat is selected.
            binding.llNeuterPet11.isVisible -> {
                if (neuterSelected == null) {
                    printToastMessage(message = getString(R.string.pet11_save_neuter_validator))
                    false
                } else {
                    true
                }
            }
            else -> {
                true
            }
        }
    }

    override fun bindScreen() {
        // Prefills the name and birth date from the edited pet, skipping empty values, then shows
        // the species-specific fields before the species list has loaded.
        pet?.name?.let {
            if (it.isNotEmpty()) {
                binding.etPetNameEditPet11.setText(it)
            }
        }
        pet?.dateOfBirth?.let {
            if (it.isNotEmpty()) {
                binding.tvPickerEditPet11.setText(it)
            }
        }
        pet?.petSpecies?.let {
            showCustomFields(species = it)
        }
        setOnclickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // From API 33 on, the typed getSerializable overload is used; older versions use the
            // deprecated untyped call and a cast.
            pet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(PET_MODEL, PetModel::class.java) as? PetModel
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(PET_MODEL) as? PetModel
            }
            isPermissionMustObtain = it.getBoolean(IS_PERMISSION_MUST_OBTAIN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gender buttons need no network data, so they are built at once; the species grid appears
        // after the request returns.
        preparePetGenders()

        getPetSpecies()

        if (pet == null) {
            prepareCreateViews(isCreate = true)
            // The campaign approval row is shown only when creating a pet and the caller asked for
            // permission.
            if(isPermissionMustObtain) {
                binding.llCampaignApprove.setVisible(true)
            }
        }
    }
}
