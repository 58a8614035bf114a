/*
 * Lets the user choose one of three list layouts, each shown as a row with a label and a tick
 * icon. The constructor marks the row for the type it is given. Clicking a different row marks
 * that row, reports the new type to the fragment and closes the panel; clicking the row already
 * current does nothing.
 */
package com.priberix.mfandroid.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.fragment.search.SearchFragment;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class FilterAppearanceView {

    @BindView(R.id.ll_filter_appearance_item_container_list) public LinearLayout llItemList;

    private SearchFragment fragment;
    private LinearLayout layout;
    /**
     * This is the current layout type, which changeAppearance compares against to ignore repeat
     * picks.
     */
    private ListViewType listViewType;
    private HelveticaTextView tvListText;
    private HelveticaTextView tvOneText;
    private HelveticaTextView tvTwoText;
    private ImageView ivListTick;
    private ImageView ivOneTick;
    private ImageView ivTwoTick;

    public FilterAppearanceView(SearchFragment searchFragment, ListViewType type, boolean isHideItemList){

        fragment = searchFragment;
        listViewType = type;
        layout = (LinearLayout) View.inflate(fragment.getBaseActivity(), R.layout.filter_appearance_view, null);
        ButterKnife.bind(this, layout);
        tvListText = layout.findViewById(R.id.tv_filter_appearance_list_text);
        tvOneText = layout.findViewById(R.id.tv_filter_appearance_one_text);
        tvTwoText = layout.findViewById(R.id.tv_filter_appearance_two_text);
        ivListTick = layout.findViewById(R.id.iv_filter_appearance_tick_list);
        ivOneTick = layout.findViewById(R.id.iv_filter_appearance_tick_one);
        ivTwoTick = layout.findViewById(R.id.iv_filter_appearance_tick_two);

        // When isHideItemList is true, the whole container of choice rows is hidden.
        llItemList.setVisibility(isHideItemList ? View.GONE : View.VISIBLE);

        // ONE_VIEW maps to the list row, TWO_VIEW to the "two" row and ONE_VIEW_BIG to the "one"
        // row; any other type leaves no row marked.
        switch (type){
            case ONE_VIEW:
                setSelectedItem(tvListText,ivListTick);
                break;

            case TWO_VIEW:
                setSelectedItem(tvTwoText,ivTwoTick);
                break;

            case ONE_VIEW_BIG:
                setSelectedItem(tvOneText,ivOneTick);
                break;
        }
    }


    private void changeAppearance(ListViewType type, HelveticaTextView tvChange, ImageView ivChange){

        // For example, with TWO_VIEW current, onTwoClicked leaves everything unchanged and the
        // panel stays open.
        if(listViewType != type){
            listViewType = type;
            setSelectedItem(tvChange,ivChange);
            // The fragment is told the new type before the panel is removed.
            fragment.onAppearanceTypeSelected(listViewType);
            fragment.removeViewFromFilter();
        }
    }

    /**
     * Marks a row by giving its label custom font 0 and showing its tick.
     */
    private void setSelectedItem(HelveticaTextView tvChange, ImageView ivChange){

        tvChange.setCustomFont(0);
        ivChange.setVisibility(View.VISIBLE);
    }

    public LinearLayout getLayout(){
        return layout;
    }

    @OnClick(R.id.bt_filter_appearance_back) public void onBackClicked() {
        fragment.removeViewFromFilter();
    }


    @OnClick(R.id.ll_filter_appearance_item_list) public void onListClicked() {
        changeAppearance(ListViewType.ONE_VIEW,tvListText,ivListTick);
    }

    @OnClick(R.id.ll_filter_appearance_item_one) public void onOneClicked() {
        changeAppearance(ListViewType.ONE_VIEW_BIG,tvOneText,ivOneTick);
    }

    @OnClick(R.id.ll_filter_appearance_item_two) public void onTwoClicked() {
        changeAppearance(ListViewType.TWO_VIEW,tvTwoText,ivTwoTick);
    }

}
