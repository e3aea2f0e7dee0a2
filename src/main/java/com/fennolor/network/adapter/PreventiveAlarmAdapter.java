/*
 * Lists field-visit alarm log entries, each showing its alarm text, event time and clear time.
 * Rows whose alarm text names certain alarm kinds get a light-blue background. A tap on a row's
 * button passes the holder's adapter position to the registered onItemClick callback, and the
 * caller looks up the entry itself.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.GetFieldVisitAlarmLogResultEntity;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class PreventiveAlarmAdapter extends RecyclerView.Adapter<PreventiveAlarmAdapter.DriverHistoryViewHolder> {
    /**
     * This is the caller's list, held by reference. Changes made to it show only after the adapter
     * is notified.
     */
    List<GetFieldVisitAlarmLogResultEntity> driverHistories;
    onItemClick onItemClick;
    Context context;

    public PreventiveAlarmAdapter(List<GetFieldVisitAlarmLogResultEntity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;

    }

    @Override
    public DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_preventive_alarm_list, parent, false));
    }


    @Override
    public void onBindViewHolder(DriverHistoryViewHolder holder, int position) {
        try {
            // A null ALARMTEXT throws in the checks below. The exception is logged, and the row
            // keeps the background colour of its previous binding.
            GetFieldVisitAlarmLogResultEntity driverHistory = driverHistories.get(position);

            holder.txtsitecode.setText(driverHistory.ALARMTEXT);
            holder.txtStarttime.setText(driverHistory.EVENTTIME);
            holder.txtendtime.setText(driverHistory.CLEARTIME);


            // Highlight door, burglar, high/low and mains alarms
            if (driverHistory.ALARMTEXT.toLowerCase().contains("DOOR".toLowerCase()) || driverHistory.ALARMTEXT.contains("BURGLAR") || driverHistory.ALARMTEXT.contains("HIGH") || driverHistory.ALARMTEXT.contains("LOW") || driverHistory.ALARMTEXT.contains("MAIN")) {
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#ADD8E6"));
            } else {
                // White must be set explicitly, because a recycled holder would otherwise keep the
                // blue of an earlier alarm row.
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }


        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }


    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtsitecode, txtStarttime, txtendtime;
        RelativeLayout rlblockedCallButton;
        Button button;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);

            txtsitecode = itemView.findViewById(R.id.txtsitecode);
            txtStarttime = itemView.findViewById(R.id.txtStarttime);
            txtendtime = itemView.findViewById(R.id.txtendtime);
            button = itemView.findViewById(R.id.button);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);

            // setOnItemClickListener must run before any tap reaches this button.
            // getAdapterPosition can return NO_POSITION (-1) while the row is being removed.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });

        }

        @Override
        public void onClick(View v) {
            if (onItemClick != null) {
                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * A callback that receives the tapped row's adapter position; the caller maps it back to its
     * own list.
     */
    public interface onItemClick {
        void setOnItemClick(int position);
    }

}
