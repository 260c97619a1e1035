/*
 * Collects stateless helpers: tables that turn small integer codes into constant names, string
 * builders and concatenators, one-line float and int formulas, and wrappers that call a library
 * function and then return ErrorValue(0). No method calls another. The append helpers write into the caller's
 * StringBuilder, so that builder keeps the text afterwards.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.fragment.app.Fragment
import androidx.sqlite.throwSQLiteException
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1

object StringHelpers {

    /**
     * Codes 1 to 6 map to stage names, e.g. 4 gives "SOURCE". Any other code, including 0, returns
     * the four-letter text "null", not a null reference.
     */
    fun stageName(type: Int): String = when (type) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }


    fun jsonTokenName(type: Int): String = when (type) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }

    /**
     * 在每个大写字母前插入分隔符（结果开头除外）
     */
    fun separateUpperCase(s: String, sep: Char): String {
        val result = StringBuilder()
        for (c in s) {
            // The test is on the output, not the position, so a leading capital gets no separator
            // while every later capital does, consecutive ones included: ("fooBar", '_') gives
            // "foo_Bar" and ("ABc", '_') gives "A_Bc".
            if (c.isUpperCase() && result.isNotEmpty()) {
                result.append(sep)
            }
            result.append(c)
        }
        return result.toString()
    }

    fun capitalize(s: String): String {
        val stringLength = s.length
        var i = 0
        // Only the first letter found decides the result. If it is already uppercase the input
        // comes back unchanged; otherwise just that letter is uppercased and any leading
        // non-letters stay, so "12abc" becomes "12Abc". Strings with no letters, including the
        // empty string, are returned as they are.
        while (i < stringLength) {
            val firstChar: Char = s.get(i)
            if (firstChar.isLetter()) {
                if (firstChar.isUpperCase()) {
                    return s
                } else {
                    val uc: Char = firstChar.uppercaseChar()
                    return if (i == 0) {
                        uc + s.substring(1)
                    } else {
                        StringBuilder(s.substring(0, i)).append(uc).append(s.substring(i + 1)).toString()
                    }
                }
            }
            i += 1
        }
        return s
    }

    // 只接受 1 到 4，其余取值抛出异常
    fun isTerminalCode(type: Int): Boolean = when (type) {
        // The exception thrown for other codes is a NullPointerException, not an
        // IllegalArgumentException.
        1, 2 -> false
        3, 4 -> true
        else -> throw NullPointerException()
    }

    /**
     * 求解线性方程
     * @param a 系数a
     * @param b 变量b
     * @param c 结果
     * @param d 方程系数
     */
    fun solveLinear(a: Float, b: Float, c: Float, d: Float): Float {
        // For a=2, b=3, c=10, d=2 the result is (10 - 6) / 2 = 2. A d of 0 gives infinity or NaN,
        // not an exception.
        return (c - a * b) / d
    }

    /**
     * 哈希计算
     * @param hash 参与哈希的浮点数
     * @param prime 质数
     * @param height 高度
     * @return 综合哈希值
     */
    fun hashFloatInt(hash: Float, prime: Int, height: Int): Int {
        // Float.hashCode uses the bit pattern, so 0f and -0f differ, and Int overflow wraps. For
        // hash 0f, prime 31 and height 2 the result is 62.
        return (hash.hashCode() + prime) * height
    }

    /**
     * 调用 unsupported()，用于表示某个操作不被支持
     */
    fun unsupportedEmpty(): ErrorValue {
        // The exception is returned only if the library call returns normally; the same holds for
        // the two wrappers below. (Compose's unsupported() is internal: its body, inlined.)
        throw UnsupportedOperationException()
        return ErrorValue(0)
    }

    fun throwSqliteError(a: Int, b: String?): ErrorValue {
        throwSQLiteException(a, b)
        return ErrorValue(0)
    }


    /**
     * 帮助函数，用于抛出 null 检查失败的参数异常
     */
    fun throwNullArgument(name: String) : ErrorValue{
        // Compose foundation's throwIllegalArgumentExceptionForNullCheck is internal: its body, inlined.
        throw IllegalArgumentException(name)
        return ErrorValue(0)
    }


    fun createMethodKey(declaring: Class<*>, name: String, desc: String, static: Int, factory: ReflectionFactory): KProperty1<*, *> {
        return factory.property1(PropertyReference1Impl(declaring, name, desc, static))
    }

    /**
     * 移除从末尾数起的元素
     * @param a 列表
     * @param n 距末尾的偏移量
     * @return 被移除的元素
     */
    fun removeFromEnd(a: MutableVector<*>, n: Int): Any? {
        // The index counts back from the size, so n = 1 removes the last element. With size 5 and
        // n = 2, index 3 is removed and returned.
        val last = a.size - n
        return a.removeAt(last)
    }

    /**
     * 字符串拼接加入一个 Fragment 对象
     * @param a 字符串前缀
     * @param n Fragment 对象
     * @param m 字符串后缀
     * @return 拼接后的字符串
     */
    fun concatFragment(a: String, n: Fragment, m: String): String {
        return StringBuilder(a).append(n).append(m).toString()
    }

    /**
     * 字符串拼接
     * @param a 前缀
     * @param m 后缀
     * @return 完整字符串
     */
    fun concatTwo(a: String, m: String): String {
        return StringBuilder(a).append(m).toString()
    }

    /**
     * 字符串拼接加两个后缀
     * @param a 前缀
     * @param m 后缀1
     * @param n 后缀2
     * @return 完整字符串
     */
    @JvmStatic // the Java callers call it statically
    fun concatThree(a: String, m: String, n: String): String {
        return StringBuilder(a).append(m).append(n).toString()
    }

    /**
     * Float 拼接
     * @param days StringBuilder
     * @param str 字符串
     * @param value 浮点数
     * @return 完整字符串
     */
    fun appendFloat(days: StringBuilder, str: String, value: Float): String {
        // The number goes in before str, and the caller's builder changes in place: a builder
        // holding "a", with str "d" and value 1.5, ends as "a1.5d".
        days.append(value)
        days.append(str)
        return days.toString()
    }

    /**
     * int 类型数据拼接
     * @param days StringBuilder
     * @param str 字符串
     * @param value int 类型数据
     * @return 完整字符串
     */
    fun appendInt(days: StringBuilder, str: String, value: Int): String {
        days.append(value)
        days.append(str)
        return days.toString()
    }

    /**
     * append 添加待判断元素
     * @param str 前缀
     * @param n 待判断元素
     */
    fun appendChecked(m: CharSequence, n: CharSequence, a: CharSequence, fn: Function2<*, *, *>, str: CharSequence?):StringBuilder {
         return StringBuilder().append(str)
    }

    /**
     * 创建新的 StringBuilder
     * @param m 待判断元素
     */
    fun newBuilderChecked(m: CharSequence, n: CharSequence, a: CharSequence, b: CharSequence, fn: Function2<*, *, *>):StringBuilder {
        return StringBuilder()
    }

    /**
     * 添加待检测元素
     * @param str 待添加元素
     */
    fun appendCheckedFour(m: CharSequence, n: CharSequence, a: CharSequence, b: CharSequence, str: CharSequence?):StringBuilder {
        return StringBuilder().append(str)
    }


    /**
     * 检查一个 FunctionImpl 对象是否符合预期的参数数量
     * 如果参数数量不符合预期，则抛出异常。
     * @param impl FunctionImpl 对象
     * @param a 期望的参数数量
     * @return 异常对象
     */
    fun checkArity(impl: FunctionBase<*>, a: Int): UnsupportedOperationException {
        // On a mismatch the IllegalStateException text is the expected and the actual arity. On a match the UnsupportedOperationException is returned, not thrown.
        if (impl.arity != a) {
            throw IllegalStateException(
                StringBuilder("Wrong function arity, expected: ").append(a).append(", actual: ")
                    .append(impl.arity).toString()
            )
        }
        return UnsupportedOperationException()
    }

    /**
     * 调用带有求和结果的函数
     * 计算 a 和 b 的总和，并将结果作为参数传递给第三个函数 c
     * @param a 加数
     * @param b 加数
     * @param c 接收求和 a + b 的函数,c(a + b)
     */
    fun invokeWithSum(a: Int, b: Int, c: Function1<Int, Unit>) {
        c.invoke(a + b);
    }

    /**
     * 向哈希表中添加两个键值对
     * @param a 第一个值
     * @param map HashMap 对象
     * @param b 第一个键
     * @param c 第二个值
     * @param d 第二个键
     */
    fun putTwoEntries(a: Int, map: HashMap<String, Int>, b: String, c: Int, d: String) {
        // Entries are put in order, so when b equals d, c replaces a under that key.
        map.put(b, a)
        map.put(d, c);
    }

    /**
     * 设置节点属性
     * 此方法用于设置UI节点的属性，包括测量策略和组合局部变量
     * @param companion ComposeUiNode 的伴生对象
     * @param ml 用于设置测量策略的 Composer
     * @param arg 测量策略
     * @param a 用于设置组合局部变量的 Composer
     * @param cm 组合局部变量映射
     */
    // ComposeUiNode and Updater's constructor are @PublishedApi (what Compose's inline Layout compiles to)
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
    fun setNodeProperties(
        companion: androidx.compose.ui.node.ComposeUiNode.Companion,
        ml: Composer,
        arg: MeasurePolicy,
        a: Composer,
        cm: CompositionLocalMap
    ) {
        Updater<androidx.compose.ui.node.ComposeUiNode>(ml).set(arg, companion.SetMeasurePolicy)
        Updater<androidx.compose.ui.node.ComposeUiNode>(a).set(cm, companion.SetResolvedCompositionLocals)
    }

    /**
     * 用于确保传入的所有字符序列参数都不为null
     * 当任何一个字符序列（`a`, `b` 或 `a1`）为null时，将抛出异常它的主要目的是避免在处理字符串时因为null值导致的潜在错误
     * @param a 要检查的第一个字符序列
     * @param b 要检查的第二个字符序列
     * @param a1 要检查的第三个字符序列
     */
    fun requireNonNulls(a: CharSequence, b: CharSequence, a1: CharSequence) {
    }

    /**
     * 计算线性变换值
     * 该方法用于将一个值根据当前范围和目标范围进行线性变换它先将原始值根据当前范围的最小值进行偏移，然后根据范围的比例进行缩放，最后加上目标范围的起始值
     * @param a 原始值
     * @param b 原始范围的最小值
     * @param c 原始范围和目标范围的比例
     * @param d 目标范围的起始值
     * @return 变换后的值
     */
    fun scaleAndOffset(a: Float, b: Float, c: Float, d: Float): Float {
        // For a=5, b=1, c=2, d=10 the result is (5 - 1) * 2 + 10 = 18.
        return (a - b) * c + d;
    }


    @JvmStatic // the Java callers call it statically
    fun joinThree(a: String?, b: String, c: String): String {
        return a + b + c;
    }


    fun scaleLinear(a: Float, b: Float, c: Float,  n: Float): Float {
        // Like solveLinear but multiplies by n: a=2, b=3, c=10, n=2 gives (10 - 6) * 2 = 8.
        return (c - a * b) * n
    }
}
