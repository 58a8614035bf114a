/*
 * Lists the fixed set of trendy-product categories, each pairing a string id with a normal icon, a
 * selected icon and a Turkish display name. CategoryItemView puts icon in the dark image view and
 * selectedIcon in the other. Declaration order sets each entry's ordinal and the order of
 * values(), so reordering entries changes both.
 */
package com.priberix.mfandroid.view.home_page_trendy_products

import com.priberix.mfandroid.R

enum class CategoryTrendyProduct(
    val id: String,
    val icon: Int,
    val selectedIcon: Int,
    val catName: String,
) {
    /**
     * Each of the ten ids is distinct, so any one id matches at most one entry.
     */
    GIYBI_MODA("giyimAyakkabi", R.drawable.icons_category_clothing, R.drawable.icons_category_clothing_selected, "Moda"),
    ELEKTRONIK("elektronik", R.drawable.icons_category_electronic, R.drawable.icons_category_electronic_selected, "Elektronik"),
    EV_YASAM("evYasam", R.drawable.icons_category_homeliving, R.drawable.icons_category_homeliving_selected, "Ev & Yaşam"),
    ANNE_BEBEK("anneBebek", R.drawable.icons_category_baby, R.drawable.icons_category_baby_selected, "Anne & Bebek"),
    KOZMETIK("kozmetikKisiselBakim", R.drawable.icons_category_cosmetic, R.drawable.icons_category_cosmetic_selected, "Kozmetik & Kişisel Bakım"),
    MUCEVHER_SAAT("mucevherSaat", R.drawable.icons_category_jewel, R.drawable.icons_category_jewel_selected, "Mücevher & Saat"),
    SPOR_OUTDOOR("spor", R.drawable.icons_category_sport, R.drawable.icons_category_sport_selected, "Spor & Outdoor"),
    KITAP_MUZIK("kitapOyun", R.drawable.icons_category_music, R.drawable.icons_category_music_selected, "Kitap, Müzik, Film, Oyun"),
    PET_11("eglence", R.drawable.icons_category_pet_11, R.drawable.icons_category_pet_11_selected, "Petshop"),
    OTOMOTIV("otomobil", R.drawable.icons_category_car, R.drawable.icons_category_car_selected, "Otomotiv & Motosiklet")
}
