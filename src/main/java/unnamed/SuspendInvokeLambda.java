package unnamed;

/**
 * Runs block with receiver and this as its continuation, as a coroutine with two states.
 */
public final class SuspendInvokeLambda extends SuspendLambdaBase {
	public final ComposableFunction block;
	public final ContinuationCallback receiver;
	public int label;

	public SuspendInvokeLambda(ContinuationCallback completion, ContinuationCallback receiver, ComposableFunction block) {
		super(completion);
		this.block = block;
		this.receiver = receiver;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// label 0 is the first run, 1 is a resumption after block suspended, and anything else is
		// a further resume, which fails.
		int state = this.label;

		if (state != 0) {
			if (state == 1) {
				this.label = 2;
				ResultUtils.throwOnFailure(obj);
				return obj;
			}
			ErrorThrower.fail("This coroutine had already completed");
			return null;
		}
		// label is advanced before block is called, so a resumption from inside block takes the
		// state 1 branch and returns the resumed value.
		this.label = 1;
		ResultUtils.throwOnFailure(obj);
		ComposableFunction block = this.block;
		TypeUtils.checkFunctionArity(2, block);
		return block.invoke(this.receiver, this);
	}
}
