/*
 * Lists offers by company, each row with the company name, offer id, address, distance in
 * kilometres and logo. Taps on a row's button are passed to a registered listener.
 * onBindViewHolder fills each row from its list position inside a try block that only logs
 * failures. The holder's button handler reports getAdapterPosition to the onItemClick callback set
 * through setOnItemClickListener.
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

import com.bumptech.glide.Glide;
import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.OffersCetagory;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;

import java.util.List;

public class OffersCategoryAdapter extends RecyclerView.Adapter<OffersCategoryAdapter.DriverHistoryViewHolder> {
    List<OffersCetagory> driverHistories;
    /**
     * Called by the row button without a null check, so setOnItemClickListener must run before any
     * tap.
     */
    onItemClick onItemClick;
    Context context;

    public OffersCategoryAdapter(List<OffersCetagory> fetchDriverHistories, Context context) {
        driverHistories = fetchDriverHistories;
        this.context = context;
    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_offers_category, viewGroup, false);
        return new DriverHistoryViewHolder(view);
    }


    public void onBindViewHolder(DriverHistoryViewHolder viewHolder, final int i) {
        try {
            final OffersCetagory fetchDriverHistories = driverHistories.get(i);
            viewHolder.txtProblem.setText(fetchDriverHistories.CompanyName);

            viewHolder.txtProblemid.setText(fetchDriverHistories.OfferId);

            viewHolder.txtaddress.setText(fetchDriverHistories.CompanyAddress);

            // Distance is joined with a space and the unit, so a value of 2.5 displays as "2.5
            // km".
            viewHolder.txtDistance.setText(fetchDriverHistories.Distance + " km");

            // A null or empty logo path loads the shared placeholder URL instead of a URL from
            // getGlideUrl.
            if (fetchDriverHistories.CompanyLogo != null && !fetchDriverHistories.CompanyLogo.isEmpty()) {
                Glide.with(context)
                        .load(CommonTask.getGlideUrl(fetchDriverHistories.CompanyLogo, context))
                        .into(viewHolder.problemtypeimage);
            } else {
                Glide.with(context)
                        .load(CommonURL.getInstance().emptyPictureUrl)
                        .into(viewHolder.problemtypeimage);
            }

            Glide.with(context).load(CommonTask.getGlideUrl(fetchDriverHistories.CompanyLogo, context)).into(viewHolder.problemtypeimage);

        } catch (Exception e) {
            // Failures are logged by message only; for that row, every step after the failing one
            // is skipped.
            CommonTask.showErrorLog(e.getMessage());
        }

    }


    @Override
    public int getItemCount() {
        return driverHistories.size();
    }


    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtProblem, txtaddress, txtDistance, txtProblemid;
        ImageView problemtypeimage;
        RelativeLayout rlblockedCallButton;

        /**
         * The holder looks up its views once, and the button listener is attached here, so it
         * exists before the first bind.
         */
        public DriverHistoryViewHolder(@NonNull final View itemView) {
            super(itemView);
            txtProblem = itemView.findViewById(R.id.txtProblem);
            txtDistance = itemView.findViewById(R.id.txtDistance);
            txtaddress = itemView.findViewById(R.id.txtaddress);
            txtProblemid = itemView.findViewById(R.id.txtProblemid);
            problemtypeimage = itemView.findViewById(R.id.problemtypeimage);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tapped row's current adapter position, which may be
                    // RecyclerView.NO_POSITION if the holder no longer maps to an item.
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

    public interface onItemClick {
        public void setOnItemClick(int i);
    }

    /**
     * Replaces any earlier listener; every holder reads this adapter field at tap time, so holders
     * created before this call also use the new listener.
     */
    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
