/*
 * Value-compared triple of stream format, size and option, built through the static factory o().
 */
package C1

import H.a1_2
import H.c1_2
import H.e1_2

data class h_2(val format: c1_2, val size: a1_2, val option: e1_2) {
    companion object {
        @JvmStatic
        fun o(format: c1_2, size: a1_2, option: e1_2) = h_2(format, size, option)
    }
}
