/*
 * Process-wide singleton holding the set of library version components that LibraryVersionInfo
 * reads.
 */
package library.versions;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

/** Keeps track of the registered library version components. */
public class VersionRegistry {
  private static volatile VersionRegistry instance;
  private final Set<VersionComponent> libraries = new HashSet<>();

  VersionRegistry() {}

  public static VersionRegistry getInstance() {
    // Double-checked locking: the volatile read skips the lock once the instance exists, and the
    // second check under the lock keeps two threads from both creating one.
    VersionRegistry result = instance;
    if (result == null) {
      synchronized (VersionRegistry.class) {
        result = instance;
        if (result == null) {
          instance = result = new VersionRegistry();
        }
      }
    }
    return result;
  }

  Set<VersionComponent> getLibraries() {
    synchronized (libraries) {
      // Returns a read-only view of the live set, not a copy.
      return Collections.unmodifiableSet(libraries);
    }
  }
}
