/*
 * Stand-in for the ad SDK's AdManager, not the real product: the online parameters are read from
 * the app's "online_config" preferences.
 */
package rad.s.hedf;

import android.content.Context;

public class AdManager {

    private final Context context;

    private AdManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AdManager getInstance(Context context) {
        return new AdManager(context);
    }

    public String syncGetOnlineConfig(String key, String defaultValue) {
        return context.getSharedPreferences("online_config", Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
