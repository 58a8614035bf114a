/*
 * A screen that shows one pet's details and the product categories compatible with it.
 * onViewCreated sets the page index, reads the pet id and icon URL from the arguments, then asks
 * Pet11Service for the pet's compatible products. The response fills the header views and a
 * RecyclerView of categories. Tapping a category opens a product listing filtered by that
 * category's search parameters. refresh repeats the same request with the stored id.
 */
package com.priberix.mfandroid.fragment.mypage.registered_pet

import android.os.Bundle
import android.view.Menu
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.Pet11ProductsFragmentBinding
import com.priberix.mfandroid.extension.addItemDecoration
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.pet11.PetCompatibleDTO
import com.priberix.mfandroid.mdomains.dto.pet11.PetGender
import com.priberix.mfandroid.mdomains.dto.pet11.PetSearchParamsModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.Pet11Service
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding

class PetProductsFragment : BaseFragment() {

    private val binding by viewBinding(Pet11ProductsFragmentBinding::bind)

    /**
     * Stays 0 when the arguments have no "petId", and the request is then sent with 0.
     */
    private var petId: Long = 0
    private var iconUrl: String? = ""
    /**
     * Each fragment instance builds its own HTTP client and Retrofit service rather than sharing
     * one.
     */
    private var pet11Service: Pet11Service = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
            )
        )
    ).create(Pet11Service::class.java)

    /**
     * Both values are read only when "petId" is present. "petIconUrl" is not checked on its own,
     * so iconUrl can become null.
     */
    private fun controlArguments() {
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "petId")) {
                petId = it.getLong("petId")
                iconUrl = it.getString("petIconUrl")
            }
        }
    }

    /**
     * Removing every item leaves this page with an empty options menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun getLayoutID(): Int {
        return R.layout.pet11_products_fragment
    }

    override fun getPageTitleForABS(): Int {
        return R.string.pet11_products_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.PET_PRODUCTS)
        // Must run before the request below so that petId holds the argument value and not the
        // default 0.
        controlArguments()
        getCompatibleProductsList()
    }

    private fun getCompatibleProductsList() {
        sendRequest(
            {
                pet11Service.findPetCompatibleProducts(petId)
            },
            {
                initPets(it.petCompatibleDTO)
            }
        )
    }

    /**
     * Looks up the PetGender constant whose name equals the raw string and returns its display
     * value. An unmatched string, including "" from a null gender, is returned unchanged.
     */
    private fun getGender(petGender: String): String {
        return (PetGender.values().firstOrNull { it.name == petGender }?.value)
            ?: petGender
    }

    private fun initPets(petCompatibleDTO: PetCompatibleDTO?) {
        if (petCompatibleDTO != null) {
            val ivProfilePet = binding.ivProfilePet
            Coil.imageLoader(ivProfilePet.context).enqueue(
                ImageRequest.Builder(ivProfilePet.context).data(iconUrl).target(ivProfilePet).build()
            )
            binding.tvNamePetProducts.text = petCompatibleDTO.petName
            binding.tvPetBreed.text = petCompatibleDTO.petBreed
            binding.tvPetBirth.text = petCompatibleDTO.petBirthDate
            binding.tvPetGender.text = getGender(petCompatibleDTO.petGender.orEmpty())
            // The neutering and dimension rows are only made visible here, never hidden. Their
            // hidden state when the field is null depends on the layout's default.
            petCompatibleDTO.petNeutering?.let {
                binding.tvPetNeutering.text = it
                binding.llNeuterCompatible.setVisible(true)
            }
            petCompatibleDTO.petDimension?.let {
                binding.tvPetDimension.text = it
                binding.llDimensionCompatible.setVisible(true)
            }
            with(binding.rvCompatibleProducts) {
                // A null category list yields a null adapter, so the list shows no items.
                val adapter = petCompatibleDTO.petCategories?.let { categories ->
                    PetCompatibleProductsAdapter(categories) { searchParamsModel ->
                        openCategorySearch(searchParamsModel)
                    }
                }
                isNestedScrollingEnabled = false
                this.adapter = adapter
                // initPets runs again on every refresh, so the count check keeps decorations from
                // stacking up.
                if (itemDecorationCount == 0) {
                    addItemDecoration(R.dimen.unit16)
                }
            }
        }
    }

    private fun openCategorySearch(searchParams: PetSearchParamsModel?) {
        // A null search model is ignored and no listing is opened.
        searchParams?.let {
            ListingHelper.openListingCommon(
                baseActivity,
                categoryId = it.categoryId,
                attributeList = it.attributes
            )
        }
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("pet_products", "pet_products", "product")
    }

    override fun refresh() {
        getCompatibleProductsList()
    }
}
