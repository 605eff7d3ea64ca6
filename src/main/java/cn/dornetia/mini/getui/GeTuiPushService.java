/*
 * Subclasses the push SDK's service unchanged, giving it a class in this app's package.
 */
package cn.dornetia.mini.getui;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService { }
