/*
 * Handles a tap on a banner: it reads the banner's link, turns null into an empty string, and
 * opens the link as a deep link through the given activity only when UiHelper does not treat it as
 * empty.
 */
package dumo.com.digitalbank.superpowers;

import kotlin.jvm.internal.Intrinsics;

import dumo.com.digitalbank.superpowers.models.CourseDashboardResponseBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui2.UiHelper;

public final class BannerLinkHandler extends Lambda<Unit> implements Function1<CourseDashboardResponseBean.Data.Banner, Unit> {
    public final SuperPowerActivity activity;

    public BannerLinkHandler(SuperPowerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(CourseDashboardResponseBean.Data.Banner it) {
        CourseDashboardResponseBean.Data.Banner banner = it;
        Intrinsics.checkNotNullParameter(banner, "it");
        String link = banner.getLink();
        if (link == null) {
            link = "";
        }

        // A banner with no link does nothing when tapped.
        if (!UiHelper.instance.isEmptyValue(link)) {
            activity.openDeepLink(link);
        }

        return Unit.INSTANCE;
    }
}
