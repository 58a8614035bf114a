/*
 * Feeds a pager with one banner page per SearchContentsModel in the list it was given.
 * instantiateItem inflates a page, loads its image with Picasso, sends clicks on the image to an
 * optional listener and adds the page to the container; destroyItem removes it again. The page
 * view itself is the key object, so isViewFromObject compares by identity. The page count is read
 * from the list's size on every call.
 */
package com.priberix.mfandroid.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.model.SearchContentsModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchKeywordBannerAdapter extends PagerAdapter {
    private Context mContext;
    private List<SearchContentsModel> contentsModelList;
    private SearchBannerSelectedListener searchBannerSelectedListener;

    public SearchKeywordBannerAdapter(Context mContext, List<SearchContentsModel> mContentsModelList,
                                      SearchBannerSelectedListener searchBannerSelectedListener) {
        this.mContext = mContext;
        this.contentsModelList = mContentsModelList;
        this.searchBannerSelectedListener = searchBannerSelectedListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        // The cast holds because instantiateItem returns the inflated page view as its key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return contentsModelList.size();
    }

    public SearchContentsModel getItem(int position) {
        return contentsModelList.get(position);
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // Inflating with attachToRoot false means the page is not yet in the container, which is
        // why addView is called below.
        ViewGroup rowView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.search_keyword_banner_item_row, container, false);
        ImageView bannerImage = rowView.findViewById(R.id.iv_keyword_banner_item);
        final SearchContentsModel contentsModel = getItem(position);

        Picasso mPicasso = Picasso.get();
        RequestCreator requestCreator = mPicasso.load(contentsModel.getImage());
        // The no_image drawable is shown when the image fails to load.
        requestCreator.error(R.drawable.no_image).into(bannerImage);

        InstrumentationCallbacks.setOnClickListenerCalled(bannerImage, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, a click on the banner does nothing.
                if (searchBannerSelectedListener != null) {
                    searchBannerSelectedListener.onBannerSelected(contentsModel);
                }
            }
        });

        container.addView(rowView);
        return rowView;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }

    public interface SearchBannerSelectedListener {
        void onBannerSelected(SearchContentsModel contentsModelList);
    }
}
