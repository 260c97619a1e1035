/* toArrayList as AddPetViewModel builds its picker lists: a mutable ArrayList holding the array's items in order. */
package unnamed

fun <T> toArrayList(items: Array<T>): ArrayList<T> = ArrayList(items.asList())
