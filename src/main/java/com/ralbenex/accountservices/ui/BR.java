/*
 * The account screens module's binding variable ids (what the data-binding compiler writes as BR).
 */
package com.ralbenex.accountservices.ui;

public class BR {
    public static final int _all = 0;

    public static final int formState = 1;

    public static final int registerState = 2;

    public static final int state = 3;

    public static final int viewState = 4;
}
