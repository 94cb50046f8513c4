/*
 * Static helpers for network and number handling. toErrorBean turns any Throwable from a call into
 * an ErrorBean with a status from 1 to 10. The rest are small wrappers: lazy initialization, a
 * non-negative remainder, rounding that checks for NaN, and rethrowing errors the JVM treats as
 * fatal. None of them keep any state.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;

public class ResponseUtils {
    public static final ResponseUtils INSTANCE = new ResponseUtils();
    /**
     * HTTP codes map to statuses as follows: 400→1, 401→2, 403→3, 404→4, 405→5, 409→6 and 500→7.
     * Any other HTTP code becomes "Unknown Error!" with code 0 and status 10, so the real code is
     * lost. SocketTimeoutException gives 8, any other IOException gives 9, and anything else gives
     * 10. The timeout check must come before the IOException check, because SocketTimeoutException
     * is a subclass of IOException and would otherwise get 9.
     */
    public static final ErrorBean toErrorBean(Throwable error) {
        ErrorBean errorBean;
        if (error instanceof retrofit2.HttpException) {
            retrofit2.HttpException httpException = (retrofit2.HttpException) error;
            int code = httpException.code();
            if (code != 400) {
                if (code == 401) {
                    errorBean = new ErrorBean(httpException.message(), Integer.valueOf(code), 2);
                } else if (code != 409) {
                    if (code != 500) {
                        switch (code) {
                            case 403:
                                errorBean = new ErrorBean(httpException.message(), Integer.valueOf(code), 3);
                                break;
                            case 404:
                                errorBean = new ErrorBean(httpException.message(), Integer.valueOf(code), 4);
                                break;
                            case 405:
                                errorBean = new ErrorBean(httpException.message(), Integer.valueOf(code), 5);
                                break;
                            default:
                                errorBean = new ErrorBean("Unknown Error!", 0, 10);
                                break;
                        }
                    } else {
                        errorBean = new ErrorBean(httpException.message(), Integer.valueOf(code), 7);
                    }
                } else {
                    errorBean = new ErrorBean(httpException.message(), Integer.valueOf(code), 6);
                }
            } else {
                errorBean = new ErrorBean(httpException.message(), Integer.valueOf(code), 1);
            }
        } else if (error instanceof SocketTimeoutException) {
            errorBean = new ErrorBean(((SocketTimeoutException) error).getMessage(), null, 8);
        } else if (error instanceof IOException) {
            errorBean = new ErrorBean(((IOException) error).getMessage(), null, 9);
        } else {
            errorBean = new ErrorBean("Unknown Error!", 0, 10);
        }
        return errorBean;
    }

    /**
     * Delegates to createLazy. Kotlin's lazy with no mode argument is synchronized, so the
     * initializer runs at most once even when several threads read the value.
     */
    public static final Lazy lazyOf(Function0 initializer) {
        return createLazy(initializer);
    }

    public static final Lazy createLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(initializer);
    }

    /**
     * Turns a negative remainder into the matching one in range for a positive divisor. For
     * example, -7 % 3 is -1, and -1 + 3 gives 2. A divisor of 0 throws ArithmeticException.
     */
    public static final int floorMod(int x, int y) {
        int r = x % y;
        return r >= 0 ? r : r + y;
    }

    /**
     * Values beyond the int range are clamped before rounding, so 3e9 and positive infinity both
     * give Integer.MAX_VALUE. Inside the range, Math.round rounds halves up: 2.5 gives 3 and -2.5
     * gives -2.
     */
    public static final int roundDoubleToInt(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if (d > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        } else {
            if (d < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(d);
        }
    }

    /**
     * Math.round(float) already saturates at the int bounds, so only NaN needs a check; without
     * it, NaN would quietly become 0.
     */
    public static final int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    /**
     * Rethrows the three JVM-fatal error types unchanged. For any other throwable it returns
     * normally, so the caller goes on with its own handling.
     */
    public static void rethrowFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw ((VirtualMachineError) error);
        } else if (error instanceof ThreadDeath) {
            throw ((ThreadDeath) error);
        } else if (error instanceof LinkageError) {
            throw ((LinkageError) error);
        }
    }

    /** Rethrows the errors RxJava treats as fatal (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
