/*
 * Lists support cases in a RecyclerView, one row per CaseList, with no click handling. Each bound
 * row shows the created date, brand name, topic title and type name, plus the case id and status
 * after fixed labels. Views are looked up once per holder and reused as rows scroll.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.CaseList;
import com.fennolor.network.utils.MyTextView;

import java.util.List;

public class NewCaseAdapter extends RecyclerView.Adapter<NewCaseAdapter.ViewHolder> {

    private List<CaseList> speedTestResults;
    Context context;

    public NewCaseAdapter(Context context, List<CaseList> speedTestResult) {
        this.context = context;
        this.speedTestResults = speedTestResult;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the layout's width and height parameters
        // apply, while RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.case_item_history_list, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        CaseList speedTestResult = speedTestResults.get(i);
        // String.valueOf turns a null field into the text "null" instead of throwing, so missing
        // data shows literally as "null".
        viewHolder.CreatedDate.setText(String.valueOf(speedTestResult.getCreatedDate()));
        viewHolder.Ping_Test.setText(String.valueOf(speedTestResult.getBrandName()));
        viewHolder.download_test.setText(String.valueOf(speedTestResult.getTopic_Title()));
        viewHolder.upload_test.setText(String.valueOf(speedTestResult.getTypeName()));

        // A case id of 15 reads "Id : 15", and the status value appears after "Status : ".
        viewHolder.txtcasetype.setText("Id : " + speedTestResult.getCaseId());
        viewHolder.NetworkType.setText("Status : " + speedTestResult.getStatus());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in. The adapter keeps that reference, so the
        // caller must notify the adapter after changing the list.
        return speedTestResults.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MyTextView CreatedDate,Ping_Test,download_test,upload_test,txtcasetype,NetworkType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            CreatedDate = itemView.findViewById(R.id.CreatedDate);
            Ping_Test = itemView.findViewById(R.id.Ping_Test);
            download_test = itemView.findViewById(R.id.download_test);
            upload_test = itemView.findViewById(R.id.upload_test);
            txtcasetype = itemView.findViewById(R.id.txtcasetype);
            NetworkType = itemView.findViewById(R.id.NetworkType);

        }
    }
}
