/*
 * Shows door-step service records in a RecyclerView, one row per DoorsStepService, with creation
 * time, query time, MSISDN, wrap-up, operator, customer location, thana and district. Each field
 * is converted with String.valueOf before display, so a null value appears as "null". Taps on a
 * row's button area go to one listener set through setOnItemClickListener, which gets the row's
 * adapter position. That listener has to be set before the area is tapped.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.DoorsStepService;
import com.fennolor.network.utils.MyTextView;

import java.util.List;

public class NewDoorsStepAdapter extends RecyclerView.Adapter<NewDoorsStepAdapter.ViewHolder> {
    /**
     * Shared by all rows; null until setOnItemClickListener runs.
     */
    onItemClick onItemClick;
    Context context;
    private List<DoorsStepService> speedTestResults;
    /**
     * The list is stored by reference, so the item count and bound data follow later edits by the
     * caller once it notifies the adapter.
     */
    public NewDoorsStepAdapter(List<DoorsStepService> speedTestResult , Context context) {
        this.context = context;
        this.speedTestResults = speedTestResult;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.doors_step_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // i is the adapter position; if the list has shrunk without a notify call, get throws and
        // the exception propagates out of the bind.
        DoorsStepService speedTestResult = speedTestResults.get(i);
        viewHolder.CREATETIME.setText(String.valueOf(speedTestResult.getCREATETIME()));
        viewHolder.QUERYTIME.setText(String.valueOf(speedTestResult.getQUERYTIME()));
        viewHolder.MSISDN.setText(String.valueOf(speedTestResult.getMSISDN()));
        viewHolder.WRAP_UP.setText(String.valueOf(speedTestResult.getWRAP_UP()));
        viewHolder.OPERATOR.setText(String.valueOf(speedTestResult.getOPERATOR()));
        viewHolder.CUSTOMERLOCATION.setText(String.valueOf(speedTestResult.getCUSTOMERLOCATION()));
        viewHolder.THANA.setText(String.valueOf(speedTestResult.getTHANA()));
        viewHolder.DISTRICT.setText(String.valueOf(speedTestResult.getDISTRICT()));
    }

    @Override
    public int getItemCount() {
        return speedTestResults.size();
    }
    /**
     * Replaces any earlier listener, so later taps go only to the new one.
     */
    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick{
        void setOnItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MyTextView CREATETIME,QUERYTIME,MSISDN,WRAP_UP,OPERATOR,CUSTOMERLOCATION,THANA,DISTRICT;
        ImageView imgNetworkType;
        RelativeLayout rlblockedCallButton;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            CREATETIME = itemView.findViewById(R.id.CREATETIME);
            QUERYTIME = itemView.findViewById(R.id.QUERYTIME);
            MSISDN = itemView.findViewById(R.id.MSISDN);
            WRAP_UP = itemView.findViewById(R.id.WRAP_UP);
            imgNetworkType = itemView.findViewById(R.id.imgnetworktype);
            OPERATOR = itemView.findViewById(R.id.OPERATOR);
            CUSTOMERLOCATION = itemView.findViewById(R.id.CUSTOMERLOCATION);
            THANA = itemView.findViewById(R.id.THANA);
            DISTRICT = itemView.findViewById(R.id.DISTRICT);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            // The button handler reports getAdapterPosition(), which is -1 (NO_POSITION) during
            // removal or while a layout is pending.
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });

        }

        @Override
        public void onClick(View v) {
            // Forwards the same adapter position as the button handler, but only when a listener
            // is set.
            if (onItemClick != null)
                onItemClick.setOnItemClick(getAdapterPosition());
        }
    }
}
