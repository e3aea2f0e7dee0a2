/*
 * Shows a list of QueryEntity records in a RecyclerView, one adapter_query_category row per item,
 * filling in only each record's QueryText. The list given to the constructor is kept by reference
 * and read on every bind and count, so callers that change it must notify the adapter themselves.
 * Taps on a row's button are passed as adapter positions to an onItemClick callback registered
 * through setOnItemClickListener, and that callback has to be set before the first tap.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.QueryEntity;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class QueryAdapter extends RecyclerView.Adapter<QueryAdapter.DriverHistoryViewHolder>{
    /**
     * Backing list; its size is the item count, and get(position) supplies the record for each
     * bound row.
     */
    List<QueryEntity> driverHistories;
    Context context;
    onItemClick onItemClick;

    public QueryAdapter(List<QueryEntity> driverHistories, Context context){
        this.driverHistories = driverHistories;
        this.context = context;
    }

    public QueryAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_query_category, parent, false));

    }

    /**
     * Any exception while binding, such as an out-of-range position, is logged through
     * CommonTask.showErrorLog instead of crashing, and the recycled row keeps the text it showed
     * before.
     */
    public void onBindViewHolder(QueryAdapter.DriverHistoryViewHolder holder, int position) {
        try {
            QueryEntity driverHistory = driverHistories.get(position);
            holder.txtProblem.setText(driverHistory.QueryText);
        }catch (Exception ex){
            CommonTask.showErrorLog(ex.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    public void setOnItemClickListener(QueryAdapter.onItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    public interface onItemClick{
        /**
         * Receives the tapped row's adapter position, which RecyclerView reports as NO_POSITION
         * (-1) when the holder's place in the data is not currently known.
         */
        void setOnItemClick(int position);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Only txtProblem receives data in onBindViewHolder; the other views are looked up here
         * but given nothing to show.
         */
        TextView txtProblem,txtDistance,txtaddress,txtProblemid;
        ImageView problemtypeimage;
        RelativeLayout rlblockedCallButton;
        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            txtProblem = (TextView) itemView.findViewById(R.id.txtProblem);
            txtDistance = (TextView) itemView.findViewById(R.id.txtDistance);
            txtaddress = (TextView) itemView.findViewById(R.id.txtaddress);
            txtProblemid = (TextView) itemView.findViewById(R.id.txtProblemid);
            problemtypeimage = (ImageView) itemView.findViewById(R.id.problemtypeimage);
            rlblockedCallButton=(RelativeLayout) itemView.findViewById(R.id.rlblockedCallButton);
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is called without a null check, so setOnItemClickListener must
                    // run before this button can be tapped.
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });
        }
        @Override
        public void onClick(View v) {
            // Forwards the tap only when a listener has been set.
            if (onItemClick != null){
                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }
}
