/*
 * Checks that a callable's declared return type equals the type the predicate derives from that
 * callable's built-ins.
 */
package unnamed;

public abstract class ResultMatcher implements Describer {
    public final String description;
    public final UnaryFunction predicate;

    public ResultMatcher(String description, UnaryFunction function1) {
        this.predicate = function1;
        // The text is stored with "must return " in front, so "Int" becomes "must return Int".
        this.description = "must return ".concat(description);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean isSupported(CallableItem item) {
        return EqualityUtils.areEqual(item.returnType, this.predicate.invoke(DescriptorHelper.getBuiltIns(item)));
    }

    @Override
    public final String describe(CallableItem item) {
        return MessageToaster.describeCheck(this, item);
    }
}
