/*
 * Property delegate backed by a plain field whose writes are refused once the shared
 * RendererOptions is locked; toString reports the current value.
 */
package unnamed;

public final class RendererOptionProperty implements PropertyDelegate {
    public final RendererOptions options;
    public Object value;

    public RendererOptionProperty(Object obj, RendererOptions rendererOptions) {
        this.options = rendererOptions;
        this.value = obj;
    }

    public final void setValue(Object thisRef, PropertyRef property, Object obj) {
        // The lock is read on every write, so locking the options freezes every property that
        // shares them.
        if (!this.options.locked) {
            this.value = obj;
        } else {
            ErrorThrower.illegalState("Cannot modify readonly DescriptorRendererOptions");
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ObservableProperty(value=");
        return MessageBuilder3.appendCloseChar(sb, this.value, ')');
    }
}
