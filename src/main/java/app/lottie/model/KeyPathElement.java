/*
 * Declares two operations for an element: resolving a key path at a given depth into an
 * accumulator list using the current path, and attaching a typed LottieValueCallback to a
 * property.
 */
package app.lottie.model;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface KeyPathElement {
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentKeyPath);

    <T> void addValueCallback(T property, LottieValueCallback<T> callback);
}
