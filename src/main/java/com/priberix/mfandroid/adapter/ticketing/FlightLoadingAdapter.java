/*
 * Shows seven placeholder rows that pulse in alpha while flight results load. Each bind hides the
 * row's card, shows its placeholder and starts a looping fade on it, staggered by position. The
 * animators map ties each placeholder view to its animator. Recycling a row cancels and forgets
 * its animator, detaching cancels it, and reattaching starts it again.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priberix.mfandroid.R;

public class FlightLoadingAdapter extends RecyclerView.Adapter {

    /**
     * Keyed by placeholder view, so a reused row has at most one animator in the map.
     */
    private final Map<View, ObjectAnimator> animators = new HashMap<>();

    private void startAnimations(int position, View v) {
        PropertyValuesHolder alpha1anim = PropertyValuesHolder.ofFloat(View.ALPHA, 0.1f, 1f);
        PropertyValuesHolder alpha2anim = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.1f);
        ObjectAnimator repeater = ObjectAnimator.ofPropertyValuesHolder(v, alpha1anim, alpha2anim);
        // Staggers the rows: position 0 starts at once, position 3 after 1800 ms and position 6
        // after 3600 ms, so the pulse runs down the list.
        int delay = 600 * position;
        repeater.setDuration(2000);
        // Repeats until the row is recycled or detached.
        repeater.setRepeatCount(ValueAnimator.INFINITE);
        repeater.setRepeatMode(ValueAnimator.REVERSE);
        repeater.setStartDelay(delay);
        // A rebind of the same view replaces its entry. The old animator is cancelled so that two
        // fades never drive the same alpha.
        ObjectAnimator previous = animators.put(v, repeater);
        if (previous != null) {
            previous.cancel();
        }
        repeater.start();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        ObjectAnimator animator = animators.remove(((ViewHolder) viewHolder).vItemPlaceHolder);
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        // get rather than remove keeps the animator in the map so onViewAttachedToWindow can
        // restart it.
        ObjectAnimator animator = animators.get(((ViewHolder) viewHolder).vItemPlaceHolder);
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        ObjectAnimator animator = animators.get(((ViewHolder) viewHolder).vItemPlaceHolder);
        // A restart after cancel applies the start delay again. The isStarted check skips an
        // animator that onBindViewHolder has already started.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.vItemPlaceHolder.setVisibility(View.VISIBLE);
        holder.cvItemContainer.setVisibility(View.GONE);
        startAnimations(position, holder.vItemPlaceHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_list_item_layout, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_flight_list_item_container)
        public CardView cvItemContainer;
        @BindView(R.id.v_flight_list_item_place_holder)
        public View vItemPlaceHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
