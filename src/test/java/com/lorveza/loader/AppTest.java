/*
 * Robolectric tests of the start path, built on Launch's static helpers: each test fakes installed
 * packages or the online flag, then starts MainActivity or builds an AppAdapter directly and reads
 * row texts by view id. Besides the list, they cover the channel labels, the isOpen banner switch
 * and StorageUtil's size text.
 */
package com.lorveza.loader;

import static com.lorveza.loader.Launch.install;
import static com.lorveza.loader.Launch.listAdapter;
import static com.lorveza.loader.Launch.startMain;
import static com.lorveza.loader.Launch.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.lorveza.loader.models.AppModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startListsEveryInstalledApp() {
        install("com.example.one", "1.0");
        install("com.example.two", "2.0");
        MainActivity activity = startMain();

        // Starting the activity must lock it to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        ListAdapter adapter = listAdapter(activity);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(text(adapter.getView(i, null, null), R.id.app_name));
        }
        // containsAll is used rather than equality because the list also holds whatever else the
        // package manager reports, and the names equal package names because install sets each
        // label to the package name.
        assertEquals(true, names.containsAll(Arrays.asList("com.example.one", "com.example.two")));
    }

    @Test
    public void labelNamesTheChannelAndTheVirtualVersion() {
        // The two channel packages are named by string resources, so the test follows whatever
        // those resources hold.
        String gp = context.getString(R.string.coc_gp);
        String uc = context.getString(R.string.coc_uc);
        install(gp, "16.0");
        install(uc, "15.2");
        install("com.example.game", "3.1");
        List<AppModel> apps = new ArrayList<AppModel>();
        // com.example.missing is never installed, so it has no version to show.
        for (String pkg : new String[] {gp, uc, "com.example.game", "com.example.missing"}) {
            AppModel app = new AppModel();
            app.name = pkg;
            app.packageName = pkg;
            apps.add(app);
        }
        AppAdapter adapter = new AppAdapter(context, apps);

        View row = adapter.getView(0, null, null);
        // The expected formats differ: the gp label has a space before the version, while the uc
        // and other labels have none.
        assertEquals(context.getString(R.string.gp) + " 16.0", text(row, R.id.pkg_publisher));
        assertEquals(context.getString(R.string.uc) + "15.2", text(adapter.getView(1, null, null), R.id.pkg_publisher));
        assertEquals(context.getString(R.string.other) + "3.1", text(adapter.getView(2, null, null), R.id.pkg_publisher));
        // A recycled row keeps no label of the app it showed before.
        assertEquals("", text(adapter.getView(3, row, null), R.id.pkg_publisher));
    }

    @Test
    public void bannerLiesOverTheListOnlyWhenIsOpenIsOne() {
        ViewGroup content = startMain().findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());

        // Written before the second start, while the first start had no stored value, so its
        // content view held only the fragment layout.
        Launch.setIsOpen("1");
        content = startMain().findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        // The banner is the second child, pinned to the bottom-right corner over the list.
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT,
                ((FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams()).gravity);
    }

    @Test
    public void convertStorageFormatsEachUnit() {
        // Worked cases: 1536 bytes is 1.5 KB, 150 × 1024 gives a whole 150 KB with no decimal, and
        // 3 GB shows two decimals.
        assertEquals("500 B", StorageUtil.convertStorage(500));
        assertEquals("1.5 KB", StorageUtil.convertStorage(1536));
        assertEquals("150 KB", StorageUtil.convertStorage(150 * 1024));
        assertEquals("1.5 MB", StorageUtil.convertStorage(1536 * 1024));
        assertEquals("3.00 GB", StorageUtil.convertStorage(3L * 1024 * 1024 * 1024));
    }
}
