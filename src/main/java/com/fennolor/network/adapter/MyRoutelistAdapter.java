/*
 * Displays route records in a RecyclerView, one row per MyRoute, showing each record's creation
 * date and its duration in seconds. Rows are inflated from one layout and filled from the list
 * given to the constructor. Taps on a row's button area go to a single listener registered with
 * setOnItemClickListener, which receives the row's adapter position. That listener has to be
 * registered before a row's button can be tapped.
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
import com.fennolor.network.entity.databases.remote_model.MyRoute;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class MyRoutelistAdapter extends RecyclerView.Adapter<MyRoutelistAdapter.DriverHistoryViewHolder> {

    List<MyRoute> driverHistories;
    Context context;
    /**
     * Null until setOnItemClickListener is called; one listener serves every row.
     */
    onItemClick onItemClick;


    public MyRoutelistAdapter(List<MyRoute> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
    }


    @Override
    public DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to itself; the parent is
        // passed only so the layout's size parameters resolve.
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_route_category, parent, false));
    }

    @Override
    public void onBindViewHolder(DriverHistoryViewHolder holder, int position) {

        // Any exception while binding is logged and swallowed, so a row that fails keeps whatever
        // its recycled holder last displayed.
        try {
            MyRoute problemTypeCetagory = driverHistories.get(position);
            holder.txtProblem.setText(problemTypeCetagory.CreateDate);
            // A duration of 42 is displayed as "Duration: 42s".
            holder.txtaddress.setText("Duration: " + problemTypeCetagory.Duration + "s");

        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    public void setOnItemClickListener(MyRoutelistAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void setOnItemClick(int position);
    }


    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtProblem, txtDistance, txtaddress, txtProblemid;
        ImageView problemtypeimage;

        RelativeLayout rlblockedCallButton;

        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            txtProblem = itemView.findViewById(R.id.txtProblem);

            txtDistance = itemView.findViewById(R.id.txtDistance);
            txtaddress = itemView.findViewById(R.id.txtaddress);
            txtProblemid = itemView.findViewById(R.id.txtProblemid);
            problemtypeimage = itemView.findViewById(R.id.problemtypeimage);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or laid out again, so the listener can receive -1.
            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
}
