// Stand-in for the Flutter engine's TextureRegistry, which is not served here: only the members
// that the camera callbacks call.
package io.flutter.view

import android.graphics.SurfaceTexture
import android.view.Surface

interface TextureRegistry {
    class SurfaceProducer {
        @JvmField
        var callback: Callback? = null

        @JvmField
        var width = 0

        @JvmField
        var height = 0

        val surface = Surface(SurfaceTexture(0))

        fun setCallback(callback: Callback) {
            this.callback = callback
        }

        /**
         * Only stores the numbers; Flutter's setSize resizes the producer's surface.
         */
        fun setSize(width: Int, height: Int) {
            this.width = width
            this.height = height
        }

        interface Callback
    }
}
