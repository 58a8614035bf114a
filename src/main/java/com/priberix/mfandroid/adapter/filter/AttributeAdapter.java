package com.priberix.mfandroid.adapter.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.priberix.mfandroid.databinding.AttributeRowBinding;
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO;
import com.priberix.mfandroid.model.filter.AttributeData;

import java.util.List;

/**
 * Values of one filter attribute: each row shows the value's name and a check mark while it is
 * selected. The list is shared with its owner, which changes it in place and notifies.
 */
public class AttributeAdapter extends BaseAdapter {

    private final Context context;
    private final List<AttributeData> attributes;
    private final boolean showCount;

    /** showCount: the value's product count follows its name. */
    public AttributeAdapter(Context context, List<AttributeData> attributes, boolean showCount) {
        this.context = context;
        this.attributes = attributes;
        this.showCount = showCount;
    }

    @Override
    public int getCount() {
        return attributes.size();
    }

    @Override
    public AttributeData getItem(int position) {
        return attributes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AttributeRowBinding binding;
        if (convertView == null) {
            binding = AttributeRowBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (AttributeRowBinding) convertView.getTag();
        }
        AttributeData attribute = getItem(position);
        ValueSearchItemDTO value = attribute.getValueSearchItem();
        String name = value.getName();
        if (showCount && value.getCount() != null) {
            name += " (" + value.getCount() + ")";
        }
        binding.attributeName.setText(name);
        binding.checkView.setVisibility(attribute.isSelected() ? View.VISIBLE : View.INVISIBLE);
        return binding.getRoot();
    }
}
