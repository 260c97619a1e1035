/*
 * Keeps scope, flow, label and result for cn.a across resumptions. invokeSuspend stores the
 * resumed value, sets label's sign bit and re-enters cn.a with itself.
 */
package unnamed;

public final class SuspendStateMachine extends hy {
    public Object scope;
        public int label;
        public Object result;
        public zj1 flow;

        public SuspendStateMachine(gy completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return cn.a(null, null, null, this);
        }
    }
