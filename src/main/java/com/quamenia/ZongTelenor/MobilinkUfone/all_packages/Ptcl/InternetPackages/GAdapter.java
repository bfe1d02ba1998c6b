/*
 * Binds GDataProvider entries to grid cells inflated from the given layout. The four TextView
 * lookups are kept in a ViewHolder on the row's tag, so recycled rows skip findViewById.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.InternetPackages;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;

import java.util.ArrayList;

public class GAdapter extends ArrayAdapter<GDataProvider> {

    private int layoutResourceId;
    private Context context;
    private ArrayList<GDataProvider> data = new ArrayList<GDataProvider>();

    /**
     * ArrayAdapter and data share one list, so getItem and getView see the same entries in the
     * same order.
     */
    public GAdapter(Context context, int layoutResourceId, ArrayList<GDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // The context must be an Activity for this cast, or any other Context throws
            // ClassCastException on the first row.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);
            row.setTag(holder);

        }
        else {
            holder = (ViewHolder)row.getTag();
        }

        // position comes from the grid and stays within the list size that ArrayAdapter reports.
        GDataProvider item= data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());

        // The price text ends up wrapped, so a price of "500" shows as "Rs. 500/-".
        holder.Price.setText("Rs. "+item.getPrice()+"/-");

        return row;

    }

    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
