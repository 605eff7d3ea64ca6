// Stand-in for React Native's bridge (the JS host can't run on the JVM): a JS promise.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);
}
