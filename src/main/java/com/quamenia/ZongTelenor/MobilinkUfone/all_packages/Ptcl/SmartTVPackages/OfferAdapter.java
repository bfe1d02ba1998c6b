/*
 * Adapter that turns OfferDataProvider items into grid rows showing title, volume and a formatted
 * price, recycling row views through a ViewHolder kept in each row's tag.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.SmartTVPackages;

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
     * Same list handed to the ArrayAdapter superclass; getView reads items from here by position.
     */
    private ArrayList<OfferDataProvider> data = new ArrayList<>();

    public OfferAdapter(Context context , int layoutResourceId , ArrayList<OfferDataProvider> data) {

        super(context , layoutResourceId , data);

        this.layoutResourceId = layoutResourceId;

        this.context = context;

        this.data = data;

    }

    @Override
    public View getView(int position , View convertView , ViewGroup parent) {

        View row = convertView;

        ViewHolder holder = null;

        if (row == null) {

            // The context must be an Activity, or this cast throws.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();

            row = inflater.inflate(layoutResourceId , parent , false);

            holder = new ViewHolder();

            holder.Title = row.findViewById(R.id.pkg_title);

            holder.Price = row.findViewById(R.id.price);

            holder.Volume = row.findViewById(R.id.volume);

            holder.Activate = row.findViewById(R.id.activate);

            // Caching the looked-up views in the tag lets recycled rows skip findViewById.
            row.setTag(holder);

        } else {

            holder = (ViewHolder) row.getTag();

        }

        OfferDataProvider item = data.get(position);

        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // Overwrites the text set two lines up, so a price of "799" shows as "Rs. 799/-".
        holder.Price.setText("Rs. " + item.getPrice() + "/-");


        return row;

    }

    /**
     * Static so it holds no reference to the adapter; one instance exists per inflated row.
     */
    static class ViewHolder {

        TextView Title;

        TextView Price;

        TextView Volume;

        TextView Activate;

    }
}
