/*
 * Supplies one of several fixed values picked by the kind given at construction and returns it
 * from a() as Any, so each caller must cast to the type its kind yields. Kinds 3 to 7 build static
 * tables: a map of encoder groupings, two audio MIME lists and two lists of surface combinations.
 * Kind 8 checks the device brand, and kind 9 turns a system property into a set of bit indices.
 * Kinds 3 to 9 build their result again on every call.
 */
package camerax

import H.Z0_2
import H.a1_2
import H.c1_2
import H.e1_2

import android.os.Build

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.BitSet
import java.util.LinkedHashMap

import r.P0_2

/**
 * kind never changes after construction; any value outside 0 to 9 falls through to a new P0_2.
 */
class CameraCapabilitiesSupplier(@JvmField val kind: Int) : c3.a_2 {
    override fun a(): Any {
        return when (kind) {
            0 -> w_2()
            1 -> M2.b_2(1)
            2 -> {
                BackportedFixQuirk.a
                o0.b_2()
            }
            3 -> {
                // Each pair maps a B.N_2 entry to encoder data; mapOf keeps the insertion order,
                // and if two pairs share a key the later one wins.
                val codecInfoPairs: MutableList<Pair<Any?, Any?>> = mutableListOf()

                // getOrPut creates an empty inner map for each key and gives that same instance to
                // E1.A_2, so anything .b puts into it is already in the outer map when e0.f_2
                // reads it.
                val fullEncoders = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                // listOfNotNull drops any e0.d field that is null, so the list passed to .b can
                // hold fewer than seven types.
                E1.A_2(0, fullEncoders.getOrPut(0) { LinkedHashMap() })
                    .b(
                        listOfNotNull("video/avc", "video/mp4v-es", "video/3gpp", e0.d.a, e0.d.d, e0.d.e, e0.d.f),
                        e0.d.h.value as List<*>
                    )
                E1.A_2(1, fullEncoders.getOrPut(1) { LinkedHashMap() })
                    .b(listOfNotNull("video/x-vnd.on2.vp8", e0.d.b), e0.d.i.value as List<*>)
                codecInfoPairs.add(Pair(B.N_2.d, e0.f_2(fullEncoders)))

                // Key 0 here gets only e0.d.a, e0.d.e and e0.d.f; minimalEncoders below drops
                // e0.d.f, and limitedWithSecondaryEncoders adds key 1 with e0.d.b alone.
                val limitedEncoders = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                E1.A_2(0, limitedEncoders.getOrPut(0) { LinkedHashMap() })
                    .b(listOfNotNull(e0.d.a, e0.d.e, e0.d.f), e0.d.h.value as List<*>)
                codecInfoPairs.add(Pair(B.N_2.e, e0.f_2(limitedEncoders)))

                val limitedWithSecondaryEncoders = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                E1.A_2(0, limitedWithSecondaryEncoders.getOrPut(0) { LinkedHashMap() })
                    .b(listOfNotNull(e0.d.a, e0.d.e, e0.d.f), e0.d.h.value as List<*>)
                E1.A_2(1, limitedWithSecondaryEncoders.getOrPut(1) { LinkedHashMap() })
                    .b(listOfNotNull(e0.d.b), e0.d.i.value as List<*>)
                codecInfoPairs.add(Pair(B.N_2.f, e0.f_2(limitedWithSecondaryEncoders)))

                val minimalEncoders = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                E1.A_2(0, minimalEncoders.getOrPut(0) { LinkedHashMap() })
                    .b(listOfNotNull(e0.d.a, e0.d.e), e0.d.h.value as List<*>)
                codecInfoPairs.add(Pair(B.N_2.g, e0.f_2(minimalEncoders)))

                // These two entries take e0.d.a() directly instead of a map built above, and
                // e0.d.a() is called once for each.
                codecInfoPairs.add(Pair(B.N_2.i, e0.d.a()))
                codecInfoPairs.add(Pair(B.N_2.h, e0.d.a()))
                mapOf(*codecInfoPairs.toTypedArray())
            }
            4 -> listOfNotNull("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb")
            5 -> listOfNotNull("audio/vorbis", e0.d.c)
            6 -> {
                // Two single-stream PRIV combinations come first, then whatever m.E_2.a yields for
                // each size pair; the order of the addAll calls sets the order of the returned
                // list.
                val combinations = ArrayList<Z0_2>()
                val fullHdCombination = Z0_2()
                val privFormat = c1_2.PRIV
                val fullHd = a1_2.S1080P_16_9
                val defaultOption = e1_2.e
                fullHdCombination.a(C1.h_2.o(privFormat, fullHd, defaultOption))
                combinations.add(fullHdCombination)
                val hdCombination = Z0_2()
                val hd = a1_2.S720P_16_9
                hdCombination.a(C1.h_2.o(privFormat, hd, defaultOption))
                combinations.add(hdCombination)
                val maximumWide = a1_2.MAXIMUM_16_9
                combinations.addAll(m.E_2.a(fullHd, maximumWide))
                val uhd = a1_2.UHD
                combinations.addAll(m.E_2.a(fullHd, uhd))
                combinations.addAll(m.E_2.a(fullHd, a1_2.S1440P_16_9))
                combinations.addAll(m.E_2.a(fullHd, fullHd))
                combinations.addAll(m.E_2.a(hd, maximumWide))
                combinations.addAll(m.E_2.a(hd, uhd))
                combinations.addAll(m.E_2.a(hd, fullHd))
                val xVga = a1_2.X_VGA
                val maximumStandard = a1_2.MAXIMUM_4_3
                combinations.addAll(m.E_2.a(xVga, maximumStandard))
                combinations.addAll(m.E_2.a(a1_2.S1080P_4_3, maximumStandard))
                combinations
            }
            7 -> {
                // Every combination starts with a PRIV stream at S1080P_16_9 and then adds
                // nothing, a PRIV S1440P_16_9, a PRIV UHD or a YUV S1080P_16_9 stream, giving four
                // entries in that order.
                val videoQualities = ArrayList<Z0_2>()
                val firstCombination = Z0_2()
                val privFormat = c1_2.PRIV
                val fullHd = a1_2.S1080P_16_9
                val defaultOption = e1_2.e
                firstCombination.a(C1.h_2.o(privFormat, fullHd, defaultOption))
                videoQualities.add(firstCombination)
                val qhdCombination = Z0_2()
                qhdCombination.a(C1.h_2.o(privFormat, fullHd, defaultOption))
                qhdCombination.a(C1.h_2.o(privFormat, a1_2.S1440P_16_9, defaultOption))
                videoQualities.add(qhdCombination)
                val uhdCombination = Z0_2()
                uhdCombination.a(C1.h_2.o(privFormat, fullHd, defaultOption))
                uhdCombination.a(C1.h_2.o(privFormat, a1_2.UHD, defaultOption))
                videoQualities.add(uhdCombination)
                val yuvCombination = Z0_2()
                yuvCombination.a(C1.h_2.o(privFormat, fullHd, defaultOption))
                yuvCombination.a(C1.h_2.o(c1_2.YUV, fullHd, defaultOption))
                videoQualities.add(yuvCombination)
                videoQualities
            }
            // The comparison is exact and case-sensitive, so a brand reported as "Google" yields
            // false.
            8 -> Build.BRAND == "google"
            9 -> {
                // Read the backported fixes bitset system property
                var propertyValue = ""
                // Any failure in the reflective lookup or call leaves propertyValue empty, and an
                // empty value ends as the empty set below.
                try {
                    val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                    val getMethod: Method = systemPropertiesClass.getMethod(
                        "get",
                        String::class.java,
                        String::class.java
                    )
                    propertyValue = getMethod.invoke(
                        systemPropertiesClass,
                        "ro.build.backported_fixes.alias_bitset.long_list",
                        ""
                    ) as String
                } catch (e: Exception) {
                }
                // Parsing stops at the first entry that is not a number
                val quirkIds = ArrayList<Long>(10)
                // Entries are not trimmed, so "5, 1" keeps 5 and stops at " 1". An empty property
                // splits into one empty string, which fails at once and leaves quirkIds empty.
                for (part in propertyValue.split(',')) {
                    try {
                        quirkIds.add(part.toLong())
                    } catch (e: NumberFormatException) {
                        break
                    }
                }

                // BitSet.valueOf reads each long as 64 bits in order, so bit n of the k-th long
                // becomes index 64*k+n; for "5,1" the longs 5 and 1 give indices 0, 2 and 64.
                val set = BitSet.valueOf(quirkIds.toLongArray())
                // size() is the bit capacity, a multiple of 64, not the count of set bits. It
                // serves only as a capacity hint for buildSet, and it is zero when no nonzero long
                // was parsed, as with "0".
                val size = set.size()
                if (size != 0) {
                    buildSet(size) {
                        var bitIdx = 0
                        // Index 0 is tested directly because nextSetBit searches from bitIdx + 1.
                        // nextSetBit returns -1 when no bit remains, which ends the loop, and the
                        // MAX_VALUE check keeps bitIdx + 1 from overflowing.
                        while (bitIdx >= 0) {
                            if (set.get(bitIdx)) {
                                add(bitIdx)
                            }
                            if (bitIdx == Int.MAX_VALUE) {
                                break
                            }
                            bitIdx = set.nextSetBit(bitIdx + 1)
                        }
                    }
                } else {
                    emptySet<Int>()
                }
            }
            else -> P0_2()
        }
    }

    /**
     * Ignores its argument and always selects kind 9, the backported-fix set.
     */
    constructor(unused: W1.m_2) : this(9)
}
