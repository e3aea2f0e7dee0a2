/*
 * Lists PreventiveMaintenancLogTableEntity records with the adapter_preventive_list layout and
 * opens a detail screen when a row body or its end button is tapped. Each bind writes the site
 * code, start and end times, picks a status label from ISDONE, and attaches fresh click listeners
 * that capture that row's entity. Instead of Intent extras, the listeners copy the row's fields
 * into static fields of CommonConstant and then start an activity through the Context given to the
 * constructor, so those statics are shared state between this list and the screen it opens.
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
import com.fennolor.network.activities.PortableGeneratorDetailsListActivity;
import com.fennolor.network.activities.PreventiveMaintenenceDetailsActivity;
import com.fennolor.network.activities.PreventiveMaintenenceDetailsListActivity;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableEntity;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class POrtableAdapter extends RecyclerView.Adapter<POrtableAdapter.DriverHistoryViewHolder> {

    Context context;
    onItemClick onItemClick;
    List<PreventiveMaintenancLogTableEntity> driverHistories;

    public POrtableAdapter(List<PreventiveMaintenancLogTableEntity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        // Every tap handler below calls context.startActivity with this Context, so it has to be
        // one that can start activities.
        this.context = context;

    }

    @Override
    public DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_preventive_list, parent, false));
    }

    @Override
    public void onBindViewHolder(DriverHistoryViewHolder holder, final int position) {
        try {
            final PreventiveMaintenancLogTableEntity driverHistory = driverHistories.get(position);

            holder.txtsitecode.setText(driverHistory.SITECODE);
            holder.txtStarttime.setText(driverHistory.STARTTIME);
            holder.txtendtime.setText(driverHistory.ENDTIME);
            Log.d("Test", "onBindViewHolder: " + driverHistory.ISDONE);

            // The label comes from ISDONE: "1" or "3" gives End, "2" gives Cancel, anything else
            // gives View; for example ISDONE "2" with ENDTIME "0" shows Cancel, because ISDONE is
            // tested first. A null ISDONE throws here, the catch below logs it, and none of the
            // listeners that follow are attached for this row.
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

            holder.txtsitecode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    CommonConstant.FROMCANCEL = "FROMIMAGEVIEW";
                    if (CommonConstant.FROMCANCEL.equalsIgnoreCase("FROMVIEW")) {
                        CommonConstant.SiteCode = driverHistory.SITECODE;
                        CommonConstant.PreventiveID = driverHistory.REFERENCENUMBER;
                        CommonConstant.StartTime = driverHistory.STARTTIME;
                        CommonConstant.EndTime = driverHistory.ENDTIME;

                        if (driverHistory.ENDTIME.equalsIgnoreCase("0")) {

                            CommonConstant.STATUS = "0";
                        } else {

                            CommonConstant.STATUS = driverHistory.ISDONE;
                        }

                        CommonConstant.EndTime = driverHistory.ENDTIME;

                        context.startActivity(new Intent(context, PortableGeneratorDetailsListActivity.class));

                    }


                }
            });


            // Tapping the row body hands its values over through CommonConstant and opens
            // PreventiveMaintenenceDetailsListActivity; the entity used is the one captured at
            // this bind, and a recycled view gets a new listener on its next bind.
            holder.llview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // FROMCANCEL is set to FROMVIEW just before the check reads it, so the first
                    // branch is the one taken and the flag keeps that value after the tap.
                    CommonConstant.FROMCANCEL = "FROMVIEW";
                    if (CommonConstant.FROMCANCEL.equalsIgnoreCase("FROMVIEW")) {
                        CommonConstant.SiteCode = driverHistory.SITECODE;
                        Log.d("SiteCode", "setOnItemClick: " + CommonConstant.SiteCode);

                        CommonConstant.PreventiveID = driverHistory.REFERENCENUMBER;
                        CommonConstant.StartTime = driverHistory.STARTTIME;
                        CommonConstant.EndTime = driverHistory.ENDTIME;

                        // STATUS is "0" while the record has no end time (ENDTIME "0"), otherwise
                        // it copies ISDONE; for example ENDTIME "0" with ISDONE "1" gives STATUS
                        // "0", and ENDTIME "1200" with ISDONE "3" gives "3".
                        if (driverHistory.ENDTIME.equalsIgnoreCase("0")) {

                            CommonConstant.STATUS = "0";
                        } else {

                            CommonConstant.STATUS = driverHistory.ISDONE;
                        }

                        CommonConstant.EndTime = driverHistory.ENDTIME;


                        // The Intent carries no extras; all the static fields are written before
                        // this call so that they already hold this row's values when the activity
                        // starts.
                        context.startActivity(new Intent(context, PreventiveMaintenenceDetailsListActivity.class));


                    } else {

                        CommonConstant.PreventiveID = driverHistory.REFERENCENUMBER;
                        CommonConstant.SiteCode = driverHistory.SITECODE;
                        CommonConstant.RefferenceId = driverHistory.REFERENCENUMBER;
                        context.startActivity(new Intent(context, PreventiveMaintenenceDetailsListActivity.class));


                    }
                }
            });
            // The end button opens PreventiveMaintenenceDetailsActivity instead. FROMCANCEL
            // becomes END, which does not equal FROMVIEW, so the else branch runs: it sets
            // PreventiveID and RefferenceId both to REFERENCENUMBER plus SiteCode, while
            // StartTime, EndTime and STATUS keep whatever an earlier tap left in them.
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
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    public interface onItemClick {
        void setOnItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Looks up each child view once per inflated row so binding does not repeat findViewById;
     * txtcancel, llview, txtsitecode and buttonend must exist in adapter_preventive_list, because
     * binding writes to them or sets listeners on them, and a missing one throws into the catch.
     */
    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llview;
        TextView txtsitecode;
        TextView txtStarttime;
        TextView txtendtime;
        TextView txtcancel;
        Button buttonview;
        Button buttoncancel;
        Button buttonend;
        RelativeLayout rlblockedCallButton;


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
}
