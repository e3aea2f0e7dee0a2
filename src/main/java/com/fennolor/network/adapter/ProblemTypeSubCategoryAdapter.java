/*
 * Shows problem subtypes as rows of adapter_problemtype_subcategory with a name, an id and an
 * image. The name follows a language preference read once in the constructor. Images come through
 * Glide, from the subtype's own image or a placeholder when none is given. A tap on
 * rlblockedCallButton reports the row's adapter position to the listener set with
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.ProblemTypeSubCetagory;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;

import java.util.List;

public class ProblemTypeSubCategoryAdapter extends RecyclerView.Adapter<ProblemTypeSubCategoryAdapter.DriverHistoryViewHolder> {
    List<ProblemTypeSubCetagory> driverHistories;
    Context context;
    onItemClick onItemClick;
    /**
     * This is read once from the "user_language" preference when the adapter is built; later
     * changes reach only new adapters.
     */
    String Selectedlanguage;

    public ProblemTypeSubCategoryAdapter(List<ProblemTypeSubCetagory> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(context, "user_language"));


    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_problemtype_subcategory, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {
        try {
            ProblemTypeSubCetagory pc = driverHistories.get(position);

            // The language branch below always overwrites this text, so only the branch's choice
            // is ever visible.
            holder.txtProblem.setText(pc.ProblemSubTypeName);


            // "Bangla" (case ignored) selects ProblemSubTypeName_Bangla, and any other value keeps
            // the default name.
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {

                holder.txtProblem.setText(pc.ProblemSubTypeName_Bangla);


            } else {

                holder.txtProblem.setText(pc.ProblemSubTypeName);

            }

            // The subtype id is set for both languages.
            holder.txtProblemid.setText(pc.ProblemSubTypeId);

            // A non-null, non-empty ProblemSubTypeImage is loaded through CommonTask.getGlideUrl.
            // Otherwise CommonURL's emptyPictureUrl is loaded, so every bind replaces whatever
            // image the recycled holder held.
            if (pc.ProblemSubTypeImage != null && !pc.ProblemSubTypeImage.isEmpty()) {
                Glide.with(context)
                        .load(CommonTask.getGlideUrl(pc.ProblemSubTypeImage, context))
                        .into(holder.problemtypeimage);
            } else {
                Glide.with(context)
                        .load(CommonURL.getInstance().emptyPictureUrl)
                        .into(holder.problemtypeimage);
            }
        } catch (Exception e) {
            // An exception here is only logged, leaving the row as far as it got.
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The count is taken from the caller's list on each call, since the list is held by
        // reference.
        return driverHistories.size();
    }

    public void setOnItemClickListener(onItemClick itemClickListener) {
        this.onItemClick = itemClickListener;
    }

    public interface onItemClick {
        void setOnItemClick(int postion);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtProblem, txtProblemid;
        RelativeLayout rlblockedCallButton;

        ImageView problemtypeimage;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);

            txtProblem = itemView.findViewById(R.id.txtProblem);
            txtProblemid = itemView.findViewById(R.id.txtProblemid);
            problemtypeimage = itemView.findViewById(R.id.problemtypeimage);

            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            // The listener is called without a null check, so it must be registered before the
            // first tap. The position is -1 if the holder is not currently bound.
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.setOnItemClick(getAdapterPosition());
                }

            });
        }

        /**
         * Performs the same callback but does nothing when no listener is set.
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
