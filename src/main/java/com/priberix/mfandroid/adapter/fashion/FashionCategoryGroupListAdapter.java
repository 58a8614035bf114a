/*
 * Lists root categories as rows, each with a title and a remote image, reusing rows through a
 * holder stored in the view's tag. Each bind shows the progress bar, sets the title and starts a
 * PicassoN11 load with a placeholder. The AImageCallback gets the progress bar, the image view,
 * the row position and the shared loadedPositions list. The adapter creates that list empty and
 * only passes it on.
 */
package com.priberix.mfandroid.adapter.fashion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.priberix.mdomains.dto.microsite.MicrositeRootCategoryDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.util.image.AImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.widget.MontserratTextView;

import java.util.ArrayList;
import java.util.List;

public class FashionCategoryGroupListAdapter extends BaseAdapter {

    static class ViewHolder {
        ProgressBar progressBar;
        ImageView imageView;
        MontserratTextView titleView;
    }

    private Context context;
    private LayoutInflater inflater;
    private List<MicrositeRootCategoryDTO> groups;
    /**
     * One list is shared by every callback this adapter creates and lives as long as the adapter.
     */
    private List<Integer> loadedPositions;

    public FashionCategoryGroupListAdapter(Context context, List<MicrositeRootCategoryDTO> groups) {
        super();
        this.context = context;
        inflater = (LayoutInflater) this.context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groups = groups;
        loadedPositions = new ArrayList<>();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public MicrositeRootCategoryDTO getGroup(int position) {
        return this.groups.get(position);
    }

    public int getCount() {
        return groups.size();
    }

    public Object getItem(int position) {
        return getGroup(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflated with a null root, so the layout's root params are dropped and the list
            // supplies its defaults.
            convertView = inflater.inflate(R.layout.fashion_group_item, null);
            viewHolder = new ViewHolder();

            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.titleView = (MontserratTextView) convertView.findViewById(R.id.itemTitle);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MicrositeRootCategoryDTO group = getGroup(position);

        // Shown again on every bind because the row may be recycled, and then the bar is handed to
        // the callback below.
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.titleView.setText(group.getName());

        // The placeholder fills the image view until the download arrives, and the callback is
        // told which position this load belongs to.
        PicassoN11.with(context)
        .load(group.getImageUrl())
        .placeholder(R.drawable.moda_tabimage)
        .into(viewHolder.imageView,new AImageCallback(context, viewHolder.progressBar,
                viewHolder.imageView, position, loadedPositions));

        return convertView;
    }
}
