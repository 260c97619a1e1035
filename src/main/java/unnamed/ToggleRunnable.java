/*
 * Runnable that applies one boolean to a LoadingDialogHandle when it runs. Type 0 sets the mask
 * and any other type sets cancelability, so either change can be handed around as a plain
 * Runnable.
 */
package unnamed;

public final class ToggleRunnable implements Runnable {
    public final int type;
    public final boolean enabled;
    public final LoadingDialogHandle handle;

    public ToggleRunnable(LoadingDialogHandle loadingDialogHandle, boolean z, int i) {
        this.type = i;
        this.handle = loadingDialogHandle;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        boolean z = this.enabled;
        LoadingDialogHandle loadingDialogHandle = this.handle;
        switch (i) {
            case 0:
                LoadingDialogUtil.INSTANCE.setMask(loadingDialogHandle, z);
                return;
            default:
                LoadingDialogUtil.INSTANCE.setCancelable(loadingDialogHandle, z);
                return;
        }
    }
}
