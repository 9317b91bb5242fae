/*
 * Stand-in for the ad SDK's banner listener, not the real product.
 */
package rad.s.hedf.normal.banner;

public interface AdViewListener {

    void onReceivedAd();

    void onSwitchedAd();

    void onFailedToReceivedAd();
}
