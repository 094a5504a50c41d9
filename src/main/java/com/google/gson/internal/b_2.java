/*
 * Maps a sound url to the file that holds it. isDownloaded and downloadUri both go through
 * downloadPath, so a change to the path rule there moves all three together. The static instance k
 * and its methods do no work: p and S ignore their message, K returns currentMode as given, and B
 * ignores its char.
 */
package com.google.gson.internal;

import android.net.Uri;

import com.privomex.sound.pranks.hilarious.effects.MyApp;

import java.io.File;

/**
 * The app's own helper under an obfuscated name. isDownloaded, downloadPath and downloadUri find a
 * sound's downloaded copy by the rule DownloadManager.addTask writes it with: the "SoPrankApp"
 * external files folder, then "download", then the text after the url's last slash.
 */
public class b_2 {
    /**
     * Whether the sound at this url has been downloaded.
     */
    public static boolean isDownloaded(String url) {
        // True as soon as any file exists at that path, whatever its size.
        return new File(downloadPath(url)).exists();
    }

    /**
     * The path the sound at this url is downloaded to.
     */
    public static String downloadPath(String url) {
        // Only the text after the last slash is kept. For example, "a/b/horn.mp3" ends in
        // download/horn.mp3, and a url with no slash keeps all of its text, since lastIndexOf
        // gives -1 and the substring starts at 0.
        return MyApp.getInstance().getExternalFilesDir("SoPrankApp").getPath() + File.separator + "download"
                + File.separator + url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * The downloaded copy of the sound at this url, as a file Uri.
     */
    public static Uri downloadUri(String url) {
        return Uri.fromFile(new File(downloadPath(url)));
    }

    // Members the library fragments call on this class (q_2, BarcodeEncoder): neutral.
    public static b_2 k = new b_2();

    public void p(String message) {
    }

    public void S(String message) {
    }

    public static int K(CharSequence msg, int startPos, int currentMode) {
        return currentMode;
    }

    public static void B(char c) {
    }
}
