package tracking;

import dumo.com.digitalbank.superpowercategories.SuperpowerCategories;

/** Hilt members injector of the superpower categories screen (implemented by the activity component). */
public interface TrackingInjector {
    void inject(SuperpowerCategories activity);
}
