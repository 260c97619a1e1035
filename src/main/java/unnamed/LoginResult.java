/*
 * ViewModel event carrying whether a login succeeded, with value equality on that flag, so two
 * LoginResult(true) events are equal and hash alike.
 */
package unnamed;

public final class LoginResult extends MemIntent {
    public final boolean success;

    public LoginResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResult)) {
            return false;
        }
        return this.success == ((LoginResult) obj).success;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        return "LoginResult(success=" + this.success + ")";
    }
}
