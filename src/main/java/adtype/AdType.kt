/*
 * Each constant carries its lowercase config key, and every string accessor returns that same key.
 */
package adtype

/**
 * The ad networks and formats of the placement config. key, label, typeName and code are all the
 * network name the JSON uses ("admob_inst", "max_native", ...), which keys click, after_click,
 * limit and AD_SHOW_LIMIT.
 */
enum class AdType(val key: String) {
    ADMOB_INST("admob_inst"),
    MAX_INST("max_inst"),
    ADMOB_OPEN("admob_open"),
    MAX_OPEN("max_open"),
    ADMOB_NATIVE("admob_native"),
    MAX_NATIVE("max_native"),
    ADMOB_BANNER("admob_banner"),
    MAX_BANNER("max_banner"),
    ADMOB_REWARD("admob_reward"),
    MAX_REWARDED("max_rewarded");

    val label: String get() = key
    val typeName: String get() = key
    val code: String get() = key

    /**
     * fromKey scans values() in declaration order with an exact, case-sensitive match: "max_inst"
     * gives MAX_INST, while "MAX_INST" gives null.
     */
    companion object {
        /** The type of a JSON network name, or null for a name this app does not know. */
        @JvmStatic
        fun fromKey(key: String): AdType? = values().firstOrNull { it.key == key }
    }
}
