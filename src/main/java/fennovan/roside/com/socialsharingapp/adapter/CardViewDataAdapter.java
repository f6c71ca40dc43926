/*
 * Binds a list of Student objects to check-box rows and writes each tick straight back into its
 * Student, so the list from getStudentList carries the choices with no separate selection state.
 */
package fennovan.roside.com.socialsharingapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import fennovan.roside.com.socialsharingapp.R;
import fennovan.roside.com.socialsharingapp.models.Student;

import java.util.List;

/**
 * EditActivity's list: a row per app with its icon, its name and a check box that sets the
 * student's selected flag.
 */
public class CardViewDataAdapter extends RecyclerView.Adapter<CardViewDataAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so the caller sees the flags set here.
     */
    private List<Student> stList;

    public CardViewDataAdapter(Context context, List<Student> students) {
        this.stList = students;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_row, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Student student = stList.get(position);
        holder.icon.setImageResource(student.getDrawable());
        holder.name.setText(student.getName());
        // Set on every bind because RecyclerView reuses holders; without it a reused row would
        // keep the previous app's tick.
        holder.chkSelected.setChecked(student.isSelected());
        // Replaces the listener from the holder's last binding, so a click always updates the
        // student now shown.
        holder.chkSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box has already toggled when onClick runs, so this stores the new state;
                // setChecked above fires no click, so binding changes no flag.
                student.setSelected(((CheckBox) view).isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return stList.size();
    }

    public List<Student> getStudentList() {
        return stList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;
        CheckBox chkSelected;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.student_icon);
            name = view.findViewById(R.id.student_name);
            chkSelected = view.findViewById(R.id.chk_selected);
        }
    }
}
