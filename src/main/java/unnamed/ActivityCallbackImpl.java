package unnamed;

import android.app.Activity;

import org.sbaudio.oscope.MainActivity;

/** Gives the views the activity whose readouts they write. */
public class ActivityCallbackImpl implements MainActivity.ActivityCallback {
    public final Activity activity;

    public ActivityCallbackImpl(Activity activity) {
        this.activity = activity;
    }
}
