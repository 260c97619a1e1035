/* The current pet's id, as HomeFragment reads it: MMKV key "petId" (written by the add/select-pet screens), -1 when none. */
package unnamed

object PetIdHolder {
    @JvmStatic
    fun getPetId(): Int = MmkvUtils.mmkv.decodeInt("petId", -1)
}
