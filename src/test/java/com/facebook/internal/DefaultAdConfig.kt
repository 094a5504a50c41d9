/*
 * Saves the ad config the app falls back to when no server setting is stored, taken from the app's
 * source text, after resetting the singletons the save reads.
 */
package com.facebook.internal

import ad.config.AdConfigLoader
import ads.AppContext
import app.ads.ProductTags
import app.config.ConfigCache
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Saves, as MyApp.onCreate does, the ad config MyApp falls back to: the string literals of its
 * getString("server_setting", ...) default, read from MyApp.kt.
 */
fun saveDefaultAdConfig() {
    val source = File("src/main/java/com/privomex/sound/pranks/hilarious/effects/MyApp.kt").readText()
    // Keeps only the text between the "server_setting" key and the saveConfig call, where the
    // default's string literals sit.
    val default = source.substringAfter("\"server_setting\",").substringBefore("AdConfigLoader.saveConfig")
    // Matches each double-quoted literal, escapes included, and joins their contents, so a default
    // split into concatenated literals becomes one string; \n and \t turn into newline and tab,
    // and any other escaped character stands for itself, so \" gives a quote.
    val json = Regex("\"((?:\\\\.|[^\"\\\\])*)\"").findAll(default).joinToString("") { m ->
        m.groupValues[1].replace(Regex("\\\\(.)")) { e -> mapOf("n" to "\n", "t" to "\t")[e.groupValues[1]] ?: e.groupValues[1] }
    }
    // Cleared so that getInstance builds a new instance from this test's application.
    AppContext.instance = null
    AppContext.getInstance(RuntimeEnvironment.getApplication())
    // A null cache makes the next read load the saved config.
    ConfigCache.config = null
    ProductTags.productTagPrefix = "sounds_"
    ProductTags.productTagFormat = ProductTags.productTagPrefix + "%1\$s"
    AdConfigLoader.saveConfig(json)
}
