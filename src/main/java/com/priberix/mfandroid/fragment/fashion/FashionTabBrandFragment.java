/*
 * Shows the fashion brands as an alphabetical list with letter headers, plus a search box that
 * filters the list and a letter index beside it for jumping to a section. onCreateView wires the
 * search filter and a layout watcher, then loadBrands fetches the map from letter to brand names.
 * On success updateActionBarIcon drops empty letters, setupBrandList builds the rows along with
 * sectionEntries and sectionPositions, and buildSideIndex draws the index from sectionEntries, so
 * these three must run in that order. Touches on the index, taken directly or through
 * SideIndexGestureListener, update touchX and touchY. scrollToSection then turns touchY into a
 * section and moves the list to that section's header row.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.moda.BrandAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.fashion.FashionBrandsResponse;
import com.priberix.mfandroid.model.moda.Item;
import com.priberix.mfandroid.model.moda.Row;
import com.priberix.mfandroid.model.moda.Section;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.FashionService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.visilabs.VisilabsHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit.client.Response;

public class FashionTabBrandFragment extends FashionTabFragment {

    private BrandAdapter brandAdapter;

    /**
     * Last touch point on the index bar. The field is static, so every instance of this fragment
     * shares it. The touch listener and SideIndexGestureListener both write it, and
     * scrollToSection reads touchY.
     */
    private static float touchX;
    private static float touchY;
    /**
     * Height of indexLL as last read; scrollToSection reads it again before each use.
     */
    private int indexLLHeight;
    /**
     * Number of letter sections, set by buildSideIndex; scrollToSection divides the bar height by
     * it.
     */
    private int indexCount;
    /**
     * Flat adapter rows: for each letter, a Section header followed by one Item per brand.
     */
    private List<Row> brandRows = new ArrayList<>();
    /**
     * One entry per letter in sorted order, holding {letter, start position, end position}; entry
     * 0 maps to the top band of the index bar.
     */
    private List<Object[]> sectionEntries = new ArrayList<>();
    /**
     * Maps each letter to the list position of its Section header row.
     */
    private HashMap<String, Integer> sectionPositions = new HashMap<>();

    @Bind(R.id.brandsLV)
    ListView brandsLV;

    @Bind(R.id.indexLL)
    LinearLayout indexLL;

    /**
     * Maps each letter to its brand names; loadBrands replaces it wholesale with the server's map.
     */
    private Map<String, List<String>> brandsByLetter = new HashMap<>();

    private GestureDetector gestureDetector;

    @Bind(R.id.searchEditText)
    EditText searchEditText;

    @Override
    public int getLayoutID() {
        return (R.layout.fragment_fashion_tab_brands);
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("home-brand-moda11", "home-brand-moda11", "moda11");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The detector is created here, before buildSideIndex installs the touch listener that
        // feeds it events.
        gestureDetector = new GestureDetector(getBaseActivity(), new SideIndexGestureListener());
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The adapter exists only after the brands have loaded, so typing before then
                // filters nothing. The whole current text is passed each time, not just the
                // change.
                if (brandAdapter != null) {
                    brandAdapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // On every global layout pass, the outer root's height is compared with this fragment's
        // root. When the gap is more than 150dp the index bar is hidden, and it comes back once
        // the gap closes.
        int keyboardThreshold = Utils.convertDpToPixel(getAppContext(), 150);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
                if (heightDiff > keyboardThreshold) { // a large height difference means the soft keyboard is shown
                    indexLL.setVisibility(View.INVISIBLE);
                } else {
                    indexLL.setVisibility(View.VISIBLE);
                }
            }
        });
        // The request is asynchronous; the list and the index are built only in its success
        // callback.
        loadBrands();
        return rootView;
    }

    class SideIndexGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // distanceX and distanceY are the movement since the previous scroll event, so
            // subtracting them moves the stored point with the finger: touchY 100 and distanceY
            // -12 give 112.
            touchX = touchX - distanceX;
            touchY = touchY - distanceY;
            // Only points with both coordinates at or above zero trigger a jump, so dragging above
            // the bar leaves the list where it is.
            if (touchX >= 0 && touchY >= 0) {
                scrollToSection();
            }

            Log.i("Scroll-gest", String.valueOf(touchY));
            // The superclass returns false, so the detector does not report the scroll as
            // consumed.
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

    }

    /**
     * Rebuilds all brand UI from brandsByLetter. Empty letters are removed first so they get
     * neither a header nor an index label. The index is built last because it reads the
     * sectionEntries that setupBrandList fills.
     */
    public void updateActionBarIcon() {
        removeEmptyLetters();
        setupBrandList();
        buildSideIndex();
    }

    private void loadBrands() {
        FashionService fashionService = RestManager.getInstance().getService(FashionService.class);
        fashionService.getBrands("", new RetrofitCallback<FashionBrandsResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(FashionBrandsResponse response, Response retrofitResponse) {
                // Replaces any earlier map, then rebuilds the list and the index from it.
                brandsByLetter = response.getBrandMap();
                updateActionBarIcon();
            }

            @Override
            public void onError(ErrorResult errorResult) {
                String errorMessage = errorResult.getError().getErrorMessage(getAppContext());
                showErrorMessage(errorMessage);
            }
        }.build());
    }

    /**
     * The three derived collections are cleared first, so a repeated call does not add to earlier
     * rows or positions.
     */
    private void setupBrandList() {
        brandRows.clear();
        sectionEntries.clear();
        sectionPositions.clear();
        Set<String> letters = brandsByLetter.keySet();


        // Copies the key set into a fixed-size list so it can be sorted in place.
        List<String> boxList = Arrays.asList(letters.toArray(new String[letters.size()]));
        Collections.sort(boxList, new Comparator<String>() {
            public int compare(String a, String b) {
                // Turkish collation places letters such as Ç, Ş or Ü next to their base letters,
                // instead of after Z as plain String comparison would.
                Collator trCollator = Collator.getInstance(new Locale("tr", "TR"));
                return trCollator.compare(a, b);
            }
        });
        int lastIndex = 0;
        for (String l : boxList) {
            List<String> brands = brandsByLetter.get(l);
            // Each section takes one header row plus its brands, so the next start is endIndex +
            // 1. With 3 brands under A, A's header sits at 0, its items fill 1–3, endIndex is 3
            // and B's header lands at 4, matching the rows added below.
            int startIndex = lastIndex;
            int endIndex = startIndex + brands.size();
            Object[] sectionEntry = {l, startIndex, endIndex};
            sectionEntries.add(sectionEntry);
            sectionPositions.put(l, startIndex);
            lastIndex = endIndex + 1;

            brandRows.add(new Section(l));
            for (String itemName : brands) {
                brandRows.add(new Item(itemName));
            }

        }
        brandAdapter = new BrandAdapter(getActivity(), brandRows);
        brandsLV.setAdapter(brandAdapter);
    }

    /**
     * Maps touchY to a section by dividing the bar into indexCount equal bands, however many
     * labels buildSideIndex actually drew.
     */
    public void scrollToSection() {

        indexLLHeight = indexLL.getHeight();
        double ratio = indexLLHeight /
                (double) indexCount;
        // Example: a 560px bar with 28 sections gives 20px bands, so touchY 95 selects index 4,
        // the fifth letter. Indexes outside the range of sectionEntries are ignored.
        int index = (int) (touchY / ratio);
        if (index >= 0 && index < sectionEntries.size()) {
            Object[] objects = sectionEntries.get(index);
            // The letter is looked up in sectionPositions, so the jump lands on that letter's
            // header row.
            int movePosition = (int) sectionPositions.get(objects[0]);
            brandsLV.setSelection(movePosition);
        }

    }

    /**
     * Draws the letters into indexLL, thinning them out when there isn't room for one 14sp label
     * per letter, and installs the touch handling. With no sections the bar stays empty and no
     * touch listener is set.
     */
    public void buildSideIndex() {
        indexLL.removeAllViews();
        indexCount = sectionEntries.size();
        if (indexCount >= 1) {
            int height = Utils.convertSpToPixel(getAppContext(), 14);
            // How many 14sp labels fit in the bar's current height; before the bar is laid out its
            // height, and so this value, is 0.
            int actualSpace = (int) Math.floor(indexLL.getHeight() / height);
            double jumpTo = 1;

            // halve the number of labels until they fit into the index bar
            int shownCount = indexCount;
            while (shownCount > actualSpace) {
                shownCount = shownCount / 2;
            }

            // When nothing fits, the halving ends at 0 and jumpTo stays 1, so every letter is
            // drawn.
            if (shownCount > 0) {
                // The division is between ints: 29 letters with room for 20 halve shownCount to
                // 14, so jumpTo is 29 / 14 = 2.
                jumpTo = indexCount / shownCount;
            }
            // Steps through 1-based positions by jumpTo, and the -1 turns each back into a list
            // index. With jumpTo 2 and 29 letters it draws letters 1, 3, …, 29, which is 15
            // labels.
            for (double i = 1; i <= sectionEntries.size(); i += jumpTo) {
                String label = sectionEntries.get((int) i - 1)[0].toString();
                // create the TextView programatically
                TextView textView = new TextView(getBaseActivity());
                textView.setText(label);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(14);
                textView.setTextColor(getAppContext().getResources().getColor(R.color.modaGray));
                textView.setIncludeFontPadding(false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Weight 1 on every label spreads them evenly along the bar.
                params.weight = 1;
                textView.setLayoutParams(params);

                // add TextView to the LinearLayout.
                indexLL.addView(textView);
            }

            indexLLHeight = indexLL.getHeight();
            indexLL.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Events the detector consumes go no further. Otherwise the raw touch position
                    // becomes the new touch point and the list jumps at once.
                    if (gestureDetector.onTouchEvent(event)) {
                        return true;
                    }
                    touchX = event.getX();
                    touchY = event.getY();
                    Log.i("Scroll", String.valueOf(touchY));

                    scrollToSection();
                    return false;
                }
            });
        }
    }


    @OnItemClick(R.id.brandsLV)
    void actionOpenSearchPage(int position) {
        Row row = brandAdapter.getItem(position);
        Bundle bundle;
        // Header rows are ignored. Only an Item opens the search page, with the brand name as
        // searchKey and both search flags set to true.
        if (row instanceof Item) {
            String searchKey = row.getText();
            bundle = new Bundle();
            bundle.putString("searchKey", searchKey);
            bundle.putBoolean("isModaSearch", true);
            bundle.putBoolean("microSiteSearch", true);
            getBaseActivity().openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle);
        }
    }

    private void removeEmptyLetters() {
        // Entries are removed through the iterator so the map can change while it is being walked;
        // removing through the map itself during the loop would throw
        // ConcurrentModificationException.
        for (Iterator<Map.Entry<String, List<String>>> iterator = brandsByLetter.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, List<String>> entry = iterator.next();
            if (entry.getValue().isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * Runs from trackPageView when the fragment attaches and sends this tab's tracking event.
     */
    @Override
    public void handleCouponSpecId() {
        VisilabsHelper.trackWithDefaults("android_moda11Markalar", null);
    }
}
