/*
 * Lists preventive-maintenance log entries in adapter_preventive_list rows, showing an entry only
 * while its ENDTIME is "0". For such rows it sets the site code, start time and end time, and
 * labels txtcancel from ISDONE. The view, cancel and end buttons write a mode string into the
 * static CommonConstant.FROMCANCEL, then report the adapter position through setOnItemClickp.
 * Tapping the row container only writes the flag and does not call back. Register the listener
 * with setOnItemClickListener before any button can be tapped, since the handlers call it
 * directly.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableEntity;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class PreventiveProgressAdapter extends RecyclerView.Adapter<PreventiveProgressAdapter.DriverHistoryViewHolder> {
    /**
     * The caller's list is kept by reference; size and items are read from it on every call.
     */
    List<PreventiveMaintenancLogTableEntity> driverHistories;
    Context context;
    onItemClick onItemClick;

    public PreventiveProgressAdapter(List<PreventiveMaintenancLogTableEntity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the inflated row itself.
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_preventive_list, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {
        try {
            PreventiveMaintenancLogTableEntity pc = driverHistories.get(position);
            // Only entries whose ENDTIME equals "0" (case ignored) get any text here; for every
            // other entry the holder's views are left as they were. A null ENDTIME throws and ends
            // up in the catch below.
            if (pc.ENDTIME.equalsIgnoreCase("0")) {
                holder.txtsitecode.setText(pc.SITECODE);
                holder.txtStarttime.setText(pc.STARTTIME);

                holder.txtendtime.setText(pc.ENDTIME);

                Log.d("Test", "onBindViewHolder: " + pc.ISDONE);

                // ISDONE picks the label: "1" or "3" gives "End", "2" gives "Cancel", and any
                // other value gives "View". For example, an entry with ENDTIME "0" and ISDONE "3"
                // shows "End", and one with ISDONE "0" shows "View". A null ISDONE throws after
                // the times are already set.
                if (pc.ISDONE.equalsIgnoreCase("1")) {

                    holder.txtcancel.setText("End");

                } else if (pc.ISDONE.equalsIgnoreCase("3")) {
                    holder.txtcancel.setText("End");

                } else if (pc.ISDONE.equalsIgnoreCase("2")) {

                    holder.txtcancel.setText("Cancel");

                } else if (pc.ENDTIME.equalsIgnoreCase("0")) {

                    holder.txtcancel.setText("View");

                } else {
                    holder.txtcancel.setText("View");
                }
            }
        } catch (Exception e) {
            // A failure is only logged, so the row may be partly updated.
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    public void setOnItemClickListener(onItemClick itemClickListener) {
        this.onItemClick = itemClickListener;
    }

    public interface onItemClick {
        /**
         * This interface is separate from PreventiveLogAdapter's, with its own method name, so a
         * listener must implement this one to be used here.
         */
        void setOnItemClickp(int postion);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtsitecode, txtStarttime, txtcancel, txtendtime;
        LinearLayout llview;
        RelativeLayout rlblockedCallButton;
        Button buttonview, buttonend, buttoncancel;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);


            llview = itemView.findViewById(R.id.llview);

            txtcancel = itemView.findViewById(R.id.txtcancel);
            txtsitecode = itemView.findViewById(R.id.txtsitecode);
            txtStarttime = itemView.findViewById(R.id.txtStarttime);
            txtendtime = itemView.findViewById(R.id.txtendtime);
            buttonview = itemView.findViewById(R.id.buttonview);
            buttonend = itemView.findViewById(R.id.buttonend);
            buttoncancel = itemView.findViewById(R.id.buttoncancel);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);

            // CommonConstant.FROMCANCEL is written before the callback, so code that reads it
            // during setOnItemClickp sees "FROMVIEW", "1" or "END" for this tap.
            buttonview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonConstant.FROMCANCEL = "FROMVIEW";
                    // When the holder has no current position, getAdapterPosition returns -1, and
                    // that value is passed to the listener as-is.
                    onItemClick.setOnItemClickp(getAdapterPosition());
                }
            });

            // The row container only records "FROMVIEW" and notifies nobody, so the change waits
            // until something else reads the shared flag.
            llview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonConstant.FROMCANCEL = "FROMVIEW";
                }
            });
            buttoncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonConstant.FROMCANCEL = "1";
                    onItemClick.setOnItemClickp(getAdapterPosition());
                }
            });
            buttonend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonConstant.FROMCANCEL = "END";
                    onItemClick.setOnItemClickp(getAdapterPosition());
                }
            });
        }

        /**
         * Checks the listener for null, unlike the button handlers, and does not set
         * CommonConstant.FROMCANCEL.
         */
        @Override
        public void onClick(View v) {
            //if default Item Listener is not null

            if (onItemClick != null) {

                onItemClick.setOnItemClickp(getAdapterPosition());
            }
        }
    }
}
