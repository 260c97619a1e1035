/*
 * The one-click login page's settings the login and bind screens build (layout, click handler, agreement
 * names and links, background colour), which the carrier SDK's authorization page is configured from.
 */
package unnamed

class AuthUiConfig {
    var layoutRes: Int = 0
    var title: String? = null
    var clickHandler: Any? = null
    var userAgreementName: String? = null
    var userAgreementUrl: String? = null
    var privacyPolicyName: String? = null
    var privacyPolicyUrl: String? = null
    var bgColorRes: Int = 0
}
