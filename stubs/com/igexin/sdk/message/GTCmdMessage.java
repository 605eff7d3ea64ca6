// Small working replacement for the Getui push client SDK: a command result; the app reads none
// of it.
package com.igexin.sdk.message;

public class GTCmdMessage { }
