/*
 * Pairs a fixed description with a kind tag. describe hands this object and the info to
 * MessageToaster.formatDescription.
 */
package unnamed;

public abstract class DescribedOption implements Describer {
    public final int kind;

    public final String description;

    public DescribedOption(String description, int kind) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public final String describe(FunctionInfo info) {
        // Both branches make the same call, so kind never changes the result.
        switch(this.kind) {
            case 0:
                return MessageToaster.formatDescription(this, info);
            default:
                return MessageToaster.formatDescription(this, info);
        }
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
