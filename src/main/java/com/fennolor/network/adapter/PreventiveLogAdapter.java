/*
 * Shows preventive-maintenance activity log entries as rows of adapter_preventive_log_list, one
 * row per list element. Each row displays the site code, start time, end time and MOBILE value.
 * Tapping a row or one of its three buttons first writes a mode string into the static
 * CommonConstant.FROMCANCEL, then passes the row's adapter position to the single listener. The
 * listener is registered through setOnItemClickListener and must be in place before any tap,
 * because the button and row handlers call it without a null check.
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
import com.fennolor.network.entity.databases.remote_model.PMActivityLogDataEntity;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class PreventiveLogAdapter extends RecyclerView.Adapter<PreventiveLogAdapter.DriverHistoryViewHolder> {
    /**
     * Stored by reference, not copied, so getItemCount and onBindViewHolder always read the
     * caller's current list; the caller must notify the adapter after changing it.
     */
    List<PMActivityLogDataEntity> driverHistories;
    Context context;
    /**
     * One listener is shared by every row holder; it stays null until setOnItemClickListener runs.
     */
    onItemClick onItemClick;

    public PreventiveLogAdapter(List<PMActivityLogDataEntity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved against it.
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_preventive_log_list, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {
        // Any exception while binding is only logged through CommonTask.showErrorLog. That
        // includes an index outside the list or a failing setText, and the row then keeps whatever
        // text it showed before.
        try {
            PMActivityLogDataEntity pc = driverHistories.get(position);

            holder.txtsitecode.setText(pc.SITECODE);
            holder.txtStarttime.setText(pc.STARTTIME);

            holder.txtendtime.setText(pc.ENDTIME);
            // In this list txtcancel holds the entry's MOBILE value rather than an action label.
            holder.txtcancel.setText(pc.MOBILE);


            // ISDONE is only logged; it does not affect what this row shows.
            Log.d("Test", "onBindViewHolder: " + pc.ISDONE);
        } catch (Exception e) {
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
        void setOnItemClick(int postion);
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

            // Each control sets CommonConstant.FROMCANCEL before calling back, so code that reads
            // the field during the callback knows which control was pressed. The view button and
            // the whole row set "FROMVIEW", cancel sets "1" and end sets "END".
            buttonview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonConstant.FROMCANCEL = "FROMVIEW";
                    // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder has
                    // no current position, and that value is passed on unchanged.
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });

            llview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonConstant.FROMCANCEL = "FROMVIEW";
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });
            buttoncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonConstant.FROMCANCEL = "1";
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });
            buttonend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonConstant.FROMCANCEL = "END";
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });
        }

        /**
         * Unlike the handlers above, this one skips the callback when no listener is set and
         * leaves CommonConstant.FROMCANCEL unchanged.
         */
        @Override
        public void onClick(View v) {
            //if default Item Listener is not null

            if (onItemClick != null) {

                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }
}
