/*
 * Lists outage records in a RecyclerView, one adapter_transparent_outage row per
 * TransParentOutageEntity, showing a location name, site id, cell id and creation date. The
 * language preference, read once in the constructor, picks between the Bangla location name and
 * the English one, and English names are shortened to fit. Errors during binding are logged, not
 * thrown. Row taps are reported by position to the onItemClick callback set through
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

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.TransParentOutageEntity;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class TransparentOutageAdapter extends RecyclerView.Adapter<TransparentOutageAdapter.DriverHistoryViewHolder>{
    /**
     * Backing list kept by reference; each bind reads one entry by position and size() gives the
     * item count.
     */
    List<TransParentOutageEntity> driverHistories;
    Context context;
    onItemClick onItemClick;
    String Selectedlanguage;

    public TransparentOutageAdapter(List<TransParentOutageEntity> driverHistories, Context context){
        this.driverHistories = driverHistories;
        this.context = context;
        // Read once at construction, so a change of language affects only adapters created after
        // it.
        Selectedlanguage=String.valueOf(CommonTask.getDataFromPreference(context,"user_language"));

    }

    public TransparentOutageAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransparentOutageAdapter.DriverHistoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_transparent_outage, parent, false));

    }

    public void onBindViewHolder(TransparentOutageAdapter.DriverHistoryViewHolder holder, int position) {
        try {
            TransParentOutageEntity driverHistory = driverHistories.get(position);
            // A case-insensitive match on "Bangla" shows the Bangla location name without
            // shortening; any other value takes the English branch.
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                holder.problemroute.setText(driverHistory.LocationName_Bangla);
                holder.problemSiteid.setText(driverHistory.SiteId);
                // problemStatus shows the CellId in both language branches.
                holder.problemStatus.setText(driverHistory.CellId);
            } else {
                String locationname = driverHistory.LocationName;
                // Names longer than 31 characters keep their first 31 and get four dots added;
                // e.g. a 40-character name is shown as 35 characters, while one of exactly 31 is
                // shown in full. A null LocationName throws here and lands in the catch below.
                if (driverHistory.LocationName.length() > 31) {
                    String newtext = locationname.substring(0, 31) + "....";
                    holder.problemroute.setText(newtext);
                } else {
                    holder.problemroute.setText(locationname);
                }
                holder.problemSiteid.setText(driverHistory.SiteId);
                holder.problemStatus.setText(driverHistory.CellId);
            }

            // The creation date is shown as given, whatever the language.
            holder.problemDate.setText(driverHistory.CreatedDate);


        }catch (Exception ex){
            // Logged rather than rethrown; fields not yet set keep the text from the row's earlier
            // binding.
            CommonTask.showErrorLog(ex.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    public void setOnItemClickListener(TransparentOutageAdapter.onItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    public interface onItemClick{
        void setOnItemClick(int position);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * problemStatusText is looked up but never filled in onBindViewHolder.
         */
        TextView problemroute,problemStatus,problemStatusText,problemDate,problemSiteid;
        ImageView problemtypeimage;
        RelativeLayout rlblockedCallButton;
        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            problemroute = (TextView) itemView.findViewById(R.id.problemroute);
            problemStatus = (TextView) itemView.findViewById(R.id.problemStatus);
            problemDate = (TextView) itemView.findViewById(R.id.problemDate);
            problemSiteid = (TextView) itemView.findViewById(R.id.problemSiteid);
            problemStatusText = (TextView) itemView.findViewById(R.id.problemStatusText);
            rlblockedCallButton=(RelativeLayout) itemView.findViewById(R.id.rlblockedCallButton);

        }
        @Override
        public void onClick(View v) {
            // Forwards the tap only when a listener is set; the position can be NO_POSITION (-1)
            // while the holder's place in the data is unknown.
            if (onItemClick != null){
                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }


}
