package com.quamenia.ZongTelenor.MobilinkUfone.all_packages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Mobilink;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.Ptcl;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Telenor;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Zong.Zong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the launcher asks for CALL_PHONE, and each button opens its operator's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the intent names, as the app would, and returns it resumed. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the launcher, clicks one of its buttons and opens the operator screen it starts. */
    static Activity operator(int button) throws ClassNotFoundException {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Leaves no start behind, the permission request's included, for later checks.
        shadowOf(main).clearNextStartedActivities();
        return open(started);
    }

    @Test
    public void eachButtonOpensItsOperator() throws Exception {
        assertEquals(Mobilink.class, operator(R.id.bt_mobilink).getClass());
        assertEquals(Telenor.class, operator(R.id.bt_telenor).getClass());
        assertEquals(Zong.class, operator(R.id.bt_zong).getClass());
        assertEquals(Ptcl.class, operator(R.id.bt_ptcl).getClass());
    }

    @Test
    public void asksForCallPermissionAtStart() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }
}
