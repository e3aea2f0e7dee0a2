/*
 * Shows a list of CorporateProblemSubList names as tappable rows and tracks one selected row.
 * onBindViewHolder fills in the name and paints the selected row with the red shape and every
 * other row with the plain shape. It then attaches the row's click handler. A click stores the
 * position in mSelectedItem, reports it through the onItemClick listener and calls
 * notifyDataSetChanged so every visible row is rebound. setOnItemClickListener must be called
 * before any row is tapped, because the bind-time click handler calls the listener without a null
 * check.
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
import com.fennolor.network.entity.databases.remote_model.CorporateProblemSubList;
import com.fennolor.network.utils.CommonTask;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class CorporateproblemSubAdapter extends RecyclerView.Adapter<CorporateproblemSubAdapter.DriverHistoryViewHolder> {
    List<CorporateProblemSubList> driverHistories;
    Context context;
    /**
     * Position of the highlighted row. Each bound position is compared against it, and each click
     * replaces it with the tapped position.
     */
    int mSelectedItem = 99;
    NumberFormat formatter = new DecimalFormat("#0.00");
    onItemClick onItemClick;

    public CorporateproblemSubAdapter(List<CorporateProblemSubList> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;

    }

    @Override
    public CorporateproblemSubAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_network_performance_horizotal, parent, false);
        return new CorporateproblemSubAdapter.DriverHistoryViewHolder(itemView);


    }


    @Override
    public void onBindViewHolder(final CorporateproblemSubAdapter.DriverHistoryViewHolder holder, final int position) {
        try {
            // Any exception while binding, such as a position outside the list, is caught and only
            // logged, so the row keeps whatever it showed last.
            CorporateProblemSubList entity = driverHistories.get(position);
            holder.txtdesc.setText(entity.getName());

            if (position == mSelectedItem) {
                holder.rlblockedCallButton.setBackgroundResource(R.drawable.shape_red);
            } else {
                holder.rlblockedCallButton.setBackgroundResource(R.drawable.shape);
            }


            // A new listener is set on every bind and captures this bind's position, which is the
            // value that gets stored and reported.
            holder.rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedItem = position;
                    onItemClick.NetworkfaultDatasetOnItemClick(position);
                    // Rebinding every row is what moves the highlight: the previously selected row
                    // is redrawn with the plain shape and the tapped row with the red one.
                    notifyDataSetChanged();

                }
            });


        } catch (Exception ex) {
            CommonTask.showErrorLog(ex.getMessage());

        }


    }

    @Override
    public int getItemCount() {
        // The row count is read directly from the list passed to the constructor, so that list
        // must not be null.
        return driverHistories.size();
    }

    public void setOnItemClickListener(CorporateproblemSubAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void NetworkfaultDatasetOnItemClick(int position);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtdesc;
        ImageView CategoryImage;
        RelativeLayout rlblockedCallButton;


        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            txtdesc = (TextView) itemView.findViewById(R.id.txtdesc);
            CategoryImage = (ImageView) itemView.findViewById(R.id.CategoryImage);
            rlblockedCallButton=(RelativeLayout)itemView.findViewById(R.id.rlblockedCallButton);



        }


        /**
         * Reports getAdapterPosition() instead of a bind-time position, and only when a listener
         * has been set.
         */
        @Override
        public void onClick(View v) {
            if (onItemClick != null) {
                onItemClick.NetworkfaultDatasetOnItemClick(getAdapterPosition());
            }


        }


    }
}
