/* Which list the add-pet picker shows: the pet types or the breeds of the chosen type. */
package unnamed

enum class PetEditMode { Type, Sort }
