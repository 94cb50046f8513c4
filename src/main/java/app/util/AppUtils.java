package app.util;

import a7.k0_2;

import kotlin.jvm.internal.Intrinsics;
import aj.j1_2;
import aj.q_2;

import android.view.View;
import android.view.ViewGroup;

import gi.g_2;

import j0.n0_2;

import java.util.List;

import ji.d_2;
import ji.f_2;
import ji.h_2;

import ki.c_2;

import nj.r_2;

import qi.l_2;
import qi.p_2;

import ri.u_2;

import tj.i_2;

/**
 * General-purpose helper functions, plus listener callbacks that do nothing.
 */
public class AppUtils implements n0_2, r_2 {

    public static final View getChildAtIndex(ViewGroup parent, int index) {
        View view = null;
        int childCount = parent.getChildCount();
        View view2 = null;
        if (childCount > 0 && index >= 0 && index < parent.getChildCount()) {
            view2 = parent.getChildAt(index);

            if (view2 != null) {
                view = view2;
            } else {
                throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + parent.getChildCount());
            }
        }
        return view;
    }

    @Override
    public void c(View view) {
    }

    @Override
    public void f(View view) {
    }

    @Override // nj.r_2
    public boolean a(int streamId, List requestHeaders) {
        Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
        return true;
    }

    @Override // nj.r_2
    public boolean b(int streamId, List responseHeaders, boolean last) {
        Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
        return true;
    }

    @Override // nj.r_2
    public boolean e(int streamId, i_2 source, int byteCount, boolean last) {
        Intrinsics.checkNotNullParameter(source, "source");
        ((tj.f_2) source).b(byteCount);
        return true;
    }

    @Override // nj.r_2
    public void g(int streamId, nj.b_2 errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final boolean rangeEquals(byte[] bytes, int bytesOffset, byte[] other, int otherOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(bytes, "a");
        for (int i = 0; i < byteCount; i++) {
            if (bytes[i + bytesOffset] != other[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final Object unwrapFailure(Object result, d_2 continuation) {
        aj.p_2 it = result instanceof aj.p_2 ? (aj.p_2) result : null;
        return it != null ? k0_2.l(it.a) : result;
    }

    public static final Class<?> javaObjectType(xi.b_2 kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class<?> type = ((ri.c_2) kClass).a();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    public static final String byteToHex(byte value) {
        char[] result = new char[2];
        char[] digits = uj.b_2.a;
        result[0] = digits[(value >> 4) & 15];
        result[1] = digits[value & 15];
        return new String(result);
    }

    public static final d_2 createContinuation(p_2 block, Object receiver, d_2 completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        if (block instanceof li.a_2) {
            return ((li.a_2) block).create(receiver, completion);
        }
        f_2 context = completion.getContext();
        return context == h_2.k ? new ki.b_2(completion, block, receiver) : new c_2(completion, context, block, receiver);
    }

    public static final d_2 intercepted(d_2 continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        li.c_2 impl = continuation instanceof li.c_2 ? (li.c_2) continuation : null;
        if (impl == null) {
            return continuation;
        }
        d_2<Object> interceptedContinuation = impl.intercepted();
        return interceptedContinuation == null ? continuation : interceptedContinuation;
    }

    public static final Object callSuspendBlock(dj.r_2 scope, Object receiver, p_2 block) {
        try {
            Object result;
            try {
                u_2.a(block, 2);
                result = block.invoke(receiver, scope);
            } catch (Throwable e) {
                result = new aj.p_2(e, false, 2);
            }
            Object value = ki.a_2.COROUTINE_SUSPENDED;
            if (result != value) {
                Object state = scope.G(result);
                if (state != j1_2.b) {
                    if (state instanceof aj.p_2) {
                        throw ((aj.p_2) state).a;
                    }
                    value = j1_2.j(state);
                }
            }
            return value;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Object mapResult(Object result, l_2 onCancellation) {
        Throwable error = g_2.a(result);
        if (error == null) {
            return onCancellation == null ? result : new q_2(result, onCancellation);
        }
        return new aj.p_2(error, false, 2);
    }
}
