/*
 * Rewrites every outgoing request so that its parameters travel as one encrypted value, then
 * passes the rebuilt request down the chain. A POST with a non-empty form body has its fields
 * gathered into a ParamBuilder along with the current time. That is encrypted and sent either as a
 * single form field (mode 0) or as a JSON text body (other modes). Any other POST goes out with
 * its body untouched and only gains headers. Every non-POST request has its query string parsed by
 * hand into a map, encrypted the same way and appended as one query parameter, and then always
 * continues as a GET with no body. Mode 0 uses SdkUtils.encryptToHex with DeviceHeaders, and other
 * modes use AesCrypto with ServiceHolder headers.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Replaces the parameters of a request with one encrypted parameter.
 * Mode 0 sends it as "encData", any other mode as "enData".
 */
public final class QueryEncryptInterceptor implements Interceptor {
    /**
     * Fixed at construction. 0 selects the hex path with DeviceHeaders; any other value selects
     * the AesCrypto path, which has ServiceHolder headers, a JSON body for forms and array-aware
     * query values.
     */
    public final int mode;

    public QueryEncryptInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final Response intercept(Chain chain) {
        // The whole body sits in one try, so any Throwable reaches sneakyThrow and leaves
        // intercept as the same object. This includes the checked exceptions from URLDecoder and
        // JSONArray in the default branch.
        try {
            // Shared result for the trailing-empty trimming loops when every part of a split is
            // empty.
            Collection emptyList = java.util.Collections.emptyList();
            switch (this.mode) {
                case 0: {
                    AppSettings appSettings = DeviceHeaders.sharedConfig;
                    // The cast assumes the chain passed in is a RealChain; any other Chain type
                    // throws ClassCastException here.
                    RealInterceptorChain realChain = (RealInterceptorChain) chain;
                    Request timeout2 = realChain.request();
                    String str = timeout2.method();
                    RequestBody requestBodyType = timeout2.body();
                    // Only an exact "POST" takes the body path. Every other method falls through
                    // to the query path below.
                    if (Intrinsics.areEqual(str, "POST")) {
                        Request request;
                        if (requestBodyType != null && requestBodyType instanceof FormBody) {
                            FormBody formBody = (FormBody) requestBodyType;
                            int count = formBody.size();
                            // A form with no fields falls through to the plain re-send below, so
                            // no payload is encrypted for it.
                            if (count > 0) {
                                FormBody.Builder form = new FormBody.Builder();
                                // The fields plus a timestamp are collected here, and the toString
                                // output of this builder is the plaintext handed to encryption.
                                ParamBuilder paramBuilder = new ParamBuilder();
                                int size = count;
                                // names and values are parallel lists, so index i pairs each field
                                // name with its value.
                                for (int i = 0; i < size; i++) {
                                    paramBuilder.add(formBody.name(i), formBody.value(i));
                                }
                                // The current time is added after all fields, so the plaintext
                                // differs on each call even for identical fields.
                                paramBuilder.setTimestamp(System.currentTimeMillis());
                                try {
                                    // If encryption throws or returns null, the request fails
                                    // instead of going out with a form body that has no fields.
                                    String encryptToHex = SdkUtils.encryptToHex(paramBuilder.toString());
                                    if (encryptToHex != null) {
                                        // The name and the value are form-encoded with the same
                                        // escape set before they are paired in the new FormBody.
                                        form.add("encData", encryptToHex);
                                    } else {
                                        throw new IllegalStateException("encryptToHex returned null");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    throw new IOException(e);
                                }
                                // Starts from the original request's builder, replaces the body
                                // with the new FormBody (at most one pair) and adds the device
                                // headers. The chain then proceeds with this new request instead
                                // of the original.
                                Request.Builder builder = timeout2.newBuilder();
                                builder.method("POST", form.build());
                                DeviceHeaders.addHeaders(builder);
                                request = builder.build();
                                return realChain.proceed(request);
                            }
                        }
                        // Non-form or empty-form POSTs keep their body as it is and only gain the
                        // device headers.
                        Request.Builder builder2 = timeout2.newBuilder();
                        DeviceHeaders.addHeaders(builder2);
                        builder2.method("POST", requestBodyType);
                        request = builder2.build();
                        return realChain.proceed(request);
                    }
                    // Query path: the raw URL string is parsed by hand into name/value pairs. The
                    // untrimmed string is kept for the final rebuild.
                    String str2 = timeout2.url().toString();
                    HashMap hashMap = new HashMap<>();
                    // strips characters up to ' ' from both ends of the url
                    int end = str2.length() - 1;
                    boolean startFound = false;
                    int start = 0;
                    // Two-phase scan. First, start moves past leading characters; once a visible
                    // one is found, end is pulled back over trailing ones. end stays inclusive
                    // until the increment after the loop. Example: "  a " gives start 2 and end 3
                    // after the increment, so trim is "a". An empty or all-blank URL gives an
                    // empty trim.
                    while (start <= end) {
                        boolean blank = Intrinsics.compare(str2.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!blank) {
                                startFound = true;
                                continue;
                            }
                            start++;
                            continue;
                        }
                        if (!blank) {
                            break;
                        }
                        end--;
                    }
                    end++;
                    String trim = str2.subSequence(start, end).toString();
                    // Splitting on every '?' works like String.split: a URL without '?' becomes a
                    // one-element list holding the whole string.
                    Pattern compile = Pattern.compile("[?]");
                    Matcher matcher = compile.matcher(trim);
                    List split;
                    if (!matcher.find()) {
                        split = CollectionsKt.listOf(trim.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int from = 0;
                        do {
                            parts.add(trim.subSequence(from, matcher.start()).toString());
                            from = matcher.end();
                        } while (matcher.find());
                        parts.add(trim.subSequence(from, trim.length()).toString());
                        split = parts;
                    }
                    // drops trailing empty parts
                    Collection collection;
                    // After previous(), nextIndex() is the index of the element just returned, so
                    // adding one gives the count of parts up to the last non-empty one. Example:
                    // ["h", "a=1", ""] stops at index 1 and keeps two parts.
                    ListIterator listIterator2 = split.listIterator(split.size());
                    while (true) {
                        if (!listIterator2.hasPrevious()) {
                            collection = emptyList;
                            break;
                        } else if (((String) listIterator2.previous()).length() != 0) {
                            collection = CollectionsKt.take(split, listIterator2.nextIndex() + 1);
                            break;
                        }
                    }
                    String[] strArr = (String[]) collection.toArray(new String[0]);
                    CharSequence charSequence;
                    // No query is taken when the trimmed URL is one character long or yields fewer
                    // than two parts, so "h?" counts as having no query. Otherwise the loop leaves
                    // the last part after a '?', so for "h?x?a=1" only "a=1" is parsed.
                    if (trim.length() <= 1 || strArr.length <= 1) {
                        charSequence = null;
                    } else {
                        int length2 = strArr.length;
                        charSequence = null;
                        for (int i2 = 1; i2 < length2; i2++) {
                            charSequence = strArr[i2];
                        }
                    }
                    if (charSequence != null) {
                        // Pairs are split on '&' with the same split-then-trim steps used for '?'.
                        Pattern compile2 = Pattern.compile("[&]");
                        Matcher matcher2 = compile2.matcher(charSequence);
                        List split2;
                        if (!matcher2.find()) {
                            split2 = CollectionsKt.listOf(charSequence.toString());
                        } else {
                            ArrayList parts2 = new ArrayList<>(10);
                            int from2 = 0;
                            do {
                                parts2.add(charSequence.subSequence(from2, matcher2.start()).toString());
                                from2 = matcher2.end();
                            } while (matcher2.find());
                            parts2.add(charSequence.subSequence(from2, charSequence.length()).toString());
                            split2 = parts2;
                        }
                        Collection collection2;
                        ListIterator listIterator3 = split2.listIterator(split2.size());
                        while (true) {
                            if (!listIterator3.hasPrevious()) {
                                collection2 = emptyList;
                                break;
                            } else if (((String) listIterator3.previous()).length() != 0) {
                                collection2 = CollectionsKt.take(split2, listIterator3.nextIndex() + 1);
                                break;
                            }
                        }
                        String[] strArr2 = (String[]) collection2.toArray(new String[0]);
                        int length3 = strArr2.length;
                        for (int i3 = 0; i3 < length3; i3++) {
                            CharSequence charSequence2 = strArr2[i3];
                            Pattern compile3 = Pattern.compile("[=]");
                            Matcher matcher3 = compile3.matcher(charSequence2);
                            List split3;
                            if (!matcher3.find()) {
                                split3 = CollectionsKt.listOf(charSequence2.toString());
                            } else {
                                ArrayList parts3 = new ArrayList<>(10);
                                int from3 = 0;
                                do {
                                    parts3.add(charSequence2.subSequence(from3, matcher3.start()).toString());
                                    from3 = matcher3.end();
                                } while (matcher3.find());
                                parts3.add(charSequence2.subSequence(from3, charSequence2.length()).toString());
                                split3 = parts3;
                            }
                            Collection collection3;
                            ListIterator listIterator4 = split3.listIterator(split3.size());
                            while (true) {
                                if (!listIterator4.hasPrevious()) {
                                    collection3 = emptyList;
                                    break;
                                } else if (((String) listIterator4.previous()).length() != 0) {
                                    collection3 = CollectionsKt.take(split3, listIterator4.nextIndex() + 1);
                                    break;
                                }
                            }
                            String[] strArr3 = (String[]) collection3.toArray(new String[0]);
                            // Only the first two '=' parts are used. "a=1" maps a to 1, and
                            // "a=1=2" still maps a to 1. "a=" loses its empty trailing part, so it
                            // and a bare name like "flag" map to an empty string. A later
                            // duplicate name replaces an earlier one in the map.
                            if (strArr3.length > 1) {
                                hashMap.put(strArr3[0], strArr3[1]);
                            } else if (strArr3.length == 1) {
                                String str3 = strArr3[0];
                                if (str3 != "") {
                                    hashMap.put(str3, "");
                                }
                            }
                        }
                    }
                    // With no parsed pairs the URL is left as it was, and only the method and
                    // headers change below.
                    if (!hashMap.isEmpty()) {
                        ParamBuilder paramBuilder2 = new ParamBuilder();
                        // HashMap iteration order is unspecified, so the order in which pairs
                        // reach ParamBuilder need not match their order in the URL.
                        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                            paramBuilder2.add((String) entry.getKey(), (String) entry.getValue());
                        }
                        paramBuilder2.setTimestamp(System.currentTimeMillis());
                        try {
                            // If encryption or formatting throws, str2 keeps the original URL with
                            // its plain query.
                            String encryptToHex2 = SdkUtils.encryptToHex(paramBuilder2.toString());
                            if (encryptToHex2 == null) {
                                throw new IllegalStateException("encryptToHex returned null");
                            }
                            Pattern compile4 = Pattern.compile("\\?");
                            Matcher matcher4 = compile4.matcher(str2);
                            Collection split4;
                            if (!matcher4.find()) {
                                split4 = CollectionsKt.listOf(str2.toString());
                            } else {
                                ArrayList parts4 = new ArrayList<>(10);
                                int from4 = 0;
                                do {
                                    parts4.add(str2.subSequence(from4, matcher4.start()).toString());
                                    from4 = matcher4.end();
                                } while (matcher4.find());
                                parts4.add(str2.subSequence(from4, str2.length()).toString());
                                split4 = parts4;
                            }
                            str2 = String.format("%s?encData=%s",
                                    Arrays.copyOf(new Object[]{((String[]) split4.toArray(new String[0]))[0],
                                    encryptToHex2}, 2));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    // Every non-POST request leaves as a GET with no body, whatever its original
                    // method. It carries the rebuilt or original URL and the device headers.
                    Request.Builder builder3 = timeout2.newBuilder();
                    builder3.url(str2);
                    builder3.method("GET", null);
                    DeviceHeaders.addHeaders(builder3);
                    return realChain.proceed(builder3.build());
                }
                default: {
                    // Same flow as mode 0, with three differences: POST forms become a JSON text
                    // body, bracketed query values are read as arrays, and the headers come from
                    // ServiceHolder.
                    Object lock = ServiceHolder.lock;
                    RealInterceptorChain realChain2 = (RealInterceptorChain) chain;
                    Request timeout22 = realChain2.request();
                    String str4 = timeout22.method();
                    RequestBody requestBodyType2 = timeout22.body();
                    if (Intrinsics.areEqual(str4, "POST")) {
                        if (requestBodyType2 != null && requestBodyType2 instanceof FormBody) {
                            FormBody formBody2 = (FormBody) requestBodyType2;
                            int count2 = formBody2.size();
                            if (count2 > 0) {
                                RequestBody.Companion companion = RequestBody.Companion;
                                // The body starts out empty. If encryption returns null, the form
                                // is therefore replaced by an empty content body rather than the
                                // original fields; if it throws, the request fails.
                                RequestBody requestBody = RequestBody.create("", null);
                                ParamBuilder paramBuilder3 = new ParamBuilder();
                                int size2 = count2;
                                for (int i4 = 0; i4 < size2; i4++) {
                                    paramBuilder3.add(formBody2.name(i4), formBody2.value(i4));
                                }
                                paramBuilder3.setTimestamp(System.currentTimeMillis());
                                try {
                                    byte[] keyBytes = AesCrypto.keyBytes;
                                    String encrypt = AesCrypto.encrypt(paramBuilder3.toString());
                                    if (encrypt != null) {
                                        RequestBody.Companion companion2 = RequestBody.Companion;
                                        // The form is replaced by a JSON object text with a single
                                        // enData member that holds the AesCrypto output.
                                        requestBody = RequestBody.create("{\"enData\":\"" + encrypt + "\"}", null);
                                    }
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                    throw new IOException(e3);
                                }
                                Request.Builder builder4 = timeout22.newBuilder();
                                builder4.method("POST", requestBody);
                                ServiceHolder.addHeaders(builder4);
                                return realChain2.proceed(builder4.build());
                            }
                        }
                        // Non-form or empty-form POSTs keep their body and only gain the
                        // ServiceHolder headers.
                        Request.Builder builder5 = timeout22.newBuilder();
                        ServiceHolder.addHeaders(builder5);
                        builder5.method("POST", requestBodyType2);
                        return realChain2.proceed(builder5.build());
                    }
                    // Query parsing matches mode 0 step for step up to the '=' split. The
                    // difference lies in how values are stored further down.
                    String str5 = timeout22.url().toString();
                    HashMap hashMap2 = new HashMap<>();
                    // strips characters up to ' ' from both ends of the url
                    int end2 = str5.length() - 1;
                    boolean startFound2 = false;
                    int start2 = 0;
                    while (start2 <= end2) {
                        boolean blank2 = Intrinsics.compare(str5.charAt(!startFound2 ? start2 : end2), 32) <= 0;
                        if (!startFound2) {
                            if (!blank2) {
                                startFound2 = true;
                                continue;
                            }
                            start2++;
                            continue;
                        }
                        if (!blank2) {
                            break;
                        }
                        end2--;
                    }
                    end2++;
                    String trim2 = str5.subSequence(start2, end2).toString();
                    Pattern compile5 = Pattern.compile("[?]");
                    Matcher matcher5 = compile5.matcher(trim2);
                    List split5;
                    if (!matcher5.find()) {
                        split5 = CollectionsKt.listOf(trim2.toString());
                    } else {
                        ArrayList parts5 = new ArrayList<>(10);
                        split5 = parts5;
                        int from5 = 0;
                        do {
                            parts5.add(trim2.subSequence(from5, matcher5.start()).toString());
                            from5 = matcher5.end();
                        } while (matcher5.find());
                        parts5.add(trim2.subSequence(from5, trim2.length()).toString());
                    }
                    // drops trailing empty parts
                    Collection collection4;
                    ListIterator listIterator6 = split5.listIterator(split5.size());
                    while (true) {
                        if (!listIterator6.hasPrevious()) {
                            collection4 = emptyList;
                            break;
                        } else if (((String) listIterator6.previous()).length() != 0) {
                            collection4 = CollectionsKt.take(split5, listIterator6.nextIndex() + 1);
                            break;
                        }
                    }
                    String[] strArr4 = (String[]) collection4.toArray(new String[0]);
                    CharSequence charSequence3;
                    if (trim2.length() <= 1 || strArr4.length <= 1) {
                        charSequence3 = null;
                    } else {
                        int length5 = strArr4.length;
                        charSequence3 = null;
                        for (int i5 = 1; i5 < length5; i5++) {
                            charSequence3 = strArr4[i5];
                        }
                    }
                    if (charSequence3 != null) {
                        Pattern compile6 = Pattern.compile("[&]");
                        Matcher matcher6 = compile6.matcher(charSequence3);
                        List split6;
                        if (!matcher6.find()) {
                            split6 = CollectionsKt.listOf(charSequence3.toString());
                        } else {
                            ArrayList parts6 = new ArrayList<>(10);
                            split6 = parts6;
                            int from6 = 0;
                            do {
                                parts6.add(charSequence3.subSequence(from6, matcher6.start()).toString());
                                from6 = matcher6.end();
                            } while (matcher6.find());
                            parts6.add(charSequence3.subSequence(from6, charSequence3.length()).toString());
                        }
                        Collection collection5;
                        ListIterator listIterator7 = split6.listIterator(split6.size());
                        while (true) {
                            if (!listIterator7.hasPrevious()) {
                                collection5 = emptyList;
                                break;
                            } else if (((String) listIterator7.previous()).length() != 0) {
                                collection5 = CollectionsKt.take(split6, listIterator7.nextIndex() + 1);
                                break;
                            }
                        }
                        String[] strArr5 = (String[]) collection5.toArray(new String[0]);
                        int length6 = strArr5.length;
                        for (int i6 = 0; i6 < length6; i6++) {
                            CharSequence charSequence5 = strArr5[i6];
                            Pattern compile7 = Pattern.compile("[=]");
                            Matcher matcher7 = compile7.matcher(charSequence5);
                            List split7;
                            if (!matcher7.find()) {
                                split7 = CollectionsKt.listOf(charSequence5.toString());
                            } else {
                                ArrayList parts7 = new ArrayList<>(10);
                                int from7 = 0;
                                do {
                                    parts7.add(charSequence5.subSequence(from7, matcher7.start()).toString());
                                    from7 = matcher7.end();
                                } while (matcher7.find());
                                parts7.add(charSequence5.subSequence(from7, charSequence5.length()).toString());
                                split7 = parts7;
                            }
                            Collection collection6;
                            ListIterator listIterator8 = split7.listIterator(split7.size());
                            while (true) {
                                if (!listIterator8.hasPrevious()) {
                                    collection6 = emptyList;
                                    break;
                                } else if (((String) listIterator8.previous()).length() != 0) {
                                    collection6 = CollectionsKt.take(split7, listIterator8.nextIndex() + 1);
                                    break;
                                }
                            }
                            String[] strArr6 = (String[]) collection6.toArray(new String[0]);
                            if (strArr6.length > 1) {
                                hashMap2.put(strArr6[0], strArr6[1]);
                                // The value is URL-decoded only to test for brackets; a plain
                                // value stays stored in its raw, still-encoded form, as in mode 0.
                                // URLDecoder and JSONArray throw checked exceptions outside any
                                // inner try, so a malformed bracketed value escapes intercept
                                // through sneakyThrow.
                                String decode = URLDecoder.decode(strArr6[1], "UTF-8");
                                // a value written as "[...]" is sent as a json array
                                if (StringsKt.startsWith(decode, "[", false) && StringsKt.endsWith(decode, "]", false)) {
                                    // Each element is stored as its toString text. For example,
                                    // "ids=%5B1%2C2%5D" decodes to [1,2] and becomes an array of
                                    // the strings "1" and "2", which replaces the raw value put
                                    // just above.
                                    JSONArray jSONArray = new JSONArray(decode);
                                    JSONArray jsonArrayBuilder = new JSONArray();
                                    int length7 = jSONArray.length();
                                    for (int i7 = 0; i7 < length7; i7++) {
                                        String obj = jSONArray.get(i7).toString();
                                        Object jsonValue = obj == null ? JSONObject.NULL : obj;
                                        jsonArrayBuilder.put(jsonValue);
                                    }
                                    hashMap2.put(strArr6[0], jsonArrayBuilder);
                                }
                            } else {
                                String str6 = strArr6[0];
                                if (str6 != "") {
                                    hashMap2.put(str6, "");
                                }
                            }
                        }
                    }
                    if (!hashMap2.isEmpty()) {
                        ParamBuilder paramBuilder4 = new ParamBuilder();
                        // Values are either raw strings or a JsonArrayBuilder from the array case.
                        // Arrays go through addJson instead of add, and anything else is added as
                        // text.
                        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
                            String str7 = (String) entry2.getKey();
                            Object value = entry2.getValue();
                            if (value instanceof String) {
                                paramBuilder4.add(str7, (String) value);
                            } else if (value instanceof JSONArray) {
                                paramBuilder4.addJson(str7, value);
                            } else {
                                paramBuilder4.add(str7, value.toString());
                            }
                        }
                        paramBuilder4.setTimestamp(System.currentTimeMillis());
                        try {
                            byte[] keyBytes2 = AesCrypto.keyBytes;
                            String encrypt2 = AesCrypto.encrypt(paramBuilder4.toString());
                            // Unlike mode 0, the ciphertext passes through Uri.encode before it is
                            // appended as enData. The base is again everything before the first
                            // '?' of the untrimmed URL.
                            Pattern compile8 = Pattern.compile("\\?");
                            Matcher matcher8 = compile8.matcher(str5);
                            Collection split8;
                            if (!matcher8.find()) {
                                split8 = CollectionsKt.listOf(str5.toString());
                            } else {
                                ArrayList parts8 = new ArrayList<>(10);
                                int from8 = 0;
                                do {
                                    parts8.add(str5.subSequence(from8, matcher8.start()).toString());
                                    from8 = matcher8.end();
                                } while (matcher8.find());
                                parts8.add(str5.subSequence(from8, str5.length()).toString());
                                split8 = parts8;
                            }
                            str5 = String.format("%s?enData=%s",
                                    Arrays.copyOf(new Object[]{((String[]) split8.toArray(new String[0]))[0],
                                    Uri.encode(encrypt2)}, 2));
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                    // As in mode 0, the request always continues as a GET with no body.
                    Request.Builder builder6 = timeout22.newBuilder();
                    builder6.url(str5);
                    builder6.method("GET", null);
                    ServiceHolder.addHeaders(builder6);
                    return realChain2.proceed(builder6.build());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // object is thrown. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), which the compiler sees as ending the method.
        throw (T) thrown;
    }
}
