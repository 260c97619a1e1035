/* The pet selection list's state, reset to DEFAULT whenever SelectPetFragment builds its view. */
package unnamed

enum class SelectionState { DEFAULT }
