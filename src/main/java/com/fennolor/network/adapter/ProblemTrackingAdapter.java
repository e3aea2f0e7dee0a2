/*
 * Shows reported problems as rows of adapter_problem_tracking. Each row has a "type -> subtype"
 * route, a status and the problem time. Bangla or default names are chosen by a language
 * preference read once when the adapter is built. Tapping a row's rlblockedCallButton passes the
 * row's adapter position to the listener set through setOnItemClickListener.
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
import com.fennolor.network.entity.databases.remote_model.ProblemTrackingEntity;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class ProblemTrackingAdapter extends RecyclerView.Adapter<ProblemTrackingAdapter.DriverHistoryViewHolder> {
    List<ProblemTrackingEntity> driverHistories;
    Context context;
    onItemClick onItemClick;
    /**
     * This is read once in the constructor from the "user_language" preference, so a language
     * change reaches only adapters built after it.
     */
    String Selectedlanguage;

    public ProblemTrackingAdapter(List<ProblemTrackingEntity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(context, "user_language"));

    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_problem_tracking, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {
        try {
            ProblemTrackingEntity pc = driverHistories.get(position);


            // Any value other than "Bangla" (case ignored) falls through to the default names. The
            // route joins type and subtype with " -> ", so type "Power" with subtype "Battery"
            // shows "Power -> Battery".
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                holder.problemroute.setText(pc.ProblemTypeName_Bangla + " -> " + pc.ProblemSubTypeName_Bangla);

                // An empty StatusName shows as "Pending". A null one throws, the catch logs it,
                // and the date below is then skipped.
                if (pc.StatusName.equalsIgnoreCase("")) {
                    holder.problemStatus.setText("Pending");
                } else {
                    holder.problemStatus.setText(pc.StatusName);
                }

                // The status caption is the same text in both language branches.
                holder.problemStatusText.setText("Status : ");


            } else {
                holder.problemroute.setText(pc.ProblemTypeName + " -> " + pc.ProblemSubTypeName);

                if (pc.StatusName.equalsIgnoreCase("")) {
                    holder.problemStatus.setText("Pending");
                } else {
                    holder.problemStatus.setText(pc.StatusName);
                }


                holder.problemStatusText.setText("Status : ");

            }
            // The date is set after the language branch, so it is filled for both languages but
            // skipped if an earlier line threw.
            holder.problemDate.setText(pc.ProblemTime);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The list is read by reference, so the count follows the caller's list.
        return driverHistories.size();
    }

    public void setOnItemClickListener(onItemClick itemClickListener) {
        this.onItemClick = itemClickListener;
    }

    public interface onItemClick {
        void setOnItemClick(int postion);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView problemroute, problemDate, problemStatus, problemStatusText;

        RelativeLayout rlblockedCallButton;

        ImageView problemtypeimage;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);

            problemroute =  itemView.findViewById(R.id.problemroute);
            problemStatus =  itemView.findViewById(R.id.problemStatus);
            problemDate =  itemView.findViewById(R.id.problemDate);
            problemStatusText =  itemView.findViewById(R.id.problemStatusText);


            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            // Only this layout triggers a callback, and it calls the listener without a null
            // check. setOnItemClickListener must therefore run before the first tap.
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 when the holder is not bound to a position,
                    // and the listener receives it unchanged.
                    onItemClick.setOnItemClick(getAdapterPosition());
                }

            });
        }

        /**
         * Performs the same callback with a null check.
         */
        @Override
        public void onClick(View v) {
            //if default Item Listener is not null

            if (onItemClick != null) {

                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }
}
