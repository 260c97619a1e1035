/* State of the login QR code a QrViewModel shows; it starts at INITIAL. */
package unnamed

enum class QrCodeState {
    INITIAL
}
