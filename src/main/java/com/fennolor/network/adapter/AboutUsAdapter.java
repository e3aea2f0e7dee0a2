/*
 * Feeds a RecyclerView with rows built from a list of StoriesCetagory items, each showing a name,
 * an id and an image. onCreateViewHolder inflates adapter_about_us, and onBindViewHolder copies
 * the item at that position into the holder's views. Images load through Glide, with a shared
 * empty picture URL used when an item has none. Taps on a row's rlblockedCallButton pass the
 * current adapter position to the listener set with setOnItemClickListener.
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

public class AboutUsAdapter extends RecyclerView.Adapter<AboutUsAdapter.DriverHistoryViewHolder>  {

        Context context;
        /**
         * The constructor stores this list reference as given, so the row count follows the list's
         * current size and changes to it need a notify call on the adapter before they appear.
         */
        List<StoriesCetagory> driverHistories;
        /**
         * Stays null until setOnItemClickListener is called.
         */
        onItemClick onItemClick;

public AboutUsAdapter(List<StoriesCetagory> driverHistories,  Context context) {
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
        .inflate(R.layout.adapter_about_us, parent, false));
        }

@Override
public void onBindViewHolder(DriverHistoryViewHolder holder, int position) {
    try
    {
        StoriesCetagory driverHistory = driverHistories.get(position);

        holder.txtProblem.setText(driverHistory.NetworkStoryName);
        holder.txtProblemid.setText(driverHistory.NetworkStoryId);

        // A null StoryImage and an empty one both take the placeholder branch, so this branch only
        // hands Glide a non-empty image value.
        if(driverHistory.StoryImage != null && !driverHistory.StoryImage.isEmpty()){
            Glide.with(context)
                    .load(CommonTask.getGlideUrl(driverHistory.StoryImage,context))
                    .into(holder.problemtypeimage);
        }else {
            Glide.with(context)
                    .load(CommonURL.getInstance().emptyPictureUrl)
                    .into(holder.problemtypeimage);
        }

    }
    catch (Exception ex)
    {
        // A failure while binding is only logged, and the row keeps whatever its recycled views
        // last showed.
        CommonTask.showErrorLog(ex.getMessage());
    }
}

@Override
public int getItemCount() {
        return driverHistories.size();
        }

/**
 * Looks up the row views once, when the holder is created, so each bind only has to set values on
 * them.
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
                // getAdapterPosition is read at tap time, so the index reported follows the row's
                // current place in the adapter rather than the place it was bound at.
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
 * Replaces any earlier listener, because the adapter holds only one at a time.
 */
public void setOnItemClickListener(onItemClick onItemClick) {

        this.onItemClick = onItemClick;
        }
        }
