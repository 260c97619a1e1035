/*
 * Collects helpers that each always throw, building the exception's message from the arguments;
 * none of them returns normally.
 */
package unnamed;

import com.alipay.android.phone.mrpc.core.HttpException;

/**
 * 抛出异常的辅助方法
 */
public final class ThrowUtils {

    /**
     * 抛出非法状态异常。
     * @throws IllegalStateException
     */
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * 抛出http异常。
     * @throws HttpException
     */
    public static void throwHttpException(Object value, Integer code) throws HttpException {
        // String concatenation is used, so a null value gives the text "null" instead of throwing.
        throw new com.alipay.android.phone.mrpc.core.HttpException(code, "" + value);
    }

    /**
     * 抛出ec(TProtocolException)异常，消息为前缀加对象描述。
     * @throws com.umeng.analytics.pro.ec
     */
    public static void throwWithMessage(Object value, String prefix) throws com.umeng.analytics.pro.ec {
        // value.toString() is called directly, so a null value throws NullPointerException before
        // the ee exception is created.
        throw new com.umeng.analytics.pro.ec(prefix + value.toString());
    }

    /**
     * 抛出运行时异常。
     */
    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    /**
     * 抛出ec(TProtocolException)异常，消息为前缀加bw的描述。
     * @throws com.umeng.analytics.pro.ec
     */
    public static void throwWithValue(String prefix, com.umeng.analytics.pro.bw value) throws com.umeng.analytics.pro.ec {
        throw new com.umeng.analytics.pro.ec(prefix + value.toString());
    }

    /**
     * 抛出非法参数异常。
     * @throws IllegalArgumentException
     */
    public static void throwIllegalArgumentWithCause(String prefix, Object value, Throwable cause) {
        // The given cause is kept on the new exception, and the message is prefix followed by
        // value.
        throw new IllegalArgumentException(prefix + value, cause);
    }

    /**
     * 抛出非法参数异常。
     * @throws IllegalArgumentException
     */
    public static void throwIllegalArgumentSuffix(Object value, String prefix) {
        String suffix = "" + value;
        // Gives the same message as throwIllegalArgumentPrefix; null becomes "null".
        throw new IllegalArgumentException(prefix + suffix);
    }

    /**
     * 抛出非法参数异常。
     * @throws IllegalArgumentException
     */
    public static void throwIllegalArgumentPrefix(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * Throws RuntimeException with message; the data-binding mappers call it for a root view without tag.
     * @throws RuntimeException
     */
    public static void fail(String message) {
        throw new RuntimeException(message);
    }
}
