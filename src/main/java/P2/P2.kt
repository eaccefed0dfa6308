package P2

typealias f_2 = Pair<Any?, Any?>

object m_2 {
    @JvmField
    val a = Unit
}
