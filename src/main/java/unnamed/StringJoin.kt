/*
 * The branch of StringHelpers.concatThree (StringHelpers, a merged class of library helpers, is not in the
 * build) that AgreementWebViewClient calls: prefix, value and suffix joined.
 */
package unnamed

object StringJoin {
    @JvmStatic
    fun concatThree(a: String, m: String, n: String): String = StringBuilder(a).append(m).append(n).toString()
}
