package app.ads

object ProductTags {
    var productTagPrefix: String = "productTag_"
    /**
     * Fixed at init; format("x") gives productTag_x, ignoring later prefix changes.
     */
    var productTagFormat: String = productTagPrefix + "%1\$s"
}
