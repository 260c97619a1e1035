/*
 * The app branch of StringHelpers.putTwoEntries (StringHelpers, a merged class of library helpers, is not in
 * the build): puts two key -> value entries into a map, as SystemPermissionManagementActivity fills
 * PermissionRes.nameMap.
 */
package unnamed

object MapHelpers {
    @JvmStatic
    fun putTwoEntries(a: Int, map: HashMap<String, Int>, b: String, c: Int, d: String) {
        map[b] = a
        map[d] = c
    }
}
