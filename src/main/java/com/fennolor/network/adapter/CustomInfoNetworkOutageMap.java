/*
 * Builds the body of a Google Maps info window for an outage marker, using the marker's title and
 * the InfoWindowData stored as its tag. getInfoWindow returns null, so the map keeps its default
 * frame and calls getInfoContents for the inner view. That view is inflated from
 * marker_info_outage on every call and filled with the outage details.
 */
package com.fennolor.network.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomInfoNetworkOutageMap implements GoogleMap.InfoWindowAdapter {
    private Context context;

    public CustomInfoNetworkOutageMap(Context context){
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        // The cast to Activity means this adapter must be built with an Activity, not an
        // application context.
        View view = ((Activity)context).getLayoutInflater()
                .inflate(R.layout.marker_info_outage, null);

        TextView name = view.findViewById(R.id.name);
        TextView address = view.findViewById(R.id.address);

        ImageView pic = ( ImageView ) view.findViewById ( R.id.pic );


        TextView voice = view.findViewById(R.id.voice);
        TextView data = view.findViewById(R.id.data);
        TextView transport = view.findViewById(R.id.time);

        name.setText(marker.getTitle());
        // The marker's tag must be an InfoWindowData: any other type fails the cast, and a missing
        // tag fails at getImage.
        InfoWindowData infoWindowData = (InfoWindowData) marker.getTag();

        // The stored image name is lowercased before the lookup because drawable resource names
        // are lowercase. A name with no matching drawable gives id 0.
        int imageId = context.getResources().getIdentifier(infoWindowData.getImage().toLowerCase(),
                "drawable", context.getPackageName());
        pic.setImageResource(imageId);

        address.setText(infoWindowData.getAddress());
        voice.setText("Site Code : "+infoWindowData.getVoice());
        data.setText("Cell Id : "+infoWindowData.getData());
        // The name field is shown under the Down Time label, while voice and data appear under the
        // Site Code and Cell Id labels.
        transport.setText("Down Time : "+infoWindowData.getName());

        return view;
    }
}
