// Stand-in for React Native's bridge: marks a module method that JS may call.
package com.facebook.react.bridge;

public @interface ReactMethod { }
