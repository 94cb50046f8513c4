package app.ui2;

import screen.ScreenCallback;

public abstract class BaseDialog implements ScreenCallback, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, qc.a_2 {
}
