/*
 * The Mine tab's "more services" grid (NotificationPage), one entry per MenuItemType ordinal in that order:
 * collection, user agreement, privacy policy, about us, third-party SDKs, personal information, contact us,
 * ICP filing, permission management. Icons are placeholders.
 */
package unnamed

import com.norletor.petNotic.R

enum class NotificationFunction(val iconRes: Int, val label: String) {
    COLLECTION(R.drawable.ic_more_service, "My collection"),
    USER_AGREEMENT(R.drawable.ic_more_service, "User agreement"),
    PRIVACY(R.drawable.ic_more_service, "Privacy policy"),
    ABOUT_US(R.drawable.ic_more_service, "About us"),
    THIRD_SDK(R.drawable.ic_more_service, "Third-party SDKs"),
    USER_INFO(R.drawable.ic_more_service, "Personal information"),
    CONTACT_US(R.drawable.ic_more_service, "Contact us"),
    ICP_RECORD(R.drawable.ic_more_service, "ICP filing"),
    PERMISSIONS(R.drawable.ic_more_service, "Permissions")
}
