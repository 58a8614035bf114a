/*
 * Shows VAS entries in a RecyclerView, one row per model, with a title, a description, a logo, an
 * insurance image and a bottom divider. onCreateViewHolder inflates the row layout and wraps it in
 * an ItemViewHolder, whose views ButterKnife binds. onBindViewHolder then fills a possibly
 * recycled holder from the model at that position. It loads both images with Picasso and hides the
 * divider on the last row.
 */
package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.model.result.product.VasModel;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class VasListAdapter extends RecyclerView.Adapter {

   private Context mContext;
   private List<VasModel> mVasModelList;

   public VasListAdapter(Context mContext, List<VasModel> mVasModelList) {
      this.mContext = mContext;
      this.mVasModelList = mVasModelList;
   }

   @Override
   public int getItemCount() {
      // A null list counts as empty, so the view asks to bind no rows.
      return mVasModelList != null ? mVasModelList.size() : 0;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

      // A null entry is skipped, and its row keeps whatever the holder showed before.
      VasModel vasModel = mVasModelList.get(position);
      if (vasModel != null) {
         itemViewHolder.tvVasTitle.setText(vasModel.getTitle());
         itemViewHolder.tvVasDescription.setText(vasModel.getContent());
         // Blank icon URLs skip the load and clear the image, so a recycled row shows no stale image.
         if (StringUtils.isNotBlank(vasModel.getIconUrl())) {
            // A failed logo load shows the no_image drawable, while the insurance image below has
            // no such fallback.
            PicassoN11.with(mContext).load(vasModel.getIconUrl()).error(R.drawable.no_image).into(itemViewHolder.ivVasLogo);
         } else {
            itemViewHolder.ivVasLogo.setImageDrawable(null);
         }
         if (StringUtils.isNotBlank(vasModel.getInsuranceUrl())) {
            PicassoN11.with(mContext).load(vasModel.getInsuranceUrl()).into(itemViewHolder.ivInsurance);
         } else {
            itemViewHolder.ivInsurance.setImageDrawable(null);
         }
         // The divider is reset to visible first, because a holder recycled from the last row
         // would otherwise keep it hidden. With 4 items, only position 3 hides it.
         itemViewHolder.vVasBottomDivider.setVisibility(View.VISIBLE);
         if (position == getItemCount() - 1) {
            itemViewHolder.vVasBottomDivider.setVisibility(View.GONE);
         }
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vas_view, parent, false);
      return new ItemViewHolder(view);
   }

   public class ItemViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.iv_vas_item_logo) public ImageView ivVasLogo;
      @BindView(R.id.tv_vas_item_title) public HelveticaTextView tvVasTitle;
      @BindView(R.id.tv_vas_item_description) public HelveticaTextView tvVasDescription;
      @BindView(R.id.iv_vas_item_insurance) public ImageView ivInsurance;
      @BindView(R.id.v_vas_item_bottom_divider) public View vVasBottomDivider;

      public ItemViewHolder(View itemView) {
         super(itemView);
         // Fills the @BindView fields through the generated binding, which throws if the layout
         // lacks any of them.
         ButterKnife.bind(this, itemView);
      }
   }
}
