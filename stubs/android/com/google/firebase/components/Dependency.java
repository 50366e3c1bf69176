// Stand-in for Firebase's component model (not served by Maven Central): a component's need for one
// instance of a type, or for the set of all instances of it.
package com.google.firebase.components;

public final class Dependency {
  private final Class<?> anInterface;
  private final boolean required;
  private final boolean set;

  private Dependency(Class<?> anInterface, boolean required, boolean set) {
    this.anInterface = anInterface;
    this.required = required;
    this.set = set;
  }

  public static Dependency required(Class<?> anInterface) {
    return new Dependency(anInterface, true, false);
  }

  public static Dependency setOf(Class<?> anInterface) {
    return new Dependency(anInterface, false, true);
  }

  public Class<?> getInterface() {
    return anInterface;
  }

  public boolean isRequired() {
    return required;
  }

  public boolean isSet() {
    return set;
  }
}
