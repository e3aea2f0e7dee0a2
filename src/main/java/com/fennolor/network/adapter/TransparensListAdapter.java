/*
 * Lists nearby cell sites from CellBasicInfoEntity records in a RecyclerView, one
 * network_transparent_list row each. Each bind writes the site code, location name, a "thana ,
 * district" line and the distance into MyTextView fields. Taps on a row's button are reported as
 * adapter positions to the onItemClick callback from setOnItemClickListener, which has to be set
 * before any row is tapped.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoEntity;
import com.fennolor.network.utils.MyTextView;

import java.util.List;

public class TransparensListAdapter extends RecyclerView.Adapter<TransparensListAdapter.ViewHolder>{

    /**
     * Held by reference; each bind reads one entry by position and size() gives the item count.
     */
    private List<CellBasicInfoEntity> speedTestResults;
    Context context;
    public TransparensListAdapter(List< CellBasicInfoEntity > speedTestResults, Context context){
        this.context = context;
        this.speedTestResults=speedTestResults;
    }

    @Override
    public TransparensListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.network_transparent_list, parent, false);
        TransparensListAdapter.ViewHolder holder = new TransparensListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TransparensListAdapter.ViewHolder viewHolder, int position) {
        CellBasicInfoEntity speedTestResult = speedTestResults.get(position);
        // Going by the code, the views show other data than their ids suggest: MSISDN gets the
        // site code, WRAP_UP the location name, OPERATOR thana and district, and DISTANCE the
        // distance; String.valueOf turns each getter result into text whatever its type.
        viewHolder.MSISDN.setText(String.valueOf(speedTestResult.getSiteCode()));
        viewHolder.WRAP_UP.setText(String.valueOf(speedTestResult.getLocationName()));
        // Example: thana "A" and district "B" give the text "A , B".
        viewHolder.OPERATOR.setText(String.valueOf(speedTestResult.getThana()+" , "+speedTestResult.getDistrict()));
        viewHolder.DISTANCE.setText(String.valueOf(speedTestResult.getDistance()));
    }

    @Override
    public int getItemCount() {
        return speedTestResults.size();
    }
    public void setOnItemClickListener(TransparensListAdapter.onItemClick onItemClick){
        this.onItemClick = onItemClick;
    }
    /**
     * Stays null until setOnItemClickListener is called; declaring it after its setter makes no
     * difference in Java.
     */
    onItemClick onItemClick;
    public interface onItemClick{
        void setOnItemClick(int position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Only MSISDN, WRAP_UP, OPERATOR and DISTANCE are filled in onBindViewHolder; the other
         * views are only looked up.
         */
        MyTextView CREATETIME,QUERYTIME,MSISDN,DISTANCE,WRAP_UP,OPERATOR,CUSTOMERLOCATION,THANA,DISTRICT;
        ImageView imgNetworkType;
        RelativeLayout rlblockedCallButton;
        public ViewHolder(View itemView) {
            super(itemView);
            CREATETIME = itemView.findViewById(R.id.CREATETIME);
            QUERYTIME = itemView.findViewById(R.id.QUERYTIME);
            MSISDN = itemView.findViewById(R.id.MSISDN);
            DISTANCE = itemView.findViewById(R.id.DISTANCE);
            WRAP_UP = itemView.findViewById(R.id.WRAP_UP);
            imgNetworkType = itemView.findViewById(R.id.imgnetworktype);
            OPERATOR = itemView.findViewById(R.id.OPERATOR);
            CUSTOMERLOCATION = itemView.findViewById(R.id.CUSTOMERLOCATION);
            THANA = itemView.findViewById(R.id.THANA);
            DISTRICT = itemView.findViewById(R.id.DISTRICT);
            rlblockedCallButton=(RelativeLayout) itemView.findViewById(R.id.rlblockedCallButton);
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No null check here, so a tap before a listener is registered throws.
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });
        }
        @Override
        public void onClick(View v) {
            // Passes the position on only when a listener is set.
            if (onItemClick != null){
                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }
}
