/*
 * Runs once per process start and wires up the app's services before any activity appears. It sets
 * up the remote-config objects, starts the Google Mobile Ads and AppLovin SDKs, records a
 * first-launch timestamp, and turns off debug logging. It then builds the placement tag format,
 * hands a stored or built-in JSON ad configuration to AdConfigLoader, and starts Flurry and
 * activity-start tracking. Last, it posts "first_open" and "app_open" events and starts a
 * background collector thread. Most steps work through process-wide singletons and the static app
 * reference, so their order inside onCreate matters.
 */
package com.privomex.sound.pranks.hilarious.effects

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.multidex.MultiDex
import android.util.Log
import androidx.core.content.edit
import androidx.multidex.MultiDexApplication
import app.ads.ProductTags
import app.ads2.ActivityTracker
import app.ads2.AppDataCollector
import app.ads2.FirstOpenCallback
import app.analytics.DebugConfig
import ad.config.AdConfigLoader
import ad.cover.AdActivityManager
import ad.cover.ActivityLifecycleWatcher
import ads.AdsInitializer
import ads.AppContext
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Tasks
import com.privomex.sound.pranks.hilarious.effects.utils.ConfigUtil
import com.privomex.sound.pranks.hilarious.effects.utils.SoundManager
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import download.HttpClient
import l.k_2
import o4.e_2
import remoteconfig.AppServices
import tracking.StartedCountListener
import z5.d_2
import z5.i_2
import z5.l_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Application entry point, extending MultiDexApplication. onCreate does all setup in one pass on
 * the main thread, and the companion exposes the instance to code that has no Context.
 */
class MyApp : MultiDexApplication() {
    @JvmField
    var initialized = AtomicBoolean(false)
    @JvmField
    var started = AtomicBoolean(false)
    @JvmField
    var pending = AtomicBoolean(false)


    /**
     * Each block below depends on state set by the blocks above it. The static app field must be
     * set before the preference read near the end, and the ad SDKs run before the debug flags are
     * switched off.
     */
    override fun onCreate() {
        // Runs before super.onCreate, so the SafeDK hook sees the application before any framework
        // or app setup has happened.
        Logger.d("SafeDK|SafeDK: App> Lcom/privomex/sound/pranks/hilarious/effects/MyApp;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        // Set right after super.onCreate so that getInstance(), which reads this lateinit field,
        // works for every later step, including the "chat_mate" preference read below.
        app = this

        // Remote config setup
        val appServices = AppServices.instance
        // AppServices keeps the context and the object built below in one shared singleton, so
        // other code reads them from there and not from this method.
        appServices.context = this
        val firebaseApp = e_2.b()
        // a() is called on the object from e_2.b() before its d field is used on the next line.
        firebaseApp.a()
        // The result is kept in appServices.remoteConfig, and the later steps read it back from
        // there with !!. If c() returned null, those !! reads would throw and stop onCreate.
        appServices.remoteConfig = firebaseApp.d.a(l_2::class.java).c()
        val settingsBuilder = i_2.b_2()
        // Field a of the builder must be set before the builder is passed to the i_2 constructor
        // on the next line. Otherwise the settings object would be built without it.
        settingsBuilder.a = 600L
        val remoteConfigSettings = i_2(settingsBuilder, null)
        val remoteConfig: d_2 = appServices.remoteConfig!!
        // Tasks.call runs the k_2 callable on the executor held in remoteConfig.c and returns at
        // once, so this work happens off the main thread. The settings built above are handed to
        // that callable.
        Tasks.call(remoteConfig.c, k_2(remoteConfig, remoteConfigSettings, 1))
        // The catch swallows only exceptions thrown while a() is called or the listener is
        // attached. A task that later fails still reaches the listener and is not caught here.
        try {
            appServices.remoteConfig!!.a()
                .addOnCompleteListener(androidx.constraintlayout.core.state.ServerSettingSaver(appServices, 9))
        } catch (_: Exception) {
        }

        // AppContext.getInstance(this) supplies the Application used for the ad SDK calls below.
        val appContext = AppContext.getInstance(this)
        val adActivityManager = AdActivityManager.instance
        val application: Application = appContext.application
        // The manager's context must be set before the watcher is registered, so that it is
        // already filled in when the first lifecycle callback arrives.
        adActivityManager.appContext = application
        application.registerActivityLifecycleCallbacks(ActivityLifecycleWatcher(adActivityManager))
        // The value is not used; only a failure is logged
        try {
            // Read into a local and checked for null, because appContext is a nullable property of
            // the manager.
            val context = adActivityManager.appContext
            if (context != null) {
                Settings.Secure.getString(context.contentResolver, "android_id")
            }
        } catch (e: Exception) {
            // DebugConfig.logEnabled is only forced off further down. So whether this failure is
            // logged depends on the value the flag had before onCreate reached this point.
            if (DebugConfig.logEnabled) {
                Log.e("LOLAds-inst", "error: " + (e.message ?: e.toString()))
                val message = "error: " + (e.message ?: e.toString())
                Log.d("LOLAds-inst", message)
            }
        }

        // Starts Google Mobile Ads with AdsInitializer.INSTANCE as the completion listener. The
        // call returns before initialization finishes.
        MobileAds.initialize(appContext.application, AdsInitializer.INSTANCE)
        val appLovinSettings = AppLovinSdkSettings(appContext.application)
        // The extra parameter must be on the settings object before AppLovinSdk.getInstance is
        // called with it. Settings changed after the instance exists would not be part of this
        // call.
        appLovinSettings.setExtraParameter("initialization_delay_ms", "0")
        val appLovinSdk = AppLovinSdk.getInstance(appLovinSettings, appContext.application)
        // The mediation provider is set before initializeSdk, so initialization runs with "max"
        // already in place.
        appLovinSdk.setMediationProvider("max")
        appLovinSdk.initializeSdk(androidx.constraintlayout.core.state.b_2.v)

        // A stored value of 0, which is also the default for a missing key, counts as "never
        // initialised". For example, on the first launch the key is absent, the read gives 0, and
        // the current time is stored. On every later launch the read gives that nonzero time, and
        // this block is skipped.
        if (appContext.getContext().getSharedPreferences(
                "jjjffagName",
                Context.MODE_PRIVATE
            ).getLong("first_init_time", 0) == 0L
        ) {
            // commit = true writes synchronously, so the timestamp is on disk before onCreate goes
            // on. This is unlike apply(), which writes in the background.
            appContext.getContext().getSharedPreferences(
                "jjjffagName",
                Context.MODE_PRIVATE
            ).edit(commit = true) {
                putLong(
                    "first_init_time",
                    System.currentTimeMillis()
                )
            }
            // Like the catch above, this uses the flag's value from before it is cleared a few
            // lines down.
            if (DebugConfig.logEnabled) {
                Log.d("LOLAds-config", "LolAds first init")
            }
        }

        // From here on, code that checks DebugConfig.logEnabled or debugEnabled sees them as off,
        // whatever they were before. Moving these lines earlier would silence the two guarded logs
        // above.
        DebugConfig.logEnabled = false
        DebugConfig.debugEnabled = false
        DebugConfig.logLevel = 2

        // Placement keys of this app are formatted as "sounds_<name>"
        ProductTags.productTagPrefix = "sounds_"
        // The escaped \$ keeps Kotlin from treating $s as a template, so the format becomes
        // "sounds_%1$s". For example, formatting it with "inst_splash" gives "sounds_inst_splash",
        // which matches a top-level key of the default JSON below.
        ProductTags.productTagFormat = ProductTags.productTagPrefix + "%1\$s"


        // Reads "server_setting" from the "chat_mate" preferences through getInstance(), which
        // needs app to have been set above. The long literal is used only when that key is absent.
        // It has a top-level limit map, an interval, an expiry value, and one object per
        // "sounds_"-prefixed placement. Each placement has a "data" array whose "config" lists
        // pairs of network name and a map of unit to number.
        val localConfig =
            getInstance().getSharedPreferences("chat_mate", Context.MODE_PRIVATE).getString(
                "server_setting",
                "\n" +
                        "{\n" +
                        "\t\"AD_SHOW_LIMIT\": {\n" +
                        "\t\t\"admob_inst\": 100,\n" +
                        "\t\t\"admob_native\": 100,\n" +
                        "\t\t\"max_banner\": 100,\n" +
                        "\t\t\"max_inst\": 100,\n" +
                        "\t\t\"max_native\": 100\n" +
                        "\t},\n" +
                        "\t\"sounds_inst_show_interval\": 25000,\n" +
                        "\t\"LOLAds_EXPIRE_HOURS_NEW_USER\": 20,\n" +
                        "\t\"sounds_inst_splash\": {\n" +
                        "\t\t\"data\": [{\n" +
                        "\t\t\t\"after_click\": {\n" +
                        "\t\t\t\t\"admob_inst\": \"keep\",\n" +
                        "\t\t\t\t\"max_inst\": \"keep\"\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"block\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"close\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"config\": [\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"admob_inst\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_ADMOB_UNIT_ID_1\": 5\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t],\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"max_inst\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_MAX_UNIT_ID_1\": 95\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t]\n" +
                        "\t\t\t],\n" +
                        "\t\t\t\"limit\": {\n" +
                        "\t\t\t\t\"admob_inst\": 100,\n" +
                        "\t\t\t\t\"max_inst\": 100\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"cycle\": 0,\n" +
                        "\t\t\t\"timeout\": 15000,\n" +
                        "\t\t\t\"showIntervalEnable\": false\n" +
                        "\t\t}]\n" +
                        "\t},\n" +
                        "\t\"sounds_inst_into_play\": {\n" +
                        "\t\t\"data\": [{\n" +
                        "\t\t\t\"after_click\": {\n" +
                        "\t\t\t\t\"admob_inst\": \"keep\",\n" +
                        "\t\t\t\t\"max_inst\": \"keep\"\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"block\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"close\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"config\": [\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"admob_inst\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_ADMOB_UNIT_ID_2\": 5\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t],\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"max_inst\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_MAX_UNIT_ID_2\": 95\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t]\n" +
                        "\t\t\t],\n" +
                        "\t\t\t\"limit\": {\n" +
                        "\t\t\t\t\"admob_inst\": 100,\n" +
                        "\t\t\t\t\"max_inst\": 100\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"cycle\": 0,\n" +
                        "\t\t\t\"timeout\": 15000,\n" +
                        "\t\t\t\"showIntervalEnable\": false\n" +
                        "\t\t}]\n" +
                        "\t},\n" +
                        "\t\"sounds_inst_into_play2\": {\n" +
                        "\t\t\"data\": [{\n" +
                        "\t\t\t\"after_click\": {\n" +
                        "\t\t\t\t\"admob_inst\": \"keep\",\n" +
                        "\t\t\t\t\"max_inst\": \"keep\"\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"block\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"close\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"config\": [\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"max_inst\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_MAX_UNIT_ID_2\": 100\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t]\n" +
                        "\t\t\t],\n" +
                        "\t\t\t\"limit\": {\n" +
                        "\t\t\t\t\"admob_inst\": 100,\n" +
                        "\t\t\t\t\"max_inst\": 100\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"cycle\": 0,\n" +
                        "\t\t\t\"timeout\": 15000,\n" +
                        "\t\t\t\"showIntervalEnable\": false\n" +
                        "\t\t}]\n" +
                        "\t},\n" +
                        "\t\"sounds_inst_exit_sounds_list\": {\n" +
                        "\t\t\"data\": [{\n" +
                        "\t\t\t\"after_click\": {\n" +
                        "\t\t\t\t\"admob_inst\": \"keep\",\n" +
                        "\t\t\t\t\"max_inst\": \"keep\"\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"block\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"close\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"config\": [\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"admob_inst\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_ADMOB_UNIT_ID_3\": 5\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t],\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"max_inst\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_MAX_UNIT_ID_3\": 95\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t]\n" +
                        "\t\t\t],\n" +
                        "\t\t\t\"limit\": {\n" +
                        "\t\t\t\t\"admob_inst\": 100,\n" +
                        "\t\t\t\t\"max_inst\": 100\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"cycle\": 0,\n" +
                        "\t\t\t\"timeout\": 15000,\n" +
                        "\t\t\t\"showIntervalEnable\": false\n" +
                        "\t\t}]\n" +
                        "\t},\n" +
                        "\t\"sounds_inst_exit_play2\": {\n" +
                        "\t\t\"data\": [{\n" +
                        "\t\t\t\"after_click\": {\n" +
                        "\t\t\t\t\"admob_inst\": \"keep\",\n" +
                        "\t\t\t\t\"max_inst\": \"keep\"\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"block\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"close\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"config\": [\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"max_inst\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_MAX_UNIT_ID_3\": 100\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t]\n" +
                        "\t\t\t],\n" +
                        "\t\t\t\"limit\": {\n" +
                        "\t\t\t\t\"admob_inst\": 100,\n" +
                        "\t\t\t\t\"max_inst\": 100\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"cycle\": 0,\n" +
                        "\t\t\t\"timeout\": 15000,\n" +
                        "\t\t\t\"showIntervalEnable\": false\n" +
                        "\t\t}]\n" +
                        "\t},\n" +
                        "\t\"sounds_inst_exit_edit\": {\n" +
                        "\t\t\"data\": [{\n" +
                        "\t\t\t\"after_click\": {\n" +
                        "\t\t\t\t\"admob_inst\": \"keep\",\n" +
                        "\t\t\t\t\"max_inst\": \"keep\"\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"block\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"close\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"config\": [\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"admob_inst\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_ADMOB_UNIT_ID_4\": 100\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t],\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"max_inst\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_MAX_UNIT_ID_3\": 100\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t]\n" +
                        "\t\t\t],\n" +
                        "\t\t\t\"limit\": {\n" +
                        "\t\t\t\t\"admob_inst\": 100,\n" +
                        "\t\t\t\t\"max_inst\": 100\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"cycle\": 0,\n" +
                        "\t\t\t\"timeout\": 15000,\n" +
                        "\t\t\t\"showIntervalEnable\": false\n" +
                        "\t\t}]\n" +
                        "\t},\n" +
                        "\t\"sounds_inst_create_next\": {\n" +
                        "\t\t\"data\": [{\n" +
                        "\t\t\t\"after_click\": {\n" +
                        "\t\t\t\t\"admob_inst\": \"keep\",\n" +
                        "\t\t\t\t\"max_inst\": \"keep\"\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"block\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"close\": {\n" +
                        "\t\t\t\t\"admob_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_inst\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"config\": [\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"max_inst\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_MAX_UNIT_ID_4\": 100\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t]\n" +
                        "\t\t\t],\n" +
                        "\t\t\t\"limit\": {\n" +
                        "\t\t\t\t\"admob_inst\": 100,\n" +
                        "\t\t\t\t\"max_inst\": 100\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"cycle\": 0,\n" +
                        "\t\t\t\"timeout\": 15000,\n" +
                        "\t\t\t\"showIntervalEnable\": false\n" +
                        "\t\t}]\n" +
                        "\t},\n" +
                        "\t\"sounds_android_native_musicList\": {\n" +
                        "\t\t\"data\": [{\n" +
                        "\t\t\t\"config\": [\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"admob_native\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_ADMOB_UNIT_ID_5\": 5\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t],\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"max_native\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_MAX_UNIT_ID_5\": 95\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t]\n" +
                        "\t\t\t],\n" +
                        "\t\t\t\"block\": {\n" +
                        "\t\t\t\t\"admob_native\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_native\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"click\": {\n" +
                        "\t\t\t\t\"admob_native\": [\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100\n" +
                        "\t\t\t\t],\n" +
                        "\t\t\t\t\"max_native\": [\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100\n" +
                        "\t\t\t\t]\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"after_click\": {\n" +
                        "\t\t\t\t\"admob_native\": \"next\",\n" +
                        "\t\t\t\t\"max_native\": \"next\"\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"limit\": {\n" +
                        "\t\t\t\t\"admob_native\": 100,\n" +
                        "\t\t\t\t\"max_native\": 100\n" +
                        "\t\t\t}\n" +
                        "\t\t}]\n" +
                        "\t},\n" +
                        "\t\"sounds_android_native_play\": {\n" +
                        "\t\t\"data\": [{\n" +
                        "\t\t\t\"config\": [\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"admob_native\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_ADMOB_UNIT_ID_5\": 5\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t],\n" +
                        "\t\t\t\t[\n" +
                        "\t\t\t\t\t\"max_native\",\n" +
                        "\t\t\t\t\t{\n" +
                        "\t\t\t\t\t\t\"YOUR_MAX_UNIT_ID_6\": 95\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t]\n" +
                        "\t\t\t],\n" +
                        "\t\t\t\"block\": {\n" +
                        "\t\t\t\t\"admob_native\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t},\n" +
                        "\t\t\t\t\"max_native\": {\n" +
                        "\t\t\t\t\t\"delay\": 0,\n" +
                        "\t\t\t\t\t\"rate\": 0\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"click\": {\n" +
                        "\t\t\t\t\"admob_native\": [\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100\n" +
                        "\t\t\t\t],\n" +
                        "\t\t\t\t\"max_native\": [\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100,\n" +
                        "\t\t\t\t\t100\n" +
                        "\t\t\t\t]\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"after_click\": {\n" +
                        "\t\t\t\t\"admob_native\": \"next\",\n" +
                        "\t\t\t\t\"max_native\": \"next\"\n" +
                        "\t\t\t},\n" +
                        "\t\t\t\"limit\": {\n" +
                        "\t\t\t\t\"admob_native\": 100,\n" +
                        "\t\t\t\t\"max_native\": 100\n" +
                        "\t\t\t}\n" +
                        "\t\t}]\n" +
                        "\t}\n" +
                        "}      \n" +
                        "    "
            )
        // getString returns a nullable platform type, so the elvis operator gives saveConfig a
        // non-null String in every case.
        AdConfigLoader.saveConfig(localConfig ?: "")

        // Started only after the ad config has been saved and before analytics and tracking are
        // set up.
        SoundManager.instance.start()
        // withCaptureUncaughtExceptions(true) lets Flurry record crashes that happen from here on.
        // Crashes in the steps above happen before it is built and are not covered.
        FlurryAgent.Builder()
            .withDataSaleOptOut(false)
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withLogLevel(Log.VERBOSE)
            .withPerformanceMetrics(FlurryPerformance.ALL)
            .build(this, "YOUR_FLURRY_API_KEY")

        // The listener is assigned before the lifecycle callbacks are registered on the next line,
        // so it is already in place when the first activity start is counted.
        ActivityTracker.onStartedCountChanged = StartedCountListener(this)

        // Registered on the application itself, next to the ActivityLifecycleWatcher registered
        // earlier. Both receive every activity's lifecycle events.
        registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks)

        // The same collector instance goes to both event callbacks and to the background thread,
        // so all three work on one shared object.
        val collector = AppDataCollector.getInstance()
        // 只在第一次启动（SP未标记）时发送首次打开事件
        val prefs = applicationContext.getSharedPreferences("sp_desired_preferences_file_name_string", MODE_PRIVATE)
        // The flag is only read in this method and never written here. The "first_open" post below
        // repeats on each launch until some other code stores true under this key.
        val hasFirstOpen = prefs.getBoolean("sp_post_first_open_is_succeed", false)
        if (!hasFirstOpen) {
            // The catch covers only exceptions thrown while the request is built or started. How a
            // failed request is handled is up to FirstOpenCallback.
            try {
                // The event body comes from ConfigUtil.createEventJson with the event name
                // "first_open", and the result is reported to FirstOpenCallback.
                HttpClient.instance.postJson(
                    "https://api.example/statistic/appdatacollection/saveAppData",
                    ConfigUtil.createEventJson(this, "first_open"),
                    FirstOpenCallback(collector, this)
                )
            } catch (_: Exception) {
            }
        }
        // 每次启动应用都发送 app_open 事件
        try {
            // Sent on every launch with no preference check, so a first launch posts both
            // "first_open" and "app_open". The callback here is built from DebugConfig around the
            // same collector.
            HttpClient.instance.postJson(
                "https://api.example/statistic/appdatacollection/saveAppData",
                ConfigUtil.createEventJson(this, "app_open"),
                DebugConfig(collector)
            )
        } catch (_: Exception) {
        }

        // Runs the collection task on a new plain thread, so onCreate returns without waiting for
        // it. Nothing here joins or stops the thread.
        val collectorThread = Thread(androidx.browser.trusted.AppDataCollectTask(collector, this, 7))
        collectorThread.start()
    }

    /**
     * attachBaseContext runs before onCreate. super.attachBaseContext must come first so the base
     * context exists when MultiDex.install reads the application's files.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * The static holder lets code without a Context reach the application.
     */
    companion object {
        /**
         * lateinit, so reading it before onCreate has assigned it throws
         * UninitializedPropertyAccessException and does not return null.
         */
        lateinit var app: MyApp

        @JvmStatic
        fun getInstance(): MyApp = app
    }
}
