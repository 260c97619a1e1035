/*
 * Gathers static helpers used across the program. They cover record reporting and stat submission,
 * Base64 encoding and decoding, file-store housekeeping, holding the Application instance, ASCII
 * case helpers, and type construction and comparison. Record reporting and the Application holder
 * share state guarded by locks: the class monitor in one case and the ThreadPools.POOLS map in the
 * other. The Base64 decoder is a single state machine. It has a fast path for whole four-character
 * groups and a per-character path for skipped characters, padding and the tail. The type helpers
 * call each other: computeSimpleType picks a member scope and hands off to
 * createSimpleTypeWithMembers, while isEqualTypes and isEqualTypeParameter recurse into each other
 * through type arguments and flexible bounds.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

/**
 * 应用程序辅助类
 */
public abstract class AppHelper {


    /**
     * Static and shared by all callers; its wrapped value starts as Boolean.FALSE.
     */
    public static final ValueHolder flag = new ValueHolder(Boolean.FALSE);

    /**
     * 上报一条记录，并在后台线程中继续处理
     */
    public static void report(Context mContext, a60 crashReporter, String key, String message) {
        // Both the outer and inner blocks lock the same class monitor, which is reentrant, so the
        // null checks, the lookup, the save and the thread start all run under one lock.
        synchronized (AppHelper.class) {
            if (mContext == null || crashReporter == null || key == null) {
                return;
            }
            String value = crashReporter.h(key);
            synchronized (AppHelper.class) {
                if (!TextUtils.isEmpty(value)) {
                    ExceptionHandler.saveRecord(mContext, value, message);
                }
                // The retry thread is started even when the looked-up value is empty and nothing
                // was saved; only saveRecord depends on the value being non-empty.
                Thread mThread = new Thread(new RetryTask(12, value, false, mContext));
                mThread.start();
            }
        }
    }


    /**
     * 发送统计sr
     */
    public static boolean submitStat(Context mContext, String sr) {
        AlipayLog.log("mspl", "stat sub " + sr);
        StatSender sMsgSender;
        // The settings flag picks the sender's channel: 3 when the alternate channel is enabled,
        // otherwise 4.
        if (StatSettings.getInstance().useAlternateChannel) {
            sMsgSender = new StatSender(3);
        } else {
            sMsgSender = new StatSender(4);
        }
        try {
            Object res = sMsgSender.send(null, mContext, sr);
            // Only a non-null reply counts as success and marks sr as submitted. A null reply, or
            // any Throwable (which is logged), leaves it unmarked and returns false.
            if (res != null) {
                ExceptionHandler.markSubmitted(mContext, sr);
                return true;
            }
        } catch (Throwable e) {
            AlipayLog.logException(e);
        }
        return false;
    }

    /**
     * Base64 解码；遇到非法字符或非法结尾时返回 null
     */
    public static byte[] decodeBase64(byte[] input) {
        int length = input.length;
        // Four characters carry three bytes, so this is the upper bound on output size; skipped or
        // padding characters make the real output shorter and it is trimmed at the end. For
        // example, 8 input bytes give room for 6.
        int maxLength = length * 3 / 4;
        byte[] output = new byte[maxLength];
        int[] table = Base64Tables.decodeTable;
        int pos = 0;
        int state = 0;
        int value = 0;
        int outPos = 0;
        // Inside this loop, "break decode" ends the input and jumps to tail handling, while a
        // plain break in the per-character code leaves the loop and reports "bad base-64".
        while (true) {
            decode: {
                if (pos < length) {
                    if (state == 0) {
                        // 一次处理四个合法字符
                        while (true) {
                            int next = pos + 4;
                            if (next <= length) {
                                // Negative table entries (skip or padding) have their sign bit
                                // set, so OR-ing them makes the whole value negative. The check
                                // below therefore takes the fast path only when all four
                                // characters are data.
                                value = table[input[pos] & 0xff] << 18 | table[input[pos + 1] & 0xff] << 12
                                        | table[input[pos + 2] & 0xff] << 6 | table[input[pos + 3] & 0xff];
                                if (value >= 0) {
                                    output[outPos + 2] = (byte) value;
                                    output[outPos + 1] = (byte) (value >> 8);
                                    output[outPos] = (byte) (value >> 16);
                                    outPos += 3;
                                    pos = next;
                                    continue;
                                }
                            }
                            // The fast path ran out of input, or it met a non-data character; the
                            // latter falls through to the per-character code at the current
                            // position.
                            if (pos >= length) {
                                break decode;
                            }
                            break;
                        }
                    }
                    // Per-character states: 0 to 3 count the data characters in the current group;
                    // 4 means one '=' has followed two data characters and a second '=' is
                    // required; 5 means padding is finished and only skipped characters may
                    // follow.
                    int next = pos + 1;
                    // -1 表示跳过的字符，-2 表示填充符 '='
                    int digit = table[input[pos] & 0xff];
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        // After padding, any character that is not skipped,
                                        // including a further '=', is an error.
                                        if (state == 5 && digit != -1) {
                                            break;
                                        }
                                    } else if (digit == -2) {
                                        state++;
                                    } else if (digit != -1) {
                                        break;
                                    }
                                } else if (digit >= 0) {
                                    value = value << 6 | digit;
                                    output[outPos + 2] = (byte) value;
                                    output[outPos + 1] = (byte) (value >> 8);
                                    output[outPos] = (byte) (value >> 16);
                                    outPos += 3;
                                    state = 0;
                                } else if (digit == -2) {
                                    output[outPos + 1] = (byte) (value >> 2);
                                    output[outPos] = (byte) (value >> 10);
                                    outPos += 2;
                                    state = 5;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else if (digit < 0) {
                                // Padding after two data characters gives one byte from the top 8
                                // of their 12 bits, and a second '=' must follow (state 4).
                                if (digit == -2) {
                                    output[outPos] = (byte) (value >> 4);
                                    state = 4;
                                    outPos++;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else {
                                value = value << 6 | digit;
                                state++;
                            }
                        } else if (digit < 0) {
                            // A '=' in the first or second place of a group, or any unknown
                            // character there, is an error; skipped characters are ignored in
                            // every state.
                            if (digit != -1) {
                                break;
                            }
                        } else {
                            value = value << 6 | digit;
                            state++;
                        }
                    } else if (digit >= 0) {
                        state++;
                        value = digit;
                    } else if (digit != -1) {
                        break;
                    }
                    pos = next;
                    continue;
                }
            }
            // End of input: state 1 (a lone data character) and state 4 (a single '=' after two
            // data characters) fail, while states 0 and 5 are complete. For example, two data
            // characters followed by one '=' end in state 4 and return null.
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            break;
                        }
                    } else {
                        // An unpadded three-character tail holds 18 bits: shifting right by 10 and
                        // by 2 yields the two whole bytes and drops the 2 spare bits.
                        int second = outPos + 1;
                        output[outPos] = (byte) (value >> 10);
                        outPos += 2;
                        output[second] = (byte) (value >> 2);
                    }
                } else {
                    // An unpadded two-character tail holds 12 bits; shifting right by 4 leaves the
                    // one whole byte.
                    output[outPos] = (byte) (value >> 4);
                    outPos++;
                }
                // The array is returned as-is only when every byte slot was filled; otherwise the
                // used prefix is copied into an exact-size array.
                if (outPos == maxLength) {
                    return output;
                }
                byte[] trimmed = new byte[outPos];
                System.arraycopy(output, 0, trimmed, 0, outPos);
                return trimmed;
            }
            break;
        }
        ErrorReporter.reportError("bad base-64");
        return null;
    }

    /**
     * Base64 编码，不足三字节的结尾用 '=' 填充
     */
    public static byte[] encodeBase64(byte[] input) {
        int length = input.length;
        byte[] alphabet = Base64Tables.encodeTable;
        int fullLength = length / 3 * 4;
        // One four-character group per three input bytes, plus one padded group for any remainder.
        // For example, 4 input bytes give 4/3*4 = 4, plus 4, which is 8 bytes.
        byte[] output = new byte[length % 3 > 0 ? fullLength + 4 : fullLength];
        int pos = 0;
        int outPos = 0;
        // Starting at -1 and only decreasing, the counter does not reach 0, so the newline branch
        // is not taken; this matches the output being sized for exactly four bytes per group.
        int lineCount = -1;
        while (true) {
            int next = pos + 3;
            if (next > length) {
                break;
            }
            int high = (input[pos] & 0xff) << 16 | (input[pos + 1] & 0xff) << 8;
            // pos moves to the third byte here and is then set to next (pos + 3) at the loop end.
            pos += 2;
            int triple = input[pos] & 0xff | high;
            output[outPos] = alphabet[triple >> 18 & 0x3f];
            output[outPos + 1] = alphabet[triple >> 12 & 0x3f];
            output[outPos + 2] = alphabet[triple >> 6 & 0x3f];
            output[outPos + 3] = alphabet[triple & 0x3f];
            int afterQuad = outPos + 4;
            if (--lineCount == 0) {
                outPos += 5;
                output[afterQuad] = 10;
                lineCount = 19;
            } else {
                outPos = afterQuad;
            }
            pos = next;
        }
        // With one byte left, its 8 bits shifted left by 4 fill two 6-bit characters, and two '='
        // (ASCII 61) complete the group.
        if (pos == length - 1) {
            int bits = (input[pos] & 0xff) << 4;
            output[outPos] = alphabet[bits >> 6 & 0x3f];
            int padPos = outPos + 2;
            output[outPos + 1] = alphabet[bits & 0x3f];
            outPos += 3;
            output[padPos] = 61;
            output[outPos] = 61;
            return output;
        }
        // length now marks where exactly two leftover bytes would start: 16 bits shifted left by 2
        // fill three characters plus one '='. With no remainder, neither branch runs and the
        // output is already full.
        length -= 2;
        if (pos == length) {
            int high = (input[pos] & 0xff) << 10;
            int bits = (input[pos + 1] & 0xff) << 2 | high;
            output[outPos] = alphabet[bits >> 12 & 0x3f];
            int lastPos = outPos + 2;
            output[outPos + 1] = alphabet[bits >> 6 & 0x3f];
            outPos += 3;
            output[lastPos] = alphabet[bits & 0x3f];
            output[outPos] = 61;
        }
        return output;
    }

    /**
     * Base64 编码为 ASCII 字符串
     */
    public static String encodeBase64ToString(byte[] input) {
        try {
            // The encoder only emits ASCII bytes, so US-ASCII decoding maps each byte to one
            // character; null is returned only if that charset is unavailable.
            return new String(encodeBase64(input), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            ErrorReporter.reportException(e);
            return null;
        }
    }

    /**
     * 文件不存在时创建一个空文件
     */
    public static void createFileIfMissing(FileStore fileStore, FilePath path) {
        // When the path already exists, nothing is opened or changed.
        if (!fileStore.exists(path)) {
            Closeable closeable = fileStore.openOutput(path, false);
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // 关闭时的其他异常被忽略
            }
            return;
        }
    }

    /**
     * 递归删除目录下的所有内容，目录本身保留；抛出遇到的第一个异常
     */
    public static final void deleteContents(FileStore fileStore, FilePath dir) {
        try {
            List list;
            try {
                if (false) {
                    throw (FileNotFoundException) null;
                }
                // A directory whose listing throws FileNotFoundException is treated as already
                // empty.
                list = fileStore.list(dir);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException failure = null;
            for (FilePath child : (List<FilePath>) list) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Directory contents are deleted before the directory itself, so each delete
                    // call sees an empty directory.
                    if (fileStore.metadata(child).isDirectory) {
                        deleteContents(fileStore, child);
                    }
                    fileStore.delete(child);
                } catch (IOException e) {
                    // Only the first IOException is kept; later children are still attempted, and
                    // that first failure is rethrown once every child has been tried.
                    if (failure == null) {
                        failure = e;
                    }
                }
            }
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Rethrows the caught Throwable unchanged without this method declaring it.
            throw sneakyThrow(undeclared);
        }
    }



    /**
     * 应用程序实例
     */
    public static Application application;

    /**
     * 获取应用程序实例，未设置时通过反射 ActivityThread 获取
     */
    public static Application getApplication() {
        // Once stored, the cached instance is returned without reflection.
        Application app = application;
        if (app != null) {
            return app;
        }
        ActivityLifecycleTracker utils = ActivityLifecycleTracker.INSTANCE;
        Application application2 = null;
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            // Reflection is attempted only when an ActivityThread object is available; any
            // reflective failure is printed and leaves the result null.
            Object activityThread = ActivityLifecycleTracker.getActivityThread();
            if (activityThread != null) {
                Object obj = cls.getMethod("getApplication", new Class[0]).invoke(activityThread, new Object[0]);
                if (obj != null) {
                    application2 = (Application) obj;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passing null here only logs, so success is judged by rereading the static field
        // afterwards.
        setApplication(application2);
        if (application != null) {
            Log.i("Utils", ProcessUtils.getCurrentProcessName() + " reflect app success.");
            return application;
        }
        ErrorLogger.log("reflect failed.");
        return null;
    }

    /**
     * 设置应用程序实例
     */
    public static void setApplication(Application appContext) {
        // A null argument is ignored apart from the log, so the stored instance never becomes null
        // through this method.
        if (appContext == null) {
            Log.e("Utils", "app is null.");
        } else if (application == null) {
            application = appContext;
            ActivityLifecycleTracker utils = ActivityLifecycleTracker.INSTANCE;
            if (utils != null) {
                appContext.registerActivityLifecycleCallbacks(utils);
            } else {
                throw null;
            }
            Runnable runnable = (new Runnable[]{new StartupTask(0)})[0];
            Integer poolKey = -2;
            Integer taskKey = 5;
            HashMap pools = ThreadPools.POOLS;
            Executor executor;
            // 取出（或创建）缓存的执行器并运行任务
            synchronized (pools) {
                Map map = (Map) pools.get(poolKey);
                if (map == null) {
                    ConcurrentHashMap newMap = new ConcurrentHashMap<>();
                    executor = ExecutorFactory.create();
                    newMap.put(taskKey, executor);
                    pools.put(poolKey, newMap);
                } else {
                    executor = (ExecutorService) map.get(taskKey);
                    if (executor == null) {
                        executor = ExecutorFactory.create();
                        map.put(taskKey, executor);
                    }
                }
            }
            // The task is submitted after the lock is released, so POOLS is not held while the
            // executor is being called.
            executor.execute(runnable);
        } else if (!application.equals(appContext)) {
            Application oldApp = application;
            ActivityLifecycleTracker utils2 = ActivityLifecycleTracker.INSTANCE;
            if (utils2 != null) {
                // Tracked activities belong to the old instance, so they are cleared before
                // callbacks move to the new one.
                utils2.activities.clear();
                oldApp.unregisterActivityLifecycleCallbacks(utils2);
                application = appContext;
                ActivityLifecycleTracker utils3 = ActivityLifecycleTracker.INSTANCE;
                if (utils3 != null) {
                    appContext.registerActivityLifecycleCallbacks(utils3);
                    return;
                } else {
                    throw null;
                }
            } else {
                throw null;
            }
        }
    }

    /**
     * 是否绑定了接收者
     */
    public static final boolean hasReceiver(kotlin.reflect.jvm.internal.c cVar) {
        // Compares against the NO_RECEIVER sentinel by reference, not with equals.
        return cVar.q() != ReceiverHolder.NO_RECEIVER;
    }

    public abstract Object getValue();

    public abstract boolean accept(Object obj);

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void handle(Object obj) {
    }

    /**
     * 判断指定位置的字符是否为大写ASCII字母
     */
    public static final boolean isUpperCaseAt(
            final int i,
            final String string2)
    {
        final char c = string2.charAt(i);

        // '[' is the character after 'Z', so only ASCII 'A' to 'Z' count. An index outside the
        // string throws.
        return 'A' <= c && c < '[';
    }

    /**
     * 安全的把一个元素添加到一个可更改集合当中
     */
    public static final Object appendElement(
            Object obj,
            Object obj2)
    {
        // Builds a value that is null, a single element, or an ArrayList. For example: null plus a
        // gives a; a plus b gives [a, b]; [a, b] plus c mutates and returns the same list.
        if (obj == null) {
            return obj2;
        }
        // Any ArrayList is appended to in place, including a single element that happens to be an
        // ArrayList itself.
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    /**
     * 在每一组中选出最具体的元素
     */
    public static final Collection selectMostSpecificInGroups(
            Collection collection,
            wj0 function1)
    {
        Object obj;

        // With zero or one element there is nothing to compare, and the same collection instance
        // is returned.
        if (collection.size() <= 1) {
            //返回节点的列表
            return collection;
        }

        LinkedList linkedList = new LinkedList(collection);
        CompactSet linkedHashSet = new CompactSet();

        while (true) {
            if (linkedList.isEmpty()) {
                //返回节点的列表
                return linkedHashSet;
            }

            Object first = ListUtils.first(linkedList);
            CompactSet linkedHashSet2 = new CompactSet();

            //取出与first同组的元素
            List list = GroupingUtils.extractGroup(first, linkedList, function1, new AddToSetCallback(linkedHashSet2, 22));

            // A group of one element, with nothing gathered by the callback, is kept as-is with no
            // comparison.
            if (list.size() == 1 && linkedHashSet2.isEmpty()) {
                linkedHashSet.add(ListUtils.single(list));
                continue;
            } else {
                // Elements are compared through the values function1 maps them to; every group
                // member that s does not count as more specific than is kept alongside s.
                Object s = GroupingUtils.selectMostSpecific(list, function1);
                Measurable2 measurable2 = (Measurable2) function1.invoke(s);

                Iterator it2 = (Iterator) list.iterator();
                while (it2.hasNext()) {
                    obj = it2.next();

                    if (!GroupingUtils.isMoreSpecific(measurable2, (Measurable2) function1.invoke(obj))) {
                        linkedHashSet2.add(obj);
                    }
                }

                if (!linkedHashSet2.isEmpty()) {
                    linkedHashSet.addAll(linkedHashSet2);
                }
                linkedHashSet.add(s);
            }
        }
    }


    /**
     * 首字母转换大写
     */
    public static final String capitalize(String str) {
        if (str.length() == 0) {
            return str;
        }
        char c = str.charAt(0);
        // '{' is the character after 'z', so only an ASCII lowercase first letter is changed;
        // other strings, including the empty string, are returned unchanged.
        if ('a' <= c && c < '{') {
            StringBuilder sb = new StringBuilder(str.length());
            sb.append(Character.toUpperCase(c));

            String substring = str.substring(1);
            sb.append(substring);
            return sb.toString();
        }
        return str;
    }

    /**
     * 转换小写
     */
    public static final String toLowerCaseAscii(String str) {
        StringBuilder sb = new StringBuilder(str.length());

        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            // Only ASCII 'A' to 'Z' are lowered; every other character, including non-ASCII
            // letters, is copied unchanged.
            if ('A' <= c && c < '[') {
                c = Character.toLowerCase(c);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * 返回类型
     */
    public static final ob2 createSimpleType(
            TypeSubstitution2 annotations,
            ld1 descriptor2,
            List list)
    {
        jp2 variableTypeConstructor = descriptor2.d();
        // Builds the type with the nullable flag b set to false.
        return computeSimpleType(annotations, variableTypeConstructor, list, false);
    }

    /**
     * 计算出一个类型
     */
    public static ob2 computeSimpleType(
            TypeSubstitution2 annotations,
            jp2 variableTypeConstructor,
            List list,
            final boolean b)
    {
        // The shortcut applies only with no annotations, no arguments and b false, and only when
        // m() is non-null. Every other case builds a fresh type with a member scope.
        if (annotations.isEmpty() && list.isEmpty() && !b && variableTypeConstructor.m() != null) {
            os classifier = variableTypeConstructor.m();
            return classifier.F();
        } else {
            sb1 memberScope;

            os classifier2 = variableTypeConstructor.m();
            if (classifier2 instanceof TypeParameterLike) {
                memberScope = ((TypeParameterLike) classifier2).F().v();
            } else if (classifier2 instanceof ld1) {
                int valueIndex = w50.a;

                ModuleRef module = DescriptorModules.moduleOf(classifier2);
                w50.h(module);


                // With no arguments, the scope from j0(e21.a) is preferred and i0() is the
                // fallback when it returns null.
                if (list.isEmpty()) {
                    Object substitution = classifier2;

                    Object obj = substitution instanceof ld1 ? (ld1) substitution : null;

                    if (obj != null) {
                        memberScope = ((ld1) obj).j0(e21.a);

                        if (memberScope == null) {
                            memberScope = ((ld1) substitution).i0();
                        }
                    } else {
                        memberScope = ((ld1) substitution).i0();
                    }
                } else {
                    Object descriptor = classifier2;

                    //由类型构造器和参数列表创建替换
                    NothingType projection = SubstitutionFactory.DEFAULT.create(variableTypeConstructor, list);
                    e21 typeConstructor = e21.a;


                    Object obj6 = (descriptor instanceof ld1) ? (ld1) descriptor : null;

                    if (obj6 != null) {
                        memberScope = ((ld1) obj6).U(projection, typeConstructor);

                        if (memberScope == null) {
                            memberScope = ((ld1) descriptor).T(projection);
                        }
                    } else {
                        memberScope = ((ld1) descriptor).T(projection);
                    }

                }
            } else if (classifier2 instanceof kotlin.reflect.jvm.internal.impl.descriptors.impl.c) {
                String name = ((kotlin.reflect.jvm.internal.impl.descriptors.impl.c) classifier2).getName().a;
                ScopeKind scopeKind = ScopeKind.SCOPE_FOR_ABBREVIATION_TYPE;

                // This kind of classifier gets an error scope named after it rather than a real
                // one.
                memberScope = ErrorScopes.create(scopeKind, true, new String[]{name});

            } else if (variableTypeConstructor instanceof IntersectionConstructor) {
                String debugMessage = "member scope for intersection type";

                Collection collection2 = ((IntersectionConstructor) variableTypeConstructor).components;

                // An intersection constructor's scope is built from its component types.
                memberScope = IntersectionScopes.create(debugMessage, collection2);
            } else {
                String debugMessage = "Unsupported classifier: ";
                String message = " for constructor: ";

                Logger2.error(
                        debugMessage,
                        classifier2,
                        message,
                        variableTypeConstructor
                );

                // Unsupported classifiers are logged and yield null, so callers must handle a null
                // type.
                return null;
            }
            RefinedTypeFunction function1 = new RefinedTypeFunction(annotations, variableTypeConstructor, list, b);

            return createSimpleTypeWithMembers(annotations, variableTypeConstructor, list, b, memberScope, function1);
        }
    }

    /**
     * 返回简单类型与域
     */
    public static final ob2 createSimpleTypeWithScope(
            sb1 memberScope,
            TypeSubstitution2 annotations,
            jp2 variableTypeConstructor2,
            List list,
            final boolean b)
    {
        RefinedTypeFunction function1 = new RefinedTypeFunction(memberScope, annotations, variableTypeConstructor2, list, b);
        pb2 simpleType = new pb2(variableTypeConstructor2, list, b, memberScope, function1);
        // Without annotations the plain type is returned; otherwise it is wrapped so the
        // annotations travel with it.
        if (annotations.isEmpty()) {
            return simpleType;
        }
        return new DeferredAnnotatedType(simpleType, annotations);
    }

    /**
     * 计算出简单类型
     */
    public static final ob2 createSimpleTypeWithMembers(
            TypeSubstitution2 annotations,
            jp2 variableTypeConstructor2,
            List list,
            final boolean b,
            sb1 memberScope,
            wj0 function1)
    {
        pb2 simpleType = new pb2(variableTypeConstructor2, list, b, memberScope, function1);
        if (annotations.isEmpty()) {
            return simpleType;
        }
        return new DeferredAnnotatedType(simpleType, annotations);
    }

    /**
     * 两者相等时返回第一个，否则组合为一对边界
     */
    public static final jt2 createFlexibleType(
            ob2 builtinClassDescriptor,
            ob2 builtinClassDescriptor2)
    {
        // Equal bounds collapse to the first one; otherwise the two are kept as a pair in the
        // order given.
        if (builtinClassDescriptor.equals(builtinClassDescriptor2)) {
            return builtinClassDescriptor;
        }
        return new FlexibleBounds(builtinClassDescriptor, builtinClassDescriptor2);
    }

    /**
     * 返回惰性值
     */
    public static final Object getLazyValue(NotNullLazyValue notNullLazyValue, DelegatedProperty property) {
        // The property argument is not used; the value comes only from invoking the lazy holder.
        return notNullLazyValue.invoke();
    }

    /**
     * 比较两个类型是否严格相等
     */
    public static boolean isEqualTypes(final TypeOperations typeSystem, final SimpleTypeRef first, final SimpleTypeRef second) {
        // Cheap checks on argument count, nullability, definite non-nullness and constructor come
        // first, and any mismatch returns false before arguments are examined.
        if (typeSystem.argumentCount(first) == typeSystem.argumentCount(second) && typeSystem.isNullable(first) == typeSystem.isNullable(second)) {
            if (typeSystem.isDefinitelyNotNull(first) == typeSystem.isDefinitelyNotNull(second) && typeSystem.sameConstructor(typeSystem.constructorOf(first), typeSystem.constructorOf(second))) {
                // If the type system reports identical arguments, the per-argument walk is
                // skipped.
                if (typeSystem.identicalArguments(first, second)) {
                    return true;
                }
                final int count = typeSystem.argumentCount(first);
                for (int i = 0; i < count; ++i) {
                    final TypeArgumentRef arg1 = typeSystem.argumentAt(first, i);
                    final TypeArgumentRef arg2 = typeSystem.argumentAt(second, i);
                    // Star projections must line up position by position; two star projections
                    // match without further checks.
                    if (typeSystem.isStarProjection(arg1) != typeSystem.isStarProjection(arg2)) {
                        return false;
                    }
                    if (!typeSystem.isStarProjection(arg1)) {
                        if (typeSystem.varianceOf(arg1) != typeSystem.varianceOf(arg2)) {
                            return false;
                        }
                        // Non-star arguments must have the same variance and, recursively, equal
                        // types.
                        final d21 type1 = typeSystem.typeOf(arg1);
                        final d21 type2 = typeSystem.typeOf(arg2);
                        if (!isEqualTypeParameter(typeSystem, type1, type2)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 比较两个类型：都是简单类型时直接比较，否则比较上下界
     */
    public static boolean isEqualTypeParameter(final TypeOperations typeSystem, final d21 kotlinType, final d21 kotlinType2) {
        // A reference-equal pair is equal at once, which also ends recursion on shared subtrees.
        if (kotlinType != kotlinType2) {
            final SimpleTypeRef simple1 = typeSystem.asSimpleType(kotlinType);
            final SimpleTypeRef simple2 = typeSystem.asSimpleType(kotlinType2);
            // Two simple types are compared strictly via isEqualTypes.
            if (simple1 != null && simple2 != null) {
                return isEqualTypes(typeSystem, simple1, simple2);
            }
            final FlexibleTypeRef flexible1 = typeSystem.asFlexibleType(kotlinType);
            final FlexibleTypeRef flexible2 = typeSystem.asFlexibleType(kotlinType2);
            // Otherwise both must be flexible with pairwise equal lower and upper bounds; a simple
            // type paired with a flexible one is never equal.
            if (flexible1 == null || flexible2 == null || !isEqualTypes(typeSystem, typeSystem.lowerBound(flexible1), typeSystem.lowerBound(flexible2)) || !isEqualTypes(typeSystem, typeSystem.upperBound(flexible1), typeSystem.upperBound(flexible2))) {
                return false;
            }
        }
        return true;
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable, checked ones included, propagates
        // without being declared. The declared return type lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
