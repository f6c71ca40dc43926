/*
 * Defines the names and CREATE statements for two SQLite tables and a row object that carries
 * values to and from DatabaseHelper. The apps table keeps an open count and a last-open time per
 * name, both as TEXT, so callers parse the count with Integer.parseInt. The apps_control table
 * keeps a flag string per name. The four-argument constructor fills the apps fields and the
 * three-argument one fills the apps_control fields. Callers here use the no-argument constructor
 * and setters instead.
 */
package fennovan.roside.com.socialsharingapp;

public class Dataset {

    static final String TABLE_NAME = "apps";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String TOTAL_OPENED = "opened";
    static final String TABLE_APPS_CONTROL = "apps_control";
    /**
     * EditActivity stores "yes" in this column for each app it saves.
     */
    public static final String APPS_ENABLE = "disable";




    // Create table SQL query
    public static final String CREATE_TABLE = "CREATE TABLE "
            + TABLE_NAME + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_NAME + " TEXT,"
            + TOTAL_OPENED + " TEXT,"
            + COLUMN_TIMESTAMP +" TEXT"
             + ")";


    public static final String CREATE_TABLE_ENABLE = "CREATE TABLE "
            + TABLE_APPS_CONTROL + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_NAME + " TEXT,"
            + APPS_ENABLE + " TEXT"

            + ")";

    /**
     * Stays 0 unless set. None of the shown callers set it before passing a Dataset to the helper.
     */
    private int id;
    private String name;
    private String timestamp;
    private String opened;
    private String app_control;


    public Dataset() {
    }

    public Dataset(int id, String name, String opened, String timestamp) {
        this.id = id;
        this.name = name;
        this.opened = opened;
        this.timestamp = timestamp;
    }
    public Dataset(int id, String name, String app_control) {
        this.id = id;
        this.name = name;
        this.app_control = app_control;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getOpened() {
        return opened;
    }

    public void setOpened(String opened) { this.opened = opened; }

    public String getApp_control() {
        return app_control;
    }

    public void setApp_control(String app_control) {
        this.app_control = app_control;
    }
}
