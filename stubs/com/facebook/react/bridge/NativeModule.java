// Stand-in for React Native's bridge: a module that JS looks up by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
