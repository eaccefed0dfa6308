/*
 * A plain empty class, told apart only by its type.
 */
package r

class P0_2
