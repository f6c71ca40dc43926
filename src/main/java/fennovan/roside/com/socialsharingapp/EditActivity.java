/*
 * Lists all apps as selectable cards and, on each button press, rewrites the stored selection of
 * app names. onCreate builds the list with fill_with_data and hands it to CardViewDataAdapter. The
 * click handler then reads the list back from that adapter and checks isSelected on each item. It
 * calls deleteStatus first, then inserts one row per selected name with app_control "yes", and a
 * toast shows the chosen names. Names and icons match MainActivity.fill_with_data item for item,
 * so a stored name equals the text shown on the main screen.
 */
package fennovan.roside.com.socialsharingapp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import fennovan.roside.com.socialsharingapp.adapter.CardViewDataAdapter;
import fennovan.roside.com.socialsharingapp.models.Student;

import java.util.ArrayList;
import java.util.List;

public class EditActivity extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private List<Student> studentList;
    private Button btnSelection;
    /**
     * Created once in onCreate from the application context and reused by every press.
     */
    DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        btnSelection = findViewById(R.id.btn_show);

        databaseHelper = new DatabaseHelper(getApplicationContext());
        studentList = fill_with_data();
        mRecyclerView = findViewById(R.id.my_recycler_view);
        // Item changes never change the RecyclerView's own size here, so it can skip re-measuring
        // itself when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click handler reads selection state back through getStudentList on this adapter, not
        // through studentList.
        mAdapter = new CardViewDataAdapter(getApplicationContext(),studentList);
        mRecyclerView.setAdapter(mAdapter);
        btnSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects "\n" plus each selected name. For example, choosing Twitter and Kik
                // gives "\nTwitter\nKik", and it stays empty when nothing is selected.
                String data = "";
                List<Student> stList = ((CardViewDataAdapter) mAdapter).getStudentList();
                // Called before the loop on every press, even with no selection, and then no rows
                // are inserted.
                databaseHelper.deleteStatus();

                for (int i = 0; i < stList.size(); i++) {
                    Student singleStudent = stList.get(i);
                    if (singleStudent.isSelected()) {

                        data = data + "\n" + singleStudent.getName();
                        // A new object for each selected item. Only the name and the flag are set,
                        // so id stays 0.
                        Dataset dataset = new Dataset();
                        dataset.setName(singleStudent.getName());
                        dataset.setApp_control("yes");
                        // Runs once per selected name on every press, after the rows of the last
                        // press are deleted, so apps_control holds just this selection.
                        databaseHelper.insertStatus(dataset);
                    }
                }

                // Shown on every press. With nothing selected, the text ends right after the
                // heading line.
                Toast.makeText(EditActivity.this,
                        "Selected Students: \n" + data, Toast.LENGTH_LONG)
                        .show();
            }
        });


    }
    /**
     * Returns a new list on each call. The 42 names and icons must stay identical to
     * MainActivity's, trailing spaces included, because the name is the value written to the
     * database.
     */
    public List<Student> fill_with_data() {

        List<Student> data = new ArrayList<>();

        data.add(new Student(R.drawable.instagram, "Instagram"));
        data.add(new Student(R.drawable.snapchat, "Snapchat"));
        data.add(new Student(R.drawable.whatsapp, "Whatsapp"));
        data.add(new Student(R.drawable.twitter, "Twitter"));
        data.add(new Student(R.drawable.facebook, "Facebook "));
        data.add(new Student(R.drawable.skype, "Skype "));
        data.add(new Student(R.drawable.icon_aliexpress, "AliExpress"));
        data.add(new Student(R.drawable.icon_amazon, "Amazone"));
        data.add(new Student(R.drawable.gmail, "Gmail"));
        data.add(new Student(R.drawable.icon_ebay, "Ebay"));
        data.add(new Student(R.drawable.google, "Google+"));
        data.add(new Student(R.drawable.hangouts, "Hangouts"));
        data.add(new Student(R.drawable.outlook, "Outlook"));
        data.add(new Student(R.drawable.yahoo, "Yahoo"));
        data.add(new Student(R.drawable.yandex, "Yandex"));
        data.add(new Student(R.drawable.hike, "Hike"));
        data.add(new Student(R.drawable.icon_skout, "Skout"));
        data.add(new Student(R.drawable.baboo, "Badoo"));
        data.add(new Student(R.drawable.kakao, "Kakao"));
        data.add(new Student(R.drawable.kik, "Kik"));
        data.add(new Student(R.drawable.viber, "Viber"));
        data.add(new Student(R.drawable.icon_vimeo, "Vimeo"));
        data.add(new Student(R.drawable.wechat, "Wechat"));
        data.add(new Student(R.drawable.line, "Line"));
        data.add(new Student(R.drawable.tango, "Tango"));
        data.add(new Student(R.drawable.telegram, "Telegram"));
        data.add(new Student(R.drawable.textme, "Textme"));
        data.add(new Student(R.drawable.topface, "Topface"));
        data.add(new Student(R.drawable.tumblr, "Tumblr"));
        data.add(new Student(R.drawable.zoosk, "Zossk"));
        data.add(new Student(R.drawable.netflix, "Netflix"));
        data.add(new Student(R.drawable.gag9, "Gag9"));
        data.add(new Student(R.drawable.flickr, "Flickr"));
        data.add(new Student(R.drawable.flipboard, "flipboard"));
        data.add(new Student(R.drawable.palringo, "Palringo"));
        data.add(new Student(R.drawable.pinterest, "Pinterest"));
        data.add(new Student(R.drawable.quora, "Quora"));
        data.add(new Student(R.drawable.reddit, "Reddit"));
        data.add(new Student(R.drawable.yelp, "Yelp"));
        data.add(new Student(R.drawable.aol, "Aol"));
        data.add(new Student(R.drawable.bbm, "Bbm"));
        data.add(new Student(R.drawable.dailymotion, "Dailymotion"));

        return data;
    }
}
