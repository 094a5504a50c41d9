package source

/**
 * Marks a place the ad config comes from (AdConfigLoader).
 */
interface ConfigSource
