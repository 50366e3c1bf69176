// Stand-in for Firebase's component model (not served by Maven Central): makes a component's instance.
package com.google.firebase.components;

public interface ComponentFactory<T> {
  T create(ComponentContainer container);
}
