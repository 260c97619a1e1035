/* State of a QR scan a QrViewModel follows; it starts at INITIAL. */
package unnamed

enum class QrScanState {
    INITIAL
}
