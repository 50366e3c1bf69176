package app.lottie.model;

import app.lottie.value.ValueCallback;

import java.util.List;

/**
 * Implemented by nodes that match key path segments and accept value callbacks for properties.
 */
public interface KeyPathElement {
    void resolveKeyPath(KeyPathSegment keyPath, int depth, List<KeyPathSegment> accumulator, KeyPathSegment currentKeyPath);

    <T> void addValueCallback(T property, ValueCallback<T> callback);
}
