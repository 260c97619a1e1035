/*
 * Holds the unit suffix strings for scaled pixels, pixels, ems and density-independent pixels.
 */
package unnamed

object CssUnit {
    const val SP = "sp"
    const val PX = "px"
    const val EM = "em"
    const val DP = "dp"
}
