/*
 * Shows uploaded image rows, each with a site code caption and a picture that Glide loads from the
 * row's IMAGELOCATION. The adapter keeps the caller's list by reference and reports its size as
 * the item count.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.AlarmImageUploadListEntity;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class PGImageListAdapter extends RecyclerView.Adapter<PGImageListAdapter.DriverHistoryViewHolder> {

    List<AlarmImageUploadListEntity> driverHistories;
    onItemClick onItemClick;
    Context context;

    public PGImageListAdapter(List<AlarmImageUploadListEntity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_image_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {

        try {
            // Any exception while binding, such as a position past the end of the list, is caught
            // and logged, so one bad row does not stop the list from drawing.
            final com.fennolor.network.entity.databases.remote_model.AlarmImageUploadListEntity driverHistory = driverHistories.get(position);
            holder.txtsitecode.setText(driverHistory.SITECODE);

            // Glide.with(view) ties the request to that view. Calling into() on a recycled
            // ImageView replaces any load still pending for the row it showed before.
            Glide.with(holder.missingVehicleImage1).load(driverHistory.IMAGELOCATION).into(holder.missingVehicleImage1);

        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Button buttonview,buttonend,buttoncancel;
        LinearLayout llview;
        RelativeLayout rlblockedCallButton;
        TextView txtsitecode,txtStarttime,txtendtime,txtcancel;
        ImageView missingVehicleImage1;

        /**
         * Only the image and the caption are looked up, and the caption's id in the row layout is
         * paymentstatus. The other view fields stay null.
         */
        public DriverHistoryViewHolder(View itemView) {
            super(itemView);

            missingVehicleImage1 = itemView.findViewById(R.id.missingVehicleImage1);
            txtsitecode = itemView.findViewById(R.id.paymentstatus);

        }
        @Override
        public void onClick(View view) {

            // The callback is skipped when no listener is set. getAdapterPosition returns
            // NO_POSITION (-1) while the row is being removed.
            if (onItemClick != null) {
                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }

    public interface onItemClick {
        void setOnItemClick(int i);
    }

}
