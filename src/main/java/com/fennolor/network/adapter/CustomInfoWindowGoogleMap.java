/*
 * Builds the content of a Google Maps info window from a marker's title and its InfoWindowData
 * tag, showing an address, an image and the voice and data quality values. getInfoWindow returns
 * null so the map keeps its default frame and calls getInfoContents, which inflates a fresh view
 * from a_activity_vipddashboard on each call.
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

public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter {

    private Context context;

    public CustomInfoWindowGoogleMap(Context context){
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        // Requires an Activity context, because the context is cast to Activity to reach its
        // layout inflater.
        View view = ((Activity)context).getLayoutInflater()
                .inflate(R.layout.a_activity_vipddashboard, null);

        TextView name = view.findViewById(R.id.name);
        TextView address = view.findViewById(R.id.address);

              ImageView pic = ( ImageView ) view.findViewById ( R.id.pic );


        TextView voice = view.findViewById(R.id.voice);
        TextView data = view.findViewById(R.id.data);
        TextView transport = view.findViewById(R.id.transport);

        name.setText(marker.getTitle());
        // The tag must be an InfoWindowData, or the cast fails; a marker with no tag fails at
        // getImage.
        InfoWindowData infoWindowData = (InfoWindowData) marker.getTag();

        // The image name is lowercased to match drawable naming. A name with no drawable resolves
        // to id 0.
        int imageId = context.getResources().getIdentifier(infoWindowData.getImage().toLowerCase(),
                "drawable", context.getPackageName());
        pic.setImageResource(imageId);

        address.setText(infoWindowData.getAddress());
        // Each label is joined directly to its value, so a voice value of Good shows as Voice
        // Quality :Good.
        voice.setText("Voice Quality :" +infoWindowData.getVoice());
        data.setText("Data Quality :" +infoWindowData.getData());


        return view;
    }
}
