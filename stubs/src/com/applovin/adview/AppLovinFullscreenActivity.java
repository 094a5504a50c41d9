// Stand-in for AppLovin's AppLovinFullscreenActivity, the screen a full-screen MAX ad shows in: a
// blank screen that reports displayed when created, a click on each tap and hidden when it
// finishes (back or AdActivityManager.close()).
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class AppLovinFullscreenActivity extends Activity {
    private static MaxAdListener pending;
    private static MaxAd pendingAd;
    private MaxAdListener listener;
    private MaxAd ad;

    public static void show(Context context, MaxAdListener listener, MaxAd ad) {
        pending = listener;
        pendingAd = ad;
        Intent intent = new Intent(context, AppLovinFullscreenActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pending;
        ad = pendingAd;
        pending = null;
        View screen = new View(this);
        screen.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(ad);
        });
        setContentView(screen);
        if (listener != null) listener.onAdDisplayed(ad);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (listener != null) listener.onAdHidden(ad);
        listener = null;
    }
}
