/*
 * Keeps one list row's views so AppAdapter avoids repeated findViewById lookups.
 */
package com.lorveza.loader;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    public ImageView appIcon;
    public TextView appName;
    public TextView pkgName;
    public TextView publisherName;  //发行商

}
