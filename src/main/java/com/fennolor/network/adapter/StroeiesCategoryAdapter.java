/*
 * Shows story categories in a RecyclerView, one adapter_strories_category row per StoriesCetagory,
 * with the category name, its id and a picture loaded through Glide. The list passed to the
 * constructor is kept by reference and read on each bind and count. Taps on a row's button go as
 * adapter positions to the onItemClick callback set through setOnItemClickListener, which must be
 * registered before any row is tapped. Errors during binding are logged, not thrown.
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
import com.fennolor.network.entity.databases.remote_model.StoriesCetagory;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;

import java.util.List;

public class StroeiesCategoryAdapter extends RecyclerView.Adapter<StroeiesCategoryAdapter.DriverHistoryViewHolder>{
    /**
     * Backing list read by position in onBindViewHolder; its size is the item count.
     */
    List<StoriesCetagory> driverHistories;
    Context context;
    onItemClick onItemClick;

    public StroeiesCategoryAdapter(List<StoriesCetagory> driverHistories, Context context){
        this.driverHistories = driverHistories;
        // This context is the one Glide binds image loads to and the one passed to
        // CommonTask.getGlideUrl.
        this.context = context;
    }

    public StroeiesCategoryAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_strories_category, parent, false));

    }

    public void onBindViewHolder(StroeiesCategoryAdapter.DriverHistoryViewHolder holder, int position) {
        try {
            StoriesCetagory driverHistory = driverHistories.get(position);
            holder.txtProblem.setText(driverHistory.NetworkStoryName);
            holder.txtProblemid.setText(driverHistory.NetworkStoryId);
            // Null and empty image paths both fall back to the shared emptyPictureUrl, so a
            // recycled ImageView always gets a new load instead of keeping the previous story's
            // picture.
            if(driverHistory.StoryImage!=null && !driverHistory.StoryImage.isEmpty())
            {
                // A non-empty path is first turned into a Glide URL by CommonTask.getGlideUrl,
                // using the adapter's context.
                Glide.with(context).load(CommonTask.getGlideUrl(driverHistory.StoryImage,context)).into(holder.problemtypeimage);
            } else{
                Glide.with(context).load(CommonURL.getInstance().emptyPictureUrl).into(holder.problemtypeimage);
            }
        }catch (Exception ex){
            // Logged rather than rethrown; fields set before the failure keep their new values and
            // the rest show what the recycled row held earlier.
            CommonTask.showErrorLog(ex.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    public void setOnItemClickListener(StroeiesCategoryAdapter.onItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the tapped row's adapter position, which can be NO_POSITION (-1) while the holder's
     * position is unknown.
     */
    public interface onItemClick{
        void setOnItemClick(int position);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtProblem,txtProblemid;
        ImageView problemtypeimage;
        RelativeLayout rlblockedCallButton;
        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            txtProblem = (TextView) itemView.findViewById(R.id.txtProblem);
            txtProblemid = (TextView) itemView.findViewById(R.id.txtProblemid);
            problemtypeimage = (ImageView) itemView.findViewById(R.id.problemtypeimage);
            rlblockedCallButton=(RelativeLayout) itemView.findViewById(R.id.rlblockedCallButton);
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No null check here, so tapping the button before a listener is set throws.
                    onItemClick.setOnItemClick(getAdapterPosition());
                }
            });
        }
        @Override
        public void onClick(View v) {
            if (onItemClick != null){
                // Passes the position on only when a listener exists.
                onItemClick.setOnItemClick(getAdapterPosition());
            }
        }
    }
}
