/*
 * The sink a BodyHolder's body is written through.
 */
package com.efs.sdk.net.stream;

public class BodySink {
}
