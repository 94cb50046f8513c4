/*
 * Holds stateless static helpers for view lookup, byte-range checks and comparison, hex
 * formatting, Kotlin class boxing, and coroutine plumbing. The class also serves as an animator
 * listener whose callbacks do nothing and as an HTTP/2 push observer. The coroutine helpers move
 * results between Result failures, CompletedExceptionally and the suspended marker.
 * callSuspendBlock runs a block against a ScopeCoroutine and completes it. unwrapFailure and
 * mapResult convert one failure form into the other. createContinuation and intercepted prepare
 * continuations for resuming.
 */
package app.util;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Result;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.PushObserver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

import okio.BufferedSource;

/**
 * General-purpose helper functions, plus listener callbacks that do nothing.
 */
public class AppUtils implements ViewPropertyAnimatorListener, PushObserver {

    /**
     * Returns null when the group is empty or the index is outside 0 to childCount - 1; it throws
     * only if a valid index still yields a null child.
     */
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
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }

    @Override // nj.r_2
    public boolean onRequest(int streamId, List requestHeaders) {
        Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
        return true;
    }

    @Override // nj.r_2
    public boolean onHeaders(int streamId, List responseHeaders, boolean last) {
        Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
        return true;
    }

    @Override // nj.r_2
    public boolean onData(int streamId, BufferedSource source, int byteCount, boolean last) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Skips exactly byteCount bytes, so pushed body data is consumed from the source and
        // discarded.
        source.skip(byteCount);
        return true;
    }

    @Override // nj.r_2
    public void onReset(int streamId, ErrorCode errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative if either one is, so one test covers both.
        // Testing size - offset < byteCount avoids the overflow that offset + byteCount could hit.
        // For example, size 10, offset 8 and byteCount 3 give 2 < 3, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Compares byteCount bytes pairwise from each offset and stops at the first mismatch. A
     * byteCount of 0 returns true. Only bytes is null-checked, and an index past either array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(byte[] bytes, int bytesOffset, byte[] other, int otherOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(bytes, "a");
        for (int i = 0; i < byteCount; i++) {
            if (bytes[i + bytesOffset] != other[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final Object unwrapFailure(Object result, Continuation continuation) {
        // A CompletedExceptionally becomes a Result failure holding its cause; any other value
        // passes through as it is.
        CompletedExceptionally it = result instanceof CompletedExceptionally ? (CompletedExceptionally) result : null;
        return it != null ? ResultKt.createFailure(it.cause) : result;
    }

    /**
     * Maps a primitive class to its boxed wrapper, so int.class becomes Integer.class;
     * non-primitive classes return unchanged. The cast requires kClass to be backed by
     * ClassBasedDeclarationContainer.
     */
    public static final Class<?> javaObjectType(kotlin.reflect.KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class<?> type = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kClass).getJClass();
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
        char[] digits = "0123456789abcdef".toCharArray();
        // The mask after the shift keeps negative bytes in range: (byte) -1 >> 4 is -1, & 15 gives
        // 15, so -1 formats as "ff", and 0x1A gives "1a".
        result[0] = digits[(value >> 4) & 15];
        result[1] = digits[value & 15];
        return new String(result);
    }

    public static final Continuation createContinuation(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A block compiled as BaseContinuationImpl builds its continuation directly; any other
        // function goes through createCoroutineUnintercepted.
        if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
            return ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static final Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        kotlin.coroutines.jvm.internal.ContinuationImpl impl = continuation instanceof kotlin.coroutines.jvm.internal.ContinuationImpl ? (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation : null;
        // Anything that is not a ContinuationImpl, or a null from intercepted(), falls back to the
        // continuation passed in.
        if (impl == null) {
            return continuation;
        }
        Continuation<Object> interceptedContinuation = impl.intercepted();
        return interceptedContinuation == null ? continuation : interceptedContinuation;
    }

    /**
     * Invokes block with receiver and the scope as its continuation, and turns any throw into
     * CompletedExceptionally. If the block did not suspend, the scope is completed with the
     * result. An exceptional final state is thrown. COMPLETING_WAITING_CHILDREN leaves the return
     * value as COROUTINE_SUSPENDED. Any other state is unboxed and returned.
     */
    public static final Object callSuspendBlock(kotlinx.coroutines.internal.ScopeCoroutine scope, Object receiver, Function2 block) {
        try {
            Object result;
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, scope);
            } catch (Throwable e) {
                result = new CompletedExceptionally(e, false);
            }
            Object value = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != value) {
                Object state = scope.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    value = JobSupportKt.unboxState(state);
                }
            }
            return value;
        } catch (Throwable e) {
            // rethrow lets checked throwables escape without wrapping, because its generic cast is
            // unchecked at run time.
            throw rethrow(e);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Object mapResult(Object result, Function1 onCancellation) {
        // A Result.Failure becomes a CompletedExceptionally carrying its exception; success values
        // and any other object return unchanged.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error == null) {
            return result; // kotlinx.coroutines 1.11 has no CompletedWithCancellation
        }
        return new CompletedExceptionally(error, false);
    }
}
