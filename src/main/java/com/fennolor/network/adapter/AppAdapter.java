package com.fennolor.network.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.AppList;

import java.util.List;

/**
 * Spinner adapter listing installed applications, each row an icon and the app's label. The label
 * view has the id list_app_name, which the screens read back from the selected row.
 */
public class AppAdapter extends BaseAdapter {

    private Context context;
    private List<AppList> apps;

    public AppAdapter(Context context, List<AppList> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps == null ? 0 : apps.size();
    }

    @Override
    public AppList getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            int padding = dp(8);
            int iconSize = dp(32);

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);

            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

            TextView name = new TextView(context);
            name.setId(R.id.list_app_name);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setSingleLine(true);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameParams.leftMargin = padding;
            row.addView(name, nameParams);

            holder = new ViewHolder();
            holder.icon = icon;
            holder.name = name;
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AppList app = getItem(position);
        holder.icon.setImageDrawable(app.getIcon());
        holder.name.setText(app.getName());
        return convertView;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    private static class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
