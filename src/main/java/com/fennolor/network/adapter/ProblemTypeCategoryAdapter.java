/*
 * Shows problem-type categories as rows of adapter_problemtype_category, each with a name, an id
 * and an image. The name comes from the Bangla or default field, depending on a language
 * preference read once at construction. The image is loaded with Glide, either from the entry's
 * own image or from a shared placeholder. Tapping rlblockedCallButton reports the row's adapter
 * position to the listener registered through setOnItemClickListener.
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
import com.fennolor.network.entity.databases.remote_model.ProblemTypeCetagory;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;

import java.util.List;

public class ProblemTypeCategoryAdapter extends RecyclerView.Adapter<ProblemTypeCategoryAdapter.DriverHistoryViewHolder> {
    List<ProblemTypeCetagory> driverHistories;
    Context context;
    onItemClick onItemClick;
    /**
     * This is taken from the "user_language" preference in the constructor and not reread, so a
     * language switch needs a new adapter.
     */
    String Selectedlanguage;

    public ProblemTypeCategoryAdapter(List<ProblemTypeCetagory> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(context, "user_language"));

    }

    @NonNull
    @Override
    public DriverHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_problemtype_category, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull DriverHistoryViewHolder holder, int position) {
        try {
            ProblemTypeCetagory pc = driverHistories.get(position);

            // Only "Bangla" (case ignored) selects ProblemTypeName_Bangla; every other value shows
            // ProblemTypeName.
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                holder.txtProblem.setText(pc.ProblemTypeName_Bangla);


            } else {
                holder.txtProblem.setText(pc.ProblemTypeName);
            }
            // The id is shown for both languages, alongside the chosen name.
            holder.txtProblemid.setText(pc.ProblemTypeId);

            // A non-null, non-empty ProblemTypeImage is turned into a load target by
            // CommonTask.getGlideUrl. A null or empty one loads CommonURL's emptyPictureUrl
            // instead. Either way a new load into the image view starts on every bind, so a
            // recycled row is not left with its earlier picture.
            if (pc.ProblemTypeImage != null && !pc.ProblemTypeImage.isEmpty()) {
                // Glide.with(context) ties the load to the lifecycle of the context passed to the
                // adapter.
                Glide.with(context)
                        .load(CommonTask.getGlideUrl(pc.ProblemTypeImage, context))
                        .into(holder.problemtypeimage);
            } else {
                Glide.with(context)
                        .load(CommonURL.getInstance().emptyPictureUrl)
                        .into(holder.problemtypeimage);
            }
        } catch (Exception e) {
            // Any failure while binding is only logged, and the row may be partly updated.
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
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
            // This handler calls the listener directly, so setOnItemClickListener must run before
            // a row can be tapped. A holder with no current position reports -1.
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.setOnItemClick(getAdapterPosition());
                }

            });
        }

        /**
         * This is the only path that tolerates a null listener.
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
