// Stand-in for Firebase's component model (not served by Maven Central): a component names the types
// it provides, the dependencies it needs and the factory that makes it from a container.
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Component<T> {
  private final Set<Class<? super T>> providedInterfaces;
  private final List<Dependency> dependencies;
  private final ComponentFactory<T> factory;
  private final boolean intoSet;

  private Component(Set<Class<? super T>> providedInterfaces, List<Dependency> dependencies,
      ComponentFactory<T> factory, boolean intoSet) {
    this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
    this.dependencies = Collections.unmodifiableList(dependencies);
    this.factory = factory;
    this.intoSet = intoSet;
  }

  public Set<Class<? super T>> getProvidedInterfaces() {
    return providedInterfaces;
  }

  public List<Dependency> getDependencies() {
    return dependencies;
  }

  public ComponentFactory<T> getFactory() {
    return factory;
  }

  /** Whether this component adds to the set of its type rather than being the one instance. */
  public boolean isIntoSet() {
    return intoSet;
  }

  /** A component that provides {@code instance} as {@code anInterface}. */
  public static <T> Component<T> of(T instance, Class<T> anInterface) {
    return builder(anInterface).factory(container -> instance).build();
  }

  public static <T> Builder<T> builder(Class<T> anInterface) {
    return new Builder<>(anInterface, false);
  }

  public static <T> Builder<T> intoSetBuilder(Class<T> anInterface) {
    return new Builder<>(anInterface, true);
  }

  public static final class Builder<T> {
    private final Set<Class<? super T>> providedInterfaces = new HashSet<>();
    private final List<Dependency> dependencies = new java.util.ArrayList<>();
    private final boolean intoSet;
    private ComponentFactory<T> factory;

    private Builder(Class<T> anInterface, boolean intoSet) {
      providedInterfaces.add(anInterface);
      this.intoSet = intoSet;
    }

    public Builder<T> add(Dependency dependency) {
      if (providedInterfaces.contains(dependency.getInterface())) {
        throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
      }
      dependencies.add(dependency);
      return this;
    }

    public Builder<T> factory(ComponentFactory<T> factory) {
      this.factory = factory;
      return this;
    }

    public Component<T> build() {
      if (factory == null) {
        throw new IllegalStateException("Missing required property: factory.");
      }
      return new Component<>(new HashSet<>(providedInterfaces), dependencies, factory, intoSet);
    }
  }
}
