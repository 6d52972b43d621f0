// Stand-in for androidx.fragment's DialogFragment: the framework's DialogFragment under the androidx name.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
    public void show(FragmentManager manager, String tag) {
        show(manager.manager, tag);
    }
}
