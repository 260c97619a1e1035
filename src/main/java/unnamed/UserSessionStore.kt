/* Writes the signed-in session (UserSession) back to its store, so a refresh after a payment starts from the stored state. */
package unnamed

class UserSessionStore {
    fun update() {
        UserSession.save(UserSession.current)
    }
}
