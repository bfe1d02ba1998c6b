/*
 * Fills each cell of a list or grid from an OfferDataProvider in the given list, showing its
 * title, volume and price. Rows are inflated once and then recycled. The first call for a view
 * builds a ViewHolder holding the looked-up TextViews and tags the row with it; later calls read
 * the holder back and only rebind the text.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Offers;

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

    private ArrayList<OfferDataProvider> data = new ArrayList<>();
    private int layoutResourceId;
    private Context context;

    public OfferAdapter(Context context, int layoutResourceId, ArrayList<OfferDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;

        ViewHolder holder;

        // A null convertView means there is nothing to reuse. The cast below needs the adapter to
        // be built with an Activity as its context, or it throws ClassCastException.
        if (convertView == null) {

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();

            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();



            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        // data is the same list handed to super, so positions here match getCount.
        OfferDataProvider item = data.get(position);



        holder.Title.setText(item.getTitle());

        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());

        // A price of "12" shows as "Rs. 12/-".
        holder.Price.setText("Rs. " + item.getPrice() + "/-");


        return row;

    }

    static class ViewHolder {

        TextView Title, Price, Volume, Activate;
    }
}
