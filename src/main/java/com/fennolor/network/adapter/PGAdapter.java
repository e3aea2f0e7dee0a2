/*
 * Lists preventive maintenance log entries with site code, start time, end time and a status word,
 * and opens the portable generator details screen for a tapped row. onBindViewHolder works out
 * each row's label and status value. It also installs a click listener that copies that row's
 * fields into static CommonConstant fields before starting the screen, so those statics hold the
 * values of the most recently tapped row. clear empties the held list in place.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.fennolor.network.activities.PortableGeneratorDetailsListActivity;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableEntity;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class PGAdapter extends RecyclerView.Adapter<PGAdapter.DriverHistoryViewHolder> {
    /**
     * The same list object the caller passed in, so clear() empties the caller's list too.
     */
    List<PreventiveMaintenancLogTableEntity> driverHistories;
    onItemClick onItemClick;

    Context context;

    public PGAdapter(List<PreventiveMaintenancLogTableEntity> fetchDriverHistories, Context context) {
        driverHistories = fetchDriverHistories;
        notifyDataSetChanged();
        this.context = context;
        Log.d("ConstraintLayoutStates", "PGAdapter: " + fetchDriverHistories.size());
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_preventive_list, viewGroup, false);
        return new DriverHistoryViewHolder(view);
    }


    public void onBindViewHolder(DriverHistoryViewHolder viewHolder, final int position) {
        try {
            final PreventiveMaintenancLogTableEntity fetchDriverHistories = driverHistories.get(position);
            viewHolder.txtsitecode.setText(fetchDriverHistories.SITECODE);
            viewHolder.txtStarttime.setText(fetchDriverHistories.STARTTIME);
            viewHolder.txtendtime.setText(fetchDriverHistories.ENDTIME);

            Log.d("Test", "onBindViewHolder: "+fetchDriverHistories.ISDONE);

            // ISDONE "1" or "3" labels the row End and "2" labels it Cancel, with case ignored;
            // every other value labels it View, whether or not ENDTIME is "0".
            if (fetchDriverHistories.ISDONE.equalsIgnoreCase("1")) {
                viewHolder.txtcancel.setText("End");
            } else if (fetchDriverHistories.ISDONE.equalsIgnoreCase("3")) {
                viewHolder.txtcancel.setText("End");
            } else if (fetchDriverHistories.ISDONE.equalsIgnoreCase("2")) {
                viewHolder.txtcancel.setText("Cancel");
            } else if (fetchDriverHistories.ENDTIME.equalsIgnoreCase("0")) {
                viewHolder.txtcancel.setText("View");
            } else {
                viewHolder.txtcancel.setText("View");
            }

            // STATUS is a single static shared by all rows; this row's value is worked out at bind
            // time and copied into it on tap. ENDTIME "0" forces "0"; otherwise
            // ISDONE is copied.
            final String status;
            // For example, ENDTIME "0" with ISDONE "2" shows Cancel yet stores status "0", while
            // any other ENDTIME with ISDONE "1" stores "1".
            if (fetchDriverHistories.ENDTIME.equalsIgnoreCase("0")) {
                status = "0";
            } else {
                status = fetchDriverHistories.ISDONE;
            }

            // A new listener replaces the one from this holder's previous bind, so a tap uses the
            // row bound last, with its entity and status fixed at bind time.
            viewHolder.llview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All five statics are written before startActivity, and each tap overwrites
                    // every one of them.
                    CommonConstant.SiteCode = fetchDriverHistories.SITECODE;
                    CommonConstant.PreventiveID = fetchDriverHistories.REFERENCENUMBER;
                    CommonConstant.StartTime = fetchDriverHistories.STARTTIME;
                    CommonConstant.EndTime = fetchDriverHistories.ENDTIME;
                    CommonConstant.TTNumber = fetchDriverHistories.TTNUMBER;
                    CommonConstant.STATUS = status;
                    // Starts the screen through the adapter's stored context rather than the
                    // view's, so that context must be able to launch activities.
                    context.startActivity(new Intent(context, PortableGeneratorDetailsListActivity.class));
                }
            });

        } catch (Exception e) {
            // If binding fails, for example on a null ISDONE or ENDTIME, the message is logged and
            // the row keeps the label and listener from its earlier bind.
            CommonTask.showErrorLog(e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }


    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder {

        TextView txtsitecode, txtStarttime, txtendtime, txtcancel;
        RelativeLayout rlblockedCallButton;
        LinearLayout llview;
        Button buttonview, buttonend, buttoncancel;

        /**
         * Looks up every view once; the buttons and rlblockedCallButton get no listeners here, so
         * taps go only through llview.
         */
        public DriverHistoryViewHolder(@NonNull final View itemView) {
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
        }
    }

    public interface onItemClick {
        public void setOnItemClick(int i);
    }

    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Empties the shared list in place and logs how many entries it held; it calls no notify
     * method, so the caller must notify the adapter for the list on screen to update.
     */
    public void clear() {
        int size = driverHistories.size();
        driverHistories.clear();
        Log.d("ConstraintLayoutStates", "clear: " + size);
    }
}
