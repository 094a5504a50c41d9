package com.privomex.sound.pranks.hilarious.effects.utils

import ab.e_2
import android.app.Activity
import android.content.Context
import androidx.annotation.Size
import za.b_2

object PermissionUtil {

    /**
     * 检查权限是否已授予
     */
    fun hasPermissions(context: Context, @Size(min = 1) vararg perms: String): Boolean {
        return b_2.a(context, *perms)
    }

    /**
     * 请求权限（带标准提示）
     * @param host 请求权限的 Activity
     * @param rationale 需要解释时显示的说明文本
     * @param requestCode 请求码
     * @param perms 要请求的权限数组
     */
    fun requestPermissions(
        host: Activity,
        rationale: String?,
        requestCode: Int,
        @Size(min = 1) vararg perms: String
    ) {
        val permissions = perms.copyOf()
        val helper = e_2.c(host)
        val positiveText = helper.b().getString(android.R.string.ok)
        val negativeText = helper.b().getString(android.R.string.cancel)
        val requested = permissions.clone()
        // If any permission is missing, either the rationale dialog or the request follows, then
        // this returns.
        if (!b_2.a(helper.b(), *requested.clone())) {
            val toRequest = requested.clone()
            // 若有权限之前被拒绝过，先显示说明
            var showRationale = false
            for (perm in toRequest) {
                // A single permission needing an explanation is enough to show the rationale
                // first.
                if (helper.d(perm)) {
                    showRationale = true
                    break
                }
            }
            if (showRationale) {
                helper.e(rationale, positiveText, negativeText, -1, requestCode, *toRequest)
                return
            }
            helper.a(requestCode, *toRequest)
            return
        }
        // 已全部授予，直接以授予结果回调
        val toNotify = requested.clone()
        // Zero-filled, which equals PackageManager.PERMISSION_GRANTED, so the callback reports
        // every permission granted.
        val grantResults = IntArray(toNotify.size)
        b_2.b(requestCode, toNotify, grantResults, helper.a_5)
    }
}
