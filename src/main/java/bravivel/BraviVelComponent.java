package bravivel;

import dumo.com.digitalbank.bravivel.BraviVelActivity;

/** Hilt members-injector of the lesson screen, implemented by the activity component. */
public interface BraviVelComponent {
    void injectBraviVelActivity(BraviVelActivity activity);
}
