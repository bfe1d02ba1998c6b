/*
 * Drives the app end to end under Robolectric: each test walks LISTS, opens the list's operator
 * through MainActivityTest's launcher helper, turns the pager to the list's page, and checks the
 * grid, the detail screen a tap opens, and that screen's Activate and Share buttons. browse sets
 * the shared operator and grid fields that tap and the assertions read, so browse must run first
 * for every list. tap also insists that a tap starts exactly one activity.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages;

import static com.quamenia.ZongTelenor.MobilinkUfone.all_packages.MainActivityTest.open;
import static com.quamenia.ZongTelenor.MobilinkUfone.all_packages.MainActivityTest.operator;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * Browsing each operator's lists and opening, activating and sharing a package, from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {

    /**
     * Prefix joined to the relative class names in LISTS to form a detail activity's full class
     * name, e.g. APP + "Telenor.Call.CallDetailActivity".
     */
    static final String APP = "com.quamenia.ZongTelenor.MobilinkUfone.all_packages.";

    /**
     * Each list: its operator's button, its page and the page's title, its size, its detail screen
     * (in APP), that screen's toolbar title, and a package whose code is a number to dial and one
     * whose code is none ("N/A", a sentence), or null where the list has no such package.
     */
    static final Object[][] LISTS = {
            {R.id.bt_mobilink, 0, "Call", 29, "Mobilink.Call.CallDetailActivity", "Call", 0, 26},
            {R.id.bt_mobilink, 1, "SMS", 6, "Mobilink.SMS.SmsDetailActivity", "Pacakge Detail",
                    0, null},
            {R.id.bt_mobilink, 2, "Offers", 25, "Mobilink.Offers.OfferDetailActivity", "Offers",
                    0, 24},
            {R.id.bt_ptcl, 0, "Internet", 20, "Ptcl.InternetPackages.GDetailActivity",
                    "Internet Packages", null, 0},
            {R.id.bt_ptcl, 1, "Smart TV", 3, "Ptcl.SmartTVPackages.OfferDetailActivity",
                    "Smart Tv Packages", null, 0},
            {R.id.bt_ptcl, 2, "Telephone", 5, "Ptcl.TelephonePackages.CallDetailActivity",
                    "Telephone Packages", null, 0},
            {R.id.bt_telenor, 0, "Offers", 19, "Telenor.Offers.OfferDetailActivity", "Offers",
                    15, 0},
            {R.id.bt_telenor, 1, "Call", 5, "Telenor.Call.CallDetailActivity", "Call", 0, null},
            {R.id.bt_zong, 0, "Offers", 22, "Zong.Offers.OfferDetailActivity", "Offers", 0, 3},
    };

    /**
     * Set by browse for the current list and read by tap, so both are replaced each time a test
     * loop moves to the next list.
     */
    private Activity operator;
    private GridView grid;

    /** Opens the list's operator from the launcher and turns its pager to the list's page. */
    private void browse(Object[] list) throws Exception {
        // The helper clicks the button, clears the launcher's pending starts and returns the
        // opened operator activity.
        operator = operator((Integer) list[0]);
        int page = (Integer) list[1];
        ViewPager pager = operator.findViewById(R.id.pager);
        // The title is checked before turning, so a row whose page index and title disagree fails
        // here instead of reading another list's grid.
        assertEquals(list[2], pager.getAdapter().getPageTitle(page));
        pager.setCurrentItem(page);
        // Runs the queued main-looper work so the pager attaches the page's fragment and builds
        // its view before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page's fragment "android:switcher:<pager id>:<position>";
        // every list's layout must name its grid gridViewCall for this lookup.
        grid = ((FragmentActivity) operator).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page)
                .getView().findViewById(R.id.gridViewCall);
    }

    /** Taps a cell and returns the one activity that the tap started. */
    private Intent tap(int position) {
        // Passes the cell view, the position and the adapter's id as a real tap would;
        // CallFragmentT picks between the ad and a direct start by that id's parity.
        grid.performItemClick(grid.getChildAt(position), position,
                grid.getItemIdAtPosition(position));
        Intent started = shadowOf(operator).getNextStartedActivity();
        // A second start would mean the tap opened something twice, so null here confirms exactly
        // one.
        assertNull(shadowOf(operator).getNextStartedActivity());
        return started;
    }

    /**
     * Reads the text of a TextView found under parent by id; the cast fails if the id names
     * another kind of view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPageShowsItsWholeListWithWrappedPrices() throws Exception {
        for (Object[] list : LISTS) {
            browse(list);
            // list[3] is the expected package count, e.g. 29 for Mobilink's Call list.
            assertEquals(list[3], grid.getCount());
            // The grid measures itself tall enough for every cell.
            assertEquals(grid.getCount(), grid.getChildCount());
            // Cell 1's text is compared with the extras its own tap sends; position 1 is odd, so
            // no ad intervenes. In Telenor's Call list that cell's charges are "115", so its price
            // must read "Rs. 115/-".
            View cell = grid.getChildAt(1);
            Intent item = tap(1);
            assertEquals(item.getStringExtra("title"), text(cell, R.id.pkg_title));
            assertEquals(item.getStringExtra("volume"), text(cell, R.id.volume));
            assertEquals("Rs. " + item.getStringExtra("charges") + "/-", text(cell, R.id.price));
        }
    }

    @Test
    public void aTapOpensTheListsDetailScreenWithThePackage() throws Exception {
        for (Object[] list : LISTS) {
            browse(list);
            Intent item = tap(1);
            // The started intent must name the list's detail activity by full class name.
            assertEquals(APP + list[4], item.getComponent().getClassName());
            Activity detail = open(item);
            View screen = detail.getWindow().getDecorView();
            assertEquals(list[5], ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
            assertEquals(item.getStringExtra("title"), text(screen, R.id.call_title));
            assertEquals(item.getStringExtra("detail"), text(screen, R.id.call_detail));
            assertEquals(item.getStringExtra("validity"), text(screen, R.id.call_validity));
            assertEquals(item.getStringExtra("volume"), text(screen, R.id.call_volume));
            // Unlike the grid cell, the detail screen puts no space after "Rs.".
            assertEquals("Rs." + item.getStringExtra("charges") + "/-",
                    text(screen, R.id.call_charges));
            assertEquals(item.getStringExtra("code"), text(screen, R.id.call_code));
        }
    }

    @Test
    public void activateAsksForTheCallPermissionThenCallsTheCodeWithItsHashEncoded()
            throws Exception {
        String permission = Manifest.permission.CALL_PHONE;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Object[] list : LISTS) {
            // list[6] is the position of a package with a dialable code; PTCL's three lists have
            // none and are skipped.
            if (list[6] == null) continue;
            browse(list);
            Intent item = tap((Integer) list[6]);
            Activity detail = open(item);
            View activate = detail.findViewById(R.id.bt_activate);
            assertTrue(activate.isEnabled());
            // Not granted: the tap asks for the permission, and places no call.
            app.denyPermissions(permission);
            activate.performClick();
            assertArrayEquals(new String[]{permission},
                    shadowOf(detail).getLastRequestedPermission().requestedPermissions);
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                    shadowOf(detail).getNextStartedActivity().getAction());
            // Nothing more started, so no ACTION_CALL went out while the permission was missing.
            assertNull(shadowOf(detail).getNextStartedActivity());
            app.grantPermissions(permission);
            activate.performClick();
            Intent call = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            // '#' must appear as %23 in the tel: URI, because a raw '#' would begin a URI
            // fragment; Telenor Call's "*556#" becomes "tel:*556%23".
            assertEquals("tel:" + item.getStringExtra("code").replace("#", "%23"),
                    call.getData().toString());
            // getSchemeSpecificPart decodes %23 back to '#', so the dialled code may hold only
            // digits, '*' and '#'.
            assertTrue(call.getData().getSchemeSpecificPart().matches("[0-9*#]+"));
        }
    }

    @Test
    public void activateIsOffForAPackageWithNoNumberToDial() throws Exception {
        for (Object[] list : LISTS) {
            // Lists with no package lacking a number, Mobilink SMS and Telenor Call, are skipped.
            if (list[7] == null) continue;
            browse(list);
            Activity detail = open(tap((Integer) list[7]));
            assertFalse(detail.findViewById(R.id.bt_activate).isEnabled());
        }
    }

    @Test
    public void shareOffersTheCodeAndThePackageAsText() throws Exception {
        for (Object[] list : LISTS) {
            browse(list);
            Intent item = tap(1);
            Activity detail = open(item);
            detail.findViewById(R.id.bt_share).performClick();
            // Share starts a chooser, which carries the ACTION_SEND intent under EXTRA_INTENT.
            Intent chooser = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(item.getStringExtra("code"), send.getStringExtra(Intent.EXTRA_SUBJECT));
            // Code, price, validity, volume and detail come one per line in this fixed order, with
            // the raw price and no "Rs." wrapping.
            assertEquals("Activating Code: " + item.getStringExtra("code")
                    + "\nPrice: " + item.getStringExtra("charges")
                    + "\nValidity: " + item.getStringExtra("validity")
                    + "\nVolume: " + item.getStringExtra("volume")
                    + "\nDetail: " + item.getStringExtra("detail"),
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void evenTapsShowTheLoadedAdFirstAndEveryTapOpensItsPackage() throws Exception {
        for (Object[] list : LISTS) {
            browse(list);
            // 0: the loaded ad is shown, and closing it opens the package; 2: none is loaded, so
            // the package opens directly; 1: odd positions always open directly.
            for (int position : new int[]{0, 2, 1}) {
                // Order matters: onCreateView already loaded the ad, so tap 0 finds it loaded and
                // show() uses it up and closes it at once, which makes the listener start the
                // intent; tap 2 then finds nothing loaded, starts directly and reloads.
                Intent item = tap(position);
                assertEquals(APP + list[4], item.getComponent().getClassName());
                // Each cell's title must match its intent, so the ad path cannot start an intent
                // left over from an earlier tap.
                assertEquals(text(grid.getChildAt(position), R.id.pkg_title),
                        item.getStringExtra("title"));
            }
        }
    }
}
