/*
 * The settings RequestRegistry keeps per request; the registry only stores and returns them.
 */
package com.efs.sdk.net.registry;

public class AppSettings {
}
