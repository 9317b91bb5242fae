/*
 * Stand-in for the ad SDK's BannerManager, not the real product: a plain local banner that is
 * ready at once.
 */
package rad.s.hedf.normal.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class BannerManager {

    private BannerManager() {
    }

    public static BannerManager getInstance(Context context) {
        return new BannerManager();
    }

    public View getBanner(Context context) {
        TextView banner = new TextView(context);
        banner.setText("AD");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0xE0, 0x60, 0x00));
        banner.setPadding(24, 12, 24, 12);
        return banner;
    }

    public void setAdListener(AdViewListener listener) {
        listener.onReceivedAd();
    }
}
