/*
 * The Mine tab's "more services" actions, in the order NotificationActionHandler dispatches on (ordinal) and
 * NotificationFunction lists them.
 */
package unnamed

enum class MenuItemType {
    COLLECTION, USER_AGREEMENT, PRIVACY, ABOUT_US, THIRD_SDK, USER_INFO, CONTACT_US, ICP_RECORD, PERMISSIONS
}
