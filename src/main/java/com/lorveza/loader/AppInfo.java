package com.lorveza.loader;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * Plain data holder for an app's icon, name, version, package and launch intent.
 */
public class AppInfo {

    public Drawable appIcon;
    public String appName;
    public String vername;
    public String pkgName;
    public Intent appIntent;

    public String publisherName; //发行商

}
