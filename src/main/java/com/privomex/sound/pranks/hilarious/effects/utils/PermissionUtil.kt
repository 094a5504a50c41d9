/*
 * Wraps EasyPermissions for checking and requesting runtime permissions. If any requested
 * permission is missing, it shows a rationale dialog with the platform OK and Cancel labels when
 * at least one permission was denied before; otherwise it asks directly. If all are already
 * granted, it reports success right away through EasyPermissions.onRequestPermissionsResult, so
 * callers handle both paths in their result callbacks.
 */
package com.privomex.sound.pranks.hilarious.effects.utils

import pub.devrel.easypermissions.helper.PermissionHelper
import android.app.Activity
import android.content.Context
import androidx.annotation.Size
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.EasyPermissions

object PermissionUtil {

    /**
     * 检查权限是否已授予
     */
    fun hasPermissions(context: Context, @Size(min = 1) vararg perms: String): Boolean {
        return EasyPermissions.hasPermissions(context, *perms)
    }

    /**
     * 请求权限（带标准提示）
     * @param host 请求权限的 Activity
     * @param rationale 需要解释时显示的说明文本
     * @param requestCode 请求码
     * @param perms 要请求的权限数组
     */
    fun requestPermissions(
        host: Any,
        rationale: String,
        requestCode: Int,
        @Size(min = 1) vararg perms: String
    ) {
        val permissions = perms.copyOf()
        // Any host that isn't a Fragment is cast to Activity, so another type throws
        // ClassCastException.
        val helper = if (host is Fragment) PermissionHelper.newInstance(host) else PermissionHelper.newInstance(host as Activity)
        val positiveText = helper.context.getString(android.R.string.ok)
        val negativeText = helper.context.getString(android.R.string.cancel)
        val requested = permissions.clone()
        if (!EasyPermissions.hasPermissions(helper.context, *requested.clone())) {
            val toRequest = requested.clone()
            // 若有权限之前被拒绝过，先显示说明
            var showRationale = false
            for (perm in toRequest) {
                // One permission that needs a rationale is enough to show the dialog for the whole
                // set.
                if (helper.shouldShowRequestPermissionRationale(perm)) {
                    showRationale = true
                    break
                }
            }
            if (showRationale) {
                helper.showRequestPermissionRationale(rationale, positiveText, negativeText, -1, requestCode, *toRequest)
                return
            }
            helper.directRequestPermissions(requestCode, *toRequest)
            return
        }
        // 已全部授予，直接以授予结果回调
        val toNotify = requested.clone()
        // A new IntArray is filled with 0, which equals PackageManager.PERMISSION_GRANTED, so
        // every permission is reported as granted.
        val grantResults = IntArray(toNotify.size)
        EasyPermissions.onRequestPermissionsResult(requestCode, toNotify, grantResults, helper.host)
    }
}
