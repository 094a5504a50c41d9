// Stand-in for Google Mobile Ads' AdActivity, the screen a full-screen AdMob ad shows in: a blank
// screen that reports shown when created, a click on each tap and dismissed when it finishes (back
// or AdActivityManager.close()).
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class AdActivity extends Activity {
    private static FullScreenContentCallback pending;
    private FullScreenContentCallback callback;

    public static void show(Context context, FullScreenContentCallback callback) {
        pending = callback;
        Intent intent = new Intent(context, AdActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pending;
        pending = null;
        View screen = new View(this);
        screen.setOnClickListener(v -> {
            if (callback != null) callback.onAdClicked();
        });
        setContentView(screen);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (callback != null) callback.onAdDismissedFullScreenContent();
        callback = null;
    }
}
