/* The app configuration object AddPetFragment keeps a reference to (appConfig); no member of it is read. */
package unnamed

object AppConfig
