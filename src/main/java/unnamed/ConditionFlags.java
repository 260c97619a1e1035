/*
 * Flag set that counts as effective only when enabled and either visible or attached.
 */
package unnamed;

public final class ConditionFlags {
    public boolean enabled;
    public boolean attached ;
    public boolean visible ;

    public final boolean isEffective(){
        return((this.visible||this.attached)&&this.enabled);
    }
}
