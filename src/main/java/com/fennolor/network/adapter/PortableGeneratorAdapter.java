/*
 * Shows PreventiveMaintenancLogTableEntity records as adapter_preventive_list rows, filling in
 * only those whose DATACOLLECTIONTYPE is PortableGenerator. Binding sets the three texts and
 * decides from ISDONE and ENDTIME which of the two buttons show and what the main one says. Both
 * buttons report the tapped position to the onItemClick listener; the cancel button first sets the
 * shared static CommonConstant.FROMCANCEL to "1".
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableEntity;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class PortableGeneratorAdapter extends RecyclerView.Adapter<PortableGeneratorAdapter.DriverHistoryViewHolder> {

    Context context;
    onItemClick onItemClick;
    List<PreventiveMaintenancLogTableEntity> driverHistories;

    public PortableGeneratorAdapter(List<PreventiveMaintenancLogTableEntity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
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
            // The match ignores case. Rows of any other type are not written at all, so a recycled
            // view keeps the texts and button states of the row it last showed, and a null
            // DATACOLLECTIONTYPE throws into the catch below.
            if (driverHistory.DATACOLLECTIONTYPE.equalsIgnoreCase("PortableGenerator")) {

                holder.txtsitecode.setText(driverHistory.SITECODE);
                holder.txtStarttime.setText(driverHistory.STARTTIME);
                holder.txtendtime.setText(driverHistory.ENDTIME);

                // ISDONE "2" hides both buttons; "1" shows the main button, hides cancel, and
                // labels it End while ENDTIME is "0", otherwise View. Any other ISDONE leaves
                // visibility and label as they were; for example ISDONE "3" keeps the recycled
                // view's button state.
                if (driverHistory.ISDONE.equalsIgnoreCase("2")) {
                    holder.button.setVisibility(View.GONE);
                    holder.buttoncancel.setVisibility(View.GONE);

                } else if (driverHistory.ISDONE.equalsIgnoreCase("1")) {
                    holder.button.setVisibility(View.VISIBLE);
                    holder.buttoncancel.setVisibility(View.GONE);
                    if (driverHistory.ENDTIME.equalsIgnoreCase("0")) {
                        holder.button.setText("End");
                    } else {
                        holder.button.setText("View");
                    }
                }
            }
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

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtsitecode;
        TextView txtStarttime;
        TextView txtendtime;
        Button button;
        Button buttoncancel;
        RelativeLayout rlblockedCallButton;



        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            txtsitecode = itemView.findViewById(R.id.txtsitecode);
            txtStarttime = itemView.findViewById(R.id.txtStarttime);
            txtendtime = itemView.findViewById(R.id.txtendtime);
            button = itemView.findViewById(R.id.button);
            buttoncancel = itemView.findViewById(R.id.buttoncancel);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            // Listeners are attached once per holder here, not on every bind, and read the
            // position at tap time through getAdapterPosition, so they stay correct after rows
            // move. They call onItemClick without a null check, so setOnItemClickListener must be
            // called before any button is tapped.
            buttoncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is written before the callback, so the value is already in place
                    // when the listener runs.
                    CommonConstant.FROMCANCEL = "1";
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });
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
}
