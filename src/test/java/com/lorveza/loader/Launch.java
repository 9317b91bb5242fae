/*
 * Test helpers plus a runnable start: install and setIsOpen fake what the host provides, startMain
 * launches the app, and listAdapter and text read back what it shows. AppTest imports the same
 * helpers, and in both cases packages and the flag must be set before startMain.
 */
package com.lorveza.loader;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, run by the README's command: does the host's part (installs -Dapps=pkg:version,...,
 * writes -DisOpen), starts MainActivity, prints its rows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // An unset property yields one empty entry, which is skipped, and so is any entry without
        // exactly one colon, such as "a:b:c".
        for (String entry : System.getProperty("apps", "").split(",")) {
            String[] parts = entry.split(":");
            if (parts.length == 2) install(parts[0], parts[1]);
        }
        if (System.getProperty("isOpen") != null) setIsOpen(System.getProperty("isOpen"));

        MainActivity activity = startMain();
        ListAdapter adapter = listAdapter(activity);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, null);
            System.out.println(text(row, R.id.app_name) + " | " + text(row, R.id.pkg_publisher));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // More than one child under content means a view was added beside the fragment layout.
        System.out.println("banner: " + (content.getChildCount() > 1 ? "shown" : "none"));

        View root = activity.getWindow().getDecorView();
        // The decor view has its size once setup has run, and NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static MainActivity startMain() {
        // setup drives the activity through create, start and resume, so its fragment and list are
        // built by the time it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ListAdapter listAdapter(MainActivity activity) {
        // This assumes the container holds an AppListFragment, and anything else fails the cast.
        return ((AppListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getListAdapter();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void install(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // With a nonlocalized label, loadLabel returns the package name, which is why rows show
        // package names.
        info.applicationInfo.nonLocalizedLabel = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static void setIsOpen(String value) {
        // commit writes synchronously, so the value is stored before the next activity reads the
        // same file and key.
        RuntimeEnvironment.getApplication().getSharedPreferences("online_config", Context.MODE_PRIVATE)
                .edit().putString("isOpen", value).commit();
    }
}
