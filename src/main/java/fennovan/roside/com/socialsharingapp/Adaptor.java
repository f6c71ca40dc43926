/*
 * Shows each Data item as a list_items row with its name and icon, plus the open count and
 * last-open time when the database holds a record for that name. The constructor creates the
 * DatabaseHelper, and each bind queries it. The lookup key is the text just set on the name view.
 * MainActivity attaches a fresh instance on every resume, so visible rows re-read the stored
 * values.
 */
package fennovan.roside.com.socialsharingapp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class Adaptor extends RecyclerView.Adapter<Adaptor.MyViewHolder> {
    /**
     * The constructor replaces this empty default with the caller's list object itself, not a
     * copy.
     */
    List<Data> appList = Collections.emptyList();

    Context context;

    private DatabaseHelper databaseHelper;

    public Adaptor(Context context,List<Data> appList) {
        this.appList = appList;
        this.context = context;
        databaseHelper = new DatabaseHelper(context);


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_items, parent, false);

        return new MyViewHolder(itemView);

    }
    @Override
    public long getItemId(int position) {
        // The id follows the position, not the item, so it changes if items are reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same position
        // and never shows another app's counts.
        return position;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,final int position) {
        Data app = appList.get(position);
        holder.txtName.setText(app.txt);

        // The key includes any trailing space, e.g. "Facebook ", and matches because
        // HorizontalAdapter stores the name from the same display text.
        if (databaseHelper.CheckIsDataAlreadyInDBorNot(holder.txtName.getText().toString())){
            Dataset dataset = databaseHelper.getValue(holder.txtName.getText().toString());
            // Both values come back as the strings stored in the apps table and are shown as they
            // are.
            holder.txtOpened.setText(dataset.getOpened());
            holder.lastOpened.setText(dataset.getTimestamp());
        }
        holder.icon.setImageResource(appList.get(position).imageId);


    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtName;
        public TextView txtOpened;
        public TextView lastOpened;
        public ImageView icon;
        public LinearLayout linearLayout;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.appname);
            txtOpened = view.findViewById(R.id.times);
            lastOpened = view.findViewById(R.id.lastopen);
            icon = view.findViewById(R.id.image);
            linearLayout = view.findViewById(R.id.main);
        }
    }
}
