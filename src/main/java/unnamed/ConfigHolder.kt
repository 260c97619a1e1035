/*
 * The holder of the served app config that UninstallDiscountStore reads (an AppConfigBean, or null before the
 * fetch); nothing in the build sets one yet.
 */
package unnamed

class ConfigHolder {
    @JvmField
    var appConfig: Any? = null
}
