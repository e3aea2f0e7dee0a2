/*
 * Lists pending generator run rows showing site code, start time, TT number and PG status. Taps on
 * the row's buttons and its blocked-call area go to one onItemClick callback with the row's
 * position. Before the callback runs, each button writes its own tag into the static
 * CommonConstant.FROMCANCEL; the callback receives only a position, so that field is what tells it
 * which button was pressed. Listeners are attached once per holder in its constructor, not on each
 * bind.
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
import com.fennolor.network.entity.databases.remote_model.PGRunPendingListEntity;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class PGRunPendingListAdapter extends RecyclerView.Adapter<PGRunPendingListAdapter.DriverHistoryViewHolder> {

    List<PGRunPendingListEntity> driverHistories;
    onItemClick onItemClick;
    Context context;

    public PGRunPendingListAdapter(List<PGRunPendingListEntity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_preventive_pending_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {

        try {
            final PGRunPendingListEntity driverHistory = driverHistories.get(position);
            holder.txtsitecode.setText(driverHistory.SITECODE);
            holder.txtStarttime.setText(driverHistory.STARTTIME);
            // The end-time view shows TTNUMBER and the label view shows PG_STATUS as sent; ISDONE
            // is only logged.
            holder.txtendtime.setText(driverHistory.TTNUMBER);
            holder.txtcancel.setText(driverHistory.PG_STATUS);
            Log.d("Test", "onBindViewHolder: "+driverHistory.ISDONE);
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

        Button buttonview,buttonend,buttoncancel;
        LinearLayout llview;
        RelativeLayout rlblockedCallButton;
        TextView txtsitecode,txtStarttime,txtendtime,txtcancel;

        /**
         * Each listener reads the position through getAdapterPosition at tap time, so a recycled
         * holder reports the row it now shows rather than the one it was built for.
         */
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

            // These listeners call onItemClick without a null check, so setOnItemClickListener has
            // to run before any button can be tapped.
            buttonview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // View writes "FROMVIEW", Cancel writes "1" and End writes "END". The write
                    // comes before the callback, so code that reads FROMCANCEL during the callback
                    // sees this tap's value.
                    CommonConstant.FROMCANCEL = "FROMVIEW";
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });

            // This area does not touch FROMCANCEL, so the value is whatever the last button set;
            // after an End tap it is still "END".
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });
            buttoncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonConstant.FROMCANCEL = "1";
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });

            buttonend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonConstant.FROMCANCEL = "END";
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });

        }
        @Override
        public void onClick(View view) {

            // The callback is skipped when no listener has been set.
            if (onItemClick != null) {
                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }

    public interface onItemClick {
        void setOnItemClick(int i);
    }

}
