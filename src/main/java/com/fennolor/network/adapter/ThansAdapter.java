/*
 * Shows thana names in a single-selection RecyclerView list, one adapter_thana row per
 * ThanaEntity. Tapping a row records its position in row_index, rebinds the whole list so the
 * chosen row turns grey and all others white, and then reports that position to the onItemClick
 * callback. The map icon in each row reports its position through the same callback.
 * setOnItemClickListener must be called before any tap, since both tap paths call the callback
 * without checking for null.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.ThanaEntity;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class ThansAdapter extends RecyclerView.Adapter<ThansAdapter.DriverHistoryViewHolder>
{
    /**
     * Backing list kept by reference; get(position) supplies each row's Thana text and size() the
     * item count.
     */
    List<ThanaEntity> driverHistories;
    Context context;
    onItemClick onItemClick;
    /**
     * Read once from the user_language preference when the adapter is built.
     */
    String Selectedlanguage;
    /**
     * Position of the highlighted row; -1 matches no adapter position because positions start at
     * 0, so no row is grey until the first tap.
     */
    int row_index=-1;
    public ThansAdapter(List<ThanaEntity> driverHistories, Context context){
        this.driverHistories = driverHistories;
        this.context = context;
        Selectedlanguage=String.valueOf(CommonTask.getDataFromPreference(context,"user_language"));
    }
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_thana, parent, false));
    }
    @Override
    public void onBindViewHolder(DriverHistoryViewHolder holder, final int position)
    {
        try
        {
            ThanaEntity driverHistory = driverHistories.get(position);
            holder.txtNotificationdetails.setText(driverHistory.Thana);
            // A new listener is attached on every bind so that it captures this bind's position;
            // if items move without a rebind, the captured value stays the old one.
            holder.rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: tapping row 3 sets row_index to 3, notifyDataSetChanged rebinds
                    // every row so row 3 turns #d5d5d5 and the previously grey row goes back to
                    // #ffffff, then the callback receives 3.
                    row_index = position;
                    notifyDataSetChanged();
                    onItemClick.setOnItemClick(position);
                }
            });
            // Both branches set a colour because holders are recycled; a reused view must be reset
            // to white or it would keep an old highlight.
            if (row_index == position) {
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
            } else {
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }catch (Exception ex){
            // Binding errors are logged only, so a failed row keeps the text and colour of its
            // earlier binding.
            CommonTask.showErrorLog(ex.getMessage());
        }
    }
    @Override
    public int getItemCount() {
        return driverHistories.size();
    }
    public void setOnItemClickListener(ThansAdapter.onItemClick onItemClick){
        this.onItemClick = onItemClick;
    }
    public interface onItemClick{
        void setOnItemClick(int position);
    }
    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView txtNotificationdetails, txtnotifiacationdate;
        ImageView notificationimage,mapinfo;
        RelativeLayout rlblockedCallButton;
        View notificationheaderview;
        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            txtNotificationdetails = (TextView) itemView.findViewById(R.id.NotificationText);
            rlblockedCallButton=(RelativeLayout) itemView.findViewById(R.id.rlblockedCallButton);
            mapinfo=(ImageView) itemView.findViewById(R.id.mapinfo);
            // Sends the current adapter position, so the receiver cannot tell a tap on this icon
            // from a tap on the row itself.
            mapinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
