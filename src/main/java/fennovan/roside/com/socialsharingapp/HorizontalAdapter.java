/*
 * Drives the horizontal strip of app icons. Tapping an icon records the open in the database and
 * then starts WebviewAct with the tapped position. The record is found by the displayed name. An
 * existing row's opened text is parsed, increased by one and saved with updateData, and otherwise
 * a new row starts at "1". Both paths stamp the current minute. An interstitial ad is requested in
 * the constructor. If it has loaded by tap time it is shown and the launch waits for onAdClosed,
 * which also requests the next ad; otherwise the launch happens at once.
 */
package fennovan.roside.com.socialsharingapp;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {
    List<Data> horizontalList = Collections.emptyList();
    Context context;
    private DatabaseHelper databaseHelper;

    /**
     * A single value for all rows. The tap handler writes it before the ad shows and onAdClosed
     * reads it, so it holds the most recent tap.
     */
    public int pos;

    public HorizontalAdapter(List<Data> horizontalList, Context context) {
        this.horizontalList = horizontalList;
        this.context = context;
        databaseHelper = new DatabaseHelper(context);

        // Loading starts here so an ad can be ready by the first tap. isLoaded at tap time decides
        // which launch path runs.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_full_screen));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vertical_menu, parent, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Only the image decode is guarded. On OutOfMemoryError the view keeps whatever drawable
        // it had, and the name below still binds.
        try {
            holder.imageView.setImageResource(horizontalList.get(position).imageId);

        }catch (OutOfMemoryError outOfMemoryError){
            outOfMemoryError.printStackTrace();
        }

        holder.txtview.setText(horizontalList.get(position).txt);


        // Set again on each bind, and each call replaces the previous listener. Every copy behaves
        // the same because it reads pos rather than the bound position.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {


            }
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(context, WebviewAct.class);
                intent.putExtra("position",pos);
                // Required because the context may not be an Activity, and MainActivity passes the
                // application context. Starting an activity from such a context without this flag
                // throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // An interstitial is shown only once, so a new one is requested for the next tap.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());


            }
        });

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position here is the value captured when this row was bound.
                pos = position;
                Dataset dataset = new Dataset();
                dataset.setName(holder.txtview.getText().toString());

                Calendar c = Calendar.getInstance();

                // Uses 24-hour time to the minute, in the device's default locale and time zone,
                // so two taps in the same minute store the same stamp.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String formattedDate = df.format(c.getTime());
                dataset.setTimestamp(formattedDate);
                if (databaseHelper.CheckIsDataAlreadyInDBorNot(holder.txtview.getText().toString())) {
                    Dataset stored = databaseHelper.getValue(holder.txtview.getText().toString());

                    // The count is stored as text: "3" is read, parsed, and saved as "4". Text
                    // that is not a number makes parseInt throw NumberFormatException.
                    dataset.setOpened(String.valueOf(Integer.parseInt(stored.getOpened()) + 1));

                    databaseHelper.updateData(dataset);
                } else {
                    // The first recorded open for this name.
                    dataset.setOpened("1");
                    databaseHelper.insertData(dataset);
                }

                // The database write above happens before either path, so the count rises even if
                // the ad is never closed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    Intent intent = new Intent(context, WebviewAct.class);
                    intent.putExtra("position",pos);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }

    InterstitialAd mInterstitialAd;


    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView txtview;

        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageview);
            txtview = view.findViewById(R.id.txtview);



        }
    }
}
