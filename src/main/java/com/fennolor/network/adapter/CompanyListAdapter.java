/*
 * Shows company names as checkable rows and remembers which positions are checked. Checked state
 * lives in a SparseBooleanArray keyed by adapter position. The row's click handler writes to it,
 * and onBindViewHolder reads it back, so recycled views show the right state. The listener set
 * with setOnItemClickListener hears only about rows that become checked.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.CompanyList;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.CompanyListViewHolder> {
    private List<CompanyList> companyLists;
    private onItemClick onItemClick;
    private Context context;
    /**
     * Positions never written read as false, so every row starts unchecked; the keys are
     * positions, not companies.
     */
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    public interface onItemClick {
        void setOnItemClick(int position);
    }

    public CompanyListAdapter(List<CompanyList> companyLists, Context context) {
        this.companyLists = companyLists;
        this.context = context;
    }

    @Override
    public CompanyListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompanyListViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_company_list, parent, false));
    }

    @Override
    public void onBindViewHolder(CompanyListViewHolder holder, int position) {
        // Binding sets the text and the checked state, which the adapter keeps per position.
        CompanyList companyList = companyLists.get(position);
        holder.companyName.setText(companyList.companyName);
        // Restoring from checkedItems is needed because a recycled CheckedTextView still carries
        // the checked state of the row it showed before.
        holder.companyName.setChecked(checkedItems.get(position));
    }

    @Override
    public int getItemCount() {
        return companyLists.size();
    }

    public void setOnItemClickListener(onItemClick onItemClickListener) {
        onItemClick = onItemClickListener;
    }

    class CompanyListViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView companyName;

        CompanyListViewHolder(View itemView) {
            super(itemView);
            companyName = itemView.findViewById(R.id.companyName);
            companyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap toggles the row: an unchecked row becomes checked and records true,
                    // and a checked row becomes unchecked and records false.
                    if(companyName.isChecked() == false)
                    {
                        companyName.setChecked(true);
                        checkedItems.put(getAdapterPosition(), true);
                        // Only the change from unchecked to checked reaches the listener, so
                        // unchecking a row is never reported.
                        if (onItemClick != null) {
                            onItemClick.setOnItemClick(getAdapterPosition());
                        }
                    }
                    else {
                        companyName.setChecked(false);
                        checkedItems.put(getAdapterPosition(), false);
                    }

                }
            });
        }
    }
}
