/*
 * Resolves encoder MIME types against the running SDK level once, when d is first used, and lazily
 * fetches audio type lists from capabilities supplier kinds 4 and 5; a() gives an empty encoder
 * table.
 */
package e0

import android.os.Build

import camerax.CameraCapabilitiesSupplier

/** The encoders of one quality tier, by output format. */
data class f_2(val encoders: Map<Int, Map<Any?, Any?>>)

/** Each MIME type is null below the SDK level where MediaRecorder gained that encoder. */
object d {
    @JvmField
    val a = mimeFrom(24, "video/hevc")

    @JvmField
    val b = mimeFrom(29, "video/x-vnd.on2.vp9")

    @JvmField
    val c = mimeFrom(29, "audio/opus")

    @JvmField
    val d = mimeFrom(29, "video/dolby-vision")

    @JvmField
    val e = mimeFrom(29, "video/av01")

    /**
     * Same MIME type and SDK level as b.
     */
    @JvmField
    val f = mimeFrom(29, "video/x-vnd.on2.vp9")

    @JvmField
    val h = lazy(CameraCapabilitiesSupplier(4)::a)

    @JvmField
    val i = lazy(CameraCapabilitiesSupplier(5)::a)

    @JvmStatic
    fun a() = f_2(emptyMap())

    private fun mimeFrom(sdk: Int, mime: String) = if (Build.VERSION.SDK_INT >= sdk) mime else null
}
