/*
 * A bottom sheet that shows a member's name, surname, gender and birth date, lets the user edit
 * them, and sends them through the view model. newInstance writes the values into the arguments
 * bundle, onCreate reads them back, and bindScreen fills the views, wires the listeners and starts
 * collecting the post result. birthDate holds the request form "yyyy-MM-dd", while
 * formattedBirthDate and the date field show "dd/MM/yyyy". On success the onUpdateClick callback
 * runs and the sheet closes. An error shows an alert, and loading toggles the host activity's
 * loading state.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.MemberInformationPersonalBottomSheetBinding
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.ui.memberinformation.data.MemberInformationRepositoryImpl
import com.priberix.mfandroid.ui.memberinformation.data.source.MemberInformationService
import com.priberix.mfandroid.ui.memberinformation.domain.MemberInformationUseCase
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoPersonalRequestModel
import com.priberix.mfandroid.widget.AlertView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull

@Suppress("DEPRECATION")
class MemberInformationPersonalBottomSheet : BaseBottomSheetFragment<MemberInformationPersonalBottomSheetBinding>(
    MemberInformationPersonalBottomSheetBinding::inflate
) {

    /**
     * Built lazily through the factory on first access. Each of the three Retrofit services gets
     * its own HTTP client with the same interceptor setup.
     */
    internal val viewModel by viewModels<MemberInformationViewModel> {
        MemberInformationViewModel.MemberInformationViewModelFactory(
            MemberInformationUseCase(
                MemberInformationRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(MemberInformationService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(AuthService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(CommonService::class.java)
                )
            )
        )
    }

    private var name: String? = null
    private var surname: String? = null
    private var gender: String? = null
    /**
     * Holds the raw argument at first. bindScreen rewrites it from day/month/year into
     * year-month-day, and the date picker overwrites it with "yyyy-MM-dd".
     */
    private var birthDate: String? = null
    /**
     * Set only in bindScreen. openDatePicker parses it as day/month/year to preselect a date.
     */
    var formattedBirthDate: String? = null
    /**
     * Held only on the instance, not in the arguments bundle, so it exists only when the sheet is
     * created through newInstance.
     */
    private var onUpdateClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys missing from the bundle leave the matching field null.
        arguments?.let {
            name = it.getString(NAME)
            surname = it.getString(SURNAME)
            gender = it.getString(GENDER)
            birthDate = it.getString(BIRTH_DATE)
        }
    }

    private fun collectPostBuyerInfoPersonal() {
        // Collection pauses while the lifecycle is below STARTED. filterNotNull skips the flow's
        // null state until a result has been posted.
        lifecycleScope.launchWhenStarted {
            viewModel.buyerInfoPersonalMutableStateFlow.filterNotNull().collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // The callback runs before dismiss, so the caller is notified while the
                        // sheet is still attached.
                        onUpdateClick?.invoke()
                        dismiss()
                    }
                    is NetworkResult.Error -> AlertView.make(
                        binding.root,
                        3000,
                        96,
                        AlertView.AlertType.ALERT_ERROR
                    ).setMessage(result.errorMessage?.message?.toSpanned()).show()
                    is NetworkResult.Loading -> (requireActivity() as BaseActivity).handleLoading(result.isLoading)
                }
            }
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    // "-" is only the placeholder shown for empty values
    private fun formatRequestString(input: String?): String {
        // For example, "-" becomes "", null becomes "", and "Ali" stays "Ali".
        if (input == "-") return ""
        return input.orEmpty()
    }

    private fun getGender(): String {
        return when {
            // The man button is checked first. If neither button is selected, the result is
            // UNKNOWN.
            binding.genderMan.getButtonSelected() -> MALE
            binding.genderWoman.getButtonSelected() -> FEMALE
            else -> UNKNOWN
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun openDatePicker() {
        // The picker defaults to today unless formattedBirthDate parses.
        val c = Calendar.getInstance()
        var year = c.get(Calendar.YEAR)
        var month = c.get(Calendar.MONTH)
        var day = c.get(Calendar.DAY_OF_MONTH)
        formattedBirthDate?.let {
            // For example, "05/03/1990" gives year 1990, month 2 (Calendar months start at 0) and
            // day 5. If parsing fails partway, the fields already assigned keep their new values
            // and the rest stay at today.
            val list = it.split("/")
            try {
                year = list[2].toInt()
                month = list[1].toInt() - 1
                day = list[0].toInt()
            } catch (_: Exception) {
            }
        }

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                val c = Calendar.getInstance().apply {
                    set(year, monthOfYear, dayOfMonth)
                }
                // Picking 5 March 1990 stores "1990-03-05" for the request and shows "05/03/1990"
                // in the field. formattedBirthDate is not updated here.
                birthDate = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR")).format(c.time)
                binding.etBirthDate.setText(
                    SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR")).format(
                        c.time
                    )
                )
            },
            year,
            month,
            day
        )
        val maxDate = Calendar.getInstance()
        datePickerDialog.apply {
            // The maximum is read as now before the same Calendar is moved back, so this order
            // matters. Reversing it would set both limits to 1920.
            this.datePicker.maxDate = maxDate.timeInMillis

            // The minimum becomes 1 January 1920 at the current time of day.
            maxDate.set(Calendar.YEAR, 1920)
            maxDate.set(Calendar.MONTH, Calendar.JANUARY)
            maxDate.set(Calendar.DAY_OF_MONTH, 1)
            this.datePicker.minDate = maxDate.timeInMillis
        }.run {
            show()
        }
    }

    private fun setClickListeners() = with(binding) {
        // Selecting one gender button clears the other, so at most one stays selected.
        genderMan.onClicked = {
            genderWoman.setButtonSelected(false)
        }

        genderWoman.onClicked = {
            genderMan.setButtonSelected(false)
        }

        ivClose.setOnClickListener {
            dismiss()
        }

        etBirthDate.setOnClickListener {
            openDatePicker()
        }

        btnActivate.setOnClickListener {
            // Fields still showing the "-" placeholder are sent as empty strings, birthDate is
            // sent in its request form, and gender is sent as a single-letter code.
            viewModel.postBuyerInfoPersonal(BuyerInfoPersonalRequestModel(formatRequestString(etName.text), formatRequestString(etSurname.text), formatRequestString(birthDate), getGender()))
        }
    }

    override fun bindScreen() {
        with(binding) {
            // Because the field is not focusable, a tap reaches the click listener and opens the
            // picker instead of the keyboard.
            etBirthDate.isFocusable = false

            if (name.isNullOrEmpty()) {
                // The placeholder is mapped back to an empty string by formatRequestString when
                // the form is sent.
                etName.setInputText("-")
            } else {
                etName.setInputText(name)
            }

            if (surname.isNullOrEmpty()) {
                etSurname.setInputText("-")
            } else {
                etSurname.setInputText(surname)
            }

            if (birthDate != null) {
                // Incoming date is split on "/" and reordered into the request's "-" separated form
                val list = birthDate?.split("/")
                try {
                    // For example, "05/03/1990" gives birthDate "1990-03-05" and shows
                    // "05/03/1990". With fewer than three parts, get(2) throws first, so birthDate
                    // keeps its raw value and the field stays empty.
                    birthDate = (list?.get(2) + "-" + list?.get(1) + "-" + list?.get(0)).replace(" ", "")
                    formattedBirthDate = list?.get(0) + "/" + list?.get(1) + "/" + list?.get(2)
                    etBirthDate.setText(formattedBirthDate)
                } catch (_: Exception) {
                }
            } else {
                // With no date, the request sends an empty string and the field shows the
                // placeholder.
                birthDate = ""
                etBirthDate.setText("-")
            }

            // Any value other than the two codes, null included, clears both buttons, which
            // getGender then reads back as UNKNOWN.
            when (gender) {
                MALE -> {
                    genderMan.setButtonSelected(true)
                    genderWoman.setButtonSelected(false)
                }
                FEMALE -> {
                    genderMan.setButtonSelected(false)
                    genderWoman.setButtonSelected(true)
                }
                else -> {
                    genderMan.setButtonSelected(false)
                    genderWoman.setButtonSelected(false)
                }
            }
        }

        // Listeners and result collection start only after the views are filled.
        setClickListeners()
        collectPostBuyerInfoPersonal()
    }

    companion object {
        private const val NAME = "name"
        private const val SURNAME = "surname"
        private const val GENDER = "gender"
        private const val BIRTH_DATE = "birth_date"
        /**
         * These codes are matched against the gender argument and sent in the request.
         */
        const val MALE = "M"
        const val FEMALE = "F"
        const val UNKNOWN = "U"

        fun newInstance(
            name: String?,
            surname: String?,
            gender: String?,
            birthDate: String?,
            onUpdateClick: () -> Unit
        ) =
            MemberInformationPersonalBottomSheet().apply {
                // These keys are the ones onCreate reads back.
                arguments = Bundle().apply {
                    putString(NAME, name)
                    putString(SURNAME, surname)
                    putString(GENDER, gender)
                    putString(BIRTH_DATE, birthDate)
                }
                this.onUpdateClick = onUpdateClick
            }
    }
}
