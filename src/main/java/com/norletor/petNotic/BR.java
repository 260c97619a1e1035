/*
 * The data-binding compiler's BR class for the app: the one layout variable is activity_connect's
 * "activity" (id 2, the id ActivityConnectBindingImpl.setVariable checks).
 */
package com.norletor.petNotic;

public class BR {
    public static final int _all = 0;

    public static final int activity = 2;
}
