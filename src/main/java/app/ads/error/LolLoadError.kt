/*
 * Builds a LoadError whose msg is a bordered multi-line log naming the placement, the type's code
 * and the ad ID, and whose obj keeps the raw tag.
 */
package app.ads.error

import adtype.AdType

data class LoadError(
    val msg: String = "",
    val obj: Any? = null     // 错误对应的对象
) {
    companion object {
        fun buildLoadError(placement: String, adID: String?, type: AdType, tag: Any?): LoadError {
            val log = StringBuilder()
            log.append("--------------------------------------\n")
            log.append("| # 广告加载错误\n")
            log.append("| 广告位[${placement}] type[${type.code}] adID[${adID}]\n")
            // A null tag skips the class-name and detail lines and leaves obj null; a null adID
            // still prints as adID[null].
            tag?.let {
                log.append("| 错误类型[${it.javaClass.simpleName}]\n")
                log.append("| 详情：${it}\n")
            }
            log.append("--------------------------------------")
            return LoadError(log.toString(), tag)
        }
    }
}
