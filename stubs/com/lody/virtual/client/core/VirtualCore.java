/*
 * Stand-in for VirtualApp's VirtualCore (a virtual environment that runs apps), not the real
 * product: here the virtual environment holds the apps that the device holds.
 */
package com.lody.virtual.client.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class VirtualCore {

    private static final VirtualCore INSTANCE = new VirtualCore();

    private Context context;

    public static VirtualCore get() {
        return INSTANCE;
    }

    public void startup(Context context) {
        this.context = context;
    }

    /** The package manager of the started environment; throws when nothing started it. */
    public static PackageManager getPM() {
        return INSTANCE.context.getPackageManager();
    }
}
