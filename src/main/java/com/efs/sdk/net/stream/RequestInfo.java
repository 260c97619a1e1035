/*
 * The request a BodyHolder keeps the body state of.
 */
package com.efs.sdk.net.stream;

public class RequestInfo {
}
