/*
 * Lists notification texts and reports taps on a row's button to a listener that the screen
 * registers. Binding sets only the notification text view. The click handler wired in the holder
 * constructor calls the onItemClick callback with the holder's adapter position.
 * setOnItemClickListener is how the caller supplies that callback.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.NotificationListEntity;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.DriverHistoryViewHolder> {
    List<NotificationListEntity> driverHistories;
    /**
     * Set only through setOnItemClickListener; the button handler in DriverHistoryViewHolder calls
     * it without a null check, so it must be set before the first tap.
     */
    onItemClick onItemClick;
    Context context;
    String Selectedlanguage;

    public NotificationAdapter(List<NotificationListEntity> fetchDriverHistories, Context context) {
        driverHistories = fetchDriverHistories;
        this.context = context;
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(context, "user_language"));
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_notification, viewGroup, false);
        return new DriverHistoryViewHolder(view);
    }


    public void onBindViewHolder(DriverHistoryViewHolder viewHolder, final int i) {
        // Any exception while binding is logged by its message, and the row keeps whatever text
        // the holder already had.
        try {
            final NotificationListEntity fetchDriverHistories = driverHistories.get(i);
            viewHolder.txtNotificationdetails.setText(fetchDriverHistories.NotificationText);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }

    }


    @Override
    public int getItemCount() {
        return driverHistories.size();
    }


    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtNotificationdetails, txtnotifiacationdate;
        View notificationheaderview;
        ImageView notificationimage;
        RelativeLayout rlblockedCallButton;

        public DriverHistoryViewHolder(@NonNull final View itemView) {
            super(itemView);
            txtNotificationdetails = itemView.findViewById(R.id.NotificationText);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current place in the adapter, which can
                    // be RecyclerView.NO_POSITION when the holder no longer maps to an item.
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (onItemClick != null)
                onItemClick.setOnItemClick(getAdapterPosition());
        }
    }

    /**
     * Callback for row taps; its int is the adapter position of the tapped row.
     */
    public interface onItemClick {
        public void setOnItemClick(int i);
    }

    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
