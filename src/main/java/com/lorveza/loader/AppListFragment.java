/*
 * Builds the app list once, as the fragment is created: each ApplicationInfo that the device's
 * package manager reports becomes an AppModel with icon, label and package name, and the whole
 * list goes to an AppAdapter, which turns the models into rows.
 */
package com.lorveza.loader;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.lorveza.loader.models.AppModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every app installed on the device.
 */
public class AppListFragment extends ListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getActivity().getPackageManager();
        List<AppModel> apps = new ArrayList<AppModel>();
        // Flag 0 asks for no extra metadata, and the models' vername and appIntent stay null here.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            AppModel app = new AppModel();
            app.icon = info.loadIcon(pm);
            app.name = info.loadLabel(pm).toString();
            app.packageName = info.packageName;
            apps.add(app);
        }
        setListAdapter(new AppAdapter(getActivity(), apps));
    }
}
