/*
 * The mutable holders the SDK's launcher observers read when their owner is destroyed: a flag that keeps
 * the ActivityResultLauncher registered (LoginLauncherObserver: BooleanHolder; QuickLoginActLauncherObserver:
 * LifecycleFlag) and the launcher itself (ObjectHolder; Job), filled in after the observer is added.
 */
package unnamed

class BooleanHolder {
    @JvmField var value: Boolean = false
}

class ObjectHolder {
    @JvmField var value: Any? = null
}

class LifecycleFlag {
    @JvmField var active: Boolean = false
}

class Job {
    @JvmField var launcher: Any? = null
}
