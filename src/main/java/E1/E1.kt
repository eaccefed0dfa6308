/*
 * Groups video MIME types with the audio types that may accompany them.
 */
package E1

/** Puts encoders of output format a (0 MPEG-4, 1 WebM) into map. */
class A_2(@JvmField val a: Int, @JvmField val map: MutableMap<Any?, Any?>) {
    /**
     * Stores the same audioTypes list under every video type, replacing any earlier entry for it.
     */
    fun b(videoTypes: List<*>, audioTypes: List<*>) {
        for (videoType in videoTypes) {
            map[videoType] = audioTypes
        }
    }
}
