package com.zalrarel.karwachauthapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalrarel.karwachauthapp.R;
import com.zalrarel.karwachauthapp.bean.Bean;

import java.util.ArrayList;

/**
 * Shows each Bean's name in a plain row. kind is 1 for the katha titles and 2 for the videos; both
 * lists use the same row.
 */
public class BeanAdapter extends ArrayAdapter<Bean> {

	public BeanAdapter(Context context, int kind, ArrayList<Bean> beanArrayList) {
		super(context, R.layout.row_bean, beanArrayList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// No field id is given, so ArrayAdapter needs row_bean to be a TextView as a whole, or
		// super.getView throws.
		TextView row = (TextView) super.getView(position, convertView, parent);
		// Overwrites the text super set from Bean.toString().
		row.setText(getItem(position).getName());
		return row;
	}
}
