package app.api;

import aj.Intrinsics;

import gi.Lazy;
import gi.SynchronizedLazyImpl;

import qi.Function0;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;

public class ResponseUtils implements g6.e_2 {
    public static final ResponseUtils INSTANCE = new ResponseUtils();
    public static final int findSortedIndex(tj.y bytes, int pos) {
        int[] offsets = bytes.q;
        int result = bytes.p.length;
        int target = pos + 1;
        Intrinsics.i(offsets, "$this$binarySearch");
        int low = 0;
        int high = result - 1;
        while (true) {
            if (low <= high) {
                int mid = (low + high) >>> 1;
                int value = offsets[mid];
                if (value < target) {
                    low = mid + 1;
                } else if (value <= target) {
                    result = mid;
                    break;
                } else {
                    high = mid - 1;
                }
            } else {
                result = -low - 1;
                break;
            }
        }
        return result >= 0 ? result : ~result;
    }

    public static final ErrorBean toErrorBean(Throwable error) {
        ErrorBean errorBean;
        if (error instanceof vj.h_2) {
            vj.h_2 httpException = (vj.h_2) error;
            int code = httpException.k;
            if (code != 400) {
                if (code == 401) {
                    errorBean = new ErrorBean(httpException.l, Integer.valueOf(code), 2);
                } else if (code != 409) {
                    if (code != 500) {
                        switch (code) {
                            case 403:
                                errorBean = new ErrorBean(httpException.l, Integer.valueOf(code), 3);
                                break;
                            case 404:
                                errorBean = new ErrorBean(httpException.l, Integer.valueOf(code), 4);
                                break;
                            case 405:
                                errorBean = new ErrorBean(httpException.l, Integer.valueOf(code), 5);
                                break;
                            default:
                                errorBean = new ErrorBean("Unknown Error!", 0, 10);
                                break;
                        }
                    } else {
                        errorBean = new ErrorBean(httpException.l, Integer.valueOf(code), 7);
                    }
                } else {
                    errorBean = new ErrorBean(httpException.l, Integer.valueOf(code), 6);
                }
            } else {
                errorBean = new ErrorBean(httpException.l, Integer.valueOf(code), 1);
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

    @Override
    public Object apply(Object request) {
        u9.v_2 value = (u9.v_2) request;
        return y9.a_2.b.g(value).getBytes(Charset.forName("UTF-8"));
    }

    public static final Lazy createLazy(Function0 initializer) {
        Intrinsics.i(initializer, "initializer");
        return new SynchronizedLazyImpl(initializer, null, 2);
    }

    public static final int floorMod(int x, int y) {
        int r = x % y;
        return r >= 0 ? r : r + y;
    }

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

    public static final int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    public static void rethrowFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw ((VirtualMachineError) error);
        } else if (error instanceof ThreadDeath) {
            throw ((ThreadDeath) error);
        } else if (error instanceof LinkageError) {
            throw ((LinkageError) error);
        }
    }
}
