/*
 * Lists names and highlights the one row most recently tapped. mSelectedItem holds the highlighted
 * position, and onBindViewHolder paints that row white on red and every other row black on the
 * plain shape. A tap stores the bound position and reports it through CorporateDatasetOnItemClick.
 * It then rebinds every row so the old highlight is cleared.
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
import com.fennolor.network.entity.databases.remote_model.CorporateProblemDetailsList;
import com.fennolor.network.utils.CommonTask;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class CorporateproblemDetailsAdapter extends RecyclerView.Adapter<CorporateproblemDetailsAdapter.DriverHistoryViewHolder> {

    Context context;
    List<CorporateProblemDetailsList> driverHistories;
    onItemClick onItemClick;
    /**
     * Compared with each bound position: only the row whose index equals this value gets the
     * highlight, until a tap overwrites it.
     */
    int  mSelectedItem = 99;
    NumberFormat formatter = new DecimalFormat("#0.00");
    public  CorporateproblemDetailsAdapter(List<CorporateProblemDetailsList> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
    }

    public interface onItemClick {
        void CorporateDatasetOnItemClick(int position);
    }



    @Override
    public DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_corporate_details_horizotal, parent, false));
    }

    @Override
    public void onBindViewHolder(DriverHistoryViewHolder holder, int position) {
        try
        {
            CorporateProblemDetailsList driverHistory = driverHistories.get(position);

            holder.txtdesc.setText(driverHistory.getName());

            // Both branches set the text color and the background, so a recycled view that was
            // highlighted before is reset when it now shows another row.
            if (position == mSelectedItem) {
                holder.txtdesc.setTextColor(Color.WHITE);
                holder.rlblockedCallButton.setBackgroundResource(R.drawable.shape_solid_red);
            } else {
                holder.txtdesc.setTextColor(Color.BLACK);
                holder.rlblockedCallButton.setBackgroundResource(R.drawable.shape);
            }
            // A new listener is attached on every bind and captures this bind's position,
            // replacing the one set the last time the view was bound.
            holder.rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: tapping the row at position 2 sets mSelectedItem to 2, so after the
                    // rebind row 2 turns red and the row selected earlier goes back to black.
                    mSelectedItem = position;
                    onItemClick.CorporateDatasetOnItemClick(position);
                    // Rebinding every row is what clears the previous highlight; refreshing only
                    // the tapped row would leave two rows red.
                    notifyDataSetChanged();
                }
            });

        }
        catch (Exception ex)
        {
            // Binding errors are only logged, so a row that fails keeps the colors and text of its
            // recycled view.
            CommonTask.showErrorLog(ex.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    /**
     * Only looks up the row's views; the tap handling for rows is attached in onBindViewHolder.
     */
    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtdesc;
        RelativeLayout rlblockedCallButton;
        ImageView CategoryImage;
        public DriverHistoryViewHolder(View itemView) {

            super(itemView);

            txtdesc =  itemView.findViewById(R.id.txtdesc);
            CategoryImage =  itemView.findViewById(R.id.CategoryImage);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
        }

        @Override
        public void onClick(View v) {
            if (onItemClick != null) {
                onItemClick.CorporateDatasetOnItemClick(getAdapterPosition());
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
