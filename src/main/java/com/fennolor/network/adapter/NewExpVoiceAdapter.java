/*
 * Shows experience voice records in a RecyclerView, one row per ExpVoiceEntity. Each row displays
 * begin time, end time, cell name, access type and transaction. Each value goes through
 * String.valueOf, so a null reads "null". The holder's views carry names of other fields, so the
 * view names do not describe the data they show. A listener can be registered with
 * setOnItemClickListener and receives the row's adapter position.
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
import com.fennolor.network.entity.databases.remote_model.ExpVoiceEntity;
import com.fennolor.network.utils.MyTextView;

import java.util.List;

public class NewExpVoiceAdapter extends RecyclerView.Adapter<NewExpVoiceAdapter.ViewHolder> {
    onItemClick onItemClick;
    Context context;
    private List<ExpVoiceEntity> speedTestResults;
    public NewExpVoiceAdapter(List<ExpVoiceEntity> speedTestResult , Context context) {
        this.context = context;
        this.speedTestResults = speedTestResult;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows come from the exp_voice_list layout; attachToRoot is false so that RecyclerView can
        // add the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exp_voice_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ExpVoiceEntity speedTestResult = speedTestResults.get(i);
        // CREATETIME holds the begin time, QUERYTIME the end time, MSISDN the cell name, WRAP_UP
        // the access type and OPERATOR the transaction.
        viewHolder.CREATETIME.setText(String.valueOf(speedTestResult.getBegintime()));
        viewHolder.QUERYTIME.setText(String.valueOf(speedTestResult.getEndtime()));
        viewHolder.MSISDN.setText(String.valueOf(speedTestResult.getCellname()));
        viewHolder.WRAP_UP.setText(String.valueOf(speedTestResult.getAccesstype()));
        viewHolder.OPERATOR.setText(String.valueOf(speedTestResult.getTransaction()));
    }

    @Override
    public int getItemCount() {
        // The count equals the size of the constructor's list, which is held by reference.
        return speedTestResults.size();
    }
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
        /**
         * All views are looked up once here, so binding does not search the view hierarchy on
         * every scroll.
         */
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

        }

        @Override
        public void onClick(View v) {
            // Does nothing until a listener is set; otherwise it passes getAdapterPosition(),
            // which can be -1 while the row is being removed.
            if (onItemClick != null)
                onItemClick.setOnItemClick(getAdapterPosition());
        }
    }
}
