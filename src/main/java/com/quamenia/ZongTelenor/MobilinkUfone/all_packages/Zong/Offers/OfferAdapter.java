/*
 * Binds a list of offers to rows, inflating the layout given to the constructor and caching each
 * row's TextViews in a ViewHolder kept in the row's tag. getView builds a holder only when no
 * recycled row is passed in. It then fills the title, the volume and a formatted price from the
 * item at that position.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Zong.Offers;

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
    private ArrayList<OfferDataProvider> data = new ArrayList<>();

    public OfferAdapter(Context context, int layoutResourceId, ArrayList<OfferDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {

            // The context is cast to Activity, so the adapter must be built with an Activity as
            // its context or this throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.Title = convertView.findViewById(R.id.pkg_title);
            holder.Price = convertView.findViewById(R.id.price);
            holder.Volume = convertView.findViewById(R.id.volume);
            holder.Activate = convertView.findViewById(R.id.activate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads the adapter's own reference to the list given to super, so positions line up with
        // the rows the adapter reports.
        OfferDataProvider item = data.get(position);

        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());

        //price
        String price = "Rs. "+item.getPrice()+"/-";
        // Replaces the raw price set above, so a price of "16+tax" shows as "Rs. 16+tax/-".
        holder.Price.setText(price);

        return convertView;
    }


    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
