/*
 * Mutable holder shared by the one-click login's handlers: the login page state (a LoginPageConfigurer),
 * the provider in use and the dialog to close, each null until assigned.
 */
package unnamed;

public final class StateHolder {
    public Object state;
    public AliOneKeyLogin oneKeyLogin;
    public android.app.Dialog dialog;
}
