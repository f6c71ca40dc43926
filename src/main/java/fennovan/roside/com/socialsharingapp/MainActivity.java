/*
 * Builds the main screen, where one list of 42 Data items from fill_with_data feeds a horizontal
 * icon strip (HorizontalAdapter) and a vertical list (Adaptor) of names with their open counts.
 * Tapping the editlist text opens EditActivity. The share icon sends a store link built from the
 * package name through a chooser. A banner ad is also loaded. Taps in the strip change counts in
 * the database without telling the vertical adapter, so onResume attaches a new Adaptor over the
 * same list and every row binds again with current values.
 */
package fennovan.roside.com.socialsharingapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    RecyclerView horizontal_recycler_view;

    HorizontalAdapter horizontalAdapter;
    private RecyclerView listView;
    private Adaptor listAdapter;
    private TextView textView;
    private ImageView imgShare;
    private AdView mAdView;

    /**
     * The same list object goes to both adapters and to every Adaptor made in onResume. Nothing
     * changes it after onCreate.
     */
    private List<Data> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        horizontal_recycler_view = findViewById(R.id.horizontal_recycler_view);
        listView = findViewById(R.id.recycler_view);
        textView = findViewById(R.id.editlist);

        imgShare = findViewById(R.id.share);


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), EditActivity.class);
                startActivity(intent);
            }
        });
        // Must be filled before the adapters below receive it, since each keeps this list object.
        data = fill_with_data();

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read at tap time and appended after "id=" in the shared text. For a package a.b,
                // the text ends in "id=a.b".
                String appPackageName = getPackageName();

                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sharing");
                i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+appPackageName);
                // The chooser asks the user to pick a target app every time instead of using a
                // saved default.
                startActivity(Intent.createChooser(i, "Share URL"));

            }


        });

        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());


        // Receives the application context, which is why its launches add FLAG_ACTIVITY_NEW_TASK.
        horizontalAdapter = new HorizontalAdapter(data, getApplicationContext());
        listAdapter = new Adaptor(getApplicationContext(), data);

        // No orientation is given, so the list is vertical.
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listView.setAdapter(listAdapter);


        // The last argument false keeps the order unreversed, so index 0 sits at the start of the
        // strip.
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        horizontal_recycler_view.setLayoutManager(horizontalLayoutManager);
        horizontal_recycler_view.setAdapter(horizontalAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate on first start, so the adapter set there is replaced at
        // once. A new adapter rebinds every row and queries the database again, while invalidate
        // alone would only redraw what is already bound.
        listView.setAdapter(new Adaptor(getApplicationContext(),data));
        listView.invalidate();
    }

    /**
     * The order must match AppsList.urls index by index, because the tapped position is what gets
     * passed on. The names must also match EditActivity's list, since the displayed name is the
     * database key.
     */
    public List<Data> fill_with_data() {

        List<Data> data = new ArrayList<>();


        data.add(new Data(R.drawable.instagram, "Instagram"));
        data.add(new Data(R.drawable.snapchat, "Snapchat"));
        data.add(new Data(R.drawable.whatsapp, "Whatsapp"));
        data.add(new Data(R.drawable.twitter, "Twitter"));
        data.add(new Data(R.drawable.facebook, "Facebook "));
        data.add(new Data(R.drawable.skype, "Skype "));
        data.add(new Data(R.drawable.icon_aliexpress, "AliExpress"));
        data.add(new Data(R.drawable.icon_amazon, "Amazone"));
        data.add(new Data(R.drawable.gmail, "Gmail"));
        data.add(new Data(R.drawable.icon_ebay, "Ebay"));
        data.add(new Data(R.drawable.google, "Google+"));
        data.add(new Data(R.drawable.hangouts, "Hangouts"));
        data.add(new Data(R.drawable.outlook, "Outlook"));
        data.add(new Data(R.drawable.yahoo, "Yahoo"));
        data.add(new Data(R.drawable.yandex, "Yandex"));
        data.add(new Data(R.drawable.hike, "Hike"));
        data.add(new Data(R.drawable.icon_skout, "Skout"));
        data.add(new Data(R.drawable.baboo, "Badoo"));
        data.add(new Data(R.drawable.kakao, "Kakao"));
        data.add(new Data(R.drawable.kik, "Kik"));
        data.add(new Data(R.drawable.viber, "Viber"));
        data.add(new Data(R.drawable.icon_vimeo, "Vimeo"));
        data.add(new Data(R.drawable.wechat, "Wechat"));
        data.add(new Data(R.drawable.line, "Line"));
        data.add(new Data(R.drawable.tango, "Tango"));
        data.add(new Data(R.drawable.telegram, "Telegram"));
        data.add(new Data(R.drawable.textme, "Textme"));
        data.add(new Data(R.drawable.topface, "Topface"));
        data.add(new Data(R.drawable.tumblr, "Tumblr"));
        data.add(new Data(R.drawable.zoosk, "Zossk"));
        data.add(new Data(R.drawable.netflix, "Netflix"));
        data.add(new Data(R.drawable.gag9, "Gag9"));
        data.add(new Data(R.drawable.flickr, "Flickr"));
        data.add(new Data(R.drawable.flipboard, "flipboard"));
        data.add(new Data(R.drawable.palringo, "Palringo"));
        data.add(new Data(R.drawable.pinterest, "Pinterest"));
        data.add(new Data(R.drawable.quora, "Quora"));
        data.add(new Data(R.drawable.reddit, "Reddit"));
        data.add(new Data(R.drawable.yelp, "Yelp"));
        data.add(new Data(R.drawable.aol, "Aol"));
        data.add(new Data(R.drawable.bbm, "Bbm"));
        data.add(new Data(R.drawable.dailymotion, "Dailymotion"));

        return data;
    }
}
