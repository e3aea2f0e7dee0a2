/*
 * Shows a list of HealthStatusEntity records, each row giving the MOBILE value and the CREATEDTIME
 * text. Each holder looks up its views once. A tap on the row container reports the holder's
 * current adapter position to the onItemClick listener. The listener must be set through
 * setOnItemClickListener before any row is tapped, because that container handler calls it without
 * a check. Rows hold no per-row state, so any rebind simply refills the two texts.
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
import com.fennolor.network.entity.databases.remote_model.HealthStatusEntity;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class HealthSurveyAdapter extends RecyclerView.Adapter<HealthSurveyAdapter.DriverHistoryViewHolder> {
    List<HealthStatusEntity> driverHistories;
    Context context;
    onItemClick onItemClick;

    public HealthSurveyAdapter(List<HealthStatusEntity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
    }

    @Override
    public HealthSurveyAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_health_list, parent, false);
        return new HealthSurveyAdapter.DriverHistoryViewHolder(itemView);


    }


    @Override
    public void onBindViewHolder(final HealthSurveyAdapter.DriverHistoryViewHolder holder, final int position) {
        try {

            HealthStatusEntity entity = driverHistories.get(position);
            // MOBILE goes into the txtsitecode view and CREATEDTIME into txtStarttime.
            holder.txtsitecode.setText(entity.MOBILE);
            holder.txtStarttime.setText(entity.CREATEDTIME);



        } catch (Exception ex) {
            // Errors while binding, such as an out-of-range position, are logged, and the row
            // keeps its previous text.
            CommonTask.showErrorLog(ex.getMessage());

        }


    }

    @Override
    public int getItemCount() {
        // The size is read from the list reference stored by the constructor, so changes made to
        // that list appear once the adapter is notified.
        return driverHistories.size();
    }

    public void setOnItemClickListener(HealthSurveyAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void setOnItemClick(int position);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout llview;
        TextView txtsitecode, txtStarttime,txtcancel, txtendtime;
        Button buttonview, buttonend,buttoncancel;
        RelativeLayout rlblockedCallButton;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);

            llview = (LinearLayout) itemView.findViewById(R.id.llview);
            txtcancel= (TextView) itemView.findViewById(R.id.txtcancel);
            txtsitecode = (TextView) itemView.findViewById(R.id.txtsitecode);
            txtStarttime = (TextView) itemView.findViewById(R.id.txtStarttime);
            txtendtime = (TextView) itemView.findViewById(R.id.txtendtime);
            buttonview = (Button) itemView.findViewById(R.id.buttonview);
            buttonend = (Button) itemView.findViewById(R.id.buttonend);
            buttoncancel= (Button) itemView.findViewById(R.id.buttoncancel);
            rlblockedCallButton = (RelativeLayout) itemView.findViewById(R.id.rlblockedCallButton);
            // Registered once per holder. getAdapterPosition() gives the row the holder currently
            // shows, and it can be RecyclerView.NO_POSITION (-1) while the data is being changed.
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        onItemClick.setOnItemClick(getAdapterPosition());

                }
            });



        }


        @Override
        public void onClick(View v) {
            // Same report as the row container, but only when a listener has been set.
            if (onItemClick != null) {
                onItemClick.setOnItemClick(getAdapterPosition());
            }


        }


    }
}
