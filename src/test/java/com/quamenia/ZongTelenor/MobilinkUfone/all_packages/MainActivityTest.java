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

    private static void assertOpens(int button, Class<?> type, String label) throws Exception {
        Activity operator = operator(button);
        assertEquals(type, operator.getClass());
        assertEquals(label, operator.getTitle().toString());
    }

    @Test
    public void eachButtonOpensItsOperatorLabelledWithItsName() throws Exception {
        assertOpens(R.id.bt_mobilink, Mobilink.class, "Mobilink");
        assertOpens(R.id.bt_telenor, Telenor.class, "Telenor");
        assertOpens(R.id.bt_zong, Zong.class, "Zong");
        assertOpens(R.id.bt_ptcl, Ptcl.class, "PTCL");
    }

    @Test
    public void asksForCallPermissionAtStart() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }
}
