// Compile-time stand-in for the old support library's RecyclerView, which is not served: the
// material-dialogs classes that javac reads refer to it. The app itself uses androidx.
package android.support.v7.widget;

public class RecyclerView {
    public abstract static class Adapter<VH extends ViewHolder> {
    }

    public abstract static class ViewHolder {
    }
}
