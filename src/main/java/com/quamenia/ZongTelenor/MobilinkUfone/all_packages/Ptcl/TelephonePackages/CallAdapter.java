/*
 * Binds a list of call packages to rows, showing each package's title, volume and price in rupees.
 * A row is inflated from the given layout only when no recycled view is offered. The looked-up
 * views are kept in a ViewHolder on the row's tag, so a reused row skips the findViewById calls.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.TelephonePackages;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;

import java.util.ArrayList;

public class CallAdapter extends ArrayAdapter<CallDataProvider> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<CallDataProvider> data;

    /**
     * The context must be an Activity, since getView casts it to get a layout inflater; any other
     * context throws ClassCastException on the first row.
     */
    public CallAdapter(Context context, int layoutResourceId, ArrayList<CallDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();

            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);

            row.setTag(holder);
        }
        else{
            holder = (ViewHolder) row.getTag();
        }
        CallDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // This replaces the plain price set above, so a price of "500" shows as "Rs. 500/-".
        holder.Price.setText("Rs. "+item.getPrice()+"/-");
        return row;
    }

    static class ViewHolder
    {

        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;

    }



}
