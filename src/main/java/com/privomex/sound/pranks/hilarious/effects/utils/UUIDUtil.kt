/*
 * Gives the app a stable user id that is built once and then reused. getUserId returns the value
 * saved in private shared preferences and only computes a new one while that value is empty. To
 * compute it, it joins a build serial, a digit code made from the lengths of Build fields, the
 * secure Android ID and a MediaDrm device id. It then hashes the result with MD5 into 32 lowercase
 * hex characters and saves it for later calls.
 */
package com.privomex.sound.pranks.hilarious.effects.utils

import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

class UUIDUtil {

    companion object {
        private const val SP_SETTING_FILE_NAME_STRING = "sp_desired_preferences_file_name_string"

        private const val SP_POST_USERID = "sp_post_userid"
    }

    fun getUserId(ctx: Context): String {
        val sharedPreferences = ctx.applicationContext.getSharedPreferences(SP_SETTING_FILE_NAME_STRING, Context.MODE_PRIVATE)
        var uuid = sharedPreferences.getString(SP_POST_USERID, "") ?: ""
        // An empty stored value, as on the first call, is what triggers a new id to be built.
        if (TextUtils.isEmpty(uuid)) {
            var drmId = ""

            val contentResolver = ctx.contentResolver
            val androidId =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

            var serial = "serial"
            try {
                // The serial is read through reflection; if that throws, the literal "serial" is
                // kept so the concatenation below still works.
                serial = Build::class.java.getField("SERIAL")[null].toString()
            } catch (e: Exception) {
            }

            val widevineGuid = UUID(-1301668207276963122L, -6645017420763422227L)
            val guid = UUID(1186680826959645954L, -5988876978535335093L)
            val fineGuid = UUID(-2129748144642739255L, 8654423357094679310L)
            val noGuid = UUID(-7348484286925749626L, -6083546864340672619L)

            // Any failure while opening MediaDrm or reading the property leaves drmId empty, so
            // the id is still built from the other parts; finally releases the MediaDrm even if
            // the read throws.
            drmId = try {
                val mediaDrm = MediaDrm(widevineGuid)
                val id = try {
                    mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                } finally {
                    mediaDrm.release()
                }

                Base64.encodeToString(id, Base64.NO_WRAP)
            } catch (ignore: Exception) {
                ""
            }

            // Each term adds one digit, a field's length mod 10. For example, a manufacturer of
            // length 7 adds 7 and a model of length 12 adds 2, so the 13 fields give a
            // 16-character code after the prefix.
            val devIDShort = "666" +
                    Build.HOST.length % 10 +
                    Build.ID.length % 10 +
                    Build.MANUFACTURER.length % 10 +
                    Build.MODEL.length % 10 +
                    Build.PRODUCT.length % 10 +
                    Build.TAGS.length % 10 +
                    Build.TYPE.length % 10 +
                    Build.BOARD.length % 10 +
                    Build.BRAND.length % 10 +
                    Build.CPU_ABI.length % 10 +
                    Build.DEVICE.length % 10 +
                    Build.DISPLAY.length % 10 + Build.USER.length % 10

            val uuids = serial + devIDShort + androidId + drmId
            var messageDigest: MessageDigest? = null
            try {
                messageDigest = MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            val bytes = uuids.toByteArray()
            messageDigest!!.update(bytes, 0, uuids.length)
            val digest = messageDigest.digest()
            val hexString = StringBuilder()
            for (aDigest in digest) {
                // Masking with 0xFF turns the signed byte into a value from 0 to 255; byte -1
                // becomes 255, which prints as ff.
                val b = aDigest.toInt() and 0xFF
                // Small values get a leading zero, so 10 prints as 0a; every byte takes two
                // characters and the 16-byte digest yields 32 characters.
                if (b <= 0xF)
                    hexString.append("0")
                hexString.append(Integer.toHexString(b))
            }
            uuid = hexString.toString().lowercase()
            uuid = StringBuilder(uuid).toString()

            val sharedPreferences = ctx.applicationContext.getSharedPreferences(SP_SETTING_FILE_NAME_STRING, Context.MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            // apply saves the value in the background; later calls read it back instead of
            // recomputing, and this call returns the freshly built value.
            edit.putString(SP_POST_USERID, uuid).apply()
        }
        return uuid
    }
}
