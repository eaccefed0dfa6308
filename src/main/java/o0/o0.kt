/*
 * A plain empty class, told apart only by its type.
 */
package o0

class b_2
