/*
 * Shows problem subcategories, each row with a title in the user's language, a hidden id and an
 * image, and opens the problem experience screen when a row is tapped. The language preference is
 * read once, when the adapter is built. onBindViewHolder fills each recycled holder from the list
 * entry at its position. The holder's click handler later reads the id back out of its own text
 * view and stores it in the shared CommonConstant.NEW_PROBLEM_SUB_TYPE_ID.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolor.network.R;
import com.fennolor.network.activities.NewProblemExperienceActivity;
import com.fennolor.network.entity.databases.remote_model.ProblemTypeSubCetagory;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.MyTextView;

import java.util.List;

class NewProblemTypeSubCatAdapter extends RecyclerView.Adapter<NewProblemTypeSubCatAdapter.ViewHolder>
{
    Context context;
    /**
     * Held by reference, so changes the caller makes to this list reach the rows only after the
     * adapter is notified.
     */
    List<ProblemTypeSubCetagory> driverHistories;
    String Selectedlanguage;

    public NewProblemTypeSubCatAdapter(Context context, List<ProblemTypeSubCetagory> fetchDriverHistories) {
        this.context = context;
        driverHistories = fetchDriverHistories;
        // Read only here, so a later change of language affects only adapters created after it.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(context, "user_language"));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_subcategory_inner_recycler, viewGroup, false);
        return new ViewHolder(view);
    }


    public void onBindViewHolder(final ViewHolder viewHolder, int i)
    {
        ProblemTypeSubCetagory problemTypeCetagory = driverHistories.get(i);
        // Only a value equal to "Bangla", ignoring case, picks the Bangla name; any other setting
        // shows ProblemSubTypeName.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")){
            viewHolder.problem_sub_title.setText(problemTypeCetagory.ProblemSubTypeName_Bangla.toString());
        } else {
            viewHolder.problem_sub_title.setText(problemTypeCetagory.ProblemSubTypeName.toString());
        }
        // The id is written into a view so that the click handler in ViewHolder can read it back
        // for whichever row this holder now shows.
        viewHolder.txtSubProblemid.setText(problemTypeCetagory.ProblemSubTypeId.toString());

        // A null or empty image path loads the shared placeholder URL instead of a URL built by
        // getGlideUrl.
        if (problemTypeCetagory.ProblemSubTypeImage != null && !problemTypeCetagory.ProblemSubTypeImage.isEmpty()) {
            Glide.with(context)
                    .load(CommonTask.getGlideUrl(problemTypeCetagory.ProblemSubTypeImage, context))
                    .into(viewHolder.problemtypeimage);
        } else {
            Glide.with(context)
                    .load(CommonURL.getInstance().emptyPictureUrl)
                    .into(viewHolder.problemtypeimage);
        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MyTextView problem_sub_title, txtSubProblemid;
        ImageView problemtypeimage;
        RelativeLayout subcategory_parent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            subcategory_parent=itemView.findViewById(R.id.subcategory_parent);
            problem_sub_title=itemView.findViewById(R.id.problem_sub_title);
            problemtypeimage=itemView.findViewById(R.id.problemtypeimage);
            txtSubProblemid=itemView.findViewById(R.id.txtSubProblemid);
            subcategory_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), NewProblemExperienceActivity.class);
                    view.getContext().startActivity(intent);
                    // Read from the text view at tap time, so it is the id written by this
                    // holder's latest bind; each tap overwrites this single static, so only the
                    // most recent choice is kept.
                    CommonConstant.NEW_PROBLEM_SUB_TYPE_ID=txtSubProblemid.getText().toString();
                }
            });
        }
    }
}
