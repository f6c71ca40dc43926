/*
 * Robolectric tests of the home screen: the strip and list of 42 apps, the share chooser, a strip
 * tap that opens WebviewAct with the tapped index, and tap counts kept in the apps table and shown
 * after a pause and resume. JUnit makes a new instance per test method, so each test gets its own
 * MainActivity, already through create, start and resume.
 */
package fennovan.roside.com.socialsharingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Clicks the icon in the given strip row and returns the next intent recorded as started, or
     * null if none was.
     */
    private Intent tapStrip(int position) {
        RecyclerView strip = activity.findViewById(R.id.horizontal_recycler_view);
        strip.getChildAt(position).findViewById(R.id.imageview).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeScreenShowsTheAppsInStripAndList() {
        RecyclerView strip = activity.findViewById(R.id.horizontal_recycler_view);
        assertEquals(42, strip.getAdapter().getItemCount());
        for (int i = 0; i < 42; i++) {
            // A fresh fill_with_data() is compared by txt with what the adapter holds, so the
            // strip keeps that data in its order.
            assertEquals(activity.fill_with_data().get(i).txt, activity.horizontalAdapter.horizontalList.get(i).txt);
        }
        assertEquals("Instagram", text(strip, 0, R.id.txtview));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(42, list.getAdapter().getItemCount());
        assertEquals("Instagram", text(list, 0, R.id.appname));
        assertEquals("0", text(list, 0, R.id.times));
        // An app with no row in the apps table yet shows count 0 and this text.
        assertEquals("Never opened", text(list, 0, R.id.lastopen));
        assertEquals("Edit list", ((TextView) activity.findViewById(R.id.editlist)).getText().toString());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void shareOffersTheStoreLink() {
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share URL", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The share action is wrapped: the chooser's EXTRA_INTENT is the plain-text send intent
        // carrying the store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Sharing", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=fennovan.roside.com.socialsharingapp",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tapOnTheStripOpensThatAppsPage() {
        Intent intent = tapStrip(3);
        assertEquals(WebviewAct.class.getName(), intent.getComponent().getClassName());
        WebviewAct page = Robolectric.buildActivity(WebviewAct.class, intent).setup().get();
        // Index 3 is Twitter in both the strip and AppsList.urls, so the extra reaches WebviewAct
        // as the URL index.
        assertEquals("https://twitter.com", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // Without a loaded interstitial the page opens directly.
        activity.horizontalAdapter.mInterstitialAd = new InterstitialAd(activity);
        // Index 1 still arrives as the "position" extra when no ad is shown first.
        assertEquals(1, tapStrip(1).getIntExtra("position", -1));
    }

    @Test
    public void tapsAreCountedAndShownOnResume() {
        tapStrip(0);
        tapStrip(0);
        // Two taps on row 0 and one on row 2 leave two rows: the first tap of an app inserts,
        // later taps of it update the count.
        tapStrip(2);
        Cursor cursor = new DatabaseHelper(activity).getReadableDatabase()
                .rawQuery("SELECT name, opened FROM apps ORDER BY id", null);
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Instagram 2", cursor.getString(0) + " " + cursor.getString(1));
        cursor.moveToNext();
        assertEquals("Whatsapp 1", cursor.getString(0) + " " + cursor.getString(1));
        cursor.close();

        // The list is read only after a pause and resume and after idling the main looper, so work
        // posted to it has run.
        controller.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("2", text(list, 0, R.id.times));
        // The last-open time has the shape of a four-digit year, month and day, then hours and
        // minutes.
        assertTrue(text(list, 0, R.id.lastopen).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Row 1 was never tapped, so its count stays 0.
        assertEquals("0", text(list, 1, R.id.times));
    }
}
