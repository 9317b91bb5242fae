/*
 * Mutable row record: callers set the public fields directly, and any field left unset stays null.
 */
package com.lorveza.loader.models;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * Plain data holder for an app's icon, name, version, package and launch intent.
 */
public class AppModel {

    public Drawable icon;
    public String name;
    public String vername;
    public String packageName;
    public Intent appIntent;

    public String publisherName; //发行商

}
