/*
 * Marker classes and single-method listeners for task completion, failure and messages.
 */
package W1

class j_2

class m_2

interface g_2 {
    fun onComplete(task: j_2)
}

interface f_2 {
    fun onFailure(e: Exception)
}

interface e_2 {
    fun e(message: Any?, reply: D1.d)
}
