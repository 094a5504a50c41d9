/*
 * Builds a JSON object that describes an event and the device: the event name, time, user id, app
 * version, country, language, package name and a per-install uuid. The uuid lives in private
 * shared preferences. createEventJson creates and stores it on first use, and getPostUuid reads it
 * back, returning an empty string until then.
 */
package com.privomex.sound.pranks.hilarious.effects.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public class ConfigUtil {
    public static String getPostUuid(Context context) {
        return context.getApplicationContext().getSharedPreferences("sp_desired_preferences_file_name_string", Context.MODE_PRIVATE).getString("sp_post_uuid", "");
    }

    public static JSONObject createEventJson(Context context, String eventName) {
        JSONObject eventJson = new JSONObject();
        // Any exception from the puts or the system calls is printed, and the object is returned
        // with the fields added before the failure.
        try {
            eventJson.put("eventName", eventName);
            // The timestamp is wall-clock milliseconds since the epoch.
            eventJson.put("timestamp", System.currentTimeMillis());
            eventJson.put("userId", new UUIDUtil().getUserId(context));
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            eventJson.put("app_version", packageInfo.versionName);
            eventJson.put("channel", "google");
            // The country is the SIM's ISO code, or the default locale's country code when that
            // code is null or empty.
            String simCountryIso = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
            if (simCountryIso == null || simCountryIso.equals("")) {
                simCountryIso = Locale.getDefault().getCountry();
            }
            eventJson.put("country", simCountryIso);
            eventJson.put("device", "android");
            eventJson.put("language", Locale.getDefault().getLanguage());
            eventJson.put("pkgName", context.getPackageName());
            // On the first call no uuid is stored, so a random one is generated, saved with
            // apply(), which writes asynchronously, and put into the object directly rather than
            // read back.
            if (TextUtils.isEmpty(getPostUuid(context))) {
                String uuid = UUID.randomUUID().toString();
                context.getApplicationContext().getSharedPreferences("sp_desired_preferences_file_name_string", Context.MODE_PRIVATE).edit().putString("sp_post_uuid", uuid).apply();
                eventJson.put("uuid", uuid);
            } else {
                eventJson.put("uuid", getPostUuid(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eventJson;
    }
}
