/*
 * Binds a list of offers to grid or list cells. Each cell is inflated once from the given layout,
 * and its text views are cached in a ViewHolder stored as the row's tag. Recycled rows reuse that
 * holder, so scrolling only rewrites the text.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Offers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;

import java.util.ArrayList;

public class OfferAdapter extends ArrayAdapter<OfferDataProvider> {
    private Context context;
    private int layoutResourceId;

    /**
     * The constructor replaces this list with the one it also passes to ArrayAdapter, so both read
     * the same list.
     */
    private ArrayList<OfferDataProvider> data = new ArrayList<>();

    public OfferAdapter(Context context, int layoutResourceId, ArrayList<OfferDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        OfferAdapter.ViewHolder holder;

        if (row == null) {
            // The context must be an Activity, because passing an application context throws a
            // ClassCastException here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new OfferAdapter.ViewHolder();

            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);

            row.setTag(holder);
        } else {
            holder = (OfferAdapter.ViewHolder) row.getTag();
        }
        OfferDataProvider Offer = data.get(position);

        holder.Title.setText(Offer.getTitle());
        holder.Price.setText(Offer.getPrice());
        holder.Volume.setText(Offer.getVolume());
        // The price text ends up as "Rs. <price>/-", so "86" shows as "Rs. 86/-".
        holder.Price.setText("Rs. " + Offer.getPrice() + "/-");

        return row;
    }

    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
