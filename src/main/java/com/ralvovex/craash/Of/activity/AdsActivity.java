/*
 * Base activity that loads one interstitial ad when it is created and tries to show it when the
 * user presses back. onCreate builds the ad and its listener, then requests the first ad. showAd
 * shows the ad only if one has finished loading, and the listener clears isShown once the ad is
 * closed.
 */
package com.ralvovex.craash.Of.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralvovex.craash.Of.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Ads Activity 广告
 */
public abstract class AdsActivity extends AppCompatActivity {

    private InterstitialAd fullAd;//带屏广告
    private boolean isShown = false;//广告是否显示。

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullAd = new InterstitialAd(this);
        fullAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));//插入广告ID
        fullAd.setAdListener(new AdListener() {//广告监听器
            @Override
            public void onAdLoaded() {//广告加载
                super.onAdLoaded();
                fullAd.isLoaded();
            }

            @Override
            public void onAdClosed() {//关掉广告
                super.onAdClosed();
                isShown = false;
            }
        });
        loadAd();//加载广告
    }

    @Override
    public void onBackPressed() {
        // The ad is shown before the default back handling, so that handling still runs even when
        // no ad has loaded.
        showAd();
        super.onBackPressed();
    }

    public void loadAd() {
        fullAd.loadAd(new AdRequest.Builder()
                .addTestDevice("6F6DCAEADE4AB6FB1F1E31588E3CBCA7")
                .build());
    }

    public void showAd() {
        if (fullAd.isLoaded()) {
            fullAd.show();
            isShown = true;
        }
    }
}
