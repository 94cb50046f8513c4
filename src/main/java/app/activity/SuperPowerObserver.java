package app.activity;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import dumo.com.digitalbank.avatarprofile.AvatarProfileActivity;
import dumo.com.digitalbank.botchat.BotChatActivity;
import dumo.com.digitalbank.fenvozo.ActivityFenvoZo;
import dumo.com.digitalbank.elberel.ElbeRel;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.childprofile.ChildrenProfileActivity;
import dumo.com.digitalbank.courseslist.CourseListActivity;
import dumo.com.digitalbank.homework.HomeWorkActivity;
import dumo.com.digitalbank.homeworkdetail.HomeworkDetailActivity;
import dumo.com.digitalbank.skillanalytics.CoreSkillAnalyticsActivity;
import dumo.com.digitalbank.splash.SplashActivity;
import dumo.com.digitalbank.superpowercategories.SuperpowerCategories;
import dumo.com.digitalbank.superpowers.SuperPowerActivity;
import dumo.com.digitalbank.bravivel.BraviVelActivity;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Observer and loader result callback that pass each value on to the wrapped function.
 */
public final class SuperPowerObserver implements Observer, OnSuccessListener {
    public final int mode;
    public final Function1 function;

    public SuperPowerObserver(Function1 function, int mode){
        this.mode = mode;
        this.function = function;
    }

    public SuperPowerObserver(Function1 function) {
        this(function, -1);
    }


    @Override
    public void onSuccess(Object object) {
        Object objectToSend  = object;
        int unset15 = SplashActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(objectToSend);
    }

    @Override
    public void onChanged(Object object) {

        switch (mode)
        {
            case 0:
                Object value  = object;
                int unset = AvatarProfileActivity.UNSET;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 1:
                 value  = object;
                int unset1 = BotChatActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 2:
                 value  = object;
                int unset3 = BotChatActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 3:
                 value  = object;
                int unset5 = ActivityFenvoZo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 4:
                 value  = object;
                int unset8 = ElbeRel.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 5:
                 value  = object;
                int unset9 = ElbeRel.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 6:
                 value  = object;
                int unset17 = MideRexFragment.MAX_TIMEOUT_DEFAULT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 7:
                 value  = object;
                int unset18 = MideRexFragment.MAX_TIMEOUT_DEFAULT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 8:
                 value  = object;
                int unset21 = MideRexFragment.MAX_TIMEOUT_DEFAULT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 9:
                 value  = object;
                int unset23 = MideRexFragment.MAX_TIMEOUT_DEFAULT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 10:
                 value  = object;
                int unset27 = ChildrenProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 11:
                 value  = object;
                int unset32 = CourseListActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 12:
                 value  = object;
                int unset33 = CourseListActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 13:
                 value  = object;
                int unset40 = HomeWorkActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 14:
                 value  = object;
                int unset41 = HomeWorkActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 15:
                 value  = object;
                int unset44 = HomeworkDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 16:
                 value  = object;
                int unset46 = 0;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 17:
                 value  = object;
                int unset47 = 0;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 19:
                 value  = object;
                int unset52 = SuperpowerCategories.ZERO;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 20:
                 value  = object;
                int unset53 = SuperpowerCategories.ZERO;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 21:
                 value  = object;
                int unset55 = SuperPowerActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 22:
                 value  = object;
                int unset57 = SuperPowerActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 23:
                 value  = object;
                int unset58 = SuperPowerActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 24:
                 value  = object;
                int unset75 = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 25:
                 value  = object;
                int unset76 = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 26:
                 value  = object;
                int unset77 = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            default:
                 value  = object;
                int unset82 = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;





        }


    }
}
