/*
 * Shows preventive-maintenance log rows in a RecyclerView and turns taps on them into screen
 * changes. Each row shows a site code, a start time, an end time and a status label. Each bind
 * sets the row's texts and picks the label from ISDONE. It then installs three click listeners
 * that capture that row's entity. Each listener writes a mode into the static
 * CommonConstant.FROMCANCEL, copies row fields into other CommonConstant statics, and starts an
 * activity. The intents carry no extras, so the row reaches the next screen only through those
 * statics.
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

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.activities.PreventiveMaintenenceDetailsActivity;
import com.fennolor.network.activities.PreventiveMaintenenceDetailsListActivity;
import com.fennolor.network.activities.PreventiveMaintenenceImageListActivity;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableEntity;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class PreventiveAdapter extends RecyclerView.Adapter<PreventiveAdapter.DriverHistoryViewHolder>

{
    /**
     * This is the caller's list, not a copy. Positions given to onBindViewHolder index straight
     * into it, and clear() empties it for the caller as well.
     */
    List<PreventiveMaintenancLogTableEntity> driverHistories;
    onItemClick onItemClick;
    /**
     * Starts every activity opened from a row tap.
     */
    Context context;

    public PreventiveAdapter(List<PreventiveMaintenancLogTableEntity> driverHistories, Context context)
    {
        this.driverHistories = driverHistories;
        notifyDataSetChanged();
        this.context = context;

    }

    @Override
    public DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Every row uses adapter_preventive_list whatever the viewType. It is inflated with
        // attachToRoot false because RecyclerView attaches row views itself.
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_preventive_list, parent, false));
    }


    @Override
    public void onBindViewHolder(DriverHistoryViewHolder holder, int position)
    {
        // An exception here, for example from a null ISDONE or ENDTIME, stops the bind at that
        // point and is only logged. Texts already set stay. The label and listeners for this
        // position are not updated, so the recycled holder keeps those of its previous row.
        try {
            PreventiveMaintenancLogTableEntity driverHistory = driverHistories.get(position);

            holder.txtsitecode.setText(driverHistory.SITECODE);
            holder.txtStarttime.setText(driverHistory.STARTTIME);
            holder.txtendtime.setText(driverHistory.ENDTIME);

            Log.d("Test", "onBindViewHolder: " + driverHistory.ISDONE);

            // The label comes from ISDONE: "1" and "3" give End, "2" gives Cancel, and anything
            // else gives View. For example, ISDONE "2" shows Cancel. The ENDTIME "0" test only
            // chooses between two View outcomes, but it still throws if ENDTIME is null.
            if (driverHistory.ISDONE.equalsIgnoreCase("1")) {
                holder.txtcancel.setText("End");

            } else if (driverHistory.ISDONE.equalsIgnoreCase("3")) {
                holder.txtcancel.setText("End");
            } else if (driverHistory.ISDONE.equalsIgnoreCase("2")) {
                holder.txtcancel.setText("Cancel");
            } else if (driverHistory.ENDTIME.equalsIgnoreCase("0")) {
                holder.txtcancel.setText("View");
            } else {
                holder.txtcancel.setText("View");
            }



            // Listeners are set again on every bind so each one closes over the entity now shown,
            // not the row the holder showed before it was recycled.
            holder.txtsitecode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the site code leaves FROMCANCEL as "FROMIMAGEVIEW". It stores the
                    // reference number as both PreventiveID and RefferenceId, stores the site
                    // code, and opens the visit's photos (PreventiveMaintenenceImageListActivity).
                    CommonConstant.FROMCANCEL = "FROMIMAGEVIEW";

                    if (CommonConstant.FROMCANCEL.equalsIgnoreCase("FROMVIEW")) {

                        CommonConstant.SiteCode = driverHistory.SITECODE;
                        Log.d("SiteCode", "setOnItemClick: " + CommonConstant.SiteCode);
                        CommonConstant.PreventiveID = driverHistory.REFERENCENUMBER;
                        CommonConstant.StartTime = driverHistory.STARTTIME;
                        CommonConstant.EndTime = driverHistory.ENDTIME;

                        if (driverHistory.ENDTIME.equalsIgnoreCase("0")) {
                            CommonConstant.STATUS = "0";
                        } else {
                            CommonConstant.STATUS = driverHistory.ISDONE;
                        }

                        CommonConstant.EndTime = driverHistory.ENDTIME;
                        context.startActivity(new Intent(context, PreventiveMaintenenceDetailsListActivity.class));
                    } else {

                        CommonConstant.PreventiveID = driverHistory.REFERENCENUMBER;
                        CommonConstant.SiteCode = driverHistory.SITECODE;
                        CommonConstant.RefferenceId = driverHistory.REFERENCENUMBER;

                        context.startActivity(new Intent(context, PreventiveMaintenenceImageListActivity.class));
                    }

                }
            });

            // Tapping the row body sets FROMVIEW, so the first branch runs. It fills SiteCode,
            // PreventiveID (the reference number), StartTime, EndTime and STATUS, then opens
            // PreventiveMaintenenceDetailsListActivity.
            holder.llview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonConstant.FROMCANCEL = "FROMVIEW";

                    if (CommonConstant.FROMCANCEL.equalsIgnoreCase("FROMVIEW")) {
                        CommonConstant.SiteCode = driverHistory.SITECODE;
                        Log.d("SiteCode", "setOnItemClick: " + CommonConstant.SiteCode);
                        CommonConstant.PreventiveID = driverHistory.REFERENCENUMBER;
                        CommonConstant.StartTime = driverHistory.STARTTIME;
                        CommonConstant.EndTime = driverHistory.ENDTIME;
                        // STATUS is forced to "0" while the visit has no end time. With ENDTIME
                        // "0" and ISDONE "1", STATUS becomes "0". With ENDTIME "10:30" and ISDONE
                        // "2", STATUS becomes "2".
                        if (driverHistory.ENDTIME.equalsIgnoreCase("0")) {
                            CommonConstant.STATUS = "0";
                        } else {
                            CommonConstant.STATUS = driverHistory.ISDONE;
                        }
                        CommonConstant.EndTime = driverHistory.ENDTIME;

                        context.startActivity(new Intent(context, PreventiveMaintenenceDetailsListActivity.class));

                    } else {

                        CommonConstant.PreventiveID = driverHistory.REFERENCENUMBER;
                        CommonConstant.SiteCode = driverHistory.SITECODE;
                        CommonConstant.RefferenceId = driverHistory.REFERENCENUMBER;

                        context.startActivity(new Intent(context, PreventiveMaintenenceDetailsListActivity.class));
                    }
                }
            });


            // The end button sets END, so the second branch runs. The reference number goes into
            // both PreventiveID and RefferenceId, the site code into SiteCode, and
            // PreventiveMaintenenceDetailsActivity opens.
            holder.buttonend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonConstant.FROMCANCEL = "END";

                    if (CommonConstant.FROMCANCEL.equalsIgnoreCase("FROMVIEW")) {
                        CommonConstant.SiteCode = driverHistory.SITECODE;
                        Log.d("SiteCode", "setOnItemClick: " + CommonConstant.SiteCode);
                        CommonConstant.PreventiveID = driverHistory.REFERENCENUMBER;
                        CommonConstant.StartTime = driverHistory.STARTTIME;
                        CommonConstant.EndTime = driverHistory.ENDTIME;
                        if (driverHistory.ENDTIME.equalsIgnoreCase("0")) {
                            CommonConstant.STATUS = "0";
                        } else {
                            CommonConstant.STATUS = driverHistory.ISDONE;
                        }
                        CommonConstant.EndTime = driverHistory.ENDTIME;
                        context.startActivity(new Intent(context, PreventiveMaintenenceDetailsActivity.class));
                    } else {

                        CommonConstant.PreventiveID = driverHistory.REFERENCENUMBER;
                        CommonConstant.SiteCode = driverHistory.SITECODE;
                        CommonConstant.RefferenceId = driverHistory.REFERENCENUMBER;
                        context.startActivity(new Intent(context, PreventiveMaintenenceDetailsActivity.class));
                    }
                }
            });

        } catch (Exception e) {
            // Only the exception message is logged, so the list keeps drawing the other rows.
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount()
    {
        return driverHistories.size();
    }



    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }



    /**
     * Looks up the views of adapter_preventive_list once per holder so that binding avoids
     * repeated findViewById calls. onBindViewHolder attaches behaviour to txtsitecode, llview and
     * buttonend.
     */
    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder
    {
        TextView txtsitecode,txtStarttime,txtendtime,txtcancel;
        RelativeLayout rlblockedCallButton;
        Button buttonview,buttonend,buttoncancel;
        LinearLayout llview;

        public DriverHistoryViewHolder(View itemView)
        {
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


    /**
     * A callback that receives an adapter position; callers register it through
     * setOnItemClickListener.
     */
    public interface onItemClick {
        void setOnItemClick(int position);
    }

    /**
     * Empties the same list the caller passed in and logs its former size. It does not notify the
     * adapter, so the caller must call notifyDataSetChanged for the rows to disappear from the
     * screen.
     */
    public void clear()
    {
        int size =     driverHistories.size();
        this.driverHistories.clear();
        Log.d("ConstraintLayoutStates", "clear: " + size);
    }

}
