/*
 * Adapts a list of more-apps entries to the More screen's grid. The count and the items come
 * straight from the list and the item id is the position. Each cell, reused when the grid offers
 * one, gets the entry's name as its text and the entry's image loaded by Glide into its icon.
 */
package com.bririlix.Ramadan2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririlix.Ramadan2018.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The More grid: each cell an app's icon and name.
 */
public class RamadanCalMoreAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<RamadanCalmorepojo> apps;

    public RamadanCalMoreAdapter(Context context, ArrayList<RamadanCalmorepojo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reusing convertView avoids inflating a cell on every scroll; both fields are set again
        // each time, so a reused cell never keeps an earlier entry's name.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.ramadanitem_more, parent, false);
        RamadanCalmorepojo app = apps.get(position);
        ((TextView) view.findViewById(R.id.moreName)).setText(app.getName());
        Glide.with(context).load(app.getImage()).into((ImageView) view.findViewById(R.id.moreIcon));
        return view;
    }
}
