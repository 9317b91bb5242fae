/*
 * Hosts an AppListFragment in a portrait-locked activity and, when an online config switch allows
 * it, adds a banner ad on top of the content. createFragment locks the orientation and checks the
 * switch before it returns the fragment, so the banner is set up in the same call.
 */
package com.lorveza.loader;

import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import rad.s.hedf.AdManager;
import rad.s.hedf.normal.banner.AdViewListener;
import rad.s.hedf.normal.banner.BannerManager;

/**
 * 主Activity
 */

public class MainActivity extends SingleFragmentActivity {



    /**
     * 创建fragment
     */
    @Override
    protected Fragment createFragment() {
        // 停止自动转屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Only the exact value "1" for key isOpen turns the banner on; any other value, including
        // the fallback "0" passed here, leaves it off.
        boolean isOn = AdManager.getInstance(this).syncGetOnlineConfig("isOpen","0").equals("1");
        if(isOn){
            setupBannerAd();
        }




        return new AppListFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置横幅广告
     */
    private void setupBannerAd() {
        // 将广告条加入到布局中
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The banner is sized to its content and pinned to the bottom-right corner of the content
        // area.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        View adView = BannerManager.getInstance(this)
                .getBanner(this);

        // When getBanner returns null, no listener is set and nothing is added to the layout.
        if (adView != null) {
            // The listener only logs request success, ad switches and request failure.
            BannerManager.getInstance(this).setAdListener(new AdViewListener() {
                /** 请求广告条数据成功后调用 */
                @Override
                public void onReceivedAd() {
                    Log.i("youmi", "请求广告条成功");
                }

                /** 切换广告条后调用 */
                @Override
                public void onSwitchedAd() {
                    Log.i("youmi", "广告条切换");
                }

                /** 当广告条数据请求失败后调用 */
                @Override
                public void onFailedToReceivedAd() {
                    Log.i("youmi", "请求广告条失败");
                }
            });
            // addContentView layers the banner over the existing content instead of replacing it.
            addContentView(adView, layoutParams);
        }
    }

}
