/*
 * Checks what CameraCapabilitiesSupplier.a() returns for each integer kind under Robolectric:
 * encoder tiers, audio lists, stream and video combinations, a brand test, backported-fix bits and
 * plain objects. supply builds a fresh supplier for every call.
 */
package camerax

import C1.h_2
import H.a1_2
import H.c1_2
import H.e1_2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties

@RunWith(RobolectricTestRunner::class)
class CameraCapabilitiesSupplierTest {
    private val mpeg4Audio = listOf("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb")
    private val webmAudio = listOf("audio/vorbis", "audio/opus")

    private fun supply(kind: Int) = CameraCapabilitiesSupplier(kind).a()

    private fun stream(format: c1_2, size: a1_2) = h_2.o(format, size, e1_2.e)

    @Test
    fun encodersByTier() {
        // Every N_2 value must be a key; tier d holds both output formats, while h and i map to
        // empty tables.
        val tiers = supply(3) as Map<*, *>
        assertEquals(B.N_2.entries.toSet(), tiers.keys)
        val full = (tiers[B.N_2.d] as e0.f_2).encoders
        // Four of these match the SDK-gated types in e0.d, which are null below SDK 29.
        val fullVideo = listOf(
            "video/avc", "video/mp4v-es", "video/3gpp",
            "video/hevc", "video/dolby-vision", "video/av01", "video/x-vnd.on2.vp9"
        )
        assertEquals(fullVideo.associateWith { mpeg4Audio }, full[0])
        assertEquals(listOf("video/x-vnd.on2.vp8", "video/x-vnd.on2.vp9").associateWith { webmAudio }, full[1])
        assertEquals(e0.f_2(emptyMap()), tiers[B.N_2.h])
        assertEquals(e0.f_2(emptyMap()), tiers[B.N_2.i])
    }

    @Test
    fun audioTypes() {
        assertEquals(mpeg4Audio, supply(4))
        assertEquals(webmAudio, supply(5))
    }

    @Test
    fun streamCombinations() {
        val combinations = (supply(6) as List<*>).map { (it as H.Z0_2).b }
        // Indices 2 and 3 are the PRIV and YUV pairs that m.E_2.a builds for S1080P_16_9 with
        // MAXIMUM_16_9.
        assertEquals(20, combinations.size)
        val fullHd = stream(c1_2.PRIV, a1_2.S1080P_16_9)
        assertEquals(listOf(listOf(fullHd), listOf(stream(c1_2.PRIV, a1_2.S720P_16_9))), combinations.take(2))
        assertEquals(listOf(fullHd, stream(c1_2.PRIV, a1_2.MAXIMUM_16_9)), combinations[2])
        assertEquals(listOf(fullHd, stream(c1_2.YUV, a1_2.MAXIMUM_16_9)), combinations[3])
        assertEquals(listOf(stream(c1_2.PRIV, a1_2.S1080P_4_3), stream(c1_2.YUV, a1_2.MAXIMUM_4_3)), combinations[19])
    }

    @Test
    fun videoQualities() {
        val fullHd = stream(c1_2.PRIV, a1_2.S1080P_16_9)
        val expected = listOf(
            listOf(fullHd),
            listOf(fullHd, stream(c1_2.PRIV, a1_2.S1440P_16_9)),
            listOf(fullHd, stream(c1_2.PRIV, a1_2.UHD)),
            listOf(fullHd, stream(c1_2.YUV, a1_2.S1080P_16_9))
        )
        assertEquals(expected, (supply(7) as List<*>).map { (it as H.Z0_2).b })
    }

    @Test
    fun googleBrandOnly() {
        // The brand match is case-sensitive: google gives true, Google gives false.
        ShadowBuild.setBrand("google")
        assertEquals(true, supply(8))
        ShadowBuild.setBrand("Google")
        assertEquals(false, supply(8))
    }

    @Test
    fun backportedFixes() {
        // With the property unset, kind 9 yields an empty set.
        assertEquals(emptySet<Int>(), supply(9))
        fun fixes(value: String): Any {
            ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", value)
            return CameraCapabilitiesSupplier(W1.m_2()).a()
        }
        // Each comma-separated value is a 64-bit word. Here 5 (binary 101) in word 0 sets bits 0
        // and 2, and 3 (binary 11) in word 1 sets bits 64 and 65; -1 sets all bits 0 to 63.
        assertEquals(setOf(0, 2, 64, 65), fixes("5,3"))
        assertEquals((0..63).toSet(), fixes("-1"))
        assertEquals(emptySet<Int>(), fixes("x"))
        // An unparsable word stops the bits: in 5,x,3 neither x nor the later 3 adds any.
        assertEquals(setOf(0, 2), fixes("5,x,3"))
    }

    @Test
    fun plainObjects() {
        // Kind 1 gives an M2.b_2 holding 1; kinds 0, 2 and 10 are checked by type only.
        assertTrue(supply(0) is w_2)
        assertEquals(1, (supply(1) as M2.b_2).a)
        assertTrue(supply(2) is o0.b_2)
        assertTrue(supply(10) is r.P0_2)
    }
}
