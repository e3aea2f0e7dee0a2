/*
 * Lists saved speed test results, one row each with date, ping, download and upload values, plus a
 * network generation label and a matching marker icon. onCreateViewHolder inflates the row layout
 * and the ViewHolder looks up its views once. onBindViewHolder then copies the result at the given
 * position into those views.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.SpeedTestResult;
import com.fennolor.network.utils.MyTextView;

import java.util.List;

public class NewSpeedTestHistoryAdapter extends RecyclerView.Adapter<NewSpeedTestHistoryAdapter.ViewHolder> {
    Context context;
    /**
     * Kept by reference; getItemCount and onBindViewHolder both read this same list, so its size
     * bounds the positions that get bound.
     */
    private List<SpeedTestResult> speedTestResults;

    public NewSpeedTestHistoryAdapter(Context context, List<SpeedTestResult> speedTestResults) {
        this.context = context;
        this.speedTestResults = speedTestResults;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.speed_test_history_list, viewGroup, false);
        ViewHolder vh = new ViewHolder(v); // pass the view to View Holder
        return vh;
    }


    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final SpeedTestResult speedTestResult = speedTestResults.get(i);

        // String.valueOf lets these getters return numbers or other non-text values and still be
        // shown as text.
        viewHolder.CreatedDate.setText(String.valueOf(speedTestResult.getCreatedDate()));
        viewHolder.Ping_Test.setText(String.valueOf(speedTestResult.getPingTest()));
        viewHolder.download_test.setText(String.valueOf(speedTestResult.getDownloadTest()));
        viewHolder.upload_test.setText(String.valueOf(speedTestResult.getUploadTest()));

        // map the stored network type label to the shown generation and marker icon
        if (speedTestResult.getNetworkType().equalsIgnoreCase("4G network ")) {
            // Labels are compared ignoring case but including the trailing space, so "4g network "
            // matches while "4G network" does not; a 4G label is shown as 4.5G.
            viewHolder.NetworkType.setText("4.5G");
            viewHolder.imgNetworkType.setImageResource(R.drawable.new_marker4g);
        } else if (speedTestResult.getNetworkType().equalsIgnoreCase("HSPA network ")) {
            viewHolder.NetworkType.setText("3.5G");
            viewHolder.imgNetworkType.setImageResource(R.drawable.new_marker3g);
        } else if (speedTestResult.getNetworkType().equalsIgnoreCase("LTE network ")) {
            // HSPA, LTE and 3G labels all give the same 3.5G text and the 3G marker.
            viewHolder.NetworkType.setText("3.5G");
            viewHolder.imgNetworkType.setImageResource(R.drawable.new_marker3g);
        } else if (speedTestResult.getNetworkType().equalsIgnoreCase("3G network ")) {
            viewHolder.NetworkType.setText("3.5G");
            viewHolder.imgNetworkType.setImageResource(R.drawable.new_marker3g);
        } else if (speedTestResult.getNetworkType().equalsIgnoreCase("2G network ")) {
            // A label that matches none of the five branches sets neither view, so a recycled
            // holder keeps what it showed for its previous row.
            viewHolder.NetworkType.setText("2G");
            viewHolder.imgNetworkType.setImageResource(R.drawable.new_marker2g);
        }
    }

    @Override
    public int getItemCount() {
        return speedTestResults.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MyTextView CreatedDate, Ping_Test, upload_test, download_test, NetworkType;
        ImageView imgNetworkType;

        /**
         * Views are found once per holder here and reused on every bind, which leaves
         * onBindViewHolder with nothing but setters to call.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            CreatedDate = (MyTextView) itemView.findViewById(R.id.CreatedDate);
            Ping_Test = (MyTextView) itemView.findViewById(R.id.Ping_Test);
            download_test = (MyTextView) itemView.findViewById(R.id.download_test);
            upload_test = (MyTextView) itemView.findViewById(R.id.upload_test);
            imgNetworkType = (ImageView) itemView.findViewById(R.id.imgnetworktype);
            NetworkType = (MyTextView) itemView.findViewById(R.id.NetworkType);
        }
    }
}
