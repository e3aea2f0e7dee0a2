/*
 * Binds the same preventive-maintenance rows and status labels as PreventiveAdapter but leaves
 * navigation to the caller. Four tappable views write a mode into the static
 * CommonConstant.FROMCANCEL: the View button and the row body write FROMVIEW, the cancel button
 * writes "1", and the end button writes END. Each then passes the holder's adapter position to the
 * registered onItemClick, which must read FROMCANCEL to tell which view was tapped. Listeners are
 * attached once per holder rather than per bind, so they pass a position instead of an entity.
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

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableEntity;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class PreventiveEndAdapter extends RecyclerView.Adapter<PreventiveEndAdapter.DriverHistoryViewHolder>
{
    /**
     * This is the caller's list by reference; positions sent to the callback index into it.
     */
    List<PreventiveMaintenancLogTableEntity> driverHistories;
    onItemClick onItemClick;

    Context context;

    public PreventiveEndAdapter(List<PreventiveMaintenancLogTableEntity> driverHistories, Context context)
    {
        this.driverHistories = driverHistories;
        this.context = context;
    }

    @Override
    public DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_preventive_list, parent, false));
    }


    @Override
    public void onBindViewHolder(DriverHistoryViewHolder holder, int position)
    {
        // A null ISDONE or ENDTIME throws here and is only logged. The label then keeps the text
        // of the holder's previous row.
        try {
            PreventiveMaintenancLogTableEntity driverHistory = driverHistories.get(position);

            holder.txtsitecode.setText(driverHistory.SITECODE);
            holder.txtStarttime.setText(driverHistory.STARTTIME);
            holder.txtendtime.setText(driverHistory.ENDTIME);
            Log.d("Test", "onBindViewHolder: " + driverHistory.ISDONE);
            // ISDONE "1" or "3" gives End, "2" gives Cancel, and any other value gives View. For
            // example, ISDONE "3" shows End.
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

        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount()
    {
        return driverHistories.size();
    }


    /**
     * Holders are reused across rows, so the listeners set here look up the current position at
     * tap time instead of keeping a row.
     */
    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView txtsitecode,txtStarttime,txtendtime,txtcancel;
        RelativeLayout rlblockedCallButton;
        Button buttonview,buttonend,buttoncancel;
        LinearLayout   llview;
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



            // FROMCANCEL is written before the callback runs, so the callback sees this tap's
            // mode. The View button and the row body both write FROMVIEW, so the callback cannot
            // tell them apart.
            buttonview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonConstant.FROMCANCEL = "FROMVIEW";
                    // setOnItemClickListener must have run before the first tap. The position can
                    // be NO_POSITION (-1) during a removal.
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
         * Forwards the position without writing FROMCANCEL, so the callback sees whatever mode the
         * last tap left.
         */
        @Override
        public void onClick(View v) {
            if (onItemClick != null) {
                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void setOnItemClick(int position);
    }

}
