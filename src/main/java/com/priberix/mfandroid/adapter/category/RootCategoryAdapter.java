/*
 * Binds a list of CategoryDTO items to rows that each show a category name and icon, and reports a
 * tap on the icon to a Watch callback with the row's position. A static block fills two lookup
 * tables once, when the class loads. Each table maps a category code to a pair of drawable ids and
 * has a companion list that fixes the order of its codes, since a HashMap keeps no order. getView
 * reuses rows through ViewHolder, then looks up the item's code in categoryImageSet to pick the
 * icon. The best-selling tables are only filled here; no method of this class reads them.
 */
package com.priberix.mfandroid.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.mdomains.dto.CategoryDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RootCategoryAdapter extends BaseAdapter {

    /**
     * Codes used as keys in both image tables; a CategoryDTO's category code must equal one of
     * these strings exactly, case included, for its icon to be found.
     */
    private static final String CATEGORY_GIYIM_AYAKKABI = "giyimAyakkabi";
    private static final String CATEGORY_ELEKTRONIK = "elektronik";
    private static final String CATEGORY_EV_YASAM = "evYasam";
    private static final String CATEGORY_ANNE_BEBEK = "anneBebek";
    private static final String CATEGORY_KOZMETIK = "kozmetikKisiselBakim";
    private static final String CATEGORY_MUCEVHER_SAAT = "mucevherSaat";
    private static final String CATEGORY_SPOR = "spor";
    private static final String CATEGORY_KITAP_OYUN = "kitapOyun";
    private static final String CATEGORY_EGLENCE = "eglence";
    private static final String CATEGORY_OTOMOBIL = "otomobil";
    /**
     * Present only in the best-selling tables, so a row whose code is this value gets resource 0
     * from getImageResourceOfCategory.
     */
    private static final String CATEGORY_ALL = "hepsi";

    /**
     * Maps each code to a two-element list of drawable ids; index 1 is the one this adapter shows.
     * The map stays mutable after the static block, so a put made elsewhere changes icons for
     * every adapter instance.
     */
    public final static Map<String, List<Integer>> categoryImageSet = new HashMap<String, List<Integer>>();
    /**
     * The ten codes of categoryImageSet in a fixed order; code that needs a stable order walks
     * this list and looks each code up in the map.
     */
    public final static List<String> categoryImageSortedList;

    /**
     * Same shape as categoryImageSet (a pair of drawable ids per code), for eleven codes: the ten
     * above plus CATEGORY_ALL.
     */
    public final static Map<String, List<Integer>> categoryBestSellingImageSet;
    /**
     * Order of the eleven best-selling codes, with CATEGORY_ALL first.
     */
    public final static List<String> categoryBestSellingImageSortedList;

    /**
     * Fetched from the context once in the constructor and reused for every row inflation.
     */
    private final LayoutInflater mInflater;
    /**
     * Receives the position of a tapped category icon.
     */
    private final Watch watcher;
    /**
     * Held by reference, so getCount and getView read the caller's list as it stands at each call.
     */
    private final List<CategoryDTO> listData;

    static {
        // Category Image Set
        List<Integer> images = Arrays.asList(R.drawable.icon_fashion_selector,
                R.drawable.ic_cat_moda);
        // Arrays.asList gives a fixed-size list: set works, but add or remove would throw
        // UnsupportedOperationException.
        categoryImageSet.put(CATEGORY_GIYIM_AYAKKABI, images);

        images = Arrays.asList(R.drawable.icon_elektronik_selector,
                R.drawable.ic_cat_elektronik);
        categoryImageSet.put(CATEGORY_ELEKTRONIK, images);

        images = Arrays.asList(R.drawable.icon_living_selector,
                R.drawable.ic_cat_evyasam);
        categoryImageSet.put(CATEGORY_EV_YASAM, images);

        images = Arrays.asList(R.drawable.icon_anne_bebek_selector,
                R.drawable.ic_cat_annebebek);
        categoryImageSet.put(CATEGORY_ANNE_BEBEK, images);

        images = Arrays.asList(R.drawable.icon_kozmetik_selector,
                R.drawable.ic_cat_kozmetik);
        categoryImageSet.put(CATEGORY_KOZMETIK, images);

        images = Arrays.asList(R.drawable.icon_mucevher_saat_selector,
                R.drawable.ic_cat_saatmucevher);
        categoryImageSet.put(CATEGORY_MUCEVHER_SAAT, images);

        images = Arrays.asList(R.drawable.icon_spor_selector,
                R.drawable.ic_cat_sporoutdoor);
        categoryImageSet.put(CATEGORY_SPOR, images);

        images = Arrays.asList(R.drawable.icon_kitap_oyun_selector,
                R.drawable.ic_cat_kitapfilm);
        categoryImageSet.put(CATEGORY_KITAP_OYUN, images);

        images = Arrays.asList(R.drawable.icon_eglence_selector,
                R.drawable.ic_petshop);
        categoryImageSet.put(CATEGORY_EGLENCE, images);

        images = Arrays.asList(R.drawable.icon_otomotive_selector,
                R.drawable.ic_cat_otomotiv);
        categoryImageSet.put(CATEGORY_OTOMOBIL, images);

        // Insertion order here is the order readers of this list see.
        categoryImageSortedList = new ArrayList<String>();
        categoryImageSortedList.add(CATEGORY_GIYIM_AYAKKABI);
        categoryImageSortedList.add(CATEGORY_ELEKTRONIK);
        categoryImageSortedList.add(CATEGORY_EV_YASAM);
        categoryImageSortedList.add(CATEGORY_ANNE_BEBEK);
        categoryImageSortedList.add(CATEGORY_KOZMETIK);
        categoryImageSortedList.add(CATEGORY_MUCEVHER_SAAT);
        categoryImageSortedList.add(CATEGORY_SPOR);
        categoryImageSortedList.add(CATEGORY_KITAP_OYUN);
        categoryImageSortedList.add(CATEGORY_EGLENCE);
        categoryImageSortedList.add(CATEGORY_OTOMOBIL);

        // Best Selling Image Set
        categoryBestSellingImageSet = new HashMap<String, List<Integer>>();

        // These pairs use their own drawable ids, though the CATEGORY_EGLENCE entry repeats
        // ic_petshop at index 1.
        images = Arrays.asList(R.drawable.icon_bs_all_selector,
                R.drawable.icon_nav_all_active);
        categoryBestSellingImageSet.put(CATEGORY_ALL, images);

        images = Arrays.asList(R.drawable.icon_bs_fashion_selector,
                R.drawable.icon_nav_fashion_active);
        categoryBestSellingImageSet.put(CATEGORY_GIYIM_AYAKKABI, images);

        images = Arrays.asList(R.drawable.icon_bs_elektronik_selector,
                R.drawable.icon_nav_electronik_active);
        categoryBestSellingImageSet.put(CATEGORY_ELEKTRONIK, images);

        images = Arrays.asList(R.drawable.icon_bs_living_selector,
                R.drawable.icon_nav_mobilya_active);
        categoryBestSellingImageSet.put(CATEGORY_EV_YASAM, images);

        images = Arrays.asList(R.drawable.icon_bs_anne_bebek_selector,
                R.drawable.icon_nav_annebebek_active);
        categoryBestSellingImageSet.put(CATEGORY_ANNE_BEBEK, images);

        images = Arrays.asList(R.drawable.icon_bs_kozmetik_selector,
                R.drawable.icon_nav_kozmetik_active);
        categoryBestSellingImageSet.put(CATEGORY_KOZMETIK, images);

        images = Arrays.asList(R.drawable.icon_bs_mucevher_saat_selector,
                R.drawable.icon_nav_mucevher_active);
        categoryBestSellingImageSet.put(CATEGORY_MUCEVHER_SAAT, images);

        images = Arrays.asList(R.drawable.icon_bs_spor_selector,
                R.drawable.icon_nav_spor_active);
        categoryBestSellingImageSet.put(CATEGORY_SPOR, images);

        images = Arrays.asList(R.drawable.icon_bs_kitap_oyun_selector,
                R.drawable.icon_nav_oyun_active);
        categoryBestSellingImageSet.put(CATEGORY_KITAP_OYUN, images);

        images = Arrays.asList(R.drawable.icon_bs_eglence_selector,
                R.drawable.ic_petshop);
        categoryBestSellingImageSet.put(CATEGORY_EGLENCE, images);

        images = Arrays.asList(R.drawable.icon_bs_otomotive_selector,
                R.drawable.icon_nav_otomotiv_active);
        categoryBestSellingImageSet.put(CATEGORY_OTOMOBIL, images);

        categoryBestSellingImageSortedList = new ArrayList<String>();
        categoryBestSellingImageSortedList.add(CATEGORY_ALL);
        categoryBestSellingImageSortedList.add(CATEGORY_GIYIM_AYAKKABI);
        categoryBestSellingImageSortedList.add(CATEGORY_ELEKTRONIK);
        categoryBestSellingImageSortedList.add(CATEGORY_EV_YASAM);
        categoryBestSellingImageSortedList.add(CATEGORY_ANNE_BEBEK);
        categoryBestSellingImageSortedList.add(CATEGORY_KOZMETIK);
        categoryBestSellingImageSortedList.add(CATEGORY_MUCEVHER_SAAT);
        categoryBestSellingImageSortedList.add(CATEGORY_SPOR);
        categoryBestSellingImageSortedList.add(CATEGORY_KITAP_OYUN);
        categoryBestSellingImageSortedList.add(CATEGORY_EGLENCE);
        categoryBestSellingImageSortedList.add(CATEGORY_OTOMOBIL);

    }

    /**
     * context must supply LAYOUT_INFLATER_SERVICE. listData and linkActivity are stored without
     * checks, so a null list fails at the first getCount and a null watcher at the first icon tap.
     */
    public RootCategoryAdapter(Context context, List<CategoryDTO> listData,
                               Watch linkActivity) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listData = listData;
        this.watcher = linkActivity;
    }

    /**
     * Returns the plain icon (index 1) for the category's code. A code that is not in
     * categoryImageSet, or a null element inside the list, gives 0, which is passed on as
     * "no resource".
     */
    private int getImageResourceOfCategory(CategoryDTO category) {
        List<Integer> images = categoryImageSet.get(category.getCategoryCode());
        // Reading index 1 needs every list in the table to hold at least two elements; every
        // static entry does.
        Integer image = images == null ? null : images.get(1);
        return image == null ? 0 : image;
    }

    /**
     * Fetches the item again through getItem and expects it to be non-null; getView calls this
     * only after its own null check.
     */
    private void setCategoryImage(ImageView categoryImage, int position) {
        CategoryDTO currentData = (CategoryDTO) getItem(position);
        int resourceId = getImageResourceOfCategory(currentData);
        categoryImage.setImageResource(resourceId);
    }

    private void setCategoryImageClickHandler(ImageView categoryImage,
                                              final int position) {
        // A new listener replaces any earlier one on a recycled ImageView, so the captured
        // position always matches the row just bound. position is boxed to an Integer when handed
        // to onSuccess(Object).
        categoryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSuccess(Object) forwards the position of the clicked
                // category so that the category item can be identified.
                watcher.onSuccess(position);
            }
        });
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows.
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw CategoryDTO, which may be null; an out-of-range position throws
        // IndexOutOfBoundsException from the list.
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows can be told apart only by position, which is what the
        // click handler passes on.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the list has none to recycle; a recycled row carries its
        // ViewHolder in its tag, which saves the findViewById calls. Passing attachToRoot false
        // lets the parent supply layout params while the AdapterView attaches the row itself.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.category_row_layout,
                    parent, false);
            holder.categoryName = (TextView) convertView
                    .findViewById(R.id.categoryName);
            holder.categoryImage = (ImageView) convertView
                    .findViewById(R.id.deepestCategoryImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads listData directly, the same element that getItem returns.
        CategoryDTO currentData = listData.get(position);

        // A null item leaves the row's views untouched, so a recycled row keeps the name, icon and
        // click listener it showed before.
        if (currentData != null) {
            holder.categoryName.setText(currentData.getCategoryName());
            setCategoryImage(holder.categoryImage, position);
            setCategoryImageClickHandler(holder.categoryImage, position);
        }

        return convertView;
    }

    /**
     * Cached child views of one row, stored as the row's tag; the private constructor means only
     * code inside RootCategoryAdapter can create one.
     */
    public static class ViewHolder {
        public TextView categoryName;
        public ImageView categoryImage;

        private ViewHolder() {
        }
    }
}
