/* The SDK's process-wide helper instance that UninstallDiscount creates once (getINSTANCE/setINSTANCE); it holds no state of its own here. */
package unnamed;

public final class ComposeHelper {
    private static volatile ComposeHelper INSTANCE;

    public static ComposeHelper getINSTANCE() {
        return INSTANCE;
    }

    public static void setINSTANCE(ComposeHelper instance) {
        INSTANCE = instance;
    }
}
