/*
 * Shows preventive maintenance log rows for search results, using the same row layout and action
 * labels as the in-progress list. Each bind attaches a row listener that shows a toast and then
 * calls openDetails. openDetails stores the row in static CommonConstant fields and starts
 * PortableGeneratorDetailsListActivity. The adapter keeps the caller's list by reference, so
 * clear() empties that list, and clear() sends no change notification.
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

public class PGSearchAdapter extends RecyclerView.Adapter<PGSearchAdapter.DriverHistoryViewHolder> {

    List<PreventiveMaintenancLogTableEntity> driverHistories;
    onItemClick onItemClick;
    Context context;

    /**
     * Keeps the given list, not a copy. A null list throws at size() in the log line.
     */
    public PGSearchAdapter(List<PreventiveMaintenancLogTableEntity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        notifyDataSetChanged();
        this.context = context;
        Log.d("ConstraintLayoutStates", "PGAdapter: "+driverHistories.size());
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_preventive_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {

        try {
            // Binding runs inside one try. A null ISDONE throws at equalsIgnoreCase and is logged,
            // which skips the second listener, so the first one (no toast) stays on the row.
            final com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableEntity driverHistory = driverHistories.get(position);
            holder.txtsitecode.setText(driverHistory.SITECODE);
            holder.txtStarttime.setText(driverHistory.STARTTIME);
            holder.txtendtime.setText(driverHistory.ENDTIME);

            Log.d("Test", "onBindViewHolder: "+driverHistory.ISDONE);

            holder.llview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDetails(driverHistory);
                }
            });

            // For example, ISDONE "3" shows End and "2" shows Cancel. ISDONE "0" shows View
            // whether ENDTIME is "0" or a real time.
            if(driverHistory.ISDONE.equalsIgnoreCase("1")){
                holder.txtcancel.setText("End");
            }else if(driverHistory.ISDONE.equalsIgnoreCase("3")){
                holder.txtcancel.setText("End");
            }else if(driverHistory.ISDONE.equalsIgnoreCase("2")){
                holder.txtcancel.setText("Cancel");
            }else if(driverHistory.ENDTIME.equalsIgnoreCase("0")){
                holder.txtcancel.setText("View");
            }else{
                holder.txtcancel.setText("View");
            }

            // Replaces the click listener set above.
            holder.llview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same as the listener above, plus a toast on every tap.
                    CommonTask.showToast(context,"tik");
                    // The listener captures this position's row, so rebinding a recycled holder
                    // points it at the new row.
                    openDetails(driverHistory);
                }
            });

        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    /**
     * Copies the tapped row into CommonConstant and opens PortableGeneratorDetailsListActivity.
     * STATUS is "0" while ENDTIME is "0", otherwise the row's ISDONE.
     */
    private void openDetails(PreventiveMaintenancLogTableEntity driverHistory) {
        // The statics hold only the last tapped row; a second tap overwrites every one of them.
        CommonConstant.TTNumber = driverHistory.TTNUMBER;
        CommonConstant.SiteCode = driverHistory.SITECODE;
        CommonConstant.PreventiveID= driverHistory.REFERENCENUMBER;
        CommonConstant.StartTime = driverHistory.STARTTIME;
        CommonConstant.EndTime = driverHistory.ENDTIME;
        // ENDTIME "0" with ISDONE "2" gives STATUS "0". ENDTIME "14:00" with ISDONE "2" gives "2".
        // A null ENDTIME throws here, outside the try in onBindViewHolder.
        if(driverHistory.ENDTIME.equalsIgnoreCase("0")){
            CommonConstant.STATUS="0";
        }else{
            CommonConstant.STATUS = driverHistory.ISDONE;
        }
        // The intent carries no extras, so the fields above are written before it starts.
        context.startActivity(new Intent(context, PortableGeneratorDetailsListActivity.class));
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets text and listeners.
     */
    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder{

        Button buttonview,buttonend,buttoncancel;
        LinearLayout llview;
        RelativeLayout rlblockedCallButton;
        TextView txtsitecode,txtStarttime,txtendtime,txtcancel;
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
        }

    }

    public interface onItemClick {
        void setOnItemClick(int i);
    }
    /**
     * Empties the shared list and logs the old size without notifying observers, so the caller has
     * to call a notify method for the rows to disappear.
     */
    public void clear() {
        int size = driverHistories.size();
        driverHistories.clear();
        Log.d("ConstraintLayoutStates", "clear: "+size);
    }
}
