/*
 * Shows call-history records in a RecyclerView, one inflated row per entity, writing begin time,
 * end time, transaction with cell name, and access type with call duration into four text views.
 * The adapter reads straight from the list it was given, and an optional position callback can be
 * set through setOnItemClickListener.
 */
package com.fennolor.network.adapter.newadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.Get_CallHistoryTodayACEntity;
import com.fennolor.network.utils.CommonTask;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class Get_CallHistoryTodayACAdapter extends RecyclerView.Adapter<Get_CallHistoryTodayACAdapter.DriverHistoryViewHolder> {

        NumberFormat formatter = new DecimalFormat("#0.00");
        /**
         * Null until setOnItemClickListener is called; onClick checks for null, so a click before
         * then does nothing.
         */
        onItemClick onItemClick;
        /**
         * Kept by reference as passed to the constructor and never copied, so it must be non-null
         * because getItemCount reads its size; later changes to it appear only after the usual
         * RecyclerView notify calls.
         */
        List<Get_CallHistoryTodayACEntity> driverHistories ;

        Context context;


        public Get_CallHistoryTodayACAdapter(List<Get_CallHistoryTodayACEntity> driverHistories, android.content.Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
        }

public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txtbegintime, txtendtime, txttransaction, txtAccesstype;
    RelativeLayout rlblockedCallButton;


    public DriverHistoryViewHolder(@NonNull View itemView) {
        super(itemView);
        txtbegintime = itemView.findViewById(R.id.txtbegintime);
        txtendtime = itemView.findViewById(R.id.txtendtime);
        txttransaction = itemView.findViewById(R.id.txttransaction);
        txtAccesstype = itemView.findViewById(R.id.txtAccesstype);
        rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);

        }

    @Override
    public void onClick(View v) {
        if (onItemClick != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
            // removed or a layout is pending, so the listener may receive -1.
            onItemClick.setOnItemClick(getAdapterPosition());
        }
    }
}

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself, while
        // passing parent still lets the row's layout params resolve.
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_get_call_history_today_ac, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {
        // Any failure while binding, such as an index outside the list, is logged by its message
        // and not rethrown; texts set before the failure stay on the row.
        try {
            final Get_CallHistoryTodayACEntity get_callHistoryTodayACEntity = driverHistories.get(position);

            holder.txtbegintime.setText(get_callHistoryTodayACEntity.Begintime);
            holder.txtendtime.setText(get_callHistoryTodayACEntity.Endtime);
            // Example: Transaction "Voice" and Cellname "A12" show as "Voice (A12 )", with a space
            // before the closing bracket; a null field prints as "null".
            holder.txttransaction.setText(get_callHistoryTodayACEntity.Transaction + " (" + get_callHistoryTodayACEntity.Cellname + " )");
            holder.txtAccesstype.setText(get_callHistoryTodayACEntity.Accesstype + " (" + get_callHistoryTodayACEntity.Callduration + " )");


        } catch (Exception ex) {
            CommonTask.showErrorLog(ex.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    /**
     * Callback that receives the adapter position of the clicked row.
     */
    public interface onItemClick {
        void setOnItemClick(int position);
    }

    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
