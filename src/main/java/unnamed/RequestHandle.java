/*
 * Lifecycle contract for a request that can be started, paused, cleared, queried and compared.
 */
package unnamed;

public interface RequestHandle {
  void begin();

  void clear();

  boolean isRunning();

  boolean isComplete();

  boolean isCancelled();

  void pause();

  boolean hasResource();

  boolean isEquivalentTo(RequestHandle other);
}
