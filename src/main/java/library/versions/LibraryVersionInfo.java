/*
 * Builds a user-agent string of name/version pairs. The injected version components are formatted
 * once at construction. The shared registry's libraries are formatted again on every getUserAgent
 * call and appended after them.
 */
package library.versions;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/** 由已注册的版本组件生成用户代理字符串。 */
public class LibraryVersionInfo implements VersionInfo {
  private final String userAgent;
  private final VersionRegistry registry;

  LibraryVersionInfo(Set<VersionComponent> components, VersionRegistry registry) {
    this.userAgent = formatVersions(components);
    this.registry = registry;
  }

  private static String formatVersions(Set<VersionComponent> components) {
    StringBuilder buffer = new StringBuilder();
    // Pairs are joined by single spaces in set iteration order, so {a:1, b:2} may give a/1 b/2,
    // and an empty set gives an empty string.
    for (Iterator<VersionComponent> iterator = components.iterator(); iterator.hasNext(); ) {
      VersionComponent component = iterator.next();
      buffer.append(component.getName());
      buffer.append('/');
      buffer.append(component.getVersion());
      if (iterator.hasNext()) {
        buffer.append(' ');
      }
    }
    return buffer.toString();
  }

  /**
   * The container collects every registered VersionComponent into a set and hands it to
   * createInstance.
   */
  public static Component<VersionInfo> getComponent() {
    return Component.builder(VersionInfo.class)
        .add(Dependency.setOf(VersionComponent.class))
        .factory(LibraryVersionInfo::createInstance)
        .build();
  }

  private static VersionInfo createInstance(ComponentContainer container) {
    return new LibraryVersionInfo(
        container.setOf(VersionComponent.class), VersionRegistry.getInstance());
  }

  @Override
  public String getUserAgent() {
    Set<VersionComponent> libraries = registry.getLibraries();
    if (libraries.isEmpty()) {
      return userAgent;
    }
    String subUA = formatVersions(libraries);
    // With no injected components and one registry entry x/1, this yields a leading space followed
    // by x/1.
    return userAgent + ' ' + subUA;
  }
}
