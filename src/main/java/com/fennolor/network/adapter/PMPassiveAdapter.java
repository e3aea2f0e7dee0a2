/*
 * Shows a list of PmPassiveENtity rows in a RecyclerView, inflating one adapter_pm_active_list row
 * per entry. onBindViewHolder copies ROBISITECODE and ATCODE into two TextViews and a fixed string
 * into the third, and any exception raised there is only logged. A tap on a row's llview is
 * forwarded, with the holder's adapter position, to the listener registered through
 * setOnItemClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.PmPassiveENtity;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class PMPassiveAdapter extends RecyclerView.Adapter<PMPassiveAdapter.DriverHistoryViewHolder> {

    Context context;
    onItemClick onItemClick;
    /**
     * The list is kept by reference as passed to the constructor; getItemCount reads its size on
     * every call, so changes to it show after the adapter is notified.
     */
    List<PmPassiveENtity> driverHistories;

    public PMPassiveAdapter(List<PmPassiveENtity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;

    }

    @Override
    public DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pm_active_list, parent, false));
    }

    @Override
    public void onBindViewHolder(DriverHistoryViewHolder holder, final int position) {
        // Any exception while binding, such as an index outside the list, is caught and only its
        // message is logged, so the row keeps whatever text its recycled view already held.
        try {
            final PmPassiveENtity driverHistory = driverHistories.get(position);

            holder.txtsitecode.setText(driverHistory.ROBISITECODE);
            holder.txtStarttime.setText(driverHistory.ATCODE);
            holder.txtendtime.setText("10/7");

        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    /**
     * Callback that receives the adapter position of a tapped row.
     */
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

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtsitecode;
        TextView txtStarttime;
        TextView txtendtime;
        LinearLayout llview;
        Button buttonview;
        Button buttoncancel;
        Button buttonend;
        TextView txtcancel;
        RelativeLayout rlblockedCallButton;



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


            // The listener field is read at tap time, not when the holder is built, so
            // setOnItemClickListener may be called after the list is shown but must be called
            // before the first tap, as this handler has no null check.
            llview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is
                    // being removed or before the next layout pass, and that value is passed on
                    // unchanged.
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
}
