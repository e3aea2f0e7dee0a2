/*
 * Lists active PM rows, showing ROBICODE and ATCODE from each row plus the same fixed text in the
 * third column. A tap on a row's llview reaches the onItemClick callback as that row's adapter
 * position. The list is kept by reference, and its size is the item count.
 */
package com.fennolor.network.adapter;

import android.content.Context;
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
import com.fennolor.network.entity.databases.remote_model.PmActiveENtity;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class PMActiveAdapter extends RecyclerView.Adapter<PMActiveAdapter.DriverHistoryViewHolder> {

    List<PmActiveENtity> driverHistories;
    onItemClick onItemClick;
    Context context;

    public PMActiveAdapter(List<PmActiveENtity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pm_active_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {

        try {
            final PmActiveENtity driverHistory = driverHistories.get(position);
            // ROBICODE goes into the view named for the site code, and ATCODE into the start-time
            // view.
            holder.txtsitecode.setText(driverHistory.ROBICODE);
            holder.txtStarttime.setText(driverHistory.ATCODE);
            // Fixed text, the same on every row; no field of the row is read for it.
            holder.txtendtime.setText("10/7");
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
         * txtcancel is not looked up here, so it stays null. The llview listener is attached once,
         * in this constructor, rather than on each bind.
         */
        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            llview = itemView.findViewById(R.id.llview);
            txtsitecode = itemView.findViewById(R.id.txtsitecode);
            txtStarttime = itemView.findViewById(R.id.txtStarttime);
            txtendtime = itemView.findViewById(R.id.txtendtime);
            buttonview = itemView.findViewById(R.id.buttonview);
            buttonend = itemView.findViewById(R.id.buttonend);
            buttoncancel = itemView.findViewById(R.id.buttoncancel);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);

            llview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There is no null check, so setOnItemClickListener has to be called before
                    // any row is tapped. The position is read at tap time and is NO_POSITION (-1)
                    // while the row is being removed.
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
