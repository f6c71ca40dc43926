/*
 * Robolectric tests that open EditActivity the way a user does, from MainActivity's Edit list
 * button, tick rows, press btn_show and then check both the toast and the apps_control rows read
 * straight from SQL.
 */
package fennovan.roside.com.socialsharingapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    private EditActivity openEditList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.editlist).performClick();
        // Builds EditActivity from the intent MainActivity started, so it gets the same extras.
        return Robolectric.buildActivity(EditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private String savedApps(EditActivity edit) {
        Cursor cursor = new DatabaseHelper(edit).getReadableDatabase()
                .rawQuery("SELECT name, disable FROM apps_control ORDER BY id", null);
        String rows = "";
        while (cursor.moveToNext()) {
            // Each row becomes name=value; in id order, e.g. "Instagram=yes;Twitter=yes;" for two
            // saved apps.
            rows += cursor.getString(0) + "=" + cursor.getString(1) + ";";
        }
        cursor.close();
        return rows;
    }

    @Test
    public void checkedAppsAreSaved() {
        EditActivity edit = openEditList();
        RecyclerView list = edit.findViewById(R.id.my_recycler_view);
        assertEquals(42, list.getAdapter().getItemCount());
        // getChildAt counts laid-out rows, so rows 0 and 3 (Instagram and Twitter) must be on
        // screen.
        list.getChildAt(0).findViewById(R.id.chk_selected).performClick();
        list.getChildAt(3).findViewById(R.id.chk_selected).performClick();
        edit.findViewById(R.id.btn_show).performClick();

        assertEquals("Selected Students: \n\nInstagram\nTwitter", ShadowToast.getTextOfLatestToast());
        assertEquals("Instagram=yes;Twitter=yes;", savedApps(edit));

        list.getChildAt(0).findViewById(R.id.chk_selected).performClick();
        edit.findViewById(R.id.btn_show).performClick();
        // Saving twice still leaves one row, since each save clears apps_control before writing;
        // the unticked Instagram is gone.
        edit.findViewById(R.id.btn_show).performClick();
        assertEquals("Twitter=yes;", savedApps(edit));
    }

    @Test
    public void nothingCheckedSavesNothing() {
        EditActivity edit = openEditList();
        edit.findViewById(R.id.btn_show).performClick();

        // With nothing ticked the toast is just the header line and no row is stored.
        assertEquals("Selected Students: \n", ShadowToast.getTextOfLatestToast());
        assertEquals("", savedApps(edit));
    }
}
