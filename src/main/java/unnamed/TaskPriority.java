/*
 * Four task priority levels whose ordinals rise from IMMEDIATE to LOW.
 */
package unnamed;

public enum TaskPriority {
    IMMEDIATE, HIGH, NORMAL, LOW
}
