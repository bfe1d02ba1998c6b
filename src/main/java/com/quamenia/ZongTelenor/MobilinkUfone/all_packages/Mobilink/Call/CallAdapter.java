/*
 * Renders each CallDataProvider as one cell from the given layout, filling its title, volume and a
 * framed price. Cells are recycled: on first inflation a ViewHolder caching the cell's TextViews
 * is attached as the view tag and read back on reuse, so each cell looks up its views by id only
 * once.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Call;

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
    private ArrayList<CallDataProvider> data = new ArrayList<CallDataProvider>();

    public CallAdapter(Context context, int layoutResourceId, ArrayList<CallDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // The context must be an Activity, because it is cast here to get its inflater; any
            // other Context throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            // Caching views

            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);

            row.setTag(holder);
        } else {
            // Reuse relies on the tag set above when this adapter inflated the row.
            holder = (ViewHolder) row.getTag();
        }

        // Assigning values
        CallDataProvider Call = data.get(position);
        holder.Title.setText(Call.getTitle());
        holder.Price.setText(Call.getPrice());
        holder.Volume.setText(Call.getVolume());
        // The price is shown framed, so "999" becomes "Rs. 999/-".
        holder.Price.setText("Rs. " + Call.getPrice() + "/-");

        return row;
    }

    /**
     * Holder that holds necessary views
     */
    static class ViewHolder {
        TextView Title, Price, Activate, Volume;
    }
}
