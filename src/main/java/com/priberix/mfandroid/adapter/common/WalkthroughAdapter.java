/*
 * Supplies four fixed walkthrough pages to a ViewPager, each made of an image, a title and a
 * description. These are taken at the same index from three parallel resource arrays.
 * instantiateItem inflates, fills and adds a page and returns the view itself as its key.
 * isViewFromObject matches on that key, and destroyItem removes the view again.
 */
package com.priberix.mfandroid.adapter.common;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priberix.mfandroid.R;

public class WalkthroughAdapter extends PagerAdapter {

	private LayoutInflater inflater;
	private int[] imageResIds;
	private int[] titleResIds;
	private int[] descriptionResIds;

	public WalkthroughAdapter(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Index n of this array and the two below all belong to page n, so each array needs at
		// least getCount() entries.
		imageResIds = new int[] {
			R.drawable.walkthroug_screen_1,
			R.drawable.walkthroug_screen_2,
			R.drawable.walkthroug_screen_3,
			R.drawable.walkthroug_screen_4
		};

		titleResIds = new int[] {
			R.string.walkThrough_title1,
			R.string.walkThrough_title2,
			R.string.walkThrough_title3,
			R.string.walkThrough_title4
		};

		descriptionResIds = new int[] {
			R.string.walkThrough_description1,
			R.string.walkThrough_description2,
			R.string.walkThrough_description3,
			R.string.walkThrough_description4
		};
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		// Fixed to the arrays' length; a larger count makes instantiateItem throw
		// ArrayIndexOutOfBoundsException.
		return 4;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so the root layout params from the page layout are not applied.
        View view = inflater.inflate(R.layout.walkthrough_screen, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.walkthroughImage);
        ImageView imageOverlay = (ImageView) view.findViewById(R.id.walkthroughOverlay);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView description = (TextView) view.findViewById(R.id.walkthroughDescription);

		imageView.setImageResource(imageResIds[position]);
		
		// Only the third page, at index 2, turns the overlay on; other pages are freshly inflated
		// and keep the layout's default visibility.
		if (position == 2) {
			imageOverlay.setVisibility(View.VISIBLE);
		}
		
		title.setText(titleResIds[position]);
		description.setText(descriptionResIds[position]);
		
		container.addView(view, 0);

		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
        // The page key from instantiateItem is the view itself, so comparing the view with the key
        // is enough.
        return view.equals(object);
	}
}
