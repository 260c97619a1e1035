package unnamed;

/**
 * 取消接口
 */
public interface Cancellable2 {


    /**
     * 是否取消了
     */
    public boolean isCancelled();

    /**
     * 取消
     */
    public void cancel();

}
