/*
 * Data for one row of the choice list: a drawable resource id and a label fixed at construction,
 * and a selected flag that starts false and changes only through setSelected.
 */
package fennovan.roside.com.socialsharingapp.models;

/**
 * One app on EditActivity's list: its icon, its label and whether it is checked.
 */
public class Student {

    private int drawable;
    private String name;
    private boolean isSelected;

    public Student(int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
