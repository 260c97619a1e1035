/*
 * Five log levels, ordered from LevelDebug up to LevelNone.
 */
package unnamed;

public enum LogLevel {
   LevelDebug,
   LevelInfo,
   LevelWarning,
   LevelError,
   LevelNone;
}
