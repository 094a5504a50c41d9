/*
 * Gathers device, build, telephony, Wi-Fi and web user-agent details into a mutable PhoneInfo
 * holder, then flattens that holder into a JSONObject with fixed snake_case keys. collectPhoneInfo
 * fills a fresh PhoneInfo one field at a time. It wraps most platform lookups in their own try, so
 * a failure leaves only that field at its default. toJson only reads the filled holder and makes
 * no system calls, so callers run collectPhoneInfo first and pass its result on. Nothing is
 * cached, so each collection queries the system again.
 */
package com.privomex.sound.pranks.hilarious.effects.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.json.JSONObject

/**
 * Holds no state of its own; each call builds a new PhoneInfo or JSONObject.
 */
object PhoneInfoUtil {
    /**
     * Plain holder with public mutable properties. Strings default to null and ints to 0, and
     * toJson sees those defaults for any field collectPhoneInfo could not fill.
     */
    class PhoneInfo {
        var advertisingId: String? = null
        var buildId: String? = null
        var buildDisplay: String? = null
        var buildIncremental: String? = null
        var buildSdkInt: Int = 0
        var buildCodename: String? = null
        var buildRelease: String? = null
        var buildType: String? = null
        var buildUser: String? = null
        var buildHost: String? = null
        var buildTags: String? = null
        var buildModel: String? = null
        var buildBrand: String? = null
        var buildProduct: String? = null
        var buildDevice: String? = null
        var buildBoard: String? = null
        var buildCpuAbi: String? = null
        var buildCpuAbi2: String? = null
        var buildManufacturer: String? = null
        var buildFingerprint: String? = null
        var buildSerial: String? = null
        var buildHardware: String? = null
        var buildBootloader: String? = null
        var teleDeviceId: String? = null
        var teleDeviceSoftwareVersion: String?=null
        var settingsSecureAndroidId: String?=null
        var teleLine1Number: String?=null
        var teleNetworkCountryIso: String?=null
        var teleNetworkOperator: String? = null
        var teleNetworkOperatorName: String? = null
        /**
         * Holds the TelephonyManager phone type constant and stays 0 if the lookup throws.
         */
        var telePhoneType: Int = 0

        var teleSimCountryIso: String? = null
        var teleSimOperator: String? = null
        var teleSimOperatorName: String? = null
        var teleSimSerialNumber: String? = null
        var teleSimState: Int = 0
        var teleSubscriberId: String? = null

        var webUserAgent: String? = null
        var wifiInfoBssid: String? = null
        var wifiInfoMacAddress: String? = null
        /**
         * Stays 0 when there is no connection info or the lookup throws.
         */
        var wifiInfoNetworkId: Int = 0
        var wifiInfoSsid: String? = null
    }

    /**
     * Copies the PhoneInfo fields into a new JSONObject and turns int fields into decimal strings,
     * for example a telePhoneType of 1 becomes "1".
     */
    fun toJson(phoneInfo: PhoneInfo):JSONObject{
        val jsonObject = JSONObject()
        // Android's JSONObject.put removes the key when the value is null. So a null
        // advertisingId, for example after a failed lookup, leaves google_adid out of the output
        // entirely.
        jsonObject.put("google_adid",phoneInfo.advertisingId)
        jsonObject.put("build_id",phoneInfo.buildId)
        jsonObject.put("build_display",phoneInfo.buildDisplay)
        jsonObject.put("build_incremental",phoneInfo.buildIncremental)
        jsonObject.put("build_sdk_int",phoneInfo.buildSdkInt.toString())
        jsonObject.put("build_codename",phoneInfo.buildCodename)
        jsonObject.put("build_release",phoneInfo.buildRelease)
        jsonObject.put("build_type",phoneInfo.buildType)
        jsonObject.put("build_user",phoneInfo.buildUser)
        jsonObject.put("build_host",phoneInfo.buildHost)
        jsonObject.put("build_tags",phoneInfo.buildTags)
        jsonObject.put("build_model",phoneInfo.buildModel)
        jsonObject.put("build_brand",phoneInfo.buildBrand)
        jsonObject.put("build_product",phoneInfo.buildProduct)
        jsonObject.put("build_device",phoneInfo.buildDevice)
        jsonObject.put("build_board",phoneInfo.buildBoard)
        jsonObject.put("build_cpu_abi",phoneInfo.buildCpuAbi)
        jsonObject.put("build_cpu_abi2",phoneInfo.buildCpuAbi2)
        jsonObject.put("build_manufacturer",phoneInfo.buildManufacturer)
        jsonObject.put("build_fingerprint",phoneInfo.buildFingerprint)
        jsonObject.put("build_serial",phoneInfo.buildSerial)
        jsonObject.put("build_hardware",phoneInfo.buildHardware)
        jsonObject.put("build_bootloader",phoneInfo.buildBootloader)
        jsonObject.put("settings_secure_android_id",phoneInfo.settingsSecureAndroidId)
        jsonObject.put("tele_getdeviceid",phoneInfo.teleDeviceId)
        jsonObject.put("tele_getdevicesoftwareversion",phoneInfo.teleDeviceSoftwareVersion)
        jsonObject.put("tele_getline1number",phoneInfo.teleLine1Number)
        jsonObject.put("tele_getnetworkcountryiso",phoneInfo.teleNetworkCountryIso)
        jsonObject.put("tele_getnetworkoperator",phoneInfo.teleNetworkOperator)
        jsonObject.put("tele_getnetworkoperatorname",phoneInfo.teleNetworkOperatorName)
        // Written as the constant string "0" rather than read from PhoneInfo, which has no field
        // for the network type.
        jsonObject.put("tele_getnetworktype","0")
        jsonObject.put("tele_getphonetype",phoneInfo.telePhoneType.toString())
        jsonObject.put("tele_getsimcountryiso",phoneInfo.teleSimCountryIso)
        jsonObject.put("tele_getsimoperator",phoneInfo.teleSimOperator)
        jsonObject.put("tele_getsimoperatorname",phoneInfo.teleSimOperatorName)
        jsonObject.put("tele_getsimserialnumber",phoneInfo.teleSimSerialNumber)
        jsonObject.put("tele_getsimstate",phoneInfo.teleSimState.toString())
        // From here on toString() is called on nullable strings, so a null value is sent as the
        // text "null" instead of dropping the key as the earlier puts do. For example, a device
        // with no Wi-Fi connection info sends wifiinfo_getbssid as "null".
        jsonObject.put("tele_getsubscriberid",phoneInfo.teleSubscriberId.toString())
        jsonObject.put("web_useragent",phoneInfo.webUserAgent.toString())
        jsonObject.put("wifiinfo_getbssid",phoneInfo.wifiInfoBssid.toString())
        jsonObject.put("wifiinfo_getmacaddress",phoneInfo.wifiInfoMacAddress.toString())
        jsonObject.put("wifiinfo_getnetworkid",phoneInfo.wifiInfoNetworkId.toString())
        jsonObject.put("wifiinfo_getssid",phoneInfo.wifiInfoSsid.toString())
        return jsonObject
    }

    /**
     * Reads the advertising ID client, the Build constants, TelephonyManager, WebSettings and
     * WifiManager in turn, then returns the filled holder. A lookup that throws is swallowed and
     * its field keeps its default. AdvertisingIdClient blocks and throws on the main thread, so
     * calling this from the UI thread leaves advertisingId null.
     */
    @SuppressLint("MissingPermission")
    fun collectPhoneInfo(context: Context): PhoneInfo {
        val phoneInfo = PhoneInfo()

        // Collect Android Advertising ID if available
        try {
            // Uses the application context, so the lookup does not hold on to the caller's
            // component.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
            phoneInfo.advertisingId = adInfo.id
        } catch (e: Exception) {
            // Only this failure is logged; the later catch blocks are empty.
            e.printStackTrace()
        }

        // Collect Build Info
        phoneInfo.buildId = android.os.Build.ID
        phoneInfo.buildDisplay = android.os.Build.DISPLAY
        phoneInfo.buildIncremental = android.os.Build.VERSION.INCREMENTAL
        // Stored as an int here; toJson converts it to a string.
        phoneInfo.buildSdkInt = android.os.Build.VERSION.SDK_INT
        phoneInfo.buildCodename = android.os.Build.VERSION.CODENAME
        phoneInfo.buildRelease = android.os.Build.VERSION.RELEASE
        phoneInfo.buildType = android.os.Build.TYPE
        phoneInfo.buildUser = android.os.Build.USER
        phoneInfo.buildHost = android.os.Build.HOST
        phoneInfo.buildTags = android.os.Build.TAGS
        phoneInfo.buildModel = android.os.Build.MODEL
        phoneInfo.buildBrand = android.os.Build.BRAND
        phoneInfo.buildProduct = android.os.Build.PRODUCT
        phoneInfo.buildDevice = android.os.Build.DEVICE
        phoneInfo.buildBoard = android.os.Build.BOARD
        phoneInfo.buildCpuAbi = android.os.Build.CPU_ABI
        phoneInfo.buildCpuAbi2 = android.os.Build.CPU_ABI2
        phoneInfo.buildManufacturer = android.os.Build.MANUFACTURER
        phoneInfo.buildFingerprint = android.os.Build.FINGERPRINT

        phoneInfo.buildSerial = ""
        phoneInfo.buildHardware = android.os.Build.HARDWARE
        phoneInfo.buildBootloader = android.os.Build.BOOTLOADER

        try {
            phoneInfo.settingsSecureAndroidId = ""
        } catch (e: Exception) {
        }

        // Collect Telephony and WiFi Info
        val telManager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        try {
            phoneInfo.teleDeviceId = ""
        } catch (e: Exception) {
        }
        try {
            // Each telephony getter has its own try, so an exception from one getter affects only
            // its own field and the later ones still run.
            phoneInfo.teleDeviceSoftwareVersion = telManager.deviceSoftwareVersion
        } catch (e: Exception) {
        }
        try {
            phoneInfo.teleLine1Number = ""
        } catch (e: Exception) {
        }
        try {
            phoneInfo.teleNetworkCountryIso = telManager.networkCountryIso
        } catch (e: Exception) {
        }
        try {
            phoneInfo.teleNetworkOperator = telManager.networkOperator
        } catch (e: Exception) {
        }
        try {
            phoneInfo.teleNetworkOperatorName = telManager.networkOperatorName
        } catch (e: Exception) {
        }
        try {
            // phoneType and simState are ints, so on failure they keep 0 rather than null.
            phoneInfo.telePhoneType = telManager.phoneType
        } catch (e: Exception) {
        }
        try {
            phoneInfo.teleSimCountryIso = telManager.simCountryIso
        } catch (e: Exception) {
        }
        try {
            phoneInfo.teleSimOperator = telManager.simOperator
        } catch (e: Exception) {
        }
        try {
            phoneInfo.teleSimOperatorName = telManager.simOperatorName
        } catch (e: Exception) {
        }
        try {
            phoneInfo.teleSimSerialNumber = ""
        } catch (e: Exception) {
        }

        try {
            phoneInfo.teleSimState = telManager.simState
        } catch (e: Exception) {
        }

        try {
            phoneInfo.teleSubscriberId = ""
        } catch (e: Exception) {
        }

        try {
            // Passes the caller's context as given rather than the application context.
            phoneInfo.webUserAgent = WebSettings.getDefaultUserAgent(context)
        }catch (e: Exception) {
        }

        // Like the TelephonyManager above, this is fetched outside any try, so a failure here goes
        // to the caller instead of being swallowed.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        try {
            // Connection info is fetched twice, once to test and once to read. When it is null,
            // wifiInfoBssid stays null and toJson writes "null".
            if (wifiManager.connectionInfo != null) {
                phoneInfo.wifiInfoBssid = wifiManager.connectionInfo!!.bssid
            }
        } catch (e: Exception) {
        }

        try {
            phoneInfo.wifiInfoMacAddress = ""
        } catch (e: Exception) {
        }

        try {
            if (wifiManager.connectionInfo != null) {
                // Same guard as the BSSID: without connection info the network id keeps its
                // default of 0.
                phoneInfo.wifiInfoNetworkId = wifiManager.connectionInfo!!.networkId
            }
        } catch (e: Exception) {
        }

        try {
            phoneInfo.wifiInfoSsid = ""
        } catch (e: Exception) {
        }

        // The holder is returned even if every guarded lookup failed. The two getSystemService
        // casts are the only lookups here with no try around them.
        return phoneInfo
    }
}
