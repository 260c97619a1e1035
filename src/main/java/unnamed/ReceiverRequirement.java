/*
 * Describes a receiver rule for a function candidate and tests candidates against it, with one
 * shared instance for each of the two rules.
 */
package unnamed;

public final class ReceiverRequirement extends DescribedOption {
    public final int variant;
    public static final  ReceiverRequirement MUST_BE_MEMBER =  new ReceiverRequirement("must be a member function",  0);
    public static final  ReceiverRequirement MUST_BE_MEMBER_OR_EXTENSION =  new ReceiverRequirement("must be a member or an extension function",  1);


    public ReceiverRequirement(String description, int variant) {
        super(description, 0);
        this.variant = variant;
    }

    @Override
    public final boolean isSatisfiedBy(FunctionCandidate candidate) {
        // Variant 0 needs a dispatch receiver; any other variant also accepts a candidate that has
        // only an extension receiver.
        switch (variant) {
            case 0:
                return candidate.dispatchReceiver != null;
            default:
                return candidate.dispatchReceiver != null || candidate.extensionReceiver != null;
        }
    }
}
