/*
 * Starts the virtual environment as soon as the process attaches its base context, so it is
 * running before any activity or fragment of the app is created.
 */
package com.lorveza.loader;

import android.app.Application;
import android.content.Context;

import com.lody.virtual.client.core.VirtualCore;

/**
 * Starts the virtual environment with the app.
 */
public class LoaderApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        VirtualCore.get().startup(base);
    }
}
