// Stand-in for androidx.fragment's FragmentManager: wraps the framework's fragment manager.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
