// Stand-in for ML Kit's barcode scanning API, which is not served here: only the members that the
// camera callbacks call.
package com.google.mlkit.vision.barcode

class BarcodeScanner {
    @JvmField
    var closed = false

    /**
     * Only sets closed; ML Kit's close releases the scanner's resources.
     */
    fun close() {
        closed = true
    }
}

class ZoomSuggestionOptions {
    fun interface ZoomCallback {
        fun setZoom(zoom: Float): Boolean
    }
}
