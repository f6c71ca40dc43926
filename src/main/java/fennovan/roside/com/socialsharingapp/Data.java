/*
 * Holds an app's drawable resource id and its display name.
 */
package fennovan.roside.com.socialsharingapp;

public class Data {

    public int imageId;

    public String txt;

    Data(int id, String t) {
        imageId= id;
        txt = t;
    }
}
