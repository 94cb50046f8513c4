package skillanalytics;

import dumo.com.digitalbank.skillanalytics.CoreSkillAnalyticsActivity;

/** Hilt members injector of the core-skill analytics screen (implemented by the activity component). */
public interface SkillAnalyticsInjector {
    void inject(CoreSkillAnalyticsActivity activity);
}
