/*
 * Lists district names; a row can be highlighted or opened into the thana search screen.
 * onBindViewHolder sets the name, colours the row and attaches two click handlers. The arrow image
 * copies the district's id, coordinates and name into static CommonConstant fields and starts
 * ThanaSearchTransparentDetailsActivity. A tap on the row marks it as selected, rebinds every row
 * and reports the position to the listener. The map-info image is wired once per holder and
 * reports the holder's current adapter position to the same listener.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.activities.ThanaSearchTransparentDetailsActivity;
import com.fennolor.network.entity.databases.remote_model.DistrictEntity;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;

import java.util.List;

public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.DriverHistoryViewHolder> {
    List<DistrictEntity> driverHistories;
    Context context;
    /**
     * -1 means no row is selected, since no position ever equals it.
     */
    int row_index = -1;
    onItemClick onItemClick;
    String Selectedlanguage;
    public DistrictAdapter(List<DistrictEntity> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(context, "user_language"));

    }

    @Override
    public DistrictAdapter.DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_district, parent, false);
        return new DistrictAdapter.DriverHistoryViewHolder(itemView);


    }


    @Override
    public void onBindViewHolder(final DistrictAdapter.DriverHistoryViewHolder holder, final int position) {
        try {
            DistrictEntity entity = driverHistories.get(position);

            holder.txtNotificationdetails.setText(entity.District );


            holder.imgnext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the entity again at click time, using the position captured when the
                    // row was bound.
                    DistrictEntity localDsitricEntity = driverHistories.get( position );
                    int dId = localDsitricEntity.District_Id;
                    // Writes the district's values into shared static fields before launching the
                    // next screen. The district id is stored as text in Thana_id, so district 12
                    // sets Thana_id to 12.
                    CommonConstant.Thana_id= String.valueOf(dId);
                    CommonConstant.District_Lat= localDsitricEntity.District_Latitude;
                    CommonConstant.District_Lang= localDsitricEntity.District_Longitude;
                    CommonConstant.DISTRICT_NAME=localDsitricEntity.District;


                    Intent i = new Intent( context, ThanaSearchTransparentDetailsActivity.class );
                    // The same id is also passed as an int extra named thana_id.
                    i.putExtra("thana_id", dId);
                    context.startActivity( i );

                }
            });
            holder.rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View view) {
                                                                  // row_index is set before notifyDataSetChanged, so
                                                                  // the rebind paints the tapped row #d5d5d5 and every
                                                                  // other row #ffffff. The listener is called without
                                                                  // a null check, so it must already be set.
                                                                  row_index = position;
                                                                  notifyDataSetChanged();
                                                                  onItemClick.setOnItemClick(position);


                                                              }
                                                          }
            );

            // Both branches set a colour, so a recycled view never keeps an old highlight.
            if (row_index == position) {
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#d5d5d5"));
            } else {
                holder.rlblockedCallButton.setBackgroundColor(Color.parseColor("#ffffff"));
            }


        } catch (Exception ex) {
            // Errors while binding are logged and swallowed, so a row that fails stays as it was
            // last drawn.
            CommonTask.showErrorLog(ex.getMessage());

        }


    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    public void setOnItemClickListener(DistrictAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void setOnItemClick(int position);
    }

    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtNotificationdetails,   txtnotifiacationdate;
        ImageView mapinfo,imgnext;
        RelativeLayout rlblockedCallButton;
        View notificationheaderview;


        public DriverHistoryViewHolder(View itemView) {
            super(itemView);
            txtNotificationdetails = (TextView) itemView.findViewById(R.id.NotificationText);
            mapinfo = (ImageView) itemView.findViewById(R.id.mapinfo);
            imgnext = (ImageView) itemView.findViewById(R.id.imgnext);
            rlblockedCallButton=(RelativeLayout)itemView.findViewById(R.id.rlblockedCallButton);


            // Wired once per holder, so it uses getAdapterPosition() to get the row the holder
            // shows at click time instead of a bind-time value.
            mapinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.setOnItemClick(getAdapterPosition());


                }
            });


        }


        @Override
        public void onClick(View v) {
            // Same report as the map-info image, but only when a listener has been set.
            if (onItemClick != null) {
                onItemClick.setOnItemClick(getAdapterPosition());
            }


        }


    }
}
