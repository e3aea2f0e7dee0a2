/*
 * Lists notification details, each row with HTML-formatted text, a creation date and a header
 * strip colored by notification type. onBindViewHolder renders the text through Html.fromHtml,
 * picks the header color from the type, then sets the date. All three steps run inside one try
 * block whose failures are only logged.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.NotificationDetailsListEntity;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class NotificationDetailsAdapter extends RecyclerView.Adapter<NotificationDetailsAdapter.DriverHistoryViewHolder> {
    /**
     * Held by reference; getItemCount reports its size, so edits to it need an adapter notify
     * before the rows change.
     */
    List<NotificationDetailsListEntity> driverHistories;
    onItemClick onItemClick;
    Context context;
    String Selectedlanguage;

    public NotificationDetailsAdapter(List<NotificationDetailsListEntity> fetchDriverHistories, Context context) {
        driverHistories = fetchDriverHistories;
        this.context = context;
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(context, "user_language"));
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_notification_details, viewGroup, false);
        return new DriverHistoryViewHolder(view);
    }


    public void onBindViewHolder(DriverHistoryViewHolder viewHolder, final int i) {
        try {
            final NotificationDetailsListEntity fetchDriverHistories = driverHistories.get(i);
            // Html.fromHtml parses tags in the stored text into styled spans, so markup such as
            // bold tags shows as formatting rather than as literal text.
            viewHolder.txtNotificationdetails.setText(Html.fromHtml(fetchDriverHistories.NotificationDetailsText));
            // Type matching ignores case, and Major, Minor and Normal each get a fixed header
            // color; any other type leaves the background as the holder last had it.
            if (fetchDriverHistories.NotificationType.equalsIgnoreCase("Major")) {
                viewHolder.notificationheaderview.setBackgroundColor(Color.parseColor("#f44242"));
            } else if (fetchDriverHistories.NotificationType.equalsIgnoreCase("Minor")) {
                viewHolder.notificationheaderview.setBackgroundColor(Color.parseColor("#eef441"));
            } else if (fetchDriverHistories.NotificationType.equalsIgnoreCase("Normal")) {
                viewHolder.notificationheaderview.setBackgroundColor(Color.parseColor("#41f446"));
            }
            // Set after the color steps, so an exception in them, such as a null NotificationType,
            // is caught below and leaves the date unset for that row.
            viewHolder.txtnotifiacationdate.setText(fetchDriverHistories.CreatedDate);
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
        LinearLayout rlblockedCallButton;

        /**
         * Only the text, date and header views are looked up; the holder's other fields stay null.
         */
        public DriverHistoryViewHolder(@NonNull final View itemView) {
            super(itemView);
            txtNotificationdetails = itemView.findViewById(R.id.txtNotificationdetails);
            txtnotifiacationdate = itemView.findViewById(R.id.txtnotifiacationdate);
            notificationheaderview = itemView.findViewById(R.id.notificationheaderview);
        }

        @Override
        public void onClick(View v) {
            if (onItemClick != null)
                onItemClick.setOnItemClick(getAdapterPosition());
        }
    }

    /**
     * Callback type for row taps; its int is the adapter position from getAdapterPosition.
     */
    public interface onItemClick {
        public void setOnItemClick(int i);
    }

    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
