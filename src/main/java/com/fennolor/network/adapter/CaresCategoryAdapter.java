/*
 * Feeds a RecyclerView with rows from a list of CaresCetagory items, each showing a city, an id,
 * an address, a distance and a location image. onCreateViewHolder inflates adapter_cares_category,
 * and onBindViewHolder fills the holder's views from the item at that position. Images load
 * through Glide, or from a shared empty picture URL when the item has none. Taps on a row's
 * rlblockedCallButton pass the current adapter position to the listener set with
 * setOnItemClickListener.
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

import com.bumptech.glide.Glide;
import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.CaresCetagory;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;

import java.util.List;

public class CaresCategoryAdapter extends RecyclerView.Adapter<CaresCategoryAdapter.DriverHistoryViewHolder> {
    Context context;
    /**
     * The constructor keeps this reference rather than a copy, and getItemCount reads its size on
     * each call, so edits to the list show only after the adapter is notified.
     */
    List<CaresCetagory> driverHistories;
    /**
     * Stays null until setOnItemClickListener is called.
     */
    onItemClick onItemClick;

    public  CaresCategoryAdapter(List<CaresCetagory> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
    }

    public interface onItemClick {
        void setOnItemClick(int position);
    }

    @Override
    public DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_cares_category, parent, false));
    }

    @Override
    public void onBindViewHolder(DriverHistoryViewHolder holder, int position) {
        try
        {
            CaresCetagory driverHistory = driverHistories.get(position);

            holder.txtProblem.setText(driverHistory.City);
            holder.txtProblemid.setText(driverHistory.CusCareId);
            holder.txtaddress.setText(driverHistory.Address);
            // The raw Distance value is joined to a unit suffix with no rounding, so a distance of
            // 2.5 shows as "2.5 km".
            holder.txtDistance.setText(driverHistory.Distance + " km");

            // A null LocationImage and an empty one both fall through to the placeholder URL.
            if(driverHistory.LocationImage != null && !driverHistory.LocationImage.isEmpty()){
                Glide.with(context)
                        .load(CommonTask.getGlideUrl(driverHistory.LocationImage,context))
                        .into(holder.problemtypeimage);
            }else {
                Glide.with(context)
                        .load(CommonURL.getInstance().emptyPictureUrl)
                        .into(holder.problemtypeimage);
            }
        }
        catch (Exception ex)
        {
            // An exception thrown during binding is only logged, so the row can keep text and an
            // image from the item its recycled views showed before.
            CommonTask.showErrorLog(ex.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    /**
     * Each holder finds its row views once at creation, and every later bind reuses them.
     */
    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtProblem, txtDistance, txtaddress , txtProblemid;
        RelativeLayout rlblockedCallButton;
        ImageView problemtypeimage;

        public DriverHistoryViewHolder(View itemView) {

            super(itemView);

            txtProblem =  itemView.findViewById(R.id.txtProblem);
            txtDistance =  itemView.findViewById(R.id.txtDistance);
            txtaddress =  itemView.findViewById(R.id.txtaddress);
            txtProblemid =  itemView.findViewById(R.id.txtProblemid);
            problemtypeimage =  itemView.findViewById(R.id.problemtypeimage);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it matches the row's current
                    // index even after earlier rows were inserted or removed.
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

    /**
     * Setting a new listener replaces the previous one.
     */
    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
