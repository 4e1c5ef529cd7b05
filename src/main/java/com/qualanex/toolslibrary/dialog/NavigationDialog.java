/*
 * Dialog that builds a geo: URI from the latitude and longitude in its arguments and asks
 * PackageManager which activities can view it. It adds one row per match; tapping a row launches
 * that app on the URI and closes the dialog, while the cancel view just closes it.
 */
package com.qualanex.toolslibrary.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualanex.toolslibrary.R;
import com.qualanex.toolslibrary.library.nicedialog.BaseNiceDialog;
import com.qualanex.toolslibrary.library.nicedialog.ViewHolder;

import java.util.List;

/**
 * 地图导航: 列出手机上能打开坐标的地图应用, 选中后用它导航到该点; 没有地图应用时提示
 */
public class NavigationDialog extends BaseNiceDialog {

    /**
     * @param margin 左右边距(dp)
     * @param width  宽度(dp), 0 时按边距
     */
    public static NavigationDialog newInstance(int margin, int width, double lat, double lng) {
        // The coordinates travel in the arguments Bundle, which survives the fragment being
        // recreated; convertView reads them back from there.
        NavigationDialog dialog = new NavigationDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        dialog.setArguments(bundle);
        dialog.setMargin(margin);
        dialog.setWidth(width);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.map_nav_method_choice_dialog;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        double lat = getArguments().getDouble("lat");
        double lng = getArguments().getDouble("lng");
        // Latitude 31.2 and longitude 121.5 give geo:31.2,121.5?q=31.2,121.5, so the point is
        // passed both as the position and as the query.
        final Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng);
        PackageManager pm = getContext().getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, uri), 0);
        LinearLayout appsLl = holder.findView(R.id.nav_app_ll);
        TextView emptyTv = holder.findView(R.id.nav_empty_tv);
        // The empty-state text shows only when no activity can handle the URI.
        emptyTv.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        for (final ResolveInfo app : apps) {
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_item, appsLl, false);
            item.setText(app.loadLabel(pm));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Pinning the package sends the Intent straight to the chosen app instead of
                    // opening a chooser.
                    intent.setPackage(app.activityInfo.packageName);
                    startActivity(intent);
                    dismiss();
                }
            });
            appsLl.addView(item);
        }
        holder.findView(R.id.nav_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
