/*
 * The handlers MemComposeViewModel.Factory hands each new view model (billing, payment, analytics),
 * each made with a fixed kind; the view model only keeps them.
 */
package unnamed

class BillingHandler(val kind: Int)

class PaymentHandler(val kind: Int)

class AnalyticsHandler(val kind: Int)
